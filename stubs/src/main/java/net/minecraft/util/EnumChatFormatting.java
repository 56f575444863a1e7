// Stand-in for vanilla EnumChatFormatting: a plain stand-in, the formatting codes text carries.
package net.minecraft.util;

public enum EnumChatFormatting {
    BLUE('9'), AQUA('b'), RED('c'), UNDERLINE('n'), ITALIC('o');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
