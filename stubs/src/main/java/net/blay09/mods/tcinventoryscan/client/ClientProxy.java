// Stand-in for TC Inventory Scanning's ClientProxy: a plain stand-in. Each client tick with the player in a container
// screen it follows the slot under the mouse; a stack hovered for ten ticks is scanned.
package net.blay09.mods.tcinventoryscan.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;

import thaumcraft.api.research.ScanResult;

public class ClientProxy {
    private boolean isEnabled = true;
    private Slot mouseSlot;
    private Slot lastScannedSlot;
    private int ticksHovered;
    private ScanResult currentScan;
    /** Whether the mouse is over the player's model in the inventory. */
    private boolean isHoveringPlayer;

    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        if (!isEnabled || event.phase != TickEvent.Phase.END || mc.field_71439_g == null
            || !(mc.field_71462_r instanceof GuiContainer screen)) {
            return;
        }
        mouseSlot = screen.field_147006_u;
        if (mouseSlot == null || mouseSlot != lastScannedSlot) {
            lastScannedSlot = mouseSlot;
            ticksHovered = 0;
            currentScan = null;
        } else if (++ticksHovered == 10 && mouseSlot.func_75216_d()) {
            currentScan = new ScanResult(mouseSlot.func_75211_c());
        }
    }
}
