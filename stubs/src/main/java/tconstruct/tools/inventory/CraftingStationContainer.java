// Stand-in for Tinkers' Construct's CraftingStationContainer: a plain stand-in. Slot 0 is the result, slots 1 to 9
// the 3x3 grid from its top-left corner (which moves when the station shows a side inventory).
package tconstruct.tools.inventory;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public class CraftingStationContainer extends Container {
    public CraftingStationContainer(int gridLeft, int gridTop) {
        field_75151_b.add(slot(gridLeft + 94, gridTop + 18));
        for (int i = 0; i < 9; i++) {
            field_75151_b.add(slot(gridLeft + i % 3 * 18, gridTop + i / 3 * 18));
        }
    }

    private static Slot slot(int x, int y) {
        Slot slot = new Slot();
        slot.field_75223_e = x;
        slot.field_75221_f = y;
        return slot;
    }
}
