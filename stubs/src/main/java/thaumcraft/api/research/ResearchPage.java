// Stand-in for Thaumcraft's ResearchPage: a plain stand-in, a page of text in the Thaumonomicon.
package thaumcraft.api.research;

import net.minecraft.util.StatCollector;

public class ResearchPage {
    public String text;

    public ResearchPage(String text) {
        this.text = text;
    }

    public String getTranslatedText() {
        return StatCollector.func_74838_a(text);
    }
}
