// Stand-in for Chisel's TileEntityAutoChisel: a plain stand-in. getItemForRendering hands out the item entity that the
// chisel's renderer draws, made once and kept in a static field.
package team.chisel.block.tileentity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.tileentity.TileEntity;

public class TileEntityAutoChisel extends TileEntity {
    private static EntityItem ghostItem;

    public EntityItem getItemForRendering() {
        if (ghostItem == null) {
            ghostItem = new EntityItem(field_145850_b);
        }
        return ghostItem;
    }
}
