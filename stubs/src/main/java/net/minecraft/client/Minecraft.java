// Stand-in for vanilla Minecraft (SRG names): a plain stand-in for the client. func_99999_d (run) starts the
// integrated server, loads its world on the client, lets the player log in (the client's world and player exist when
// the server's log-in packets reach it), runs a few ticks and frames (each frame renders the world's players), and
// unloads the world again. func_71353_a (loadWorld) sets the world without posting Forge's WorldEvent.Unload or calling
// FMLClientHandler.handleClientWorldClosing, as when another patch removed them. Tasks scheduled from other threads
// (func_152344_a) run on the client thread at the start of the next frame; each client tick ticks the player.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft field_71432_P;
    public WorldClient field_71441_e;
    public EntityClientPlayerMP field_71439_g;
    public GuiScreen field_71462_r;
    /** renderEngine */
    public final TextureManager field_71446_o = new TextureManager();
    /** displayWidth, displayHeight */
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final RenderPlayer renderPlayer = new RenderPlayer();
    /** objectMouseOver: what the crosshair points at. */
    public MovingObjectPosition field_71476_x;
    private final Queue<ListenableFutureTask<?>> field_152351_aB = new ArrayDeque<>();
    private final Thread field_152352_aC = Thread.currentThread();
    /** gameSettings */
    public GameSettings field_71474_y = new GameSettings(this, new File("."));
    /** fontRenderer */
    public FontRenderer field_71466_p = new FontRenderer(6);

    public Minecraft() {
        field_71432_P = this;
    }

    /** addScheduledTask: runs the task now on the client thread, else queues it for the next frame. */
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        if (func_152345_ab()) {
            task.run();
            return Futures.immediateFuture(null);
        }
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        synchronized (field_152351_aB) {
            field_152351_aB.add(future);
        }
        return future;
    }

    /** isCallingFromMinecraftThread */
    public boolean func_152345_ab() {
        return Thread.currentThread() == field_152352_aC;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    /** run */
    public void func_99999_d() {
        MinecraftServer server = new MinecraftServer();
        server.func_71197_b();
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
        func_71353_a(new WorldClient(), "Loading world");
        field_71439_g = new EntityClientPlayerMP(field_71441_e, profile);
        field_71441_e.func_72838_d(field_71439_g);
        EntityPlayerMP serverPlayer = server.func_71203_ab().func_72355_a(server.field_71305_c[0], profile);
        for (int tick = 0; tick < 3; tick++) {
            func_71411_J();
            server.func_71217_p();
        }
        server.func_71203_ab().func_72367_e(serverPlayer);
        func_71353_a(null, "");
        field_71439_g = null;
        server.func_71260_j();
    }

    /** loadWorld */
    public void func_71353_a(WorldClient world, String loadingMessage) {
        this.field_71441_e = world;
    }

    /** runGameLoop: one client tick and one frame; with a world loaded, the frame renders it (RenderWorldLastEvent). */
    public void func_71411_J() {
        synchronized (field_152351_aB) {
            while (!field_152351_aB.isEmpty()) {
                field_152351_aB.poll().run();
            }
        }
        func_71407_l();
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0.0F));
        if (field_71441_e != null) {
            for (EntityPlayer player : field_71441_e.field_73010_i) {
                renderPlayer.func_77029_c(player, 0.0F);
            }
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.0F));
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0.0F));
    }

    /** runTick */
    public void func_71407_l() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71439_g != null) {
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, field_71439_g));
            FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, field_71439_g));
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** displayGuiScreen */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            field_71462_r = event.gui;
            if (event.gui != null) {
                event.gui.func_146280_a(this, field_71443_c, field_71440_d);
            }
        }
    }
}
