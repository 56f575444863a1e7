/*
 * Changes what happens after a research note is duplicated on the table. Right after
 * ResearchManager.updateData runs inside duplicate, a copy of the stack in slot 1 is given to the
 * player, or dropped if it cannot be added. The table's block is then marked for an update, the
 * tile is marked changed, and the rest of duplicate is skipped.
 */
package su.ixneren.metafixes.mixins.late.common.thaumcraft.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import thaumcraft.api.TileThaumcraft;
import thaumcraft.common.tiles.TileResearchTable;

/**
 * После обновления данных копия заметки из слота 1 отдаётся игроку (или выбрасывается,
 * если инвентарь полон), а остаток оригинального метода пропускается.
 */
@Mixin(value = TileResearchTable.class, remap = false)
public abstract class MixinTileResearchTable extends TileThaumcraft {

    @Shadow
    public ItemStack[] contents;

    /**
     * Shift AFTER places this code after updateData has written the note data, so the copies carry
     * the updated data.
     */
    @Inject(method = "duplicate", at = @At(value = "INVOKE", target = "Lthaumcraft/common/lib/research/ResearchManager;updateData(Lnet/minecraft/item/ItemStack;Lthaumcraft/common/lib/research/ResearchNoteData;)V", shift = At.Shift.AFTER), cancellable = true)
    public void onDuplicate(EntityPlayer player, CallbackInfo ci) {
        // func_77946_l copies the stack, so the player receives a separate stack rather than the
        // one in slot 1.
        if (!player.field_71071_by.func_70441_a(contents[1].func_77946_l())) {
            player.func_70099_a(this.contents[1].func_77946_l(), 0.0F);
        }

        // Marks the table's own coordinates for a block update so the change is sent out.
        this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
        this.func_70296_d();
        // Cancelling skips whatever the original duplicate method does after updateData.
        ci.cancel();
    }

}
