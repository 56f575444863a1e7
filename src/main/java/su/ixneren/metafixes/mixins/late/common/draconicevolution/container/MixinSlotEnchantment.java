/*
 * Widens which enchantments Draconic Evolution's tool-enchantment slot accepts by wrapping the
 * isEnchantValid check inside isItemValid.
 */
package su.ixneren.metafixes.mixins.late.common.draconicevolution.container;

import com.brandon3055.draconicevolution.common.container.ContainerAdvTool;
import com.brandon3055.draconicevolution.common.utills.IInventoryTool;
import com.enderio.core.common.enchant.EnchantXPBoost;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import cpw.mods.fml.common.Loader;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemArmor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(ContainerAdvTool.SlotEnchantment.class)
public class MixinSlotEnchantment {

    // Outer container instance of the inner slot class, shadowed by its synthetic name
    @Shadow(remap = false)
    @Final
    ContainerAdvTool this$0;

    /**
     * Returns true if the tool's own check passes or the enchantment's canApply accepts the tool's
     * item stack. Otherwise it returns true only when endercore is loaded, the enchantment is an
     * EnchantXPBoost and the tool is not ItemArmor. For example, XP boost on a non-armor tool with
     * endercore present is accepted.
     */
    @WrapOperation(
            method = { "isItemValid" },
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/brandon3055/draconicevolution/common/utills/IInventoryTool;isEnchantValid(Lnet/minecraft/enchantment/Enchantment;)Z",
                    remap = false))
    private boolean fixMLB_835(IInventoryTool instance, Enchantment enchantment,
            Operation<Boolean> original) {
        if (!original.call(instance, enchantment) && !enchantment.func_92089_a(this$0.inventoryTool.inventoryItem)) {
            // The mod check comes first, so the EnchantXPBoost instanceof is only evaluated when
            // endercore is loaded.
            return Loader.isModLoaded("endercore") && enchantment instanceof EnchantXPBoost
                    && !(instance instanceof ItemArmor);
        }
        return true;
    }
}
