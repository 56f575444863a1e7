// Stand-in for Et Futurum's ServerEventHandler: a plain stand-in. A right-click on a vanilla cauldron with a potion,
// on whichever side it runs, turns the cauldron into a potion cauldron holding that potion and gives back a glass
// bottle.
package ganymedes01.etfuturum.core.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import ganymedes01.etfuturum.ModBlocks;
import ganymedes01.etfuturum.configuration.configs.ConfigBlocksItems;
import ganymedes01.etfuturum.tileentities.TileEntityCauldronPotion;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerEventHandler {
    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent event) {
        ItemStack held = event.entityPlayer.func_70694_bm();
        if (ConfigBlocksItems.enablePotionCauldron && event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK
            && event.world.func_147439_a(event.x, event.y, event.z) == Blocks.field_150383_bp && held != null
            && held.func_77973_b() == Items.field_151068_bn) {
            event.world.func_147465_d(event.x, event.y, event.z, ModBlocks.potion_cauldron, 0, 3);
            ((TileEntityCauldronPotion) event.world.func_147438_o(event.x, event.y, event.z)).potion = held;
            event.entityPlayer.func_70062_b(0, new ItemStack(Items.field_151069_bo));
            event.setCanceled(true);
        }
    }
}
