// Stand-in for vanilla IChatComponent: a plain stand-in.
package net.minecraft.util;

public interface IChatComponent {
}
