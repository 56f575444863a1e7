// Stand-in for Blood Magic's mod class: a plain stand-in that makes the mod count as installed and registers its GUI
// handler (the chemistry set's GUI is number 0).
package WayofTime.alchemicalWizardry;

import WayofTime.alchemicalWizardry.common.tileEntity.TEWritingTable;
import WayofTime.alchemicalWizardry.common.tileEntity.container.ContainerWritingTable;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

@Mod(modid = "AWWayofTime")
public class AlchemicalWizardry {
    public static AlchemicalWizardry instance;

    public AlchemicalWizardry() {
        instance = this;
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, (id, player, world, x, y, z) ->
            id == 0 ? new ContainerWritingTable((TEWritingTable) world.func_147438_o(x, y, z)) : null);
    }
}
