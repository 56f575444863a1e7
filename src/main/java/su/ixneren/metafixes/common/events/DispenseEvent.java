package su.ixneren.metafixes.common.events;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;

/**
 * Cancelable, so any listener may call setCanceled; the code that posts the event decides what a
 * cancel skips.
 */
@Cancelable
public class DispenseEvent extends Event {

    public final IBlockSource source;
    public final ItemStack stack;

    public DispenseEvent(IBlockSource source, ItemStack stack) {
        this.source = source;
        this.stack = stack;
    }
}
