// Stand-in for Et Futurum's ModBlocks: a plain stand-in; init makes the potion cauldron and a dyed bed of each
// colour.
package ganymedes01.etfuturum;

import ganymedes01.etfuturum.blocks.BlockDyedBed;
import ganymedes01.etfuturum.blocks.BlockPotionCauldron;

import net.minecraft.block.Block;

public class ModBlocks {
    public static Block potion_cauldron;
    public static final Block[] beds = new Block[16];

    static void init() {
        potion_cauldron = new BlockPotionCauldron();
        for (int colour = 0; colour < beds.length; colour++) {
            beds[colour] = new BlockDyedBed(colour);
        }
    }
}
