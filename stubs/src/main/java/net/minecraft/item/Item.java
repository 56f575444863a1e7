// Stand-in for vanilla Item: a plain stand-in.
package net.minecraft.item;

public class Item {
}
