// Stand-in for Blood Arsenal's ModelPortableBloodAltar: a plain stand-in that draws the portable altar's model part by
// part.
package com.arc.bloodarsenal.client.renderer.model;

import net.minecraftforge.client.model.IModelCustom;

public class ModelPortableBloodAltar {
    private IModelCustom modelBloodAltar;

    public ModelPortableBloodAltar(IModelCustom model) {
        modelBloodAltar = model;
    }

    public void renderBloodAltar() {
        modelBloodAltar.renderPart("altar");
    }
}
