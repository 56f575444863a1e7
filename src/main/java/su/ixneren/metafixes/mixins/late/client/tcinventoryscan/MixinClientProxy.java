/*
 * Runs at the head of every clientTick of the inventory-scan proxy and wipes its hover and scan
 * state unless scanning can currently proceed. Scanning counts as possible only when isEnabled is
 * set, field_71441_e and field_71439_g are both non-null, and field_71462_r is a GuiContainer.
 */
package su.ixneren.metafixes.mixins.late.client.tcinventoryscan;

import cpw.mods.fml.common.gameevent.TickEvent;

import net.blay09.mods.tcinventoryscan.client.ClientProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import thaumcraft.api.research.ScanResult;

@Mixin(value = ClientProxy.class, remap = false)
public class MixinClientProxy {

    @Shadow private boolean isEnabled;
    @Shadow private Slot mouseSlot;
    @Shadow private Slot lastScannedSlot;
    @Shadow private int ticksHovered;
    @Shadow private ScanResult currentScan;
    @Shadow private boolean isHoveringPlayer;

    @Inject(method = "clientTick", at = @At("HEAD"))
    private void metafixes$clearInactiveScan(TickEvent.ClientTickEvent event, CallbackInfo ci) {
        final Minecraft mc = Minecraft.func_71410_x();

        // Early return leaves the fields untouched for the original tick body to use.
        if (this.isEnabled
            && mc.field_71441_e != null
            && mc.field_71439_g != null
            && mc.field_71462_r instanceof GuiContainer) {
            return;
        }

        // Null slots, no scan and a zero counter make the next hover start from nothing.
        this.mouseSlot = null;
        this.lastScannedSlot = null;
        this.currentScan = null;
        this.ticksHovered = 0;
        this.isHoveringPlayer = false;
    }
}
