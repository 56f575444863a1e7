// Stand-in for NEI's Recipe: a plain stand-in, only the id that names a recipe by its result.
package codechicken.nei.recipe;

import net.minecraft.nbt.NBTTagCompound;

public class Recipe {
    public static class RecipeId {
        public final NBTTagCompound result;

        public RecipeId(NBTTagCompound result) {
            this.result = result;
        }
    }
}
