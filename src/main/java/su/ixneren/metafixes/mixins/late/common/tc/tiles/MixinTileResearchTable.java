/*
 * Takes over TileResearchTable.duplicate right after ResearchManager.updateData returns. A copy of
 * the stack in contents slot 1 goes into the player's inventory, or is dropped at the player if
 * the inventory refuses it. Then the block is marked for a client update, the tile is marked
 * dirty, and the rest of duplicate is cancelled.
 */
package su.ixneren.metafixes.mixins.late.common.tc.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import thaumcraft.api.TileThaumcraft;
import thaumcraft.common.tiles.TileResearchTable;

@Mixin(TileResearchTable.class)
public abstract class MixinTileResearchTable extends TileThaumcraft {
    @Shadow(remap = false) public ItemStack[] contents;

    @Inject(
            method = "duplicate",
            at = @At(value = "INVOKE",
                    target = "Lthaumcraft/common/lib/research/ResearchManager;updateData(Lnet/minecraft/item/ItemStack;Lthaumcraft/common/lib/research/ResearchNoteData;)V",
                    shift = At.Shift.AFTER),
            cancellable = true,
            remap = false
    )
    public void onDuplicate(EntityPlayer player, CallbackInfo ci) {
        // Copies are handed out so the table's own stack stays in slot 1.
        if (!player.field_71071_by.func_70441_a(this.contents[1].func_77946_l())) {
            player.func_70099_a(this.contents[1].func_77946_l(), 0.0F);
        }
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        this.func_70296_d();
        ci.cancel();
    }
}
