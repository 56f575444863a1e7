/*
 * Checks the client start launched with Angelica excluded. None of the Angelica-only render mixins
 * may be applied, and the block renderer must still draw the panel body into the chunk's open
 * batch, tiled one block per quad. It reuses the panel fixture and the vertex check from
 * BloodMagicAndOthersTest.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import shedar.mods.ic2.nuclearcontrol.renderers.MainBlockRenderer;
import shedar.mods.ic2.nuclearcontrol.tileentities.TileEntityAdvancedInfoPanel;

import su.ixneren.metafixes.testing.AppliedMixins;
import su.ixneren.metafixes.testing.InGame;

/** The client start without Angelica. */
@ExtendWith(InGame.class)
@InGame.Args({"--excludeMods", "angelica"})
class AngelicaLeftOutTest {

    @Test
    void withoutAngelicaThePanelBodyStaysInTheChunkMeshTiledWithoutADrawOfItsOwn() throws Exception {
        // The four mixins under mixins.late.client.angelica; each is named in its failure message,
        // so the one wrongly applied shows.
        for (String mixin : List.of("bloodmagic.MixinModelBloodAltar", "bloodarsenal.MixinModelPortableBloodAltar",
                "nuclearcontrol.MixinMainBlockRenderer", "nuclearcontrol.MixinTileEntityInfoPanelRenderer")) {
            assertFalse(AppliedMixins.applied("su.ixneren.metafixes.mixins.late.client.angelica." + mixin), mixin);
        }
        TileEntityAdvancedInfoPanel panel = BloodMagicAndOthersTest.panel();
        World world = panel.func_145831_w();
        Tessellator tessellator = Tessellator.field_78398_a;
        // Starts the batch the way a chunk build would, so the panel's vertices can be read back
        // from it afterwards.
        tessellator.func_78382_b();
        new MainBlockRenderer().renderWorldBlock(world, 100, 64, 200, panel.func_145838_q(), 0, new RenderBlocks(world));
        assertTrue(tessellator.field_78415_z, "the chunk's batch is still open");
        BloodMagicAndOthersTest.assertTiledBody(tessellator.vertices, 100, 64, 200);
    }
}
