// Stand-in for Botania's MultiblockRenderHandler: a plain stand-in; the multiblock the player previews is drawn into
// the world after it renders, and a lexicon page draws one on its own (nothing is drawn).
package vazkii.botania.client.core.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import vazkii.botania.api.lexicon.multiblock.Multiblock;

public class MultiblockRenderHandler {
    public static Multiblock currentMultiblock;
    public static int anchorX;
    public static int anchorY;
    public static int anchorZ;
    public static MultiblockBlockAccess blockAccess = new MultiblockBlockAccess();

    @SubscribeEvent
    public void onWorldRenderLast(RenderWorldLastEvent event) {
        if (currentMultiblock != null) {
            blockAccess.update(Minecraft.func_71410_x().field_71441_e, currentMultiblock, anchorX, anchorY, anchorZ);
        }
    }

    public static void renderMultiblockOnPage(Multiblock mb) {
        blockAccess.update(null, mb, 0, 0, 0);
    }
}
