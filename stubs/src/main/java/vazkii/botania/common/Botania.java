// Stand-in for Botania's mod class: a plain stand-in that makes the mod count as installed; on a client it makes its
// shaders at pre-init.
package vazkii.botania.common;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import vazkii.botania.client.core.helper.ShaderHelper;

@Mod(modid = "Botania")
public class Botania {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            ShaderHelper.initShaders();
        }
    }
}
