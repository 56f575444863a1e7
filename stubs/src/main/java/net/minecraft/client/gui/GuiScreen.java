// Stand-in for vanilla GuiScreen: a plain stand-in.
package net.minecraft.client.gui;

public class GuiScreen {
}
