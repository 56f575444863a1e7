/*
 * Moves the ghost item used by getItemForRendering from one static field shared by all auto
 * chisels to a field on each tile entity. Every static read and write of ghostItem inside that
 * method is redirected to metafixes$ghostItem.
 */
package su.ixneren.metafixes.mixins.late.client.chisel;

import net.minecraft.entity.item.EntityItem;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import team.chisel.block.tileentity.TileEntityAutoChisel;

@Mixin(value = TileEntityAutoChisel.class, remap = false)
public class MixinTileEntityAutoChisel {

    // Per-instance replacement for the shared static ghost item
    @Unique
    private EntityItem metafixes$ghostItem;

    /**
     * On a given instance this returns null until getItemForRendering has first written to it,
     * whatever another chisel has stored.
     */
    @Redirect(method = "getItemForRendering", at = @At(value = "FIELD", target = "Lteam/chisel/block/tileentity/TileEntityAutoChisel;ghostItem:Lnet/minecraft/entity/item/EntityItem;", opcode = Opcodes.GETSTATIC))
    private EntityItem metafixes$getGhostItem() {
        return metafixes$ghostItem;
    }

    /**
     * Writes land only on this instance, so getItemForRendering no longer writes the static field.
     */
    @Redirect(method = "getItemForRendering", at = @At(value = "FIELD", target = "Lteam/chisel/block/tileentity/TileEntityAutoChisel;ghostItem:Lnet/minecraft/entity/item/EntityItem;", opcode = Opcodes.PUTSTATIC))
    private void metafixes$setGhostItem(EntityItem item) {
        metafixes$ghostItem = item;
    }
}
