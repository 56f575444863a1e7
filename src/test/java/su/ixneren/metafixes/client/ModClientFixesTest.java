/*
 * Runs on the Launch.classLoader copy of the class that InGame supplies, and checks client
 * behaviour of ProjectRed gate models, NEI panels and recipe tabs, the Tinkers' crafting station
 * overlay and Draconic Evolution particles and NEI config. Each test builds its own objects, but
 * several touch static state such as ItemPanels.bookmarkPanel, GameRegistry, API.hiddenItems and
 * the client world field of Minecraft. quad builds a four-vertex model whose U coordinates start
 * at a given offset. handler builds a recipe handler with a chosen tab name and ingredients.
 * assertBaked checks that at most one orientation slot of a model array is filled.
 */
package su.ixneren.metafixes.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codechicken.lib.render.CCModel;
import codechicken.lib.render.Vertex5;
import codechicken.lib.vec.Rectangle4i;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Translation;
import codechicken.lib.vec.Vector3;
import codechicken.nei.BookmarkPanel;
import codechicken.nei.ItemPanels;
import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.api.ShortcutInputHandler;
import codechicken.nei.guihook.GuiContainerManager;
import codechicken.nei.recipe.GuiRecipeTab;
import codechicken.nei.recipe.IRecipeHandler;
import codechicken.nei.recipe.Recipe;
import codechicken.nei.recipe.RecipeHandlerRef;
import codechicken.nei.recipe.StackInfo;
import codechicken.nei.util.NBTJson;

import com.brandon3055.draconicevolution.client.handler.ParticleHandler;
import com.brandon3055.draconicevolution.common.ModItems;
import com.brandon3055.draconicevolution.integration.nei.NEIDraconicevolutionConfig;
import com.google.gson.JsonNull;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import mrtjp.projectred.integration.BundledCableModel;
import mrtjp.projectred.integration.CellBottomWireModel;
import mrtjp.projectred.integration.CellTopWireModel;
import mrtjp.projectred.integration.MultiComponentModel;
import mrtjp.projectred.integration.SigLightPanelModel;
import mrtjp.projectred.integration.SignalBarModel;
import mrtjp.projectred.integration.SingleComponentModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import scala.Predef;

import su.ixneren.metafixes.testing.InGame;

import tconstruct.plugins.nei.CraftingStationOverlayHandler;
import tconstruct.tools.inventory.CraftingStationContainer;

/** ProjectRed gate models, NEI, Tinkers' crafting station and Draconic Evolution on the client. */
@ExtendWith(InGame.class)
class ModClientFixesTest {
    /**
     * Passed as the second constructor argument of every gate model, so that models built from
     * equal quads count as equal geometry.
     */
    private static final Vector3 ORIGIN = new Vector3(0, 0, 0);
    /**
     * Render transformation for every renderModel call; the assertions only look at which slots
     * were baked, not at translated coordinates.
     */
    private static final Transformation AT_BLOCK = new Translation(new Vector3(1, 2, 3));

    @Test
    void gateModelsBakeAnOrientationOnItsFirstRenderAndShareEqualGeometry() {
        // Before any render, every orientation slot of every array is null, which the first
        // assertBaked pass with -1 checks.
        SingleComponentModel single = new SingleComponentModel(quad(0), ORIGIN);
        CellTopWireModel top = new CellTopWireModel(quad(0), ORIGIN);
        CellBottomWireModel bottom = new CellBottomWireModel(quad(0.25), ORIGIN);
        SignalBarModel bar = new SignalBarModel(quad(0.25), ORIGIN);
        SigLightPanelModel panel = new SigLightPanelModel(ORIGIN, true);
        BundledCableModel cable = new BundledCableModel(quad(0), ORIGIN);
        // The arrays are fetched once, so the checks after rendering expect renderModel to fill
        // these same arrays in place rather than replace them.
        List<CCModel[]> all = List.of(single.models(), top.top(), bottom.bottom(), bar.models(), panel.models(), panel.modelsSI(), cable.models());
        all.forEach(slots -> assertBaked(slots, -1));
        assertTrue(Arrays.stream(panel.lights()).allMatch(Objects::nonNull), "the panel's first loop still runs");

        single.renderModel(AT_BLOCK, 5);
        top.renderModel(AT_BLOCK, 5);
        bottom.renderModel(AT_BLOCK, 5);
        // The bar is rendered with 29, yet the next check expects its slot 5 to be filled, so the
        // bar maps that orientation onto slot 5.
        bar.renderModel(AT_BLOCK, 29);
        panel.renderModel(AT_BLOCK, 5);
        cable.renderModel(AT_BLOCK, 5);
        all.forEach(slots -> assertBaked(slots, 5));
        // quad(0) puts the first vertex at u 0; the baked cable vertex must read 0.5, so the UV
        // shift has to apply to the baked copy.
        assertEquals(0.5, cable.models()[5].verts[0].uv.u, "the cable's UV step ran after the bake");

        // A second render of an already baked orientation must keep the cached model rather than
        // bake a new one.
        CCModel baked = single.models()[5];
        single.renderModel(AT_BLOCK, 5);
        assertSame(baked, single.models()[5]);
        // single and top were both built from quad(0) at ORIGIN, so their baked orientation 5 is
        // expected to be one shared object.
        assertSame(baked, top.top()[5], "equal geometry of two gates is one instance");
        // A fresh model with the same geometry also reuses that instance, so the sharing is not
        // tied to one model object.
        SingleComponentModel other = new SingleComponentModel(quad(0), ORIGIN);
        other.renderModel(AT_BLOCK, 5);
        assertSame(baked, other.models()[5]);

        // wrapRefArray turns the Java array into the Scala sequence the constructor takes, and
        // state_$eq is the Scala setter for state. With state 1 and orientation 4, only part 1
        // gets slot 4; parts 0 and 2 stay unbaked.
        MultiComponentModel multi = new MultiComponentModel(Predef.wrapRefArray(new CCModel[] {quad(0), quad(0.25), quad(0.5)}), ORIGIN);
        multi.state_$eq(1);
        multi.renderModel(AT_BLOCK, 4);
        for (int state = 0; state < 3; state++) {
            assertBaked(multi.models()[state], state == 1 ? 4 : -1);
        }
    }

    @Test
    void neiNullCasesGiveTheirSafeAnswers() {
        // A client instance exists before renderObjects runs; the call completing without an
        // exception is the check.
        new Minecraft();
        new GuiContainerManager().renderObjects(0, 0);
        assertSame(JsonNull.INSTANCE, NBTJson.toJsonObject(null));
        BookmarkPanel panel = new BookmarkPanel();
        // A stack with a null item must be rejected and leave the panel empty, and an empty panel
        // must give all-zero bounds.
        assertFalse(panel.addItem(new ItemStack(null, 1), null, 0));
        assertTrue(panel.items.isEmpty());
        Rectangle4i bounds = panel.calculateBounds();
        assertEquals(List.of(0, 0, 0, 0), List.of(bounds.x, bounds.y, bounds.w, bounds.h));
        // Null input gives null NBT, and a null stack never equals a real one.
        assertNull(StackInfo.itemStackToNBT(null, true));
        assertFalse(StackInfo.equalItemAndNBT(null, new ItemStack(new Item(), 1), true));
    }

    @Test
    void thaumcraftNeiPluginItemsAreNotSavedToBookmarks() {
        // Only the item registered under the mod id ThaumcraftNEIPlugin is refused. The "metals"
        // item is then accepted into the shared bookmark panel, which the test expects to start
        // empty.
        Item aspect = GameRegistry.registerItem(new Item(), "Aspect", "ThaumcraftNEIPlugin");
        Item ingot = GameRegistry.registerItem(new Item(), "ingot", "metals");
        assertFalse(ShortcutInputHandler.saveRecipeInBookmark(new ItemStack(aspect, 1), true, false));
        assertTrue(ItemPanels.bookmarkPanel.items.isEmpty());
        assertTrue(ShortcutInputHandler.saveRecipeInBookmark(new ItemStack(ingot, 1), true, false));
        assertEquals(1, ItemPanels.bookmarkPanel.items.size());
    }

    @Test
    void recipeReferencesAreForgottenWhenTheClientWorldUnloads() {
        Recipe.RecipeId recipe = new Recipe.RecipeId(new NBTTagCompound());
        // The same RecipeId gives the same cached reference until Main.main has run; the test
        // relies on that run unloading the client world and dropping the cache.
        RecipeHandlerRef reference = RecipeHandlerRef.of(recipe);
        assertSame(reference, RecipeHandlerRef.of(recipe));
        Main.main(new String[0]);
        assertNotSame(reference, RecipeHandlerRef.of(recipe));
    }

    @Test
    void recipeTabTooltipsShowTheWholeNameOrQuestionMarks() {
        List<String> tooltip = new ArrayList<>();
        // All three tabs append to one list in order: null and the empty name each give "??", and
        // a real name appears in full.
        for (String name : new String[] {null, "", "Crafting"}) {
            new GuiRecipeTab(handler(name)).addTooltips(tooltip);
        }
        assertEquals(List.of("??", "??", "Crafting"), tooltip);
    }

    @Test
    void craftingStationTransferFollowsTheStationsGrid() {
        Item ingot = new Item();
        // The ingredient sits at (25, 6). Container (40, 20) gives offsets (40-25, 20-6) = (15,
        // 14), and container (30, 17) gives (5, 11), so the offset is the station grid origin
        // minus the ingredient position.
        IRecipeHandler recipe = handler("Crafting", new PositionedStack(new ItemStack(ingot, 1), 25, 6));
        CraftingStationOverlayHandler overlay = new CraftingStationOverlayHandler();
        GuiContainer gui = new GuiContainer();
        gui.field_147002_h = new CraftingStationContainer(40, 20);
        // The last argument, 2, ends up as the stack size in slot 1.
        assertEquals(1, overlay.transferRecipe(gui, recipe, 0, 2));
        assertEquals(List.of(15, 14), List.of(overlay.offsetx, overlay.offsety));
        assertSame(ingot, gui.field_147002_h.func_75139_a(1).func_75211_c().func_77973_b());
        assertEquals(2, gui.field_147002_h.func_75139_a(1).func_75211_c().field_77994_a);

        gui.field_147002_h = new CraftingStationContainer(30, 17);
        assertEquals(1, overlay.transferRecipe(gui, recipe, 0, 1));
        assertEquals(List.of(5, 11), List.of(overlay.offsetx, overlay.offsety));
    }

    @Test
    void draconicParticlesGoToTheCurrentClientWorld() throws Exception {
        Minecraft minecraft = new Minecraft();
        WorldClient loadedIn = new WorldClient();
        minecraft.field_71441_e = loadedIn;
        // Initializes ParticleHandler while loadedIn is the client world, so the checks below show
        // that it reads the world at each spawn, not the one present at class init.
        Class.forName(ParticleHandler.class.getName(), true, ParticleHandler.class.getClassLoader());
        WorldClient current = new WorldClient();
        minecraft.field_71441_e = current;
        assertSame(current, ParticleHandler.spawnParticle("spark", 0, 0, 0).field_70170_p);
        // Even a particle created in loadedIn is expected to come back attached to the current
        // world.
        assertSame(current, ParticleHandler.spawnCustomParticle(new EntityFX(loadedIn)).field_70170_p);
        // With no client world, both spawn methods must return null.
        minecraft.field_71441_e = null;
        assertNull(ParticleHandler.spawnParticle("spark", 0, 0, 0));
        assertNull(ParticleHandler.spawnCustomParticle(new EntityFX(loadedIn)));
    }

    @Test
    void dezilsMarshmallowIsNoLongerHiddenInNei() {
        // Loading the NEI config must hide debugger but not dezilsMarshmallow.
        new NEIDraconicevolutionConfig().loadConfig();
        List<Item> hidden = API.hiddenItems.stream().map(ItemStack::func_77973_b).toList();
        assertFalse(hidden.contains(ModItems.dezilsMarshmallow));
        assertTrue(hidden.contains(ModItems.debugger));
    }

    private static CCModel quad(double u) {
        // The four vertices span the unit square at y 0, with U running from u to u+0.25 and V
        // from 0 to 1.
        return new CCModel(7, new Vertex5(0, 0, 0, u, 0), new Vertex5(0, 0, 1, u, 1), new Vertex5(1, 0, 1, u + 0.25, 1),
            new Vertex5(1, 0, 0, u + 0.25, 0));
    }

    /** Only the given orientation (none for -1) is baked. */
    private static void assertBaked(CCModel[] slots, int orientation) {
        for (int slot = 0; slot < slots.length; slot++) {
            // A slot must be non-null exactly when its index equals orientation; -1 matches no
            // index, so with -1 every slot must be null.
            assertEquals(slot == orientation, slots[slot] != null, "orientation " + slot);
        }
    }

    private static IRecipeHandler handler(String tabName, PositionedStack... ingredients) {
        // Only the tab name and ingredients are implemented; getIngredientStacks ignores the
        // recipe index and returns the same stacks for any index.
        return new IRecipeHandler() {
            @Override
            public String getRecipeTabName() {
                return tabName;
            }

            @Override
            public List<PositionedStack> getIngredientStacks(int recipe) {
                return List.of(ingredients);
            }
        };
    }
}
