// Stand-in for the elegant networking library's IByteBufSerializable: a plain stand-in (a packet's common type).
package hohserg.elegant.networking.api;

public interface IByteBufSerializable {
}
