// Stand-in for Draconic Evolution's ModItems: a plain stand-in holding the items the mod's code names.
package com.brandon3055.draconicevolution.common;

import net.minecraft.item.Item;

public class ModItems {
    public static Item dezilsMarshmallow = new Item();
    public static Item debugger = new Item();
}
