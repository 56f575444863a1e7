// Stand-in for Thaumcraft's ScanResult: a plain stand-in, what a thaumometer scan looked at.
package thaumcraft.api.research;

import net.minecraft.item.ItemStack;

public class ScanResult {
    public final ItemStack stack;

    public ScanResult(ItemStack stack) {
        this.stack = stack;
    }
}
