// Stand-in for Et Futurum's ModBlocks: a plain stand-in holding the potion cauldron and a dyed bed of each colour,
// made when the class is first used.
package ganymedes01.etfuturum;

import ganymedes01.etfuturum.blocks.BlockDyedBed;
import ganymedes01.etfuturum.blocks.BlockPotionCauldron;

import java.util.stream.IntStream;

import net.minecraft.block.Block;

public class ModBlocks {
    public static final Block potion_cauldron = new BlockPotionCauldron();
    public static final Block[] beds = IntStream.range(0, 16).mapToObj(BlockDyedBed::new).toArray(Block[]::new);
}
