// Stand-in for vanilla Item (with Forge's delegate): a plain stand-in.
package net.minecraft.item;

import cpw.mods.fml.common.registry.RegistryDelegate;

public class Item {
    public final RegistryDelegate<Item> delegate = new RegistryDelegate.Delegate<>();
}
