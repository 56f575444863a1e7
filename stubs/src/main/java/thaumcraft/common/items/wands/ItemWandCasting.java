// Stand-in for Thaumcraft's ItemWandCasting: a plain stand-in. A wand keeps its cap's tag and its vis in its stack's
// tag; what a spell costs is scaled by the cap.
package thaumcraft.common.items.wands;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.wands.WandCap;

public class ItemWandCasting extends Item {
    public WandCap getCap(ItemStack stack) {
        return WandCap.caps.get(tag(stack).func_74779_i("cap"));
    }

    public void setCap(ItemStack stack, WandCap cap) {
        tag(stack).func_74778_a("cap", cap.getTag());
    }

    public float getConsumptionModifier(ItemStack stack, EntityPlayer player, String aspect, boolean crafting) {
        return getCap(stack).getBaseCostModifier();
    }

    public int getVis(ItemStack stack, String aspect) {
        return tag(stack).func_74762_e(aspect);
    }

    public void storeVis(ItemStack stack, String aspect, int amount) {
        tag(stack).func_74768_a(aspect, amount);
    }

    /** Whether the wand holds the vis (scaled by its cap); when doit, takes it. */
    public boolean consumeAllVis(ItemStack stack, EntityPlayer player, AspectList aspects, boolean doit, boolean crafting) {
        for (String aspect : aspects.getAspects()) {
            if (getVis(stack, aspect) < cost(stack, player, aspects, aspect, crafting)) {
                return false;
            }
        }
        for (String aspect : doit ? aspects.getAspects() : new String[0]) {
            storeVis(stack, aspect, getVis(stack, aspect) - cost(stack, player, aspects, aspect, crafting));
        }
        return true;
    }

    private int cost(ItemStack stack, EntityPlayer player, AspectList aspects, String aspect, boolean crafting) {
        return (int) (aspects.getAmount(aspect) * getConsumptionModifier(stack, player, aspect, crafting));
    }

    private static NBTTagCompound tag(ItemStack stack) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }
}
