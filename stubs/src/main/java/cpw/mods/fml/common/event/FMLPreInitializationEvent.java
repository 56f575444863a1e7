// Stand-in for FML's FMLPreInitializationEvent: a plain stand-in lifecycle event.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.discovery.ASMDataTable;

public class FMLPreInitializationEvent {
    public ASMDataTable getAsmData() {
        return new ASMDataTable();
    }
}
