// Stand-in for Thaumic Tinkerer's ItemKamiBase: a plain stand-in, the base of its Kami items.
package thaumic.tinkerer.common.registry;

import net.minecraft.item.Item;

public class ItemKamiBase extends Item {
}
