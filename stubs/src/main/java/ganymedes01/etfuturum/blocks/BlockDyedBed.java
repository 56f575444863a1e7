// Stand-in for Et Futurum's BlockDyedBed: a plain stand-in, the bed of one colour. It is named from the colour names
// of Et Futurum's recipes, which are in dye order, while the bed's colour number and its own names are in wool order.
package ganymedes01.etfuturum.blocks;

import ganymedes01.etfuturum.recipes.ModRecipes;

import net.minecraft.block.Block;

public class BlockDyedBed extends Block {
    private static final String[] dye_names = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
        "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};

    public BlockDyedBed(int colour) {
        func_149663_c(ModRecipes.dye_names[colour] + "_bed");
    }
}
