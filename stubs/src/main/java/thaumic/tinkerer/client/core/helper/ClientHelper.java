// Stand-in for Thaumic Tinkerer's ClientHelper: a plain stand-in of the renderer. It draws nothing.
package thaumic.tinkerer.client.core.helper;

import java.util.List;

public class ClientHelper {
    public static void renderTooltip(int x, int y, List<String> tooltip) {
    }
}
