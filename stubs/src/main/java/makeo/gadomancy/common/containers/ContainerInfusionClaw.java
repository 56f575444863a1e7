// Stand-in for Gadomancy's ContainerInfusionClaw: a plain stand-in, the claw's one slot.
package makeo.gadomancy.common.containers;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public class ContainerInfusionClaw extends Container {
    public IInventory clawInv;

    public ContainerInfusionClaw(IInventory clawInv) {
        this.clawInv = clawInv;
        func_75146_a(new FilteredSlot(clawInv, 0, 80, 32));
    }
}
