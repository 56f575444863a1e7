// Stand-in for vanilla ChatComponentText: a plain stand-in.
package net.minecraft.util;

/**
 * Unlike vanilla, both the formatted text and toString give the bare text, without style codes.
 */
public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String func_150254_d() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
