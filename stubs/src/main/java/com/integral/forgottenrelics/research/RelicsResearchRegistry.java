// Stand-in for Forgotten Relics' RelicsResearchRegistry: a plain stand-in. Each relic's research is triggered by
// scanning the relic.
package com.integral.forgottenrelics.research;

import com.integral.forgottenrelics.handlers.SuperpositionHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RelicsResearchRegistry {
    /** Botania's Gaia Spirit and Void Seed, as Forgotten Relics uses them. */
    public static ItemStack gaiaSpirit;
    public static ItemStack voidSeed;

    public static void integrateResearch() {
        gaiaSpirit = new ItemStack(new Item(), 1);
        voidSeed = new ItemStack(new Item(), 1);
        for (String relic : new String[] {"TelekinesisTome", "SuperpositionRing"}) {
            SuperpositionHandler.setupResearchTriggers(relic, new ItemStack[] {new ItemStack(new Item(), 1)});
        }
    }
}
