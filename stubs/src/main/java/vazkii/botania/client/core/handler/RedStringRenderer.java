// Stand-in for Botania's RedStringRenderer: a plain stand-in; red string tiles queue themselves when rendered and
// renderAll draws their strings (nothing is drawn).
package vazkii.botania.client.core.handler;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.tileentity.TileEntity;

public class RedStringRenderer {
    public static final Set<TileEntity> redStringTiles = new LinkedHashSet<>();

    public static void renderAll() {
    }
}
