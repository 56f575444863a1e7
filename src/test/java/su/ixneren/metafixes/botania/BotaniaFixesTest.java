/*
 * Drives each Botania patch through the game or Botania call it changes, then inspects Botania's
 * static state or the object involved. Several tests share static collections such as
 * RedStringRenderer.redStringTiles and the FXWisp and FXSparkle render queues. The tests fill
 * these and then expect a world change or one frame to empty them. The helpers tile and
 * queueParticles put tile entities and particles into a given world. Gaia gives a boss whose bar
 * shader callback captures the entity, and ManaTablet gives an item that shows a mana bar in its
 * tooltip.
 */
package su.ixneren.metafixes.botania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.recipe.TemplateRecipeHandler;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderWither;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import su.ixneren.metafixes.testing.InGame;

import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.api.internal.ShaderCallback;
import vazkii.botania.api.lexicon.multiblock.Multiblock;
import vazkii.botania.api.mana.BurstProperties;
import vazkii.botania.api.mana.IManaTooltipDisplay;
import vazkii.botania.client.core.handler.BossBarHandler;
import vazkii.botania.client.core.handler.MultiblockRenderHandler;
import vazkii.botania.client.core.handler.RedStringRenderer;
import vazkii.botania.client.core.handler.TooltipAdditionDisplayHandler;
import vazkii.botania.client.fx.FXSparkle;
import vazkii.botania.client.fx.FXWisp;
import vazkii.botania.client.integration.nei.recipe.RecipeHandlerBrewery;
import vazkii.botania.client.integration.nei.recipe.RecipeHandlerElvenTrade;
import vazkii.botania.client.integration.nei.recipe.RecipeHandlerManaPool;
import vazkii.botania.client.integration.nei.recipe.RecipeHandlerPetalApothecary;
import vazkii.botania.client.integration.nei.recipe.RecipeHandlerPureDaisy;
import vazkii.botania.client.render.entity.RenderPinkWither;
import vazkii.botania.client.render.tile.RenderTileBrewery;
import vazkii.botania.client.render.tile.RenderTileCorporeaCrystalCube;
import vazkii.botania.client.render.tile.RenderTileEnchanter;
import vazkii.botania.common.block.BlockSpecialFlower;
import vazkii.botania.common.block.tile.TileBrewery;
import vazkii.botania.common.block.tile.TileSpecialFlower;
import vazkii.botania.common.core.handler.ManaNetworkHandler;
import vazkii.botania.common.entity.EntityBabylonWeapon;
import vazkii.botania.common.integration.coloredlights.LightHelper;
import vazkii.botania.common.item.equipment.tool.ToolCommons;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;
import vazkii.botania.common.item.lens.LensPower;

/** Botania's fixes on the client start, with Botania and NEI installed. */
@ExtendWith(InGame.class)
class BotaniaFixesTest {

    @Test
    void clientWorldUnloadDropsBotaniasReferencesToIt() {
        Minecraft mc = new Minecraft();
        WorldClient world = new WorldClient();
        WorldClient next = new WorldClient();
        // func_71353_a switches the client world; this first call loads world so that the later
        // call with next unloads it.
        mc.func_71353_a(world, "");
        TileEntity here = tile(world, new TileEntity());
        // The tile and, further down, the corrupt sparkle both belong to next and act as controls:
        // only what is tied to the unloaded world may be dropped.
        TileEntity there = tile(next, new TileEntity());
        RedStringRenderer.redStringTiles.addAll(List.of(here, there));
        queueParticles(world);
        FXSparkle elsewhere = new FXSparkle(next);
        FXSparkle.queuedCorruptRenders.add(elsewhere);
        ManaNetworkHandler.instance.manaPools.put(world, new ArrayList<>());
        ManaNetworkHandler.instance.manaCollectors.put(world, new ArrayList<>());
        // The boss lives in the world about to be unloaded, so BossBarHandler must let go of it.
        BossBarHandler.currentBoss = new Gaia(world);

        // Switching to next unloads world, which must purge its tiles, particles, mana network
        // entries and boss while next's entries stay.
        mc.func_71353_a(next, "");
        assertFalse(RedStringRenderer.redStringTiles.contains(here));
        assertTrue(RedStringRenderer.redStringTiles.contains(there));
        // Searches all four particle queues for any particle whose world field still points at the
        // unloaded world.
        assertTrue(Stream.of(FXWisp.queuedRenders, FXWisp.queuedDepthIgnoringRenders, FXSparkle.queuedRenders, FXSparkle.queuedCorruptRenders)
            .flatMap(Collection::stream).noneMatch(particle -> particle.field_70170_p == world));
        assertTrue(FXSparkle.queuedCorruptRenders.contains(elsewhere));
        assertFalse(ManaNetworkHandler.instance.manaPools.containsKey(world) || ManaNetworkHandler.instance.manaCollectors.containsKey(world));
        assertNull(BossBarHandler.currentBoss);
    }

    @Test
    void eachRenderReleasesWhatItHeld() {
        Minecraft mc = new Minecraft();
        WorldClient world = new WorldClient();
        mc.func_71353_a(world, "");
        RedStringRenderer.redStringTiles.add(tile(world, new TileEntity()));
        queueParticles(world);
        FXSparkle.queuedCorruptRenders.add(new FXSparkle(world));
        MultiblockRenderHandler.currentMultiblock = new Multiblock();
        // func_71411_J runs one frame; after it the red string list and every particle queue must
        // be empty, and the multiblock renderer's block access must hold no world.
        mc.func_71411_J();
        assertTrue(RedStringRenderer.redStringTiles.isEmpty());
        assertTrue(FXWisp.queuedRenders.isEmpty() && FXWisp.queuedDepthIgnoringRenders.isEmpty());
        assertTrue(FXSparkle.queuedRenders.isEmpty() && FXSparkle.queuedCorruptRenders.isEmpty());
        assertNull(MultiblockRenderHandler.blockAccess.originalBlockAccess);
        // Drawing a multiblock on a page must not leave that multiblock in the shared block access
        // afterwards.
        MultiblockRenderHandler.renderMultiblockOnPage(new Multiblock());
        assertNull(MultiblockRenderHandler.blockAccess.multiblock);

        // Each tile renderer keeps something while drawing: the brewery itself, the crystal cube's
        // entity world, the enchanter's item world. After one draw call each must be null again,
        // so no world outlives the frame.
        RenderTileBrewery brewery = new RenderTileBrewery();
        brewery.func_147500_a(tile(world, new TileBrewery()), 0, 0, 0, 0F);
        assertNull(brewery.brewery);
        RenderTileCorporeaCrystalCube cube = new RenderTileCorporeaCrystalCube();
        cube.func_147500_a(tile(world, new TileEntity()), 0, 0, 0, 0F);
        assertNull(cube.entity.field_70170_p);
        RenderTileEnchanter enchanter = new RenderTileEnchanter();
        enchanter.func_147500_a(tile(world, new TileEntity()), 0, 0, 0, 0F);
        assertNull(enchanter.item.field_70170_p);

        // Gaia's callback captures the boss, so drawBar must clear barCallback's callback once the
        // bar is drawn.
        BossBarHandler.currentBoss = new Gaia(world);
        BossBarHandler.drawBar();
        assertNull(BossBarHandler.barCallback.callback);
    }

    @Test
    void manaBarFitsTheNeiTooltip() {
        Minecraft mc = new Minecraft();
        mc.func_71353_a(new WorldClient(), "");
        GuiContainer gui = new GuiContainer();
        // This field caps the bar's width: at 427 the full 55 measured pixels fit, and at 100 the
        // bar is cut to 30.
        gui.field_146294_l = 427;
        gui.field_147006_u = new Slot();
        // The GUI's slot holds a ManaTablet stack, an IManaTooltipDisplay item, which is what
        // makes the handler draw a mana bar.
        gui.field_147006_u.func_75215_d(new ItemStack(new ManaTablet(), 1));
        mc.func_147108_a(gui);
        List<String> tooltip = List.of("&bMana Tablet");

        // Without NEI's box the line is measured in the handler's minecraft_rus (11 glyphs of 5; the game font's 6 would
        // give 66), colour code left out, and capped by the screen.
        TooltipAdditionDisplayHandler.render(tooltip, 100, 100);
        assertEquals(108, TooltipAdditionDisplayHandler.manaBarX);
        assertEquals(55, TooltipAdditionDisplayHandler.manaBarWidth);
        gui.field_146294_l = 100;
        TooltipAdditionDisplayHandler.render(tooltip, 100, 100);
        assertEquals(30, TooltipAdditionDisplayHandler.manaBarWidth);
        // NEI's box is 4 pixels wider than the text (13 glyphs of 6) on each side; the bar fits inside it.
        GuiDraw.drawMultilineTip(mc.field_71466_p, 112, 88, tooltip, 0, 0, 0, 0);
        TooltipAdditionDisplayHandler.render(tooltip, 100, 100);
        assertEquals(109, TooltipAdditionDisplayHandler.manaBarX);
        assertEquals(84, TooltipAdditionDisplayHandler.manaBarWidth);

        // A frame, opening a GUI and unloading the world each forget the box.
        for (Runnable clear : List.<Runnable>of(mc::func_71411_J, () -> mc.func_147108_a(gui), () -> mc.func_71353_a(null, ""))) {
            GuiDraw.drawMultilineTip(mc.field_71466_p, 112, 88, tooltip, 0, 0, 0, 0);
            clear.run();
            // After each of the three clearing calls the bar falls back to x 108, the position
            // measured without NEI's box.
            TooltipAdditionDisplayHandler.render(tooltip, 100, 100);
            assertEquals(108, TooltipAdditionDisplayHandler.manaBarX);
        }
    }

    @Test
    void specialFlowerLightNeedsNoFlowerTile() {
        WorldClient world = new WorldClient();
        world.func_72921_c(1, 2, 3, 5, 2);
        BlockSpecialFlower block = new BlockSpecialFlower();
        // With no tile at 1, 2, 3, and then with a TileSpecialFlower whose lightValue is still 0,
        // the second part of the packed colour stays 0; only setting lightValue to 7 changes it.
        assertEquals(LightHelper.getPackedColor(5, 0), block.getLightValue(world, 1, 2, 3));
        TileSpecialFlower flower = tile(world, new TileSpecialFlower());
        assertEquals(LightHelper.getPackedColor(5, 0), block.getLightValue(world, 1, 2, 3));
        flower.lightValue = 7;
        assertEquals(LightHelper.getPackedColor(5, 7), block.getLightValue(world, 1, 2, 3));
    }

    @Test
    void pinkWitherShowsNoBossBar() {
        WorldClient world = new WorldClient();
        // The plain wither render first sets field_82826_b to 100; the pink wither render must
        // then set it to -1 and leave field_82825_d false, so no bar state from the first render
        // remains.
        new RenderWither().func_76986_a(new EntityWither(world), 0, 0, 0, 0F, 0F);
        assertEquals(100, BossStatus.field_82826_b);
        new RenderPinkWither().func_76986_a(new EntityWither(world), 0, 0, 0, 0F, 0F);
        assertEquals(-1, BossStatus.field_82826_b);
        assertFalse(BossStatus.field_82825_d);
    }

    @Test
    void terraShattererIsNeitherUpdatedNorDamagedOnTheClient() {
        EntityClientPlayerMP player = new EntityClientPlayerMP(new WorldClient(), new GameProfile(UUID.randomUUID(), "Player"));
        ItemStack pick = new ItemStack(new ItemTerraPick(), 1);
        // Starts at damage 5: on the client player neither the item update func_77663_a nor
        // ToolCommons.damageItem may change it, while a plain item still takes the 1 damage.
        pick.func_77964_b(5);
        pick.func_77973_b().func_77663_a(pick, player.field_70170_p, player, 0, true);
        ToolCommons.damageItem(pick, 1, player, 100);
        assertEquals(5, pick.func_77960_j());
        ItemStack sword = new ItemStack(new Item(), 1);
        ToolCommons.damageItem(sword, 1, player, 100);
        assertEquals(1, sword.func_77960_j());

        // On a server player both calls act: the update lowers damage 5 to 4, then damageItem
        // raises it back to 5.
        EntityPlayerMP serverPlayer = new EntityPlayerMP(new WorldServer(), new GameProfile(UUID.randomUUID(), "Player"));
        pick.func_77973_b().func_77663_a(pick, serverPlayer.field_70170_p, serverPlayer, 0, true);
        assertEquals(4, pick.func_77960_j());
        ToolCommons.damageItem(pick, 1, serverPlayer, 100);
        assertEquals(5, pick.func_77960_j());
    }

    @Test
    void neiHandlersTellStacksApartByNbt() {
        Item item = new Item();
        ItemStack plain = new ItemStack(item, 1);
        ItemStack tagged = new ItemStack(item, 1);
        // Only tagged carries a compound, so the two stacks share item and count and differ only
        // in NBT.
        tagged.func_77982_d(new NBTTagCompound());
        tagged.func_77978_p().func_74757_a("enchanted", true);
        // The recipe lists are static, so recipes added through these throwaway instances are what
        // the fresh handlers below search.
        RecipeHandlerBrewery.recipes.add(new RecipeHandlerBrewery().new CachedBreweryRecipe(tagged, tagged));
        RecipeHandlerElvenTrade.recipes.add(new RecipeHandlerElvenTrade().new CachedElvenTradeRecipe(tagged, tagged));
        RecipeHandlerManaPool.recipes.add(new RecipeHandlerManaPool().new CachedManaPoolRecipe(tagged, tagged));
        RecipeHandlerPetalApothecary.recipes.add(new RecipeHandlerPetalApothecary().new CachedPetalApothecaryRecipe(tagged, tagged));
        RecipeHandlerPureDaisy.recipes.add(new RecipeHandlerPureDaisy().new CachedPureDaisyRecipe(tagged, tagged));
        for (TemplateRecipeHandler handler : List.of(new RecipeHandlerBrewery(), new RecipeHandlerElvenTrade(), new RecipeHandlerManaPool(),
                new RecipeHandlerPetalApothecary(), new RecipeHandlerPureDaisy())) {
            // Both lookups with the untagged stack must find nothing; the tagged usage lookup then
            // finds exactly the one cached recipe.
            handler.loadCraftingRecipes(plain);
            handler.loadUsageRecipes(plain);
            assertTrue(handler.arecipes.isEmpty(), handler.getClass().getSimpleName());
            handler.loadUsageRecipes(tagged);
            assertEquals(1, handler.arecipes.size());
        }
    }

    @Test
    void babylonWeaponDespawnsOnImpactExceptOnItsThrower() {
        WorldServer world = new WorldServer();
        EntityPlayerMP thrower = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Thrower"));
        EntityPlayerMP target = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Target"));
        EntityBabylonWeapon weapon = new EntityBabylonWeapon(world, thrower);
        // Hitting its own thrower leaves field_70128_L false; hitting the other player or a block
        // position sets it. Both players keep 20 health, so the impact deals no damage here.
        weapon.onImpact(new MovingObjectPosition(thrower));
        assertFalse(weapon.field_70128_L);
        weapon.onImpact(new MovingObjectPosition(target));
        assertTrue(weapon.field_70128_L);
        assertEquals(20F, thrower.func_110143_aJ());
        assertEquals(20F, target.func_110143_aJ());
        EntityBabylonWeapon missed = new EntityBabylonWeapon(world, thrower);
        missed.onImpact(new MovingObjectPosition(1, 2, 3, 1));
        assertTrue(missed.field_70128_L);
    }

    @Test
    void lensOfPowerSaturatesMaxMana() {
        BurstProperties props = new BurstProperties();
        // An increase from 1.5 billion would overflow int past Integer.MAX_VALUE (2,147,483,647),
        // so maxMana must end exactly at that cap instead of wrapping negative; loss 1 becomes 2
        // and motion 1 becomes 0.85. apply gets a null stack.
        props.maxMana = 1_500_000_000;
        props.motionModifier = 1F;
        props.manaLossPerTick = 1F;
        new LensPower().apply(null, props);
        assertEquals(Integer.MAX_VALUE, props.maxMana);
        assertEquals(0.85F, props.motionModifier);
        assertEquals(2F, props.manaLossPerTick);
    }

    /**
     * Places the tile at 1, 2, 3 in the given world and returns it typed as passed in, so callers
     * keep access to its own fields.
     */
    private static <T extends TileEntity> T tile(World world, T tile) {
        world.func_147455_a(1, 2, 3, tile);
        return tile;
    }

    private static void queueParticles(World world) {
        FXWisp.queuedRenders.add(new FXWisp(world));
        FXWisp.queuedDepthIgnoringRenders.add(new FXWisp(world));
        FXSparkle.queuedRenders.add(new FXSparkle(world));
    }

    static class Gaia extends EntityLivingBase implements IBotaniaBoss {
        Gaia(World world) {
            super(world);
        }

        @Override
        public ShaderCallback getBossBarShaderCallback() {
            // The callback reads the boss's health, so holding the callback keeps this entity and
            // its world reachable.
            return shader -> func_110143_aJ();
        }
    }

    /**
     * An item type implementing IManaTooltipDisplay, used as the slot's stack in the mana bar
     * test.
     */
    static class ManaTablet extends Item implements IManaTooltipDisplay {
    }
}
