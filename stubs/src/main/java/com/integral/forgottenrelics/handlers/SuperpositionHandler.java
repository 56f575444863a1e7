// Stand-in for Forgotten Relics' SuperpositionHandler: a plain stand-in.
package com.integral.forgottenrelics.handlers;

import com.integral.forgottenrelics.Main;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class SuperpositionHandler {
    /** Scanning one of the stacks triggers the research. */
    public static void setupResearchTriggers(String researchKey, ItemStack[] stacks) {
        Main.forgottenKnowledge.put(researchKey, Arrays.asList(stacks));
    }
}
