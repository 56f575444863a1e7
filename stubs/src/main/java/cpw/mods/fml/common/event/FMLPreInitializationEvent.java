// Stand-in for FML's FMLPreInitializationEvent: a plain stand-in lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
