// Stand-in for Draconic Evolution's NEI config: a plain stand-in. NEI calls loadConfig, which hides the mod's
// items that players are not meant to see.
package com.brandon3055.draconicevolution.integration.nei;

import codechicken.nei.api.API;

import com.brandon3055.draconicevolution.common.ModItems;

import net.minecraft.item.ItemStack;

public class NEIDraconicevolutionConfig {
    public void loadConfig() {
        API.hideItem(new ItemStack(ModItems.dezilsMarshmallow, 1));
        API.hideItem(new ItemStack(ModItems.debugger, 1));
    }
}
