// Stand-in for AE2's Grid: a plain stand-in.
package appeng.me;

public class Grid {
}
