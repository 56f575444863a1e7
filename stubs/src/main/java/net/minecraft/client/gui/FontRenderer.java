// Stand-in for vanilla FontRenderer (SRG names): a plain stand-in that measures text and draws nothing. Each glyph is
// the font's glyph width wide; a formatting code (§ and the character after it) takes no width.
package net.minecraft.client.gui;

public class FontRenderer {
    private final int glyphWidth;

    public FontRenderer(int glyphWidth) {
        this.glyphWidth = glyphWidth;
    }

    /** getStringWidth */
    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += glyphWidth;
            }
        }
        return width;
    }

    /** drawStringWithShadow: returns where the text ends. */
    public int func_78261_a(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    /** drawString: returns where the text ends. */
    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }
}
