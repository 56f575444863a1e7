/*
 * Declares per-ItemStack methods: one stores three integer coordinates with a dimension string,
 * one returns a string, one appends lines to a list.
 */
package su.ixneren.metafixes.utils.interfaces.ttinkerer;

import java.util.List;

import net.minecraft.item.ItemStack;

import thaumcraft.codechicken.lib.vec.Vector3;

public interface IMetaWorldProvider {
    void metaMods$setValues(ItemStack stack, int x, int y, int z, String dim);
    String metaMods$getDim(ItemStack stack);
    void metaMods$addInfo(ItemStack stack, String dim, Vector3 vec, List<String> list, boolean isBlock);
}
