// Stand-in for vanilla ChatComponentTranslation (SRG names): a plain stand-in; it shows its key.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
    }

    @Override
    public String func_150254_d() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
