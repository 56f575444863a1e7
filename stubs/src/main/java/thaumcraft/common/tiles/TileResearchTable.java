// Stand-in for Thaumcraft's TileResearchTable: a plain stand-in. Slot 1 holds a research note; duplicating it counts
// the copy in the note's data and hands the player a copy.
package thaumcraft.common.tiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import thaumcraft.api.TileThaumcraft;
import thaumcraft.common.lib.research.ResearchManager;
import thaumcraft.common.lib.research.ResearchNoteData;

public class TileResearchTable extends TileThaumcraft {
    public ItemStack[] contents = new ItemStack[2];

    public void duplicate(EntityPlayer player) {
        ResearchNoteData data = ResearchManager.getData(contents[1]);
        if (data == null) {
            return;
        }
        data.copies++;
        ResearchManager.updateData(contents[1], data);
        player.field_71071_by.func_70441_a(contents[1].func_77946_l());
        field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        func_70296_d();
    }
}
