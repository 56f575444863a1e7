/*
 * Runs the client-side early mixins inside the in-game extension and checks the patched behaviour
 * of packet handling, slot updates, particles, display lists, skins, sounds, the atlas log,
 * OptiFine's fullscreen modes and the biome and potion id tables. Most tests build a fresh
 * Minecraft with a player through minecraft(), bind a NetworkManager to a NetHandlerPlayClient
 * through connection(), then feed packets, frames or direct calls and assert on the resulting
 * state. field() reads private fields by reflection, and eventually() alternates garbage
 * collection with a step so weak references and deferred cleanup get a chance to run. desktop()
 * replaces the JVM's graphics environment before GameSettings reads the screen's modes. Static
 * registries such as NetworkRegistry, the biome and potion arrays and the graphics environment are
 * shared across tests, so registrations made here stay visible afterwards.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLNetworkException;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.handshake.NetworkDispatcher;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.Unpooled;

import java.awt.DisplayMode;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerLoginClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.entity.RenderFallingBlock;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S01PacketJoinGame;
import net.minecraft.network.play.server.S2FPacketSetSlot;
import net.minecraft.network.play.server.S40PacketDisconnect;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.lwjgl.opengl.GL11;

import paulscode.sound.SoundSystem;
import sun.misc.Unsafe;

import su.ixneren.metafixes.testing.InGame;
import su.ixneren.metafixes.testing.Logs;

/** The early mixins on the vanilla, FML and OptiFine stand-ins, in the client start. */
@ExtendWith(InGame.class)
class EarlyMixinsTest {

    @Test
    void fmlPacketsRestoreTheNetHandlerAndARejectedLoginCloses() {
        // The message handler records the channel's NET_HANDLER attribute as it sees it while
        // running, and the test expects the login handler on both rounds.
        List<INetHandler> seen = new ArrayList<>();
        // The handler reads one boolean from the payload; true makes it throw FMLNetworkException,
        // which models the server rejecting the client's mods.
        FMLEmbeddedChannel channel = NetworkRegistry.INSTANCE.newChannel("metafixes:test", message -> {
            seen.add(NetworkRegistry.INSTANCE.getChannel("metafixes:test", Side.CLIENT).attr(NetworkRegistry.NET_HANDLER).get());
            if (((FMLProxyPacket) message).payload().readBoolean()) {
                throw new FMLNetworkException("Mod rejections: metafixes");
            }
        }).get(Side.CLIENT);
        NetworkManager manager = new NetworkManager();
        NetHandlerLoginClient login = new NetHandlerLoginClient(manager);
        // Round false is an accepted packet and round true a rejected one; after each round the
        // attribute has to be empty again, even when the handler threw.
        for (boolean rejected : new boolean[] {false, true}) {
            // The single payload byte 1 reads back as true and 0 as false in the handler above.
            FMLProxyPacket packet = new FMLProxyPacket(Unpooled.wrappedBuffer(new byte[] {(byte) (rejected ? 1 : 0)}), "metafixes:test");
            packet.setTarget(Side.CLIENT);
            // The call is not wrapped in a try, so on the rejected round the exception must not
            // come out of it; it has to end in the closed connection checked below.
            packet.func_148833_a(login);
            assertNull(channel.attr(NetworkRegistry.NET_HANDLER).get(), "the handler is the channel's only while its packet runs");
        }
        // Two entries, both the login handler, prove that the attribute was set for the length of
        // each packet.
        assertEquals(List.of(login, login), seen);
        // func_150724_d is false here and true for the dispatched join in the next test, and
        // func_150730_f carries the exception's message as the reason.
        assertFalse(manager.func_150724_d());
        assertEquals("Mod rejections: metafixes", manager.func_150730_f().toString());
    }

    @Test
    void joiningWithoutDispatcherDisconnectsAndLaterPacketsAreDropped() {
        Minecraft minecraft = minecraft();
        // This connection has no NetworkDispatcher attached, which is the case the join has to
        // refuse.
        NetworkManager manager = connection(minecraft);
        manager.channelRead0(new S01PacketJoinGame(0));
        // A slot update queued after the failed join; it must be dropped, so slot 40 is still
        // empty at the end.
        manager.channelRead0(new S2FPacketSetSlot(0, 40, new ItemStack(new Item(), 1)));
        List<INetHandler> disconnected = new ArrayList<>();
        // The anonymous subclass records each handler it runs on, which shows the disconnect
        // packet is still handled after the refused join.
        manager.channelRead0(new S40PacketDisconnect(new ChatComponentText("Kicked")) {
            @Override
            public void func_148833_a(INetHandler handler) {
                disconnected.add(handler);
                super.func_148833_a(handler);
            }
        });
        // func_74428_b runs the packets read so far against the handler; every assertion below
        // depends on this call having happened.
        manager.func_74428_b();
        assertEquals(1, disconnected.size(), "the disconnect packet still runs");
        assertEquals("FML connection is unavailable. Please reconnect.", manager.func_150730_f().toString());
        // field_71441_e stays null because the refused join never set up a world.
        assertNull(minecraft.field_71441_e, "the join went no further");
        assertNull(minecraft.field_71439_g.field_71069_bz.func_75139_a(40).func_75211_c());

        // A second connection with a NetworkDispatcher constructed on it; creating the dispatcher
        // is all this test does to make the join go through.
        NetworkManager joining = connection(minecraft);
        new NetworkDispatcher(joining);
        joining.channelRead0(new S01PacketJoinGame(0));
        joining.func_74428_b();
        assertTrue(joining.func_150724_d());
        assertNotNull(minecraft.field_71441_e);
    }

    @Test
    void slotUpdatesStayInsideTheirContainers() {
        Minecraft minecraft = minecraft();
        // An empty anonymous Container with 27 slots; field_75152_c is set to 1 to match the
        // window number of the second packet.
        Container chest = new Container() {
        };
        chest.field_75152_c = 1;
        for (int i = 0; i < 27; i++) {
            chest.field_75151_b.add(new Slot());
        }
        // The chest goes in field_71070_bA, while field_71069_bz keeps the player's own container
        // that is read back below.
        minecraft.field_71439_g.field_71070_bA = chest;
        ItemStack stack = new ItemStack(new Item(), 1);
        NetworkManager manager = connection(minecraft);
        // With a chest open, the player's own slot 10 still takes window 0's update.
        manager.channelRead0(new S2FPacketSetSlot(0, 10, stack));
        // Slot 99 is past the chest's 27 slots, so this update must be ignored without throwing.
        manager.channelRead0(new S2FPacketSetSlot(1, 99, stack));
        manager.func_74428_b();
        assertSame(stack, minecraft.field_71439_g.field_71069_bz.func_75139_a(10).func_75211_c());

        // Thirty stacks for 27 slots: func_75131_a must stop at the container's size and still
        // fill slot 26, the last one.
        ItemStack[] stacks = new ItemStack[30];
        Arrays.fill(stacks, stack);
        chest.func_75131_a(stacks);
        assertSame(stack, chest.func_75139_a(26).func_75211_c());
    }

    @Test
    void minimalParticlesAddNoBlockParticles() {
        Minecraft minecraft = minecraft();
        EffectRenderer effects = new EffectRenderer(new WorldClient());
        // The rounds set field_74362_aa to 2 and then 1, and each round calls the same three
        // block-particle entry points.
        for (int setting : new int[] {2, 1}) {
            minecraft.field_71474_y.field_74362_aa = setting;
            effects.func_147215_a(0, 64, 0, new Block().func_149658_d("stone"), 0);
            effects.func_147216_a(0, 64, 0, 1);
            effects.addBlockHitEffects(0, 64, 0, new MovingObjectPosition(0, 64, 0, 1));
        }
        // The count string must come entirely from the round with setting 1; the round with
        // setting 2 adds nothing.
        assertEquals("66", effects.func_78869_b(), "only the Decreased round adds particles");
    }

    @Test
    void displayListsOfCollectedModelsAreFreedOnce() throws Exception {
        Minecraft minecraft = minecraft();
        // The models sit in a mutable list so that clear() drops the last strong references to
        // them.
        List<ModelRenderer> models = new ArrayList<>(List.of(new ModelRenderer(), new ModelRenderer(), new ModelRenderer()));
        int freed = compile(models.get(0));
        // The second model's list is freed through GLAllocation and glGenLists then hands out the
        // same id, so that id now belongs to someone else and must not be freed again when the
        // model is collected.
        int deleted = compile(models.get(1));
        GLAllocation.func_74523_b(deleted);
        assertEquals(deleted, GL11.glGenLists(1), "another owner's list now");
        // The third model's list is deleted directly through GL11, and GLAllocation.func_74526_a
        // hands out the same id again.
        int regenerated = compile(models.get(2));
        GL11.glDeleteLists(regenerated, 1);
        assertEquals(regenerated, GLAllocation.func_74526_a(1));
        models.clear();
        // Frames are run between collections until the first model's list is gone, because the
        // deletion happens at the end of a frame.
        assertTrue(eventually(() -> !GL11.glIsList(freed), minecraft::func_71411_J), "deleted at the end of a frame");
        // One more frame after a pause; the two reused ids must survive, so only the id the
        // collected model still owned is deleted, and only once.
        Thread.sleep(50);
        minecraft.func_71411_J();
        assertTrue(GL11.glIsList(deleted));
        assertTrue(GL11.glIsList(regenerated));
    }

    @Test
    void fallingBlockRendererKeepsNoWorld() throws Exception {
        RenderFallingBlock renderer = new RenderFallingBlock();
        renderer.func_76986_a(new EntityFallingBlock(new WorldClient()), 0, 0, 0, 0, 0);
        // The renderer's own RenderBlocks must have field_147845_a null after drawing, so no world
        // is kept from the entity.
        assertNull(this.<RenderBlocks>field(renderer, "field_147920_a").field_147845_a);
    }

    @Test
    void skinDownloadsHoldPlayersWeaklyAndDropHandledCallbacks() throws Exception {
        TextureManager textures = new TextureManager();
        SkinManager skins = new SkinManager(textures);
        EntityClientPlayerMP player = player();
        // The weak reference can clear only if the pending download holds the player weakly,
        // because the strong local is dropped just below.
        WeakReference<EntityClientPlayerMP> pendingPlayer = new WeakReference<>(player);
        skins.func_152789_a(new MinecraftProfileTexture("http://textures/pending"), MinecraftProfileTexture.Type.SKIN, player);
        player = null;
        assertTrue(eventually(() -> pendingPlayer.get() == null, () -> { }), "a pending download keeps no player");

        EntityClientPlayerMP waiting = player();
        ResourceLocation skin = skins.func_152789_a(new MinecraftProfileTexture("http://textures/skin"), MinecraftProfileTexture.Type.SKIN, waiting);
        List<ResourceLocation> delivered = new ArrayList<>();
        SkinManager.SkinAvailableCallback callback = (type, location) -> delivered.add(location);
        ResourceLocation cape = skins.func_152789_a(new MinecraftProfileTexture("http://textures/cape"), MinecraftProfileTexture.Type.CAPE, callback);
        // Completion is simulated by handing each ThreadDownloadImageData a 64x32 ARGB image
        // through func_147641_a; no network access takes place.
        for (ResourceLocation location : List.of(skin, cape)) {
            ((ThreadDownloadImageData) textures.func_110581_b(location)).func_147641_a(new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB));
        }
        // The player receives the skin location and the plain callback receives only the cape
        // location.
        assertEquals(skin, waiting.func_110306_p());
        assertEquals(List.of(cape), delivered);
        // The callback must become collectable once its download has been handled, so the manager
        // must not keep it afterwards.
        WeakReference<SkinManager.SkinAvailableCallback> handled = new WeakReference<>(callback);
        callback = null;
        assertTrue(eventually(() -> handled.get() == null, () -> { }), "a handled download keeps no callback");
    }

    @Test
    void stoppingAllSoundsRemovesTheirSources() throws Exception {
        SoundManager sounds = new SoundManager();
        sounds.func_148611_c(new ISound() {
        });
        sounds.func_148611_c(new ISound() {
        });
        // The sound system and the source map are read reflectively, and the key set is copied
        // before stopping because stopping may empty the map.
        SoundSystem system = field(sounds, "field_148620_e");
        Set<String> sources = Set.copyOf(this.<Map<String, ?>>field(sounds, "field_148629_h").keySet());
        sounds.func_148614_c();
        // Asking the system to play each old source name must not start it, which proves the
        // sources were removed and not only stopped.
        for (String source : sources) {
            system.play(source);
            assertFalse(system.playing(source), "a removed source can't play again");
        }
    }

    @Test
    void textureAtlasDumpListsEverySprite() {
        // Captures the lines logged under the logger name "TextureMapDump".
        List<String> lines = Logs.capture("TextureMapDump");
        // Each block registers one icon name, so the atlas loads two textures.
        new Block().func_149658_d("stone");
        new Block().func_149658_d("dirt");
        new TextureManager().func_110579_a(new ResourceLocation("textures/atlas/blocks.png"), new TextureMap(0));
        assertEquals("Loaded 2 textures for type 0", lines.get(0));
        // The sprite lines are compared as a set because the order they are logged in is not
        // fixed.
        assertEquals(Set.of("Loaded atlas texture: stone", "Loaded atlas texture: dirt"), Set.copyOf(lines.subList(1, lines.size())));
    }

    @Test
    void optiFineFullscreenModeCyclesTheDesktopModes() throws Exception {
        // Six modes with the first as the current one; the expected cycle below keeps three
        // distinct sizes in descending order, and the repeated 1280x720, the 75 Hz 1024x768 and
        // the 16-bit 2560x1440 never appear.
        desktop(new DisplayMode(1920, 1080, 32, 60), new DisplayMode(1280, 720, 32, 60), new DisplayMode(1600, 900, 32, 60),
            new DisplayMode(1280, 720, 32, 60), new DisplayMode(1024, 768, 32, 75), new DisplayMode(2560, 1440, 16, 60));
        Path folder = Files.createTempDirectory("options");
        GameSettings settings = new GameSettings(minecraft(), folder.toFile());
        List<String> modes = new ArrayList<>();
        // Four steps of +1: the three sizes and then the wrap to "Default".
        for (int i = 0; i < 4; i++) {
            settings.func_74306_a(GameSettings.Options.FULLSCREEN_MODE, 1);
            modes.add(settings.ofFullscreenMode);
        }
        assertEquals(List.of("1920x1080", "1600x900", "1280x720", "Default"), modes);
        // The option is also written to options.txt in the temporary folder passed to
        // GameSettings.
        assertTrue(Files.readAllLines(folder.resolve("options.txt")).contains("ofFullscreenMode:Default"));
    }

    @Test
    void biomeAndPotionIdsGoUpTo32766() {
        List<String> log = Logs.capture("MetaFixes");
        // Both tables have 32767 entries, so valid ids run from 0 to 32766.
        assertEquals(32767, BiomeGenBase.func_150565_n().length);
        assertEquals(32767, Potion.field_76425_a.length);
        // Each id is registered twice; the later instance must replace the earlier one in the
        // table and a duplicate warning must be logged.
        new BiomeGenBase(300) {
        };
        BiomeGenBase biome = new BiomeGenBase(300) {
        };
        new Potion(40, false, 0) {
        };
        Potion potion = new Potion(40, false, 0) {
        };
        assertSame(biome, BiomeGenBase.func_150565_n()[300]);
        assertEquals(300, biome.field_76756_M);
        assertSame(potion, Potion.field_76425_a[40]);
        assertEquals(40, potion.field_76415_H);
        assertTrue(log.toString().contains("Duplicate biome id!"), log.toString());
        assertTrue(log.toString().contains("Duplicate potion id!"), log.toString());
    }

    /**
     * A new Minecraft with a freshly built player in field_71439_g; no world is installed on it.
     */
    private static Minecraft minecraft() {
        Minecraft minecraft = new Minecraft();
        minecraft.field_71439_g = player();
        return minecraft;
    }

    private static EntityClientPlayerMP player() {
        // A random UUID makes each player a distinct profile, even though every player has the
        // same name.
        return new EntityClientPlayerMP(new WorldClient(), new GameProfile(UUID.randomUUID(), "Player"));
    }

    /**
     * The handler is constructed with a null argument, and no NetworkDispatcher is attached to the
     * manager.
     */
    private static NetworkManager connection(Minecraft minecraft) {
        NetworkManager manager = new NetworkManager();
        manager.func_150719_a(new NetHandlerPlayClient(minecraft, null, manager));
        return manager;
    }

    private int compile(ModelRenderer model) throws ReflectiveOperationException {
        // Rendering once at scale 0.0625 compiles the model's display list, and field_78811_r then
        // holds its id.
        model.func_78785_a(0.0625F);
        return field(model, "field_78811_r");
    }

    @SuppressWarnings("unchecked")
    private <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so the
        // named field has to be declared on the owner's exact class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** Collects garbage and runs the step until done, for a second at most. */
    private static boolean eventually(BooleanSupplier done, Runnable step) throws InterruptedException {
        // At most 100 rounds of 10 ms each; done is checked before every round, so a condition
        // that already holds costs no collection, and the final check is returned whatever the
        // outcome.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            System.gc();
            Thread.sleep(10);
            step.run();
        }
        return done.getAsBoolean();
    }

    /** Installs a desktop whose screen has these display modes, the first being the current one. */
    private static void desktop(DisplayMode... modes) throws ReflectiveOperationException {
        // A minimal screen device with no configurations and a null default configuration; only
        // the display mode methods matter for GameSettings.
        GraphicsDevice screen = new GraphicsDevice() {
            @Override
            public int getType() {
                return TYPE_RASTER_SCREEN;
            }

            @Override
            public String getIDstring() {
                return "screen";
            }

            @Override
            public GraphicsConfiguration[] getConfigurations() {
                return new GraphicsConfiguration[0];
            }

            @Override
            public GraphicsConfiguration getDefaultConfiguration() {
                return null;
            }

            @Override
            public DisplayMode getDisplayMode() {
                return modes[0];
            }

            @Override
            public DisplayMode[] getDisplayModes() {
                return modes;
            }
        };
        // The environment exposes this one screen as both the only device and the default, with
        // empty font lists.
        GraphicsEnvironment desktop = new GraphicsEnvironment() {
            @Override
            public GraphicsDevice[] getScreenDevices() {
                return new GraphicsDevice[] {screen};
            }

            @Override
            public GraphicsDevice getDefaultScreenDevice() {
                return screen;
            }

            @Override
            public Graphics2D createGraphics(BufferedImage image) {
                return null;
            }

            @Override
            public Font[] getAllFonts() {
                return new Font[0];
            }

            @Override
            public String[] getAvailableFontFamilyNames() {
                return new String[0];
            }

            @Override
            public String[] getAvailableFontFamilyNames(Locale locale) {
                return new String[0];
            }
        };
        // The JVM runs headless; its local graphics environment is swapped for this desktop.
        Field local = Class.forName("java.awt.GraphicsEnvironment$LocalGE").getDeclaredField("INSTANCE");
        // The static field is written through Unsafe at its static base and offset instead of
        // through Field.set.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(local), unsafe.staticFieldOffset(local), desktop);
    }
}
