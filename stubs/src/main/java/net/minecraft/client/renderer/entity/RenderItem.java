// Stand-in for vanilla RenderItem (SRG names): a plain stand-in of the renderer. It draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.IIcon;

public class RenderItem {
    /** renderIcon */
    public void func_94149_a(int x, int y, IIcon icon, int width, int height) {
    }
}
