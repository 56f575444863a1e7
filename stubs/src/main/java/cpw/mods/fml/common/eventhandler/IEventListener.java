// Stand-in for FML's IEventListener: a plain stand-in.
package cpw.mods.fml.common.eventhandler;

public interface IEventListener {
    void invoke(Event event);
}
