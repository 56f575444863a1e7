// Stand-in for Forge's IModelCustom: a plain stand-in (a loaded model, drawn whole or by its named parts).
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();

    void renderPart(String partName);
}
