// Stand-in for CustomNPCs's GuiEntitySelection: a plain stand-in of the screen that picks the entity an NPC is drawn
// as. drawScreen previews the chosen entity; when the preview fails, the choice is reset.
package noppes.npcs.client.gui.model;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;

import noppes.npcs.client.gui.util.GuiModelInterface;

public class GuiEntitySelection extends GuiScreen {
    private final GuiModelInterface parent;

    public GuiEntitySelection(GuiModelInterface parent) {
        this.parent = parent;
    }

    /** drawScreen */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        try {
            RenderManager.field_78727_a.func_147940_a(parent.playerdata.getEntity(parent.npc), 0, 0, 0, 0, partialTicks);
        } catch (Exception e) {
            parent.playerdata.entityClass = null;
        }
    }
}
