// Stand-in for cutter's Invoke: a plain stand-in. Each call runs its code only on the side it names (this JVM's side).
package ru.justagod.cutter.invoke;

import cpw.mods.fml.common.FMLCommonHandler;

public class Invoke {
    public static void client(InvokeClient code) {
        if (FMLCommonHandler.instance().getSide().isClient()) {
            code.run();
        }
    }

    public static void server(InvokeServer code) {
        if (FMLCommonHandler.instance().getSide().isServer()) {
            code.run();
        }
    }
}
