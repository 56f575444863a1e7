// Stand-in for AE2's IPart: a plain stand-in.
package appeng.api.parts;

public interface IPart {
}
