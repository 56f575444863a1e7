// Stand-in for CustomNPCs's mod class: a plain stand-in that makes the mod count as installed. At init it sets up
// script event hooks and, on the client, its client handler, the NPC renderer and its inventory tabs.
package noppes.npcs;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.common.MinecraftForge;

import noppes.npcs.client.ClientEventHandler;
import noppes.npcs.client.renderer.RenderCustomNpc;
import noppes.npcs.entity.EntityCustomNpc;

import tconstruct.client.tabs.InventoryTabFactions;
import tconstruct.client.tabs.InventoryTabQuests;
import tconstruct.client.tabs.InventoryTabVanilla;
import tconstruct.client.tabs.TabRegistry;

@Mod(modid = "customnpcs")
public class CustomNpcs {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new ScriptForgeEventHandler().registerForgeEvents());
        if (FMLCommonHandler.instance().getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
            RenderManager.field_78727_a.field_78729_o.put(EntityCustomNpc.class, new RenderCustomNpc());
            TabRegistry.registerTab(new InventoryTabVanilla());
            TabRegistry.registerTab(new InventoryTabFactions());
            TabRegistry.registerTab(new InventoryTabQuests());
        }
    }
}
