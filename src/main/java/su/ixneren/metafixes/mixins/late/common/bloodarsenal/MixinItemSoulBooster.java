/*
 * Cancels ItemSoulBooster.onUpdate for an EntityPlayerMP whose func_70005_c_ differs from the name
 * stored under the ownerName NBT key. Any other entity, or a stack with no owner entry, lets the
 * original update run.
 */
package su.ixneren.metafixes.mixins.late.common.bloodarsenal;

import com.arc.bloodarsenal.common.items.ItemSoulBooster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.lib.utils.ItemNBTUtils;

@Mixin(ItemSoulBooster.class)
public class MixinItemSoulBooster {

    @Inject(
            method = {"onUpdate"},
            at = {@At("HEAD")},
            cancellable = true)
    private void fixMLB_828(
            ItemStack itemStack,
            World world,
            Entity entity,
            int slot,
            boolean selected,
            CallbackInfo ci) {
        // Holders that are not EntityPlayerMP skip this block, so the original onUpdate proceeds
        // for them.
        if (entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            String ownerName = ItemNBTUtils.getString(itemStack, "ownerName", null);
            // An unbound stack is not restricted, so returning without cancel lets any player's
            // update run. The equals check is case-sensitive, so a name differing only in letter
            // case still cancels.
            if (ownerName == null) return;
            // Only the bound owner gets the item's update effects
            if (!ownerName.equals(player.func_70005_c_())) ci.cancel();
        }
    }
}
