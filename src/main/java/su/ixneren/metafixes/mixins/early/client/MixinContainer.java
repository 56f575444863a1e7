/*
 * Overwrites two Container methods that write stacks into slots by index. Each checks the index
 * against the size of the shadowed slot list field_75151_b before any slot is fetched with
 * func_75139_a.
 */
package su.ixneren.metafixes.mixins.early.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Container.class)
public abstract class MixinContainer {

    @Shadow
    public List<Slot> field_75151_b;

    // Ignores slot indices outside the container instead of throwing.
    @Overwrite
    public void func_75141_a(int slotIndex, ItemStack stack) {
        // Both ends are checked. With 45 slots, an index of -1 or 45 leaves every slot untouched
        // and returns normally.
        if (slotIndex >= 0 && slotIndex < this.field_75151_b.size()) {
            func_75139_a(slotIndex).func_75215_d(stack);
        }
    }

    // Only fills as many slots as both the array and the container have.
    @SideOnly(Side.CLIENT)
    @Overwrite
    public void func_75131_a(ItemStack[] stacks) {
        // With a 10-element array and 45 slots, slots 0 to 9 are written and slots 10 to 44 keep
        // their stacks. A 50-element array writes all 45 slots, and its last 5 stacks are not
        // used.
        int limit = Math.min(stacks.length, this.field_75151_b.size());
        for (int i = 0; i < limit; ++i) {
            this.func_75139_a(i).func_75215_d(stacks[i]);
        }
    }

    @Shadow
    public abstract Slot func_75139_a(int slotIndex);
}
