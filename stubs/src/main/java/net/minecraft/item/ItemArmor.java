// Stand-in for vanilla ItemArmor: a plain stand-in (type only).
package net.minecraft.item;

public class ItemArmor extends Item {
}
