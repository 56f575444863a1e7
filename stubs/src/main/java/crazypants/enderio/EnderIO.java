// Stand-in for EnderIO's mod class: a plain stand-in. Its post-init adds what it does with other mods: with
// Thaumcraft, aspects for its items.
package crazypants.enderio;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import crazypants.enderio.thaumcraft.ThaumcraftCompat;

@Mod(modid = "EnderIO")
public class EnderIO {
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        addModIntegration();
    }

    public void addModIntegration() {
        if (Loader.isModLoaded("Thaumcraft")) {
            ThaumcraftCompat.load();
        }
    }
}
