// Stand-in for Mouse Tweaks's mod class: a plain stand-in that makes the mod count as installed. On the client it
// hands the open screen to Main at the end of every client tick.
package yalter.mousetweaks.forge;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import yalter.mousetweaks.Main;

@Mod(modid = "MouseTweaks")
public class MouseTweaksMod {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            FMLCommonHandler.instance().bus().register(this);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (event.phase == TickEvent.Phase.END && screen != null) {
            Main.onUpdateInGui(screen);
        }
    }
}
