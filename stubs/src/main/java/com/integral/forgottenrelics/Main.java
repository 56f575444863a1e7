// Stand-in for Forgotten Relics' Main: a plain stand-in holding the items that trigger each of its researches.
package com.integral.forgottenrelics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.item.ItemStack;

public class Main {
    public static final Map<String, List<ItemStack>> forgottenKnowledge = new ConcurrentHashMap<>();
}
