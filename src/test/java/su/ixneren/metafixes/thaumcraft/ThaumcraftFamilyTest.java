/*
 * Runs each test on the Launch.classLoader copy through InGame, checking Thaumcraft and addon
 * behaviour on both client and server objects. Topics include aspect generation from recipes,
 * aspect culling, config writes, particles, notifications, research notes, wands, sky pearls, warp
 * gates, infusion claw and inventory scanning screens, and Forgotten Relics research triggers.
 * client builds a Minecraft with a fresh client world and player. pearl and gate build attuned
 * pearls and a warp gate at (100, 64, 200). field and particles read private state by reflection.
 * Tests share static state such as ThaumcraftApi.objectTags, the recipe lists, PlayerNotifications
 * and ParticleEngine.instance, so the aspect test clears the recipe lists it filled.
 */
package su.ixneren.metafixes.thaumcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.integral.forgottenrelics.Main;
import com.integral.forgottenrelics.research.RelicsResearchRegistry;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.LanguageRegistry;

import crazypants.enderio.EnderIO;
import crazypants.enderio.thaumcraft.ThaumcraftCompat;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import makeo.gadomancy.client.gui.InfusionClawGui;
import makeo.gadomancy.common.blocks.tiles.TileInfusionClaw;
import makeo.gadomancy.common.containers.ContainerInfusionClaw;

import net.blay09.mods.tcinventoryscan.TCInventoryScanning;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import su.ixneren.metafixes.testing.InGame;
import su.ixneren.metafixes.utils.interfaces.ttinkerer.IMetaWorldProvider;
import su.ixneren.metafixes.utils.thaumcraft.ThaumcraftAspectRecipeIndex;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.CrucibleRecipe;
import thaumcraft.api.crafting.IArcaneRecipe;
import thaumcraft.api.crafting.InfusionRecipe;
import thaumcraft.api.research.ResearchPage;
import thaumcraft.api.wands.WandCap;
import thaumcraft.client.fx.ParticleEngine;
import thaumcraft.client.lib.PlayerNotifications;
import thaumcraft.client.lib.REHNotifyHandler;
import thaumcraft.common.Thaumcraft;
import thaumcraft.common.config.Config;
import thaumcraft.common.items.wands.ItemWandCasting;
import thaumcraft.common.lib.crafting.ThaumcraftCraftingManager;
import thaumcraft.common.lib.research.ResearchManager;
import thaumcraft.common.lib.research.ResearchNoteData;
import thaumcraft.common.tiles.TileResearchTable;

import thaumic.tinkerer.client.gui.kami.GuiWarpGateDestinations;
import thaumic.tinkerer.common.ThaumicTinkerer;
import thaumic.tinkerer.common.block.kami.BlockWarpGate;
import thaumic.tinkerer.common.block.tile.kami.TileWarpGate;
import thaumic.tinkerer.common.item.kami.ItemSkyPearl;
import thaumic.tinkerer.common.item.kami.foci.ItemFocusRecall;

/** Thaumcraft and its addons: the client start with every stand-in mod installed. */
@ExtendWith(InGame.class)
class ThaumcraftFamilyTest {

    @Test
    void aspectInitAndEnderIOLookRecipesUpInTheIndex() {
        // One recipe of each kind makes the probe, whose aspects are known: each counts how often it is read.
        Map<String, Integer> reads = new HashMap<>();
        Item probe = new Item();
        ThaumcraftApi.objectTags.put(ThaumcraftApi.key(new ItemStack(probe, 1)), new AspectList().add("vacuos", 1));
        // Both recipe lists are the game's live lists; entries are added in place and cleared at
        // the end so later tests see none of them.
        List<IRecipe> crafting = CraftingManager.func_77594_a().func_77592_b();
        List<Object> thaumcraft = ThaumcraftApi.getCraftingRecipes();
        // Each read of this recipe's output is counted under "crafting" and yields the probe.
        crafting.add(() -> read(reads, "crafting", probe));
        thaumcraft.add(arcane(() -> read(reads, "arcane", probe), null));
        // Only the output is overridden; the null output and aspects passed to the constructor are
        // never used.
        thaumcraft.add(new CrucibleRecipe(null, null) {
            @Override
            public ItemStack getRecipeOutput() {
                return read(reads, "crucible", probe);
            }
        });
        thaumcraft.add(new InfusionRecipe(null, null) {
            @Override
            public Object getRecipeOutput() {
                return read(reads, "infusion", probe);
            }
        });
        // Two ingredients of terra 2 in one shapeless recipe give made[0] an expected terra 4 (2 +
        // 2).
        Item ingredient = new Item();
        ThaumcraftApi.objectTags.put(ThaumcraftApi.key(new ItemStack(ingredient, 1)), new AspectList().add("terra", 2));
        List<Item> made = List.of(new Item(), new Item(), new Item(), new Item());
        crafting.add(new ShapelessRecipes(new ItemStack(made.get(0), 1), List.of(new ItemStack(ingredient, 1), new ItemStack(ingredient, 1))));
        // made[1] to made[3] each take their aspects straight from their recipe: aer 3, ignis 4
        // and ordo 5.
        thaumcraft.add(arcane(() -> new ItemStack(made.get(1), 1), new AspectList().add("aer", 3)));
        thaumcraft.add(new CrucibleRecipe(new ItemStack(made.get(2), 1), new AspectList().add("ignis", 4)));
        thaumcraft.add(new InfusionRecipe(new ItemStack(made.get(3), 1), new AspectList().add("ordo", 5)));

        new Thaumcraft().postInit(new FMLPostInitializationEvent());
        // Read to list what recipes make and to build the index, not again for each of the four items looked up.
        assertEquals(Map.of("crafting", 2, "arcane", 2, "crucible", 2, "infusion", 2), reads);
        // The sum of the two ingredients' aspects: terra 2 + terra 2.
        assertEquals(new AspectList().add("terra", 4), ThaumcraftApi.objectTags.get(ThaumcraftApi.key(new ItemStack(made.get(0), 1))));
        for (Item item : made) {
            // Removing each entry also leaves made[2] and made[3] without tags for the EnderIO
            // step below.
            AspectList indexed = ThaumcraftApi.objectTags.remove(ThaumcraftApi.key(new ItemStack(item, 1)));
            assertEquals(ThaumcraftCraftingManager.generateTags(item, 0), indexed, "the full scan outside the window agrees");
        }

        // EnderIO must read each recipe once to build the index, then find made[3]'s ordo 5 again,
        // even though its entry was removed above.
        reads.clear();
        ThaumcraftCompat.ITEMS.addAll(List.of(new ItemStack(made.get(2), 1), new ItemStack(made.get(3), 1)));
        new EnderIO().addModIntegration();
        assertEquals(Map.of("crafting", 1, "arcane", 1, "crucible", 1, "infusion", 1), reads);
        assertEquals(new AspectList().add("ordo", 5), ThaumcraftApi.objectTags.get(ThaumcraftApi.key(new ItemStack(made.get(3), 1))));

        // A recipe whose output read throws sits first, so the index build fails at once. postInit
        // must let the exception out, and getCraftingRecipes must then return the manager's own
        // list rather than an index left open.
        crafting.add(0, () -> {
            throw new IllegalStateException("a broken recipe");
        });
        assertThrows(IllegalStateException.class, () -> new Thaumcraft().postInit(new FMLPostInitializationEvent()));
        assertSame(crafting, ThaumcraftAspectRecipeIndex.getCraftingRecipes(CraftingManager.func_77594_a(), probe), "closed again");
        crafting.clear();
        thaumcraft.clear();
    }

    @Test
    void cullingTrimsAspectsOfHugeWeights() {
        AspectList huge = new AspectList();
        List<String> aspects = List.of("aer", "terra", "ignis", "aqua", "ordo", "perditio", "vacuos", "lux");
        // Eight aspects weighted 40000 down to 39993; culling is expected to keep the six heaviest
        // in their order.
        for (int i = 0; i < aspects.size(); i++) {
            huge.add(aspects.get(i), 40000 - i);
        }
        assertEquals(aspects.subList(0, 6), Arrays.asList(ThaumcraftApiHelper.cullTags(huge).getAspects()));
    }

    @Test
    void thaumcraftWritesItsConfigOnlyWhenItChanged() throws Exception {
        // Called before any file is initialized; it must not throw.
        Config.save();
        Path file = Files.createTempDirectory("config").resolve("Thaumcraft.cfg");
        Config.initialize(file.toFile());
        // A missing file gets the default settings written out.
        assertEquals(List.of("general.colour_blind_mode=false"), Files.readAllLines(file), "new settings are written");
        // A hand comment survives only if the second initialize and save leave the unchanged file
        // alone, while colorBlind must still read true from it.
        List<String> edited = List.of("# set by hand", "general.colour_blind_mode=true");
        Files.write(file, edited);
        Config.initialize(file.toFile());
        Config.save();
        assertEquals(edited, Files.readAllLines(file));
        assertTrue(Config.colorBlind);
    }

    @Test
    void particlesOfOtherWorldsAreRefusedAndUnloadEmptiesTheLayers() throws Exception {
        Minecraft mc = client("Player");
        World other = new WorldClient();
        ParticleEngine engine = ParticleEngine.instance;
        // Refused: a particle for another world, and a particle whose own world differs from the
        // client world. Only the third, which belongs to the client world, is kept, so the count
        // is 1.
        engine.addEffect(other, new EntityFX(other));
        engine.addEffect(mc.field_71441_e, new EntityFX(other));
        engine.addEffect(mc.field_71441_e, new EntityFX(mc.field_71441_e));
        assertEquals(1, particles(engine));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(new WorldServer()));
        assertEquals(1, particles(engine), "a server world's unload keeps them");
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(mc.field_71441_e));
        assertEquals(0, particles(engine));
    }

    @Test
    void aFloodOfNotificationsIsDiscarded() {
        Minecraft mc = client("Player");
        // Forty notifications survive a render pass. A forty-first, together with a pending
        // aspect, makes the next pass empty both lists.
        for (int i = 0; i < 40; i++) {
            PlayerNotifications.addNotification("Research " + i);
        }
        new REHNotifyHandler().handleNotifications(mc, 0, new RenderGameOverlayEvent(0));
        assertEquals(40, PlayerNotifications.notificationList.size());
        PlayerNotifications.addNotification("one too many");
        PlayerNotifications.aspectList.add("aer");
        new REHNotifyHandler().handleNotifications(mc, 0, new RenderGameOverlayEvent(0));
        assertEquals(List.of(), PlayerNotifications.notificationList);
        assertEquals(List.of(), PlayerNotifications.aspectList);
    }

    @Test
    void aDoubledEmtKeyShowsTheSingleKeysTranslation() {
        LanguageRegistry.instance().addStringLocalization("emt.text.Wand", "An electric wand");
        // A key that is one key repeated translates as that key, while two different halves come
        // back unchanged.
        assertEquals("An electric wand", new ResearchPage("emt.text.Wand.emt.text.Wand").getTranslatedText());
        assertEquals("emt.text.Wand.emt.text.Bow", new ResearchPage("emt.text.Wand.emt.text.Bow").getTranslatedText());
    }

    @Test
    void aDuplicatedNoteGoesToThePlayerOrToTheGround() {
        WorldServer world = new WorldServer();
        TileResearchTable table = new TileResearchTable();
        // The table sits at (0, 64, 0) with a note in contents[1]; the first duplicate goes into
        // the player's first inventory slot with one copy.
        world.func_147455_a(0, 64, 0, table);
        table.contents[1] = new ItemStack(new Item(), 1);
        ResearchManager.updateData(table.contents[1], new ResearchNoteData());
        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Researcher"));
        table.duplicate(player);
        assertEquals(1, ResearchManager.getData(player.field_71071_by.func_70301_a(0)).copies);
        // Every slot gets the same full stack, so the inventory has no room, and the second
        // duplicate must drop as the world's first entity, counting two copies.
        Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(new Item(), 64));
        table.duplicate(player);
        assertEquals(2, ResearchManager.getData(((EntityItem) world.field_72996_f.get(0)).func_92059_d()).copies, "dropped");
    }

    @Test
    void aWandWithoutCapCostsATenth() {
        ItemWandCasting wand = new ItemWandCasting();
        // A wand without a cap is expected to consume at a modifier of 0.1.
        assertEquals(0.1F, wand.getConsumptionModifier(new ItemStack(wand, 1), null, "aer", false));
    }

    @Test
    void skyPearlsStackAndRememberTheWorldTheyWereAttunedIn() {
        ItemSkyPearl pearl = (ItemSkyPearl) ThaumicTinkerer.registry.getFirstItemFromClass(ItemSkyPearl.class);
        WorldServer world = new WorldServer();
        world.func_72912_H().func_76062_a("Overworld");
        BlockWarpGate gate = new BlockWarpGate();
        ThaumicTinkerer.registry.register(gate);
        world.func_147449_b(10, 64, 20, gate);
        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Traveller"));
        player.func_70634_a(13, 63.1, 24);
        ItemStack stack = new ItemStack(pearl, 1);
        // Sky pearls are expected to stack to 64.
        assertEquals(64, stack.func_77976_d());
        // Using the pearl on the gate block at (10, 64, 20) attunes it and stores the world name
        // "Overworld" under TAG_DIM.
        assertTrue(pearl.func_77648_a(stack, player, world, 10, 64, 20, 1, 0.5F, 1, 0.5F));
        assertEquals("Overworld", stack.func_77978_p().func_74779_i(ItemSkyPearl.TAG_DIM));
        List<String> tooltip = new ArrayList<>();
        pearl.func_77624_a(stack, player, tooltip, false);
        // The player stands 3 and 4 blocks off the gate along x and z, which matches the expected
        // 5.00m.
        assertEquals(List.of("X: 10", "Y: 64", "Z: 20", EnumChatFormatting.BLUE + "ttmisc.distance: 5.00m"), tooltip);
        // Renaming the world makes the stored name differ, so the fourth tooltip line turns into
        // the red different-world note.
        world.func_72912_H().func_76062_a("DIM-1");
        tooltip.clear();
        pearl.func_77624_a(stack, player, tooltip, false);
        assertEquals(EnumChatFormatting.RED + "ttmisc.differentDim", tooltip.get(3));
    }

    @Test
    void theFocusOfRecallTakesThePlayerOnlyToAPearlOfTheirWorld() {
        EntityPlayerMP player = new EntityPlayerMP(new WorldServer(), new GameProfile(UUID.randomUUID(), "Traveller"));
        player.field_70170_p.func_72912_H().func_76062_a("Overworld");
        ItemWandCasting wand = new ItemWandCasting();
        ItemStack wandStack = new ItemStack(wand, 1);
        wand.setCap(wandStack, new WandCap("iron", 1));
        wand.storeVis(wandStack, "aer", 100);
        wand.storeVis(wandStack, "ordo", 100);
        ItemFocusRecall focus = (ItemFocusRecall) ThaumicTinkerer.registry.getFirstItemFromClass(ItemFocusRecall.class);
        // A pearl attuned in DIM-1 must leave the player at x 0 and the wand's aer at 100.
        player.field_71071_by.func_70299_a(0, pearl(300, 70, 400, "DIM-1"));
        focus.onUsingFocusTick(wandStack, player, Integer.MAX_VALUE - 61);
        assertEquals(0, player.field_70165_t);
        assertEquals(100, wand.getVis(wandStack, "aer"));
        // A pearl of the player's own world moves the player to the block centre, 300.5, and
        // halves aer from 100 to 50.
        player.field_71071_by.func_70299_a(0, pearl(300, 70, 400, "Overworld"));
        focus.onUsingFocusTick(wandStack, player, Integer.MAX_VALUE - 61);
        assertEquals(300.5, player.field_70165_t);
        assertEquals(50, wand.getVis(wandStack, "aer"));
    }

    @Test
    void theWarpGateMapShowsAndReachesOnlyPearlsOfTheClientsWorld() throws Exception {
        MinecraftServer server = new MinecraftServer();
        server.func_71197_b();
        EntityPlayerMP traveller = server.func_71203_ab().func_72355_a(server.field_71305_c[0], new GameProfile(UUID.randomUUID(), "Traveller"));
        Minecraft mc = client("Traveller");
        // The first server world's name, which the client world is given so that "-1" marks the
        // other world.
        String worldName = server.field_71305_c[0].func_72912_H().func_76065_j();
        // The client world's name as PacketPlayerWorld sets it.
        mc.field_71441_e.func_72912_H().func_76062_a(worldName);
        // Slot order decides key mapping: key '1' picks slot 0 at (300, 400), and key '2' picks
        // the other world's pearl at (500, 600).
        ItemStack[] pearls = {pearl(300, 70, 400, worldName), pearl(500, 70, 600, worldName + "-1")};
        gate(server.field_71305_c[0], pearls);
        GuiWarpGateDestinations gui = new GuiWarpGateDestinations(gate(mc.field_71441_e, pearls));
        mc.func_147108_a(gui);
        // keyTyped is not public, so it is called reflectively.
        Method keyTyped = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
        keyTyped.setAccessible(true);
        keyTyped.invoke(gui, '2', 3);
        // The view stays on the gate at (100, 200) offset by (427, 240), because another world's
        // pearl cannot be selected.
        assertEquals(List.of(100 - 427, 200 - 240), List.of(field(gui, "x"), field(gui, "y")), "another world's pearl: the view stays");
        keyTyped.invoke(gui, '1', 2);
        // After key '1' the view is (300-427, 400-240) = (-127, 160).
        assertEquals(List.of(300 - 427, 400 - 240), List.of(field(gui, "x"), field(gui, "y")));

        // A pearl maps to screen position world minus view, so the other world's pearl would
        // appear at (500+127, 600-160); nothing may show there.
        gui.func_73863_a(500 + 127, 600 - 160, 0);
        assertEquals(List.of(), field(gui, "tooltip"), "another world's pearl is not on the map");
        // Pearl 1 maps to (300+127, 400-160) = (427, 240), and its tooltip carries its
        // coordinates.
        gui.func_73863_a(427, 240, 0);
        assertEquals(List.of("X: 300", "Z: 400"), ((List<?>) field(gui, "tooltip")).subList(1, 3));
        Mouse.press(0, true);
        Keyboard.press(42, true);
        // With the mouse button and key 42 held, hovering the other world's spot must not move the
        // traveller.
        gui.func_73863_a(500 + 127, 600 - 160, 0);
        assertEquals(0, traveller.field_70165_t);
        gui.func_73863_a(427, 240, 0);
        Mouse.press(0, false);
        Keyboard.press(42, false);
        // Hovering pearl 1 sends the traveller to the block centre one above the pearl and closes
        // the screen.
        assertEquals(List.of(300.5, 71.0, 400.5), List.of(traveller.field_70165_t, traveller.field_70163_u, traveller.field_70161_v));
        assertNull(mc.field_71462_r);
    }

    @Test
    void theInfusionClawScreenClosesWhenItsClawIsGone() {
        // The container has an empty slot 0 even with a null claw.
        assertNull(new ContainerInfusionClaw(null).func_75139_a(0).func_75211_c(), "a one-slot inventory stands in");
        Minecraft mc = client("Player");
        TileInfusionClaw claw = new TileInfusionClaw();
        InfusionClawGui gui = new InfusionClawGui(claw);
        mc.func_147108_a(gui);
        gui.func_73876_c();
        assertSame(gui, mc.field_71462_r);
        // Once the claw is invalidated, the next screen update must close the screen.
        claw.func_145843_s();
        gui.func_73876_c();
        assertNull(mc.field_71462_r);
    }

    @Test
    void inventoryScanningForgetsItsSlotWithoutAContainerScreen() throws Exception {
        Minecraft mc = client("Player");
        GuiContainer screen = new GuiContainer(new Container() {
        });
        screen.field_147006_u = new Slot();
        screen.field_147006_u.func_75215_d(new ItemStack(new Item(), 1));
        mc.func_147108_a(screen);
        // Twelve ticks hovering a slot with an item start a scan.
        for (int tick = 0; tick < 12; tick++) {
            mc.func_71407_l();
        }
        assertNotNull(field(TCInventoryScanning.proxy, "currentScan"));
        // With no screen, a single tick must clear every scan field and reset the hover counter.
        mc.func_147108_a(null);
        mc.func_71407_l();
        for (String name : List.of("mouseSlot", "lastScannedSlot", "currentScan")) {
            assertNull(field(TCInventoryScanning.proxy, name), name);
        }
        assertEquals(0, field(TCInventoryScanning.proxy, "ticksHovered"));
    }

    @Test
    void theTelekinesisTomeIsTriggeredByGaiaSpiritAndVoidSeed() {
        // TelekinesisTome's triggers are expected to be exactly Gaia spirit then void seed.
        assertEquals(List.of(RelicsResearchRegistry.gaiaSpirit, RelicsResearchRegistry.voidSeed), Main.forgottenKnowledge.get("TelekinesisTome"));
        assertEquals(1, Main.forgottenKnowledge.get("SuperpositionRing").size(), "other research keeps its triggers");
    }

    /**
     * Builds a client whose world field holds a fresh client world and whose player stands in it;
     * tests read that world through field_71441_e.
     */
    private static Minecraft client(String player) {
        Minecraft mc = new Minecraft();
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), player));
        return mc;
    }

    private static ItemStack read(Map<String, Integer> reads, String kind, Item item) {
        // Adds one to the count for the kind, starting at 1, then returns a fresh stack of the
        // item.
        reads.merge(kind, 1, Integer::sum);
        return new ItemStack(item, 1);
    }

    /**
     * Output is produced lazily by the supplier so that each read can be counted; aspects may be
     * null.
     */
    private static IArcaneRecipe arcane(Supplier<ItemStack> output, AspectList aspects) {
        return new IArcaneRecipe() {
            @Override
            public ItemStack getRecipeOutput() {
                return output.get();
            }

            @Override
            public AspectList getAspects() {
                return aspects;
            }
        };
    }

    /**
     * The item is cast to IMetaWorldProvider to store the coordinates and world name that recall
     * and warp gates check.
     */
    private static ItemStack pearl(int x, int y, int z, String world) {
        ItemStack pearl = new ItemStack(ThaumicTinkerer.registry.getFirstItemFromClass(ItemSkyPearl.class), 1);
        ((IMetaWorldProvider) pearl.func_77973_b()).metaMods$setValues(pearl, x, y, z, world);
        return pearl;
    }

    /**
     * Places the gate at (100, 64, 200) and puts the pearls in slots 0, 1, … in the given order.
     */
    private static TileWarpGate gate(World world, ItemStack... pearls) {
        TileWarpGate gate = new TileWarpGate();
        world.func_147455_a(100, 64, 200, gate);
        for (int slot = 0; slot < pearls.length; slot++) {
            gate.func_70299_a(slot, pearls[slot]);
        }
        return gate;
    }

    @SuppressWarnings("unchecked")
    private static int particles(ParticleEngine engine) throws Exception {
        int count = 0;
        for (TIntObjectHashMap<List<EntityFX>> layer : (TIntObjectHashMap<List<EntityFX>>[]) field(engine, "particles")) {
            for (List<EntityFX> effects : layer.valueCollection()) {
                count += effects.size();
            }
        }
        return count;
    }

    /**
     * getDeclaredField searches only the runtime class itself, so fields inherited from a
     * superclass are not found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
