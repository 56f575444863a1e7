/*
 * Subclass of CommonProxy that adds and overrides nothing.
 */
package su.ixneren.metafixes.proxy;

public class ServerProxy extends CommonProxy {
}
