// Stand-in for Thaumcraft's ResearchManager: a plain stand-in reading and writing a research note's data in its tag.
package thaumcraft.common.lib.research;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ResearchManager {
    public static ResearchNoteData getData(ItemStack note) {
        if (note == null || !note.func_77942_o()) {
            return null;
        }
        ResearchNoteData data = new ResearchNoteData();
        data.copies = note.func_77978_p().func_74762_e("copies");
        return data;
    }

    public static void updateData(ItemStack note, ResearchNoteData data) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74768_a("copies", data.copies);
        note.func_77982_d(tag);
    }
}
