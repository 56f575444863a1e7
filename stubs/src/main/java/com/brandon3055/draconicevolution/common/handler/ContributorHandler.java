// Stand-in for Draconic Evolution's ContributorHandler: a plain stand-in. init starts the thread that reads the
// contributors file (one name a line) into the contributor list; render draws the wings and the badge of a listed
// player, each a textured quad.
package com.brandon3055.draconicevolution.common.handler;

import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class ContributorHandler {
    private static File file = new File("config/DraconicEvolution/contributors.txt");
    private static final Set<String> contributors = ConcurrentHashMap.newKeySet();
    private static DLThread thread;

    public static void init() {
        thread = new DLThread();
        thread.start();
    }

    public static void render(RenderPlayerEvent.Specials event) {
        if (contributors.contains(event.entityPlayer.func_70005_c_())) {
            renderWings(event);
            renderBadge(event);
        }
    }

    /** The contributors come from the file: a log-in adds none. */
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
    }

    private static void readFile() {
        try {
            contributors.addAll(Files.readAllLines(file.toPath()));
        } catch (IOException e) {
            // No file, no contributors.
        }
    }

    private static void renderBadge(RenderPlayerEvent event) {
        drawQuad("textures/badge.png");
    }

    private static void renderWings(RenderPlayerEvent event) {
        drawQuad("textures/wings.png");
    }

    private static void drawQuad(String texture) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("draconicevolution", texture));
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(0, 0, 0, 0, 0);
        tessellator.func_78374_a(0, 1, 0, 0, 1);
        tessellator.func_78374_a(1, 1, 0, 1, 1);
        tessellator.func_78374_a(1, 0, 0, 1, 0);
        tessellator.func_78381_a();
    }

    /** Reads the contributors file. */
    public static class DLThread extends Thread {
        @Override
        public void run() {
            readFile();
        }
    }
}
