// Stand-in for NEI's GuiRecipeTab: a plain stand-in. Its tooltip is the handler's tab name.
package codechicken.nei.recipe;

import java.util.List;

public class GuiRecipeTab {
    private final IRecipeHandler handler;

    public GuiRecipeTab(IRecipeHandler handler) {
        this.handler = handler;
    }

    public void addTooltips(List<String> tooltip) {
        tooltip.add(handler.getRecipeTabName());
    }
}
