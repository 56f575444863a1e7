// Stand-in for Botanical Machinery's BaseContainer (SRG names): a plain stand-in. The machine's slots come first, the
// player's after them; a shift-click moves a stack from one part into the other.
package de.melanx.botanicalmachinery.api.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class BaseContainer extends Container {
    private final int machineSlots;

    public BaseContainer(int machineSlots) {
        this.machineSlots = machineSlots;
    }

    /** transferStackInSlot */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        ItemStack stack = slot.func_75211_c();
        boolean fromMachine = index < machineSlots;
        if (stack == null || !func_75135_a(stack, fromMachine ? machineSlots : 0, fromMachine ? field_75151_b.size() : machineSlots, fromMachine)) {
            return null;
        }
        slot.func_75215_d(stack.field_77994_a > 0 ? stack : null);
        return stack;
    }
}
