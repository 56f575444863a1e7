// Stand-in for CustomNPCs's GuiModelInterface: a plain stand-in of the NPC model screen. drawScreen draws the NPC as
// a preview; when the preview fails, the chosen model is reset.
package noppes.npcs.client.gui.util;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;

import noppes.npcs.ModelData;
import noppes.npcs.entity.EntityCustomNpc;

public class GuiModelInterface extends GuiScreen {
    public final EntityCustomNpc npc;
    public final ModelData playerdata;

    public GuiModelInterface(EntityCustomNpc npc) {
        this.npc = npc;
        this.playerdata = npc.modelData;
    }

    /** drawScreen */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        try {
            RenderManager.field_78727_a.func_147940_a(npc, 0, 0, 0, 0, partialTicks);
        } catch (Exception e) {
            playerdata.entityClass = null;
        }
    }
}
