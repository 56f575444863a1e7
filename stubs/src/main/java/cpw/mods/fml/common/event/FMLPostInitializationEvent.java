// Stand-in for FML's FMLPostInitializationEvent: a plain stand-in lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
