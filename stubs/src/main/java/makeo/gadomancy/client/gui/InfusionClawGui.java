// Stand-in for Gadomancy's InfusionClawGui: a plain stand-in, the claw's screen.
package makeo.gadomancy.client.gui;

import makeo.gadomancy.common.containers.ContainerInfusionClaw;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;

public class InfusionClawGui extends GuiContainer {
    private ContainerInfusionClaw container;

    public InfusionClawGui(IInventory clawInv) {
        super(new ContainerInfusionClaw(clawInv));
        container = (ContainerInfusionClaw) field_147002_h;
    }
}
