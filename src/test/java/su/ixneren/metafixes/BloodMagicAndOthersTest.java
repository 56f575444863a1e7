/*
 * Exercises the fixes for several mods' renderers, items, blocks and GUIs on a started client.
 * Most cases run against one server world that is built fresh for each test. A case builds only
 * what it needs and calls the mod's code through its game methods. It then checks player health,
 * open containers, fields read by reflection, or vertices left in the Tessellator. The panel
 * fixture and assertTiledBody are static so AngelicaLeftOutTest can check the same body drawn by
 * the other path.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import WayofTime.alchemicalWizardry.common.block.BlockWritingTable;
import WayofTime.alchemicalWizardry.common.items.SacrificialDagger;
import WayofTime.alchemicalWizardry.common.renderer.block.RenderAlchemicCalcinator;
import WayofTime.alchemicalWizardry.common.renderer.block.RenderPedestal;
import WayofTime.alchemicalWizardry.common.renderer.block.RenderPlinth;
import WayofTime.alchemicalWizardry.common.renderer.block.RenderWritingTable;
import WayofTime.alchemicalWizardry.common.renderer.block.TEAltarRenderer;
import WayofTime.alchemicalWizardry.common.renderer.model.ModelBloodAltar;
import WayofTime.alchemicalWizardry.common.tileEntity.TEWritingTable;
import WayofTime.alchemicalWizardry.common.tileEntity.container.ContainerWritingTable;

import at.flabs.betterfurnaces.core.BlockBetterFurnace;
import at.flabs.betterfurnaces.upgrades.ItemOreDictUpgrade;

import com.arc.bloodarsenal.client.renderer.model.ModelPortableBloodAltar;
import com.arc.bloodarsenal.common.items.ItemSoulBooster;
import com.arc.bloodarsenal.common.items.sigil.SigilEnder;
import com.mojang.authlib.GameProfile;

import fox.spiteful.avaritia.gui.GUICompressor;
import fox.spiteful.avaritia.tile.TileEntityCompressor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.IModelCustom;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import shedar.mods.ic2.nuclearcontrol.panel.Screen;
import shedar.mods.ic2.nuclearcontrol.renderers.MainBlockRenderer;
import shedar.mods.ic2.nuclearcontrol.renderers.TileEntityInfoPanelRenderer;
import shedar.mods.ic2.nuclearcontrol.tileentities.TileEntityAdvancedInfoPanel;

import su.ixneren.metafixes.testing.InGame;

/** Blood Magic, Blood Arsenal, Angelica, Nuclear Control, Avaritia and Better Furnaces fixes, on the client start. */
@ExtendWith(InGame.class)
class BloodMagicAndOthersTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh WorldServer.
     * player() puts each player it makes into this world.
     */
    private final WorldServer server = new WorldServer();

    /**
     * Each renderer draws once against a tile in a client world. Then every declared field holding
     * an EntityItem whose field_70170_p is null is listed as class and field name. The expected
     * list names six ghost items across the five renderers, so one that kept its world fails the
     * test.
     */
    @Test
    void bloodMagicRenderersLeaveTheirGhostItemsWithoutAWorld() throws Exception {
        WorldClient world = new WorldClient();
        TileEntity tile = new TileEntity();
        world.func_147455_a(0, 64, 0, tile);
        List<String> released = new ArrayList<>();
        for (TileEntitySpecialRenderer renderer : List.of(new RenderAlchemicCalcinator(), new RenderPedestal(),
                new RenderPlinth(), new RenderWritingTable(), new TEAltarRenderer())) {
            renderer.func_147500_a(tile, 0, 0, 0, 0F);
            for (Field field : renderer.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.get(null) instanceof EntityItem ghost && ghost.field_70170_p == null) {
                    released.add(renderer.getClass().getSimpleName() + "." + field.getName());
                }
            }
        }
        assertEquals(List.of("RenderAlchemicCalcinator.ghostEntityItem", "RenderAlchemicCalcinator.ghostEntityItem1",
            "RenderPedestal.ghostEntityItem", "RenderPlinth.ghostEntityItem", "RenderWritingTable.ghostEntityItem",
            "TEAltarRenderer.item"), released);
    }

    /**
     * Three clicks in order. A sneaking click on the table is refused and opens nothing. A plain
     * click where there is no table reports handled but opens nothing. A plain click on the table
     * opens a ContainerWritingTable over that very table.
     */
    @Test
    void chemistrySetOpensItsGuiOnlyOnTheServerAndNotForASneakingClick() {
        BlockWritingTable block = new BlockWritingTable();
        TEWritingTable table = new TEWritingTable();
        server.func_147455_a(1, 2, 3, table);
        EntityPlayerMP player = player("Player");
        player.func_70095_a(true);
        assertFalse(block.func_149727_a(server, 1, 2, 3, player, 0, 0F, 0F, 0F));
        assertNull(player.field_71070_bA);
        player.func_70095_a(false);
        assertTrue(block.func_149727_a(server, 4, 5, 6, player, 0, 0F, 0F, 0F), "no table there");
        assertNull(player.field_71070_bA);
        assertTrue(block.func_149727_a(server, 1, 2, 3, player, 0, 0F, 0F, 0F));
        assertSame(table, assertInstanceOf(ContainerWritingTable.class, player.field_71070_bA).table);
    }

    /**
     * Health starts at 3, and the first use takes it to 1. At 1 (one heart is two points) the
     * dagger must do nothing: it returns the same stack and leaves health at 1.
     */
    @Test
    void sacrificialDaggerIsNotUsedAtOneHeartOrLess() {
        EntityPlayerMP player = player("Player");
        ItemStack dagger = new ItemStack(new SacrificialDagger(), 1);
        player.func_70606_j(3F);
        dagger.func_77973_b().func_77659_a(dagger, server, player);
        assertEquals(1F, player.func_110143_aJ());
        assertSame(dagger, dagger.func_77973_b().func_77659_a(dagger, server, player));
        assertEquals(1F, player.func_110143_aJ());
    }

    /**
     * On a player who is not its owner, the bound booster leaves health at 20. On its owner it
     * raises health to 21. The unbound copy carries no owner tag and ticks for anyone, so the
     * other player also reaches 21.
     */
    @Test
    void soulBoosterTicksOnlyForItsOwner() {
        EntityPlayerMP owner = player("Owner");
        EntityPlayerMP other = player("Other");
        ItemStack bound = new ItemStack(new ItemSoulBooster(), 1);
        bound.func_77982_d(new NBTTagCompound());
        bound.func_77978_p().func_74778_a("ownerName", "Owner");
        ItemStack unbound = new ItemStack(bound.func_77973_b(), 1);
        bound.func_77973_b().func_77663_a(bound, server, other, 0, true);
        assertEquals(20F, other.func_110143_aJ());
        bound.func_77973_b().func_77663_a(bound, server, owner, 0, true);
        unbound.func_77973_b().func_77663_a(unbound, server, other, 0, true);
        assertEquals(21F, owner.func_110143_aJ());
        assertEquals(21F, other.func_110143_aJ());
    }

    /**
     * On a client world the sigil returns the stack untouched and costs nothing. On the server it
     * runs and costs one point, taking health from 20 to 19.
     */
    @Test
    void enderSigilRunsOnlyOnTheServer() {
        EntityPlayerMP player = player("Player");
        ItemStack sigil = new ItemStack(new SigilEnder(), 1);
        assertSame(sigil, sigil.func_77973_b().func_77659_a(sigil, new WorldClient(), player));
        assertEquals(20F, player.func_110143_aJ());
        sigil.func_77973_b().func_77659_a(sigil, server, player);
        assertEquals(19F, player.func_110143_aJ());
    }

    /**
     * The IModelCustom records every draw call. The two altar models together must make exactly
     * two renderAll calls and no renderPart call.
     */
    @Test
    void altarModelsAreDrawnWholeUnderAngelica() {
        List<String> drawn = new ArrayList<>();
        IModelCustom model = new IModelCustom() {
            @Override
            public void renderAll() {
                drawn.add("all");
            }

            @Override
            public void renderPart(String partName) {
                drawn.add(partName);
            }
        };
        new ModelBloodAltar(model).renderBloodAltar();
        new ModelPortableBloodAltar(model).renderBloodAltar();
        assertEquals(List.of("all", "all"), drawn);
    }

    /**
     * In the first half, the block renderer, working as in a chunk build, must add no vertices for
     * the panel body. In the second, the tile renderer drawn at 2.5, 0, -1 must leave
     * field_78415_z false and the three offset fields summing to zero. Its vertices must form the
     * tiled body at that position.
     */
    @Test
    void infoPanelBodyIsDrawnByTheTileRendererTiledIntoItsBatch() {
        TileEntityAdvancedInfoPanel panel = panel();
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        World world = panel.func_145831_w();
        new MainBlockRenderer().renderWorldBlock(world, 100, 64, 200, panel.func_145838_q(), 0, new RenderBlocks(world));
        assertEquals(0, tessellator.vertices.size(), "the chunk mesh leaves the body out");
        // Ends the chunk batch, so the tile renderer starts from a closed Tessellator.
        tessellator.func_78381_a();

        new Minecraft();
        new TileEntityInfoPanelRenderer().func_147500_a(panel, 2.5, 0, -1, 0F);
        assertFalse(tessellator.field_78415_z);
        assertEquals(0, tessellator.field_78408_v + tessellator.field_78407_w + tessellator.field_78417_x);
        assertTiledBody(tessellator.vertices, 2.5, 0, -1);
    }

    /** An advanced panel at 100, 64, 200 whose screen spans three blocks along x and faces up (side 1). */
    static TileEntityAdvancedInfoPanel panel() {
        WorldClient world = new WorldClient();
        // The icon returns 0.25, 0.5, 0.5 and 0.75, in method order. These are the exact texture
        // values assertTiledBody expects at the first and third corner of every quad.
        IIcon icon = new IIcon() {
            @Override
            public String func_94215_i() {
                return "panel";
            }

            @Override
            public float func_94209_e() {
                return 0.25F;
            }

            @Override
            public float func_94212_f() {
                return 0.5F;
            }

            @Override
            public float func_94206_g() {
                return 0.5F;
            }

            @Override
            public float func_94210_h() {
                return 0.75F;
            }
        };
        // An anonymous Block whose initializer sets field_149761_L to the icon, placed at the
        // panel's own position, so the texture values checked later come from this icon.
        world.func_147449_b(100, 64, 200, new Block() {
            {
                field_149761_L = icon;
            }
        });
        // The Screen corners 100,64,200 and 102,64,200 are inclusive, giving x from 100 to 102:
        // three blocks wide, one high and one deep. That is why assertTiledBody allows offsets up
        // to 3 on x but only 1 on y and z.
        TileEntityAdvancedInfoPanel panel = new TileEntityAdvancedInfoPanel(new Screen(100, 64, 200, 102, 64, 200), (short) 1);
        world.func_147455_a(100, 64, 200, panel);
        return panel;
    }

    /** The panel's body as the batch holds it, its lowest corner at x, y, z. */
    static void assertTiledBody(List<double[]> vertices, double x, double y, double z) {
        // Five sides without the facing one: 3 + 3 + 3 + 1 + 1 block-sized quads, each with the whole icon.
        assertEquals(44, vertices.size());
        double[] low = {x, y, z};
        // Steps one quad, four vertices, at a time. Only the first and third corners are read, as
        // they sit opposite each other in a quad given in order.
        for (int quad = 0; quad < 44; quad += 4) {
            double[] first = vertices.get(quad);
            double[] third = vertices.get(quad + 2);
            // Indices 0 to 2 hold x, y and z, and indices 3 and 4 hold the texture coordinates.
            // Every quad must map the whole icon from corner to corner.
            assertEquals(List.of(0.25, 0.5, 0.5, 0.75), List.of(first[3], first[4], third[3], third[4]));
            for (int axis = 0; axis < 3; axis++) {
                // A quad spanning more than one block on any axis, beyond a 1e-9 rounding margin,
                // would mean the body was stretched rather than tiled.
                assertTrue(Math.abs(third[axis] - first[axis]) < 1 + 1e-9, "one block per quad");
            }
        }
        // Every vertex must lie inside the panel's box measured from the low corner: 0 to 3 on x
        // and 0 to 1 on y and z, each with a 1e-9 margin. For the corner 2.5, 0, -1 that puts x
        // between 2.5 and 5.5.
        for (double[] vertex : vertices) {
            for (int axis = 0; axis < 3; axis++) {
                double offset = vertex[axis] - low[axis];
                assertTrue(offset > -1e-9 && offset < (axis == 0 ? 3 : 1) + 1e-9, "drawn where the panel is");
            }
        }
    }

    /**
     * Without the compressor tile, drawing and ticking must leave the player's field_71070_bA
     * alone, even with field_70128_L set. Once a TileEntityCompressor is written into the private
     * field, the same two calls must make field_71070_bA the very object held in field_71069_bz.
     */
    @Test
    void compressorGuiNeitherDrawsNorTicksWithoutItsTile() throws Exception {
        Minecraft mc = new Minecraft();
        mc.field_71439_g = new EntityClientPlayerMP(new WorldClient(), new GameProfile(UUID.randomUUID(), "Player"));
        Container container = new Container() {
        };
        GUICompressor gui = new GUICompressor(container, null);
        gui.field_146297_k = mc;
        mc.field_71439_g.field_71070_bA = container;
        mc.field_71439_g.field_70128_L = true;
        gui.func_73863_a(0, 0, 0F);
        gui.func_73876_c();
        assertSame(container, mc.field_71439_g.field_71070_bA, "a dead player's screen stays until the tile comes");

        Field compressor = GUICompressor.class.getDeclaredField("compressor");
        compressor.setAccessible(true);
        compressor.set(gui, new TileEntityCompressor());
        gui.func_73863_a(0, 0, 0F);
        gui.func_73876_c();
        assertSame(mc.field_71439_g.field_71069_bz, mc.field_71439_g.field_71070_bA);
    }

    /**
     * Even when built with the colour 0xFF8000, the furnace must answer 0xFFFFFF, which is white
     * and so leaves its textures untinted.
     */
    @Test
    void betterFurnacesAreNotTinted() {
        assertEquals(0xFFFFFF, new BlockBetterFurnace(0xFF8000).func_149720_d(server, 0, 0, 0));
    }

    /**
     * Right-clicking must return the same stack with field_77994_a still 1, so the upgrade is
     * neither used up nor replaced.
     */
    @Test
    void oreDictUpgradeRightClickLeavesTheStackAlone() {
        ItemStack upgrade = new ItemStack(new ItemOreDictUpgrade(), 1);
        assertSame(upgrade, upgrade.func_77973_b().func_77659_a(upgrade, server, player("Player")));
        assertEquals(1, upgrade.field_77994_a);
    }

    private EntityPlayerMP player(String name) {
        return new EntityPlayerMP(server, new GameProfile(UUID.randomUUID(), name));
    }
}
