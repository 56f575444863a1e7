/*
 * Stops the shared tool-damage helper from acting on a Terra Shatterer stack when the wielder's
 * world is client-side. Every other item, and every server-side call, still reaches the original
 * damage logic.
 */
package su.ixneren.metafixes.mixins.late.client.botania.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.common.item.equipment.tool.ToolCommons;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

@Mixin(value = ToolCommons.class, remap = false)
public class MixinToolCommons {

    /*
    Skips damaging the Terra Shatterer on the client side.
     */
    @Inject(method = "damageItem", at = @At("HEAD"), cancellable = true)
    private static void fixMLB_435(ItemStack stack, int dmg, EntityLivingBase living, int manaUse, CallbackInfo ci) {
        // The world-side check runs first, so on the server the item is never looked up; living is
        // dereferenced without a check, so callers must pass a non-null entity.
        if (living.field_70170_p.field_72995_K && stack.func_77973_b() instanceof ItemTerraPick) ci.cancel();
    }
}
