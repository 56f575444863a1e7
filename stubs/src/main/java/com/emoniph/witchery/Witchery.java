// Stand-in for Witchery's mod class: a plain stand-in that makes the mod count as installed. At pre-init it makes its
// general item and its potions and sends each ghost player who logs in back to the spirit world; at init it
// registers the brews of its potions.
package com.emoniph.witchery;

import com.emoniph.witchery.brewing.WitcheryBrewRegistry;
import com.emoniph.witchery.brewing.action.BrewPotionEffect;
import com.emoniph.witchery.brewing.potions.PotionResizing;
import com.emoniph.witchery.dimension.WorldProviderDreamWorld;
import com.emoniph.witchery.item.ItemGeneral;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.potion.Potion;

@Mod(modid = "witchery")
public class Witchery {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Items.GENERIC = new ItemGeneral();
        Potions.RESIZING = new PotionResizing(30);
        Potions.KEEP_INVENTORY = new Potion(31, false, 0xFFD700) {
        };
        FMLCommonHandler.instance().bus().register(this);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        WitcheryBrewRegistry.INSTANCE.register(new BrewPotionEffect(Potions.RESIZING));
        WitcheryBrewRegistry.INSTANCE.register(new BrewPotionEffect(Potions.KEEP_INVENTORY));
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        WorldProviderDreamWorld.returnGhostPlayerToSpiritWorld(event.player);
    }

    public static class Items {
        public static ItemGeneral GENERIC;
    }

    public static class Potions {
        public static Potion RESIZING;
        public static Potion KEEP_INVENTORY;
    }
}
