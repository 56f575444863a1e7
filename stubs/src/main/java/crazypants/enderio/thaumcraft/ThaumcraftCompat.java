// Stand-in for EnderIO's ThaumcraftCompat: a plain stand-in. load() gives EnderIO's items the aspects Thaumcraft
// generates from their recipes.
package crazypants.enderio.thaumcraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.item.ItemStack;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.AspectList;

public class ThaumcraftCompat {
    /** EnderIO's items that get aspects, added as EnderIO makes them. */
    public static final List<ItemStack> ITEMS = new CopyOnWriteArrayList<>();

    public static void load() {
        for (ItemStack stack : ITEMS) {
            ThaumcraftApi.registerComplexObjectTag(stack, new AspectList());
        }
    }
}
