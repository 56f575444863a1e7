// Stand-in for Nuclear Control's TileEntityAdvancedInfoPanel: a plain stand-in, a panel with its screen and the side
// it faces.
package shedar.mods.ic2.nuclearcontrol.tileentities;

import net.minecraft.tileentity.TileEntity;

import shedar.mods.ic2.nuclearcontrol.panel.Screen;

public class TileEntityAdvancedInfoPanel extends TileEntity {
    private final Screen screen;
    private final short facing;

    public TileEntityAdvancedInfoPanel(Screen screen, short facing) {
        this.screen = screen;
        this.facing = facing;
    }

    public Screen getScreen() {
        return screen;
    }

    public short getFacing() {
        return facing;
    }
}
