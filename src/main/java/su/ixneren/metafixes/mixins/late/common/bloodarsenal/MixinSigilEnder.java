/*
 * Ends SigilEnder.onItemRightClick at its head whenever world.field_72995_K is true, so the
 * original body runs only when that flag is false.
 */
package su.ixneren.metafixes.mixins.late.common.bloodarsenal;

import com.arc.bloodarsenal.common.items.sigil.SigilEnder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = {SigilEnder.class})
public class MixinSigilEnder {

    // Skip the sigil's logic on the client side
    @Inject(
            method = {"onItemRightClick"},
            at = {@At("HEAD")},
            cancellable = true)
    private void fixMLB_730(
            ItemStack itemStack,
            World world,
            EntityPlayer player,
            CallbackInfoReturnable<ItemStack> cir) {
        // setReturnValue both cancels and supplies the result. Handing back itemStack itself
        // leaves the held stack as the same object with the same count.
        if (world.field_72995_K) cir.setReturnValue(itemStack);
    }
}
