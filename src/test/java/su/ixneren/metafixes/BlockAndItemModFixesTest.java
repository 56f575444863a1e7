/*
 * Runs the Chisel, Carpenter's Blocks, BuildCraft, Extra Utilities and Forestry fixes inside the
 * game that InGame starts. Each case builds the few worlds, tiles and players it needs, calls the
 * mod's own code, and checks the outcome through the mods' fields. Six of the twelve cases check
 * that a renderer, cache or handler lets go of a world, tile or entity once it is done with it.
 * The rest check side handling and odd input. The field helper reads private and static fields by
 * reflection so those references can be asserted.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buildcraft.core.lib.block.TileBuildCraft;
import buildcraft.core.lib.utils.ThreadSafeUtils;

import com.carpentersblocks.renderer.BlockHandlerCarpentersBed;
import com.carpentersblocks.tileentity.TEBase;
import com.carpentersblocks.util.handler.EventHandler;
import com.mojang.authlib.GameProfile;
import com.rwtema.extrautils.block.BlockAngelBlock;
import com.rwtema.extrautils.block.BlockSpike;
import com.rwtema.extrautils.block.render.RenderBlockConnectedTextures;
import com.rwtema.extrautils.block.render.RenderBlockConnectedTexturesEthereal;
import com.rwtema.extrautils.tileentity.TileEntityEnchantedSpike;

import forestry.apiculture.items.EnumHoneyComb;
import forestry.apiculture.items.ItemHoneycomb;
import forestry.apiculture.render.RenderBeeItem;
import forestry.core.render.RenderAnalyzer;
import forestry.lepidopterology.render.RenderButterflyItem;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import su.ixneren.metafixes.testing.InGame;

import team.chisel.block.BlockPresent;
import team.chisel.block.tileentity.TileEntityAutoChisel;
import team.chisel.block.tileentity.TileEntityPresent;
import team.chisel.ctmlib.CTMRenderer;
import team.chisel.ctmlib.RenderBlocksCTM;

/** The Chisel, Carpenter's Blocks, BuildCraft, Extra Utilities and Forestry fixes, on the client start. */
@ExtendWith(InGame.class)
class BlockAndItemModFixesTest {
    /**
     * One shared profile with a random UUID. Each test builds its own players from it, so only the
     * name and id are common.
     */
    static final GameProfile PROFILE = new GameProfile(UUID.randomUUID(), "Player");

    /**
     * Passes only if the chunk cache does not keep the world strongly reachable. The loop runs up
     * to 100 rounds of gc with a 10 ms pause and stops as soon as the reference clears, so a pass
     * costs at most about one second of waiting.
     */
    @Test
    void buildCraftsChunkCacheLetsItsWorldGo() throws InterruptedException {
        WeakReference<World> world = cacheAChunk();
        for (int i = 0; i < 100 && world.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(world.get());
    }

    /**
     * Kept in its own method so no local in the test's frame still points at the world when the gc
     * loop runs. The assertSame proves the chunk was built for this world, so the cache really did
     * see it.
     */
    static WeakReference<World> cacheAChunk() {
        World world = new WorldServer();
        assertSame(world, ThreadSafeUtils.getChunk(world, 1, 2).field_76637_e);
        return new WeakReference<>(world);
    }

    /**
     * The east neighbour must be found through the tile's world. The UNKNOWN direction must give
     * null rather than any tile.
     */
    @Test
    void buildCraftTileHasNoUnknownNeighbour() {
        WorldServer world = new WorldServer();
        TileBuildCraft tile = new TileBuildCraft();
        TileBuildCraft east = new TileBuildCraft();
        world.func_147455_a(0, 64, 0, tile);
        world.func_147455_a(1, 64, 0, east);
        assertSame(east, tile.getTile(ForgeDirection.EAST));
        assertNull(tile.getTile(ForgeDirection.UNKNOWN));
    }

    /**
     * Two tiles side by side along z give the bed both of its halves to look up. After a
     * successful render, all five cached references, including the private TE_head and TE_foot,
     * must be null again.
     */
    @Test
    void carpentersHandlersKeepNothingAfterARender() throws ReflectiveOperationException {
        WorldClient world = new WorldClient();
        world.func_147455_a(0, 64, 0, new TEBase());
        world.func_147455_a(0, 64, 1, new TEBase());
        BlockHandlerCarpentersBed bed = new BlockHandlerCarpentersBed();
        assertTrue(bed.renderWorldBlock(world, 0, 64, 0, new Block(), 0, new RenderBlocks()));
        assertEquals(Arrays.asList(null, null, null, null, null),
            Arrays.asList(bed.TE, bed.renderBlocks, bed.lightingHelper, field(bed, "TE_head"), field(bed, "TE_foot")));
    }

    /**
     * The cached player belongs to the second world. Switching from first to second unloads only
     * first, which is not the player's world, so the player stays. Switching to null unloads
     * second and must clear the player.
     */
    @Test
    void carpentersEventPlayerGoesWithItsClientWorld() {
        Minecraft minecraft = new Minecraft();
        WorldClient first = new WorldClient();
        WorldClient second = new WorldClient();
        minecraft.func_71353_a(first, "");
        EventHandler.eventEntityPlayer = new EntityClientPlayerMP(second, PROFILE);
        minecraft.func_71353_a(second, "");
        assertNotNull(EventHandler.eventEntityPlayer, "another world's unload keeps the player");
        minecraft.func_71353_a(null, "");
        assertNull(EventHandler.eventEntityPlayer);
    }

    /**
     * CTMRenderer keeps one private RenderBlocksCTM between calls. After a world draw and again
     * after an inventory draw, that context's field_147845_a and rendererOld must be null. The
     * game's own RenderBlocks must keep its world.
     */
    @Test
    void chiselsRenderContextLetsGoAfterADraw() throws ReflectiveOperationException {
        WorldClient world = new WorldClient();
        RenderBlocks game = new RenderBlocks();
        game.field_147845_a = world;
        CTMRenderer renderer = new CTMRenderer();
        RenderBlocksCTM context = (RenderBlocksCTM) field(renderer, "rendererCTM");
        assertTrue(renderer.renderWorldBlock(world, 0, 64, 0, new Block(), 0, game));
        assertEquals(Arrays.asList(null, null), Arrays.asList(context.field_147845_a, context.rendererOld));
        renderer.renderInventoryBlock(new Block(), 0, 0, game);
        assertEquals(Arrays.asList(null, null), Arrays.asList(context.field_147845_a, context.rendererOld));
        assertSame(world, game.field_147845_a, "the game's renderer keeps its world");
    }

    /**
     * Each tile must return the same ghost item on every call, and a different one from its
     * neighbour. The class's static ghostItem must stay null, so no item is shared across tiles.
     */
    @Test
    void eachAutoChiselHasItsOwnGhostItem() throws ReflectiveOperationException {
        WorldClient world = new WorldClient();
        TileEntityAutoChisel first = new TileEntityAutoChisel();
        TileEntityAutoChisel second = new TileEntityAutoChisel();
        world.func_147455_a(0, 64, 0, first);
        world.func_147455_a(1, 64, 0, second);
        assertSame(first.getItemForRendering(), first.getItemForRendering());
        assertNotSame(first.getItemForRendering(), second.getItemForRendering());
        assertNull(field(TileEntityAutoChisel.class, "ghostItem"));
    }

    /**
     * The same click goes to a client world and to a server world, each holding a present at the
     * same spot. Both calls report the click as handled. Only the server player gets a container,
     * and it must be a ContainerChest whose func_85151_d is the server's own present.
     */
    @Test
    void presentOpensOnTheServerOnly() {
        WorldClient client = new WorldClient();
        WorldServer server = new WorldServer();
        TileEntityPresent serverPresent = new TileEntityPresent();
        client.func_147455_a(0, 64, 0, new TileEntityPresent());
        server.func_147455_a(0, 64, 0, serverPresent);
        EntityClientPlayerMP clientPlayer = new EntityClientPlayerMP(client, PROFILE);
        EntityPlayerMP serverPlayer = new EntityPlayerMP(server, PROFILE);
        BlockPresent present = new BlockPresent();
        assertTrue(present.func_149727_a(client, 0, 64, 0, clientPlayer, 1, 0.5F, 0.5F, 0.5F));
        assertNull(clientPlayer.field_71070_bA);
        assertTrue(present.func_149727_a(server, 0, 64, 0, serverPlayer, 1, 0.5F, 0.5F, 0.5F));
        assertSame(serverPresent, ((ContainerChest) serverPlayer.field_71070_bA).func_85151_d());
    }

    /**
     * Each connected-texture renderer draws through a private RenderBlocks of its own; the
     * ethereal one has two. After a draw, none of the three may still point at the world.
     */
    @Test
    void extraUtilitiesConnectedTexturesLetTheWorldGo() throws ReflectiveOperationException {
        WorldClient world = new WorldClient();
        RenderBlockConnectedTextures plain = new RenderBlockConnectedTextures();
        RenderBlockConnectedTexturesEthereal ethereal = new RenderBlockConnectedTexturesEthereal();
        assertTrue(plain.renderWorldBlock(world, 0, 64, 0, new Block(), 0, new RenderBlocks()));
        assertTrue(ethereal.renderWorldBlock(world, 0, 64, 0, new Block(), 0, new RenderBlocks()));
        for (Object fake : new Object[] {field(plain, "fakeRender"), field(ethereal, "fakeRender"), field(ethereal, "etherealRender")}) {
            assertNull(((RenderBlocks) fake).field_147845_a);
        }
    }

    /**
     * The spike's tile starts with no stack, and it must still hold none after func_149689_a. That
     * shows the placement code did not run for this spike.
     */
    @Test
    void placedSpikeRunsNoPlacementCode() {
        WorldServer world = new WorldServer();
        TileEntityEnchantedSpike spike = new TileEntityEnchantedSpike();
        world.func_147455_a(0, 64, 0, spike);
        new BlockSpike().func_149689_a(world, 0, 64, 0, new EntityPlayerMP(world, PROFILE), new ItemStack(new Item(), 1));
        assertNull(spike.stack);
    }

    /**
     * The left click is posted on Forge's bus, whose post returns true only when a handler cancels
     * the event. No handler may cancel it, and the block must still be there afterwards.
     */
    @Test
    void angelBlockClickIsLeftAlone() {
        WorldServer world = new WorldServer();
        BlockAngelBlock angel = new BlockAngelBlock();
        world.func_147449_b(0, 64, 0, angel);
        PlayerInteractEvent click = new PlayerInteractEvent(new EntityPlayerMP(world, PROFILE),
            PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, 0, 64, 0, 1, world);
        assertFalse(MinecraftForge.EVENT_BUS.post(click));
        assertSame(angel, world.func_147439_a(0, 64, 0));
    }

    /**
     * Damage 99 lies past the end of EnumHoneyComb.VALUES. The colour lookup must therefore fall
     * back to the last entry's primaryColor instead of failing.
     */
    @Test
    void honeycombOutOfRangeTakesTheLastColour() {
        ItemHoneycomb comb = new ItemHoneycomb();
        EnumHoneyComb last = EnumHoneyComb.VALUES[EnumHoneyComb.VALUES.length - 1];
        assertEquals(last.primaryColor, comb.func_82790_a(new ItemStack(comb, 1, 99), 0));
    }

    /**
     * RenderAnalyzer's dummy item must drop the world right after rendering. The bee and butterfly
     * renderers may keep their entity while a client world is loaded, but must drop it once none
     * is loaded. With no world loaded, later renders must not create a new entity either.
     */
    @Test
    void forestryRenderersLetTheClientWorldGo() throws ReflectiveOperationException {
        Minecraft minecraft = new Minecraft();
        WorldClient world = new WorldClient();
        minecraft.func_71353_a(world, "");
        ItemStack stack = new ItemStack(new Item(), 1);
        RenderAnalyzer analyzer = new RenderAnalyzer();
        analyzer.render(stack, world, ForgeDirection.NORTH, 0, 0, 0);
        assertNull(((Entity) field(analyzer, "dummyEntityItem")).field_70170_p);

        RenderBeeItem bee = new RenderBeeItem();
        RenderButterflyItem butterfly = new RenderButterflyItem();
        bee.renderItem(stack);
        butterfly.renderItem(stack);
        assertSame(world, ((Entity) field(bee, "entity")).field_70170_p);
        minecraft.func_71353_a(null, "");
        assertEquals(Arrays.asList(null, null), Arrays.asList(field(bee, "entity"), field(butterfly, "entity")));
        bee.renderItem(stack);
        butterfly.renderItem(stack);
        assertEquals(Arrays.asList(null, null), Arrays.asList(field(bee, "entity"), field(butterfly, "entity")), "no world, nothing drawn");
    }

    /** A field the stand-in keeps to itself; a class for a static one. */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        // A Class means a static field of that class, read with a null receiver. Any other object
        // is searched in its runtime class only, since getDeclaredField does not look in
        // superclasses.
        boolean isStatic = owner instanceof Class;
        Field field = (isStatic ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        // Needed because the fields read here are private to the mods' classes.
        field.setAccessible(true);
        return field.get(isStatic ? null : owner);
    }
}
