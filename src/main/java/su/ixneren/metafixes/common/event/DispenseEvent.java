/*
 * A cancelable Forge event that carries a dispenser's block source and an item stack. Lombok
 * generates the constructor and getters.
 */
package su.ixneren.metafixes.common.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;

@Cancelable
@Getter
@RequiredArgsConstructor
public class DispenseEvent extends Event {

    private final IBlockSource source;
    private final ItemStack stack;
}
