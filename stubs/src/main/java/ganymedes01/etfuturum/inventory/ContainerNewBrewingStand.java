// Stand-in for Et Futurum's ContainerNewBrewingStand (SRG names): a plain stand-in. The first five slots are the
// stand's: three bottle slots (one potion or glass bottle each), the ingredient slot and the fuel slot; the player's
// follow. A shift-click sends a player's potion or bottle to the bottle slots and anything else to the ingredient
// slot, and a stand's stack back to the player.
package ganymedes01.etfuturum.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerNewBrewingStand extends Container {
    public ContainerNewBrewingStand() {
        for (int i = 0; i < 5; i++) {
            func_75146_a(i < 3 ? new BottleSlot() : new Slot());
        }
    }

    /** transferStackInSlot */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        ItemStack stack = slot.func_75211_c();
        boolean merged;
        if (stack == null) {
            return null;
        } else if (index < 5) {
            merged = func_75135_a(stack, 5, field_75151_b.size(), true);
        } else {
            merged = BottleSlot.holds(stack) ? func_75135_a(stack, 0, 3, false) : func_75135_a(stack, 3, 4, false);
        }
        if (stack.field_77994_a == 0) {
            slot.func_75215_d(null);
        }
        return merged ? stack : null;
    }

    private static class BottleSlot extends Slot {
        static boolean holds(ItemStack stack) {
            return stack.func_77973_b() == Items.field_151068_bn || stack.func_77973_b() == Items.field_151069_bo;
        }

        @Override
        public boolean func_75214_a(ItemStack stack) {
            return holds(stack);
        }

        @Override
        public int func_75219_a() {
            return 1;
        }
    }
}
