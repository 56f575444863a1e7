// Stand-in for Forgotten Relics's mod class: a plain stand-in. Its post-init sets up its researches.
package com.integral.forgottenrelics;

import com.integral.forgottenrelics.research.RelicsResearchRegistry;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

@Mod(modid = "ForgottenRelics")
public class ForgottenRelics {
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        RelicsResearchRegistry.integrateResearch();
    }
}
