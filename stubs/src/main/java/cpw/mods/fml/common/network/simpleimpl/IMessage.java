// Stand-in for FML's IMessage: a plain stand-in (a message of a SimpleNetworkWrapper).
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessage {
}
