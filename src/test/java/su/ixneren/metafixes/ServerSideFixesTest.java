/*
 * Checks server-side behaviour of several mods inside the game started by the InGame extension,
 * with each test acting on real mod classes and asserting the outcome. Most tests build their
 * blocks, entities and items on the shared world field. Helpers create players on that world,
 * shift-click a container's last slot, post a right-click event on Forge's bus, and ask whether a
 * Draconic tool container's first slot takes an enchanted book. The nested Ring, Machine, Tool and
 * ArmourTool classes either record the calls made to them or refuse everything on their own, so
 * any acceptance a test sees comes from the code under test.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import cofh.api.tileentity.IAugmentable;
import cofh.core.block.TileCoFHBase;
import cofh.core.gui.slot.SlotAugment;
import cofh.lib.gui.container.ContainerBase;
import cofh.thermalexpansion.gui.container.ContainerTEBase;

import com.brandon3055.draconicevolution.common.blocks.itemblocks.DraconiumItemBlock;
import com.brandon3055.draconicevolution.common.container.ContainerAdvTool;
import com.brandon3055.draconicevolution.common.inventory.InventoryTool;
import com.brandon3055.draconicevolution.common.utills.IInventoryTool;
import com.emoniph.witchery.Witchery;
import com.emoniph.witchery.brewing.WitcheryBrewRegistry;
import com.emoniph.witchery.brewing.action.BrewPotionEffect;
import com.emoniph.witchery.brewing.potions.PotionResizing;
import com.emoniph.witchery.dimension.WorldProviderDreamWorld;
import com.emoniph.witchery.item.ItemGeneral;
import com.enderio.core.common.enchant.EnchantXPBoost;
import com.mojang.authlib.GameProfile;

import de.melanx.botanicalmachinery.api.container.BaseContainer;

import ganymedes01.etfuturum.ModBlocks;
import ganymedes01.etfuturum.blocks.BlockPotionCauldron;
import ganymedes01.etfuturum.inventory.ContainerNewBrewingStand;
import ganymedes01.etfuturum.tileentities.TileEntityCauldronPotion;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import minetweaker.MineTweakerAPI;
import minetweaker.runtime.MTTweaker;

import net.minecraft.block.Block;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import su.ixneren.metafixes.testing.InGame;
import su.ixneren.metafixes.utils.ic2.InventorySlotLayout;

/** Server-side fixes of Baubles, containers, Thermal Expansion, IC2, Draconic Evolution, Et Futurum, MineTweaker, Witchery. */
@ExtendWith(InGame.class)
class ServerSideFixesTest {
    /**
     * JUnit Jupiter makes a new test instance for each test method by default, so each test gets
     * its own world and coordinates reused across tests do not collide; the potion cauldron test
     * declares its own world instead so it can record resends.
     */
    private final WorldServer world = new WorldServer();

    /**
     * While the baubles inventory's owner reference is empty, its calls must not reach the ring.
     * Looking up the inventory again for a player of the same name must rebind the owner, after
     * which equipping reports that player's name.
     */
    @Test
    void baubleCallbacksSkipANullOwnerAndEachLookupBindsThePlayer() {
        List<String> calls = new ArrayList<>();
        ItemStack ring = new ItemStack(new Ring(calls));
        InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(player("Steve"));
        // An empty weak reference stands for an owner that is gone; Ring's callbacks dereference
        // the player they receive, so none of the three calls below may pass the ring on.
        baubles.player = new WeakReference<>(null);
        assertFalse(baubles.func_94041_b(0, ring));
        baubles.func_70299_a(0, ring);
        baubles.func_70298_a(0, 1);
        assertEquals(List.of(), calls);

        // A new entity with the same name but a different random UUID; the lookup must return an
        // inventory whose player points at it.
        EntityPlayerMP again = player("Steve");
        assertSame(again, PlayerHandler.getPlayerBaubles(again).player.get());
        // This call goes through the first inventory object, so the rebinding must have happened
        // on that same object.
        baubles.func_70299_a(0, ring);
        // A single entry: in this path func_70299_a calls onEquipped but neither canEquip nor
        // onUnequipped, both of which would also have logged.
        assertEquals(List.of("equipped by Steve"), calls);
    }

    /**
     * Both container types must skip a slot that refuses the item and fill a slot only up to its
     * own limit. The new brewing stand must spread potions one per slot.
     */
    @Test
    void shiftClickFillsSlotsOnlyUpToTheirLimitAndWhereTheyAcceptTheItem() {
        // Two container slots, matching BaseContainer(2), so in both containers the first two
        // slots are targets and the third is the one clicked.
        ContainerBase cofh = new ContainerBase() {
            @Override
            protected int getSizeInventory() {
                return 2;
            }
        };
        for (Container container : List.of(new BaseContainer(2), cofh)) {
            container.field_75151_b.addAll(List.of(new Slot() {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return false;
                }
            }, new Slot() {
                @Override
                public int func_75219_a() {
                    return 1;
                }
            }, new Slot()));
            // Trace for five items in the last slot: slot 0 refuses the item and gets nothing,
            // slot 1 has a limit of 1 and takes one, and the remaining 4 stay in the clicked slot.
            assertEquals(List.of(0, 1, 4), shiftClick(container, new ItemStack(new Item(), 5)));
        }
        ContainerNewBrewingStand stand = new ContainerNewBrewingStand();
        stand.field_75151_b.add(new Slot());
        // The result has six entries, so the stand had five slots before this one was added; the
        // three items come out one in each of the first three slots, and none stay in the clicked
        // slot.
        assertEquals(List.of(1, 1, 1, 0, 0, 0), shiftClick(stand, new ItemStack(Items.field_151068_bn, 3, 8193)));
    }

    /**
     * The third slot of ContainerTEBase is a SlotAugment bound to the machine itself. Once the
     * augment array is shrunk below that slot's place, the slot must read null, drop writes,
     * return null from func_75209_a and refuse items, all without throwing.
     */
    @Test
    void augmentSlotsAreBuiltOnTheMachineAndAPlaceOutsideItsAugmentsIsInert() {
        Machine machine = new Machine();
        SlotAugment slot = (SlotAugment) new ContainerTEBase(machine).field_75151_b.get(2);
        assertSame(machine, slot.field_75224_c);

        // Shrinking from three places to two leaves this slot's place outside the array.
        machine.augments = new ItemStack[2];
        ItemStack augment = new ItemStack(new Item());
        assertNull(slot.func_75211_c());
        // Writing must be dropped without an exception; the null returned by the next call shows
        // nothing was stored.
        slot.func_75215_d(augment);
        assertNull(slot.func_75209_a(1));
        assertFalse(slot.func_75214_a(augment));
    }

    /**
     * The tile's slots must be served by an InventorySlotLayout that maps flat indices onto its
     * InvSlot fields in declaration order. Here input holds indices 0–1 and output holds 2–4, so
     * index 3 is output's second entry.
     */
    @Test
    void ic2SlotAccessGoesThroughTheCachedLayout() {
        var tile = new TileEntityInventory() {
            final InvSlot input = new InvSlot(this, 2);
            final InvSlot output = new InvSlot(this, 3);
        };
        assertInstanceOf(InventorySlotLayout.class, tile.invSlots);
        ItemStack stack = new ItemStack(new Item());
        tile.func_70299_a(3, stack);
        // Index 5 is one past the five slots; the write must be ignored and the read below must
        // give null.
        tile.func_70299_a(5, stack);
        assertSame(stack, tile.output.get(1));
        assertSame(stack, tile.func_70301_a(3));
        assertNull(tile.func_70301_a(5));
        assertEquals(5, tile.func_70302_i_());
        int[] slots = tile.func_94128_d(0);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4}, slots);
        // Another side gets the very same array, so the layout hands out one cached array that
        // callers must not modify.
        assertSame(slots, tile.func_94128_d(1));
    }

    /**
     * The Draconium block item must refuse, store and report zero energy, strip an Energy tag left
     * on an existing stack, and show a single fixed tooltip line.
     */
    @Test
    void draconiumBlockItemHoldsNoEnergy() {
        DraconiumItemBlock item = new DraconiumItemBlock(new Block());
        ItemStack stack = new ItemStack(item);
        // receiveEnergy with 1000 offered still accepts 0.
        assertEquals(List.of(0, 0, 0), List.of(item.receiveEnergy(stack, 1000, false), item.getEnergyStored(stack), item.getMaxEnergyStored(stack)));
        stack.field_77990_d = new NBTTagCompound();
        stack.field_77990_d.func_74768_a("Energy", 500);
        item.func_77663_a(stack, world, player("Steve"), 0, true);
        assertFalse(stack.field_77990_d.func_74764_b("Energy"));
        List<String> tooltip = new ArrayList<>();
        item.func_77624_a(stack, null, tooltip, false);
        assertEquals(List.of("Данный блок не имеет зарядки"), tooltip);
    }

    /**
     * Tool and ArmourTool refuse every enchantment through their own isEnchantValid. Any
     * acceptance therefore comes from whether the enchantment applies to the stack, plus a rule
     * that lets XP Boost onto tools but not armour.
     */
    @Test
    void draconicEnchantSlotTakesApplicableEnchantmentsAndXpBoostOnToolsNotArmour() {
        assertTrue(enchantSlotTakes(new Tool(), new Enchantment(3)));
        // This enchantment's func_92089_a says no, and the slot must follow it.
        assertFalse(enchantSlotTakes(new Tool(), new Enchantment(5) {
            @Override
            public boolean func_92089_a(ItemStack stack) {
                return false;
            }
        }));
        assertTrue(enchantSlotTakes(new Tool(), EnchantXPBoost.INSTANCE));
        assertFalse(enchantSlotTakes(new ArmourTool(), EnchantXPBoost.INSTANCE));
    }

    /**
     * Index 1 must be named orange and index 15 black, so each dyed bed gets its own name rather
     * than a shared one.
     */
    @Test
    void dyedBedsTakeTheirOwnColourNames() {
        assertEquals("tile.orange_bed", ModBlocks.beds[1].func_149739_a());
        assertEquals("tile.black_bed", ModBlocks.beds[15].func_149739_a());
    }

    /**
     * Right-clicking a cauldron is handled by an event handler on the server only. A water bottle
     * raises the level by one, and a potion goes into an empty cauldron one bottle at a time. The
     * same click on the client is left uncanceled and changes nothing.
     */
    @Test
    void cauldronIsFilledOnTheServerOnlyWaterByLevelsAndAPotionIntoAnEmptyOne() {
        EntityPlayerMP player = player("Alex");
        world.func_147465_d(0, 0, 0, Blocks.field_150383_bp, 1, 3);
        player.func_70062_b(0, new ItemStack(Items.field_151068_bn, 1, 0));
        // rightClick returns true when a handler canceled the event, which here means the server
        // handled the click itself.
        assertTrue(rightClick(player, 0));
        // The level goes from 1 to 2 and the held bottle is replaced with Items.field_151069_bo.
        assertEquals(2, world.func_72805_g(0, 0, 0));
        assertSame(Items.field_151069_bo, player.func_70694_bm().func_77973_b());

        world.func_147465_d(1, 0, 0, Blocks.field_150383_bp, 0, 3);
        // There are two potions in the stack, but only one goes into the cauldron.
        player.func_70062_b(0, new ItemStack(Items.field_151068_bn, 2, 8193));
        assertTrue(rightClick(player, 1));
        ItemStack potion = ((TileEntityCauldronPotion) world.func_147438_o(1, 0, 0)).potion;
        // The cauldron's tile holds one potion with damage 8193, and the held stack keeps the
        // other one.
        assertEquals(List.of(1, 8193, 1), List.of(potion.field_77994_a, potion.func_77960_j(), player.func_70694_bm().field_77994_a));
        // The emptied bottle goes to the second main inventory slot rather than replacing the held
        // stack.
        assertSame(Items.field_151069_bo, player.field_71071_by.field_70462_a[1].func_77973_b());

        WorldClient client = new WorldClient();
        client.func_147465_d(1, 0, 0, Blocks.field_150383_bp, 0, 3);
        EntityClientPlayerMP clientPlayer = new EntityClientPlayerMP(client, new GameProfile(UUID.randomUUID(), "Alex"));
        clientPlayer.func_70062_b(0, new ItemStack(Items.field_151068_bn, 1, 8193));
        // Left uncanceled on the client, and the block below is still a plain cauldron.
        assertFalse(rightClick(clientPlayer, 1));
        assertSame(Blocks.field_150383_bp, client.func_147439_a(1, 0, 0));
    }

    /**
     * On the server, the potion cauldron must check what the player holds. An empty cauldron turns
     * back into a plain one, and a bottle filled from a potion cauldron makes the block resend. On
     * the client the handler only reports success.
     */
    @Test
    void potionCauldronIsCheckedAndResentByTheServerAndOnlyPredictedByTheClient() {
        List<List<Integer>> resent = new ArrayList<>();
        WorldServer world = new WorldServer() {
            @Override
            public void func_147471_g(int x, int y, int z) {
                resent.add(List.of(x, y, z));
            }
        };
        BlockPotionCauldron block = (BlockPotionCauldron) ModBlocks.potion_cauldron;
        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Alex"));
        player.func_70062_b(0, new ItemStack(Items.field_151069_bo));
        world.func_147465_d(0, 0, 0, block, 0, 3);
        assertTrue(block.func_149727_a(world, 0, 0, 0, player, 1, 0, 0, 0));
        assertSame(Blocks.field_150383_bp, world.func_147439_a(0, 0, 0));

        world.func_147465_d(1, 0, 0, block, 1, 3);
        ((TileEntityCauldronPotion) world.func_147438_o(1, 0, 0)).potion = new ItemStack(Items.field_151068_bn, 1, 8193);
        assertTrue(block.func_149727_a(world, 1, 0, 0, player, 1, 0, 0, 0));
        assertEquals(8193, player.func_70694_bm().func_77960_j());
        // Exactly one resend, for the cauldron that gave out its potion; turning the empty
        // cauldron back into a plain one sent nothing through func_147471_g.
        assertEquals(List.of(List.of(1, 0, 0)), resent);

        WorldClient client = new WorldClient();
        EntityClientPlayerMP clientPlayer = new EntityClientPlayerMP(client, new GameProfile(UUID.randomUUID(), "Alex"));
        clientPlayer.func_70062_b(0, new ItemStack(Items.field_151068_bn, 1, 8193));
        // Only the return value is checked here; the client world has no cauldron placed.
        assertTrue(block.func_149727_a(client, 1, 0, 0, clientPlayer, 1, 0, 0, 0));
    }

    /**
     * A warning must go to the loggers present at that moment and is not replayed to a logger
     * added later. Messages logged while a tweaker loads must go to standard output rather than to
     * the loggers.
     */
    @Test
    void mineTweakerWarningsGoStraightToTheLoggersAndThoseOfLoadingToStandardOutput() {
        List<String> early = new ArrayList<>();
        List<String> late = new ArrayList<>();
        MineTweakerAPI.logger.addLogger(early::add);
        MineTweakerAPI.logWarning("first");
        MineTweakerAPI.logger.addLogger(late::add);
        assertEquals(List.of(List.of("first"), List.of()), List.of(early, late));

        // System.out is swapped for a buffer and restored in finally, so a failing load cannot
        // leave later tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new MTTweaker(List.of("recipes.zs")).load();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("recipes.zs"), printed.toString());
        // The early logger still holds only the first warning, so nothing from the load reached
        // it.
        assertEquals(List.of("first"), early);
    }

    /**
     * The GENERIC item's damage 1 and damage 2 stacks must come back unchanged when used. A player
     * flagged as a ghost must lose the flag when passed to the server's func_72377_c.
     */
    @Test
    void sleepingBrewAndAppleDoNothingAndAGhostWakesInTheOverworld() {
        MinecraftServer server = new MinecraftServer();
        // The server is started before its field_71305_c is read for the player's world.
        server.func_71197_b();
        EntityPlayerMP player = new EntityPlayerMP(server.field_71305_c[0], new GameProfile(UUID.randomUUID(), "Ghost"));
        ItemGeneral general = Witchery.Items.GENERIC;
        ItemStack brew = new ItemStack(general, 1, 1);
        ItemStack apple = new ItemStack(general, 1, 2);
        assertSame(brew, general.func_77659_a(brew, world, player));
        assertSame(apple, general.func_77654_b(apple, world, player));
        // Both stacks keep a size of 1, and the player's field_71093_bK stays 0.
        assertEquals(List.of(1, 1, 0), List.of(brew.field_77994_a, apple.field_77994_a, player.field_71093_bK));

        player.getEntityData().func_74757_a(WorldProviderDreamWorld.GHOST, true);
        server.func_71203_ab().func_72377_c(player);
        assertEquals(0, player.field_71093_bK);
        assertFalse(WorldProviderDreamWorld.getPlayerIsGhost(player));
    }

    /**
     * The three arrays run in parallel. Amplifiers 0–3 and 201–209 map to their own size and
     * scale, and 208 is in both tables. Amplifiers 4, 200 and 210 fall back to size 3 and scale
     * 0.25. For example, 205 gives height 0.6 × 10 = 6.0 and scale 9.
     */
    @Test
    void resizingFollowsBothTablesWith208AndFallsBackElsewhere() {
        int[] amplifiers = {0, 1, 2, 3, 201, 202, 203, 204, 205, 206, 207, 208, 209, 4, 200, 210};
        int[] sizes = {1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 3, 3, 3};
        float[] scales = {0.25F, 0.4F, 2, 3, 4, 5, 6.5F, 7.5F, 9, 10.5F, 12, 13, 14, 0.25F, 0.25F, 0.25F};
        EntityLivingBase entity = player("Tiny");
        for (int i = 0; i < amplifiers.length; i++) {
            PotionResizing.setEntitySize(entity, new PotionEffect(Witchery.Potions.RESIZING.field_76415_H, 100, amplifiers[i]));
            // Height is compared with a tolerance of 1e-5 because the float product need not be
            // exact.
            assertEquals(0.6F * sizes[i], entity.field_70131_O, 1e-5F, "size of " + amplifiers[i]);
            assertEquals(scales[i], PotionResizing.getScaleFactor(amplifiers[i]), "scale of " + amplifiers[i]);
        }
    }

    /**
     * The registry's actions must be exactly one potion brew, for resizing, and registering a
     * keep-inventory brew must return null. The cast requires every listed action to be a
     * BrewPotionEffect.
     */
    @Test
    void keepInventoryBrewIsNeverRegistered() {
        assertEquals(List.of(Witchery.Potions.RESIZING),
            WitcheryBrewRegistry.INSTANCE.getActions().stream().map(action -> ((BrewPotionEffect) action).potion).toList());
        assertNull(WitcheryBrewRegistry.INSTANCE.register(new BrewPotionEffect(Witchery.Potions.KEEP_INVENTORY)));
    }

    /**
     * Each call makes a distinct player with a random UUID on the test's world, so two calls with
     * the same name give two entities, which the bauble test relies on.
     */
    private EntityPlayerMP player(String name) {
        return new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), name));
    }

    /** Shift-clicks a stack in the container's last slot; the stack sizes of all slots after. */
    private static List<Integer> shiftClick(Container container, ItemStack stack) {
        // The clicked slot is always the last one, so callers append the source slot after the
        // target slots.
        Slot clicked = container.field_75151_b.get(container.field_75151_b.size() - 1);
        clicked.func_75215_d(stack);
        // func_82846_b gets a null player, so only shift-click paths that do not use the player
        // can be checked this way.
        container.func_82846_b(null, container.field_75151_b.size() - 1);
        // Empty slots count as 0 so the list has exactly one entry per slot.
        return container.field_75151_b.stream().map(slot -> slot.func_75216_d() ? slot.func_75211_c().field_77994_a : 0).toList();
    }

    /**
     * The click targets (x, 0, 0) with face 1, in the player's own world. Forge's post returns
     * true when the event was canceled.
     */
    private static boolean rightClick(EntityPlayer player, int x) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, 0, 0, 1,
            player.field_70170_p));
    }

    /**
     * Builds a book with the enchantment at level 1, keyed by the enchantment's field_77352_x. It
     * then asks whether slot 0 of a ContainerAdvTool, built on an inventory for the tool's stack,
     * accepts that book.
     */
    static boolean enchantSlotTakes(Item tool, Enchantment enchantment) {
        ItemStack book = new ItemStack(Items.field_151134_bR);
        EnchantmentHelper.func_82782_a(Map.of(enchantment.field_77352_x, 1), book);
        return new ContainerAdvTool(new InventoryTool(new ItemStack(tool))).field_75151_b.get(0).func_75214_a(book);
    }

    /** A bauble that records who equips it. */
    public static class Ring extends Item implements IBauble {
        /**
         * The test's own list, so it can read the calls after they happen.
         */
        private final List<String> calls;

        Ring(List<String> calls) {
            this.calls = calls;
        }

        @Override
        public void onEquipped(ItemStack stack, EntityLivingBase player) {
            calls.add("equipped by " + ((EntityPlayer) player).func_70005_c_());
        }

        @Override
        public void onUnequipped(ItemStack stack, EntityLivingBase player) {
            calls.add("unequipped by " + ((EntityPlayer) player).func_70005_c_());
        }

        /**
         * Logs and always allows, so the absence of an "asked by" entry shows canEquip was not
         * called.
         */
        @Override
        public boolean canEquip(ItemStack stack, EntityLivingBase player) {
            calls.add("asked by " + ((EntityPlayer) player).func_70005_c_());
            return true;
        }
    }

    /** A machine with three augment places. */
    public static class Machine extends TileCoFHBase implements IInventory, IAugmentable {
        /**
         * Three places; the augment test shrinks this to two to put a slot's place outside it.
         */
        ItemStack[] augments = new ItemStack[3];

        @Override
        public ItemStack[] getAugmentSlots() {
            return augments;
        }

        /**
         * The ordinary inventory is empty (size zero, reads null, writes dropped), so any item a
         * slot shows must come from the augment array.
         */
        @Override
        public int func_70302_i_() {
            return 0;
        }

        @Override
        public ItemStack func_70301_a(int slot) {
            return null;
        }

        @Override
        public void func_70299_a(int slot, ItemStack stack) {
        }
    }

    /** A Draconic tool whose own list takes no enchantment. */
    public static class Tool extends Item implements IInventoryTool {
        /**
         * Refusing every enchantment leaves the container's own rules as the only source of
         * acceptance.
         */
        @Override
        public boolean isEnchantValid(Enchantment enchantment) {
            return false;
        }
    }

    /** A Draconic armour piece whose own list takes no enchantment. */
    public static class ArmourTool extends ItemArmor implements IInventoryTool {
        /**
         * Same refusal as Tool, but as an ItemArmor subclass, so the test can tell armour from
         * tools.
         */
        @Override
        public boolean isEnchantValid(Enchantment enchantment) {
            return false;
        }
    }
}
