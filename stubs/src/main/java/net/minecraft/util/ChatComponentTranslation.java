// Stand-in for vanilla ChatComponentTranslation: a plain stand-in; it shows its key.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
