/*
 * Closes the infusion claw GUI once its container no longer refers to a live claw tile. The check
 * keeps the GUI only when container is set, its clawInv is a TileInfusionClaw, and that tile's
 * func_145837_r() returns false. In every other case it closes the screen and reports true. Each
 * of the four overridden GuiContainer methods runs the check first and skips its superclass call
 * on true. No draw, tick or input step then reaches a container whose claw is gone.
 */
package su.ixneren.metafixes.mixins.late.client.gadomancy;

import makeo.gadomancy.client.gui.InfusionClawGui;
import makeo.gadomancy.common.blocks.tiles.TileInfusionClaw;
import makeo.gadomancy.common.containers.ContainerInfusionClaw;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(InfusionClawGui.class)
public abstract class MixinInfusionClawGui extends GuiContainer {

    @Shadow(remap = false)
    private ContainerInfusionClaw container;

    /**
     * This constructor exists only so the abstract mixin compiles against GuiContainer's
     * constructor; mixin does not merge it into the target.
     */
    protected MixinInfusionClawGui(Container container) {
        super(container);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        if (this.metafixes$closeInvalidContainer()) {
            return;
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73876_c() {
        if (this.metafixes$closeInvalidContainer()) {
            return;
        }
        super.func_73876_c();
    }

    @Override
    public void func_146274_d() {
        if (this.metafixes$closeInvalidContainer()) {
            return;
        }
        super.func_146274_d();
    }

    @Override
    public void func_146282_l() {
        if (this.metafixes$closeInvalidContainer()) {
            return;
        }
        super.func_146282_l();
    }

    @Unique
    private boolean metafixes$closeInvalidContainer() {
        // A null container, or a clawInv of any other type, falls through to closing, the same as
        // a claw whose func_145837_r() is true.
        if (this.container != null) {
            IInventory clawInv = this.container.clawInv;
            if (clawInv instanceof TileInfusionClaw) {
                TileInfusionClaw claw = (TileInfusionClaw) clawInv;
                if (!claw.func_145837_r()) {
                    return false;
                }
            }
        }

        // Closing happens only while this GUI is the screen held in field_146297_k.field_71462_r,
        // so a GUI that was already replaced is not closed again; true is returned either way.
        if (this.field_146297_k.field_71462_r == this) {
            EntityClientPlayerMP player = this.field_146297_k.field_71439_g;
            // When the player's field_71070_bA is this GUI's container, the player's
            // func_71053_j() is used; otherwise, including when the player is null,
            // func_147108_a(null) is called on field_146297_k directly.
            if (player != null && player.field_71070_bA == this.field_147002_h) {
                player.func_71053_j();
            } else {
                this.field_146297_k.func_147108_a(null);
            }
        }

        return true;
    }
}
