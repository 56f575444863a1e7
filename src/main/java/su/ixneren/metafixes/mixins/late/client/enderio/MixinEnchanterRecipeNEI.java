/*
 * Replaces the NEI enchanter entry's getIngredients so the ingredients cycle with the handler's
 * tick counter. The second ingredient's field_77994_a scales with a level derived from the same
 * cycle. The same input list is changed in place and returned on every call.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import codechicken.nei.PositionedStack;

import crazypants.enderio.machine.enchanter.EnchanterRecipe;
import crazypants.enderio.nei.EnchanterRecipeHandler;

import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = EnchanterRecipeHandler.EnchanterRecipeNEI.class, remap = false)
public abstract class MixinEnchanterRecipeNEI {

    @Final
    @Shadow
    EnchanterRecipeHandler this$0;

    @Final
    @Shadow
    private ArrayList<PositionedStack> input;

    @Shadow
    @Final
    private EnchanterRecipe recipe;

    @Overwrite
    public List<PositionedStack> getIngredients() {
        // Integer division moves the cycle on once per 20 cycleticks.
        int cycle = this$0.cycleticks / 20;

        ((EnchanterRecipeHandler.EnchanterRecipeNEI) (Object) this).getCycledIngredients(cycle, this.input);

        int maxLevel = recipe.getEnchantment().func_77325_b();
        if (maxLevel > 1) {
            // The level runs from 1 to maxLevel. For example, maxLevel 3 and cycle 7 give 7 % 3 +
            // 1 = 2, so the count becomes twice getItemsPerLevel().
            int level = (cycle % maxLevel) + 1;

            // input must hold at least two entries. When func_77325_b returns 1 or less, this
            // count is left as it was.
            this.input.get(1).item.field_77994_a = recipe.getItemsPerLevel() * level;
        }
        return this.input;
    }

}
