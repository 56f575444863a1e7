/*
 * Runs EnderIO and EnderCore client code and checks that renderers, previews and the Waila tooltip
 * let go of the worlds, tile entities and accessors they borrow once drawing ends. It also checks
 * that capacitor bank client networks are cleared by the client start and kept on a server world's
 * unload, and that the NEI enchanter page cycles ingredient amounts by level. The read() overloads
 * fetch private instance or static fields by reflection so the released state can be asserted
 * directly.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import codechicken.nei.PositionedStack;

import com.enderio.core.api.client.render.IRenderFace;
import com.enderio.core.client.render.CustomCubeRenderer;
import com.enderio.core.client.render.CustomRenderBlocks;
import com.enderio.core.common.util.BlockCoord;
import com.mojang.authlib.GameProfile;

import crazypants.enderio.gui.IoConfigRenderer;
import crazypants.enderio.item.darksteel.upgrade.GliderUpgrade;
import crazypants.enderio.item.darksteel.upgrade.SolarUpgrade;
import crazypants.enderio.machine.AbstractMachineRenderer;
import crazypants.enderio.machine.TechneMachineRenderer;
import crazypants.enderio.machine.capbank.network.CapBankClientNetwork;
import crazypants.enderio.machine.capbank.network.ClientNetworkManager;
import crazypants.enderio.machine.enchanter.EnchanterRecipe;
import crazypants.enderio.machine.obelisk.ObeliskSpecialRenderer;
import crazypants.enderio.nei.EnchanterRecipeHandler;
import crazypants.enderio.teleport.anchor.TravelEntitySpecialRenderer;
import crazypants.enderio.waila.WailaCompat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mcp.mobius.waila.api.IWailaDataAccessor;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import su.ixneren.metafixes.testing.InGame;

/** EnderIO's and EnderCore's client fixes, on the client start with every stand-in mod installed. */
@ExtendWith(InGame.class)
class EnderIOTest {

    @Test
    void blockRenderersReleaseTheWorld() throws Exception {
        WorldClient world = new WorldClient();
        // A tile entity at 1,2,3 gives the machine renderers something to hold during the draw.
        world.func_147455_a(1, 2, 3, new TileEntity());
        CustomCubeRenderer ccr = CustomCubeRenderer.instance;
        CustomRenderBlocks rb = ccr.getCustomRenderBlocks();
        AbstractMachineRenderer machine = new AbstractMachineRenderer();
        TechneMachineRenderer techne = new TechneMachineRenderer();
        machine.renderWorldBlock(world, 1, 2, 3, new Block(), 0, new RenderBlocks());
        techne.renderWorldBlock(world, 1, 2, 3, new Block(), 0, new RenderBlocks());
        // Both machine renderers' overlay renderers must have their tile field back at null after
        // drawing.
        assertNull(read(read(machine, "overlayRenderer"), "tile"));
        assertNull(read(read(techne, "overlay"), "tile"));
        // rb is the RenderBlocks shared by the CustomCubeRenderer singleton, so a leak here would
        // outlive every block it draws.
        assertReleased(rb);

        // A face renderer that always throws shows that the release also happens when drawing
        // fails part way.
        IRenderFace failing = (renderer, face, block, x, y, z) -> {
            throw new IllegalStateException("a face that fails to draw");
        };
        // The exception still reaches the caller, so the release must not swallow it.
        assertThrows(IllegalStateException.class, () -> ccr.renderBlock(world, new Block(), 1, 2, 3, failing));
        assertReleased(rb);
    }

    @Test
    void renderEntitiesHoldAWorldOnlyWhileRendering() throws Exception {
        WorldClient world = new WorldClient();
        // func_71353_a installs the world on a new Minecraft, the same way client() in the packets
        // test obtains field_71441_e.
        new Minecraft().func_71353_a(world, "");
        TileEntity tile = new TileEntity();
        world.func_147455_a(0, 64, 0, tile);
        ObeliskSpecialRenderer obelisk = new ObeliskSpecialRenderer();
        // Each of the four renderers draws once; the EntityItem each keeps for drawing must have
        // field_70170_p null afterwards.
        obelisk.renderItemStack(tile, world, 0, 0, 0, 0F);
        TravelEntitySpecialRenderer travel = new TravelEntitySpecialRenderer();
        travel.renderLabel(tile, 0, 0, 0, null, 4);
        GliderUpgrade.Render glider = new GliderUpgrade.Render();
        SolarUpgrade.Render solar = new SolarUpgrade.Render();
        EntityClientPlayerMP player = new EntityClientPlayerMP(world, new GameProfile(UUID.randomUUID(), "Player"));
        RenderPlayerEvent event = new RenderPlayerEvent.Specials.Post(player, new RenderPlayer(), 0F);
        glider.render(event, null, false);
        solar.render(event, null, true);
        assertNull(((EntityItem) read(obelisk, "ei")).field_70170_p);
        assertNull(((EntityItem) read(travel, "ei")).field_70170_p);
        assertNull(((EntityItem) read(glider, "item")).field_70170_p);
        assertNull(((EntityItem) read(solar, "item")).field_70170_p);
    }

    @Test
    void ioConfigPreviewsLendTheirBlockAccessOnlyWhileDrawing() throws Exception {
        List<BlockCoord> drawn = new ArrayList<>();
        // This world records every coordinate looked up through func_147438_o, which shows whose
        // block access each preview draws through.
        WorldClient world = new WorldClient() {
            @Override
            public TileEntity func_147438_o(int x, int y, int z) {
                drawn.add(new BlockCoord(x, y, z));
                return null;
            }
        };
        new Minecraft().func_71353_a(world, "");
        // RB is a static RenderBlocks shared by every IoConfigRenderer, so its field_147845_a must
        // end up where it started.
        RenderBlocks shared = (RenderBlocks) read(IoConfigRenderer.class, null, "RB");
        WorldClient earlier = new WorldClient();
        // Pre-setting the shared field to a known world lets the test detect any preview that
        // leaves it changed, whether through the constructors or through renderScene.
        shared.field_147845_a = earlier;
        IoConfigRenderer first = new IoConfigRenderer(List.of(new BlockCoord(1, 2, 3)));
        IoConfigRenderer second = new IoConfigRenderer(List.of(new BlockCoord(4, 5, 6)));
        assertSame(earlier, shared.field_147845_a);
        first.renderScene();
        second.renderScene();
        // Each preview asked only for its own block, in drawing order.
        assertEquals(List.of(new BlockCoord(1, 2, 3), new BlockCoord(4, 5, 6)), drawn, "each draws through its own access");
        assertSame(earlier, shared.field_147845_a);
    }

    @Test
    void wailaTooltipKeepsNoAccessor() throws Exception {
        // An empty accessor is passed, and afterwards the static _accessor must be null again.
        new WailaCompat().getWailaBody(null, new ArrayList<>(), new IWailaDataAccessor() { }, null);
        assertNull(read(WailaCompat.class, null, "_accessor"));
    }

    @Test
    void capacitorBankNetworksAreDroppedWhenTheClientWorldUnloads() throws Throwable {
        ClientNetworkManager manager = ClientNetworkManager.getInstance();
        // Network 7 is created now, so later lookups show whether it was kept or replaced.
        CapBankClientNetwork network = manager.getOrCreateNetwork(7);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(new WorldServer()));
        assertSame(network, manager.getOrCreateNetwork(7), "a server world's unload keeps them");
        // Running the client's main entry point must clear network 7, so the next lookup returns a
        // new one.
        Main.main(new String[0]);
        assertNotSame(network, manager.getOrCreateNetwork(7));
    }

    @Test
    void enchanterPageShowsTheItemsOfTheShownLevel() {
        EnchanterRecipeHandler handler = new EnchanterRecipeHandler();
        EnchanterRecipe recipe = new EnchanterRecipe(new ItemStack(new Item(), 1), new Enchantment(3), 4);
        EnchanterRecipeHandler.EnchanterRecipeNEI page = handler.new EnchanterRecipeNEI(recipe);
        List<Integer> amounts = new ArrayList<>();
        // Each cycle reads the second ingredient's count and then advances 20 updates; the counts
        // 4, 8, 12 and back to 4 are the recipe's 4 per level shown for three levels in turn
        // before wrapping.
        for (int cycle = 0; cycle < 4; cycle++) {
            List<PositionedStack> ingredients = page.getIngredients();
            amounts.add(ingredients.get(1).item.field_77994_a);
            for (int tick = 0; tick < 20; tick++) {
                handler.onUpdate();
            }
        }
        assertEquals(List.of(4, 8, 12, 4), amounts);
    }

    private static void assertReleased(CustomRenderBlocks rb) throws Exception {
        // Both the world and the face renderers have to be cleared; either one left set would keep
        // the last drawn world reachable.
        assertNull(rb.field_147845_a);
        assertNull(read(rb, "faceRenderers"));
    }

    private static Object read(Object owner, String name) throws Exception {
        return read(owner.getClass(), owner, name);
    }

    /**
     * Passing a null owner reads a static field, which is why the Class is taken separately here.
     */
    private static Object read(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
