// Stand-in for vanilla CraftingManager (SRG names): a plain stand-in holding the crafting recipes.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

public class CraftingManager {
    private static final CraftingManager field_77598_a = new CraftingManager();
    private final List<IRecipe> field_77597_b = new ArrayList<>();

    /** getInstance */
    public static CraftingManager func_77594_a() {
        return field_77598_a;
    }

    /** getRecipeList */
    public List<IRecipe> func_77592_b() {
        return field_77597_b;
    }
}
