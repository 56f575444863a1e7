// Stand-in for Blood Magic's ModelBloodAltar: a plain stand-in that draws the altar's model part by part.
package WayofTime.alchemicalWizardry.common.renderer.model;

import net.minecraftforge.client.model.IModelCustom;

public class ModelBloodAltar {
    private IModelCustom modelBloodAltar;

    public ModelBloodAltar(IModelCustom model) {
        modelBloodAltar = model;
    }

    public void renderBloodAltar() {
        modelBloodAltar.renderPart("altar");
        modelBloodAltar.renderPart("blood");
    }
}
