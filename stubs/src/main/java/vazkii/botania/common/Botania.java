// Stand-in for Botania's mod class: a plain stand-in that makes the mod count as installed; on a client it makes its
// shaders at pre-init. At init it registers its event handlers on Forge's bus, the client's only on a client.
package vazkii.botania.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

import vazkii.botania.client.core.handler.LightningHandler;
import vazkii.botania.client.core.handler.MultiblockRenderHandler;
import vazkii.botania.client.core.helper.ShaderHelper;
import vazkii.botania.common.core.handler.ManaNetworkHandler;

@Mod(modid = "Botania")
public class Botania {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            ShaderHelper.initShaders();
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(ManaNetworkHandler.instance);
        if (FMLCommonHandler.instance().getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new LightningHandler());
            MinecraftForge.EVENT_BUS.register(new MultiblockRenderHandler());
        }
    }
}
