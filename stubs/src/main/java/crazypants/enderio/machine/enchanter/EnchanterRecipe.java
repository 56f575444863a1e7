// Stand-in for EnderIO's EnchanterRecipe: a plain stand-in (an item that gives an enchantment, so many a level).
package crazypants.enderio.machine.enchanter;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;

@Getter
@RequiredArgsConstructor
public class EnchanterRecipe {
    private final ItemStack input;
    private final Enchantment enchantment;
    private final int itemsPerLevel;
}
