// Stand-in for ReplayMod's MCVer: a plain stand-in over the client's thread and task queue.
package com.replaymod.core.versions;

import net.minecraft.client.Minecraft;

public class MCVer {
    public static boolean isOnMainThread() {
        return Minecraft.func_71410_x().func_152345_ab();
    }

    public static void scheduleOnMainThread(Runnable runnable) {
        Minecraft.func_71410_x().func_152344_a(runnable);
    }
}
