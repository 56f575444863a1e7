// Stand-in for FML's FMLNetworkException: a plain stand-in.
package cpw.mods.fml.common.network;

public class FMLNetworkException extends RuntimeException {
    public FMLNetworkException(String message) {
        super(message);
    }
}
