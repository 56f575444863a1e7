/*
 * Runs client-side fixes of several mods in the client start, each test driving real mod classes
 * and inspecting the result. The client helper reuses or creates the Minecraft instance and loads
 * a new WorldClient on every call, so calling it again acts as a world change. The field helper
 * reads private state by name, walking up through superclasses. The nested entity and tile classes
 * give tests a model class to choose, a renderer that fails on purpose, and a tile carrying model,
 * texture and animation locations.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.api.parts.IPart;
import appeng.parts.CableBusContainer;

import codechicken.lib.packet.PacketCustom;
import codechicken.lib.vec.BlockCoord;
import codechicken.multipart.TileMultipart$;

import com.google.common.reflect.ClassPath;
import com.mojang.authlib.GameProfile;
import com.replaymod.recording.packet.PacketListener;

import eu.thesociety.DragonbornSR.DragonsRadioMod.ModRadioBlock;
import eu.thesociety.DragonbornSR.DragonsRadioMod.player.DAdvancedPlayer;
import eu.thesociety.DragonbornSR.DragonsRadioMod.player.MP3Player;

import invtweaks.InvTweaks;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import noppes.npcs.ScriptForgeEventHandler;
import noppes.npcs.client.ImageDownloadAlt;
import noppes.npcs.client.NoppesUtil;
import noppes.npcs.client.gui.model.GuiEntitySelection;
import noppes.npcs.client.gui.util.GuiModelInterface;
import noppes.npcs.client.model.ModelMPM;
import noppes.npcs.client.model.util.ModelPartInterface;
import noppes.npcs.client.model.util.ModelRenderPassHelper;
import noppes.npcs.entity.EntityCustomNpc;

import openblocks.client.renderer.item.ItemRendererLuggage;
import openblocks.common.entity.EntityLuggage;

import openmods.utils.LazyValue;

import org.apache.logging.log4j.LogManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.lwjgl.input.Mouse;

import powercrystals.minefactoryreloaded.MineFactoryReloadedClient;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

import su.ixneren.metafixes.testing.InGame;
import su.ixneren.metafixes.testing.Logs;

import tconstruct.client.tabs.AbstractTab;
import tconstruct.client.tabs.InventoryTabVanilla;
import tconstruct.client.tabs.TabRegistry;

/** CustomNPCs and the smaller client fixes, in the client start with every stand-in mod installed. */
@ExtendWith(InGame.class)
class SmallClientFixesTest {

    @Test
    void inventoryTabsKeepOneVanillaTabAndNoNpcTabs() throws Exception {
        // Read from a static field, so this checks the registry's contents after startup rather
        // than building one.
        List<AbstractTab> tabs = field(TabRegistry.class, "tabList");
        assertEquals(List.of(InventoryTabVanilla.class), tabs.stream().map(Object::getClass).toList());
    }

    /**
     * Renders an NPC whose model class is Disguise. Afterwards the NPC's renderer, its pass helper
     * and every model it holds must keep no reference to the entity, the entity model or part
     * data.
     */
    @Test
    void npcRenderReleasesEntitiesModelDataAndPassHelper() throws Exception {
        EntityCustomNpc npc = new EntityCustomNpc(client().field_71441_e);
        npc.modelData.entityClass = Disguise.class;
        RenderManager.field_78727_a.field_78729_o.put(Disguise.class, new RendererLivingEntity(new ModelBase(), 0.5F));
        RenderManager.field_78727_a.func_147940_a(npc, 0, 0, 0, 0, 0);
        // The renderer looked up for the NPC, not the one registered for Disguise, is the object
        // inspected.
        Object renderer = RenderManager.field_78727_a.func_78713_a(npc);
        for (String name : List.of("renderEntity", "entity", "field_77046_h")) {
            assertNull(field(renderer, name), name);
        }
        ModelRenderPassHelper pass = field(renderer, "renderpass");
        assertNull(pass.entity);
        assertNull(pass.renderer);
        for (String name : List.of("field_77045_g", "modelArmorChestplate", "modelArmor")) {
            ModelMPM model = field(renderer, name);
            assertNull(model.entity);
            assertNull(model.entityModel);
            for (ModelRenderer part : model.field_78092_r) {
                assertNull(field(part, "entity"));
                // Parts that are not ModelPartInterface count as null here.
                assertNull(part instanceof ModelPartInterface extra ? extra.data : null);
            }
        }
    }

    /**
     * The last NPC must survive an unrelated server world unloading and be cleared once the client
     * world is replaced by null.
     */
    @Test
    void lastNpcForgottenWhenItsClientWorldUnloads() {
        Minecraft mc = client();
        NoppesUtil.setLastNpc(new EntityCustomNpc(mc.field_71441_e));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(new WorldServer()));
        assertNotNull(NoppesUtil.getLastNpc(), "another world's unload");
        mc.func_71353_a(null, "");
        assertNull(NoppesUtil.getLastNpc());
    }

    @Test
    void loadedImageIsNotDownloadedAgain() throws Exception {
        Path png = Files.createTempFile("skin", ".png");
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", png.toFile());
        // A file URI lets the download read the temporary PNG instead of a remote address.
        ImageDownloadAlt texture = new ImageDownloadAlt(png.toUri().toString());
        texture.func_110551_a(null);
        Object image = field(texture, "bufferedImage");
        assertNotNull(image);
        // A second func_110551_a must keep the same image object instead of loading it again.
        texture.func_110551_a(null);
        assertSame(image, field(texture, "bufferedImage"), "a resource reload downloads nothing");
    }

    /**
     * Both preview screens must survive a model that throws while drawing. The NPC keeps its
     * chosen model class after two frames on each screen, and each screen logs the failure once.
     */
    @Test
    void failingModelPreviewKeepsTheChosenModel() {
        EntityCustomNpc npc = new EntityCustomNpc(client().field_71441_e);
        npc.modelData.entityClass = Broken.class;
        RenderManager.field_78727_a.field_78729_o.put(Broken.class, new RendererLivingEntity(new ModelBase() {
            @Override
            public void func_78088_a(Entity entity, float swing, float amount, float age, float yaw, float pitch, float scale) {
                throw new IllegalStateException("broken model");
            }
        }, 0.5F));
        List<String> warnings = Logs.capture(LogManager.ROOT_LOGGER_NAME);
        GuiModelInterface gui = new GuiModelInterface(npc);
        for (GuiScreen screen : List.of(gui, new GuiEntitySelection(gui))) {
            screen.func_73863_a(0, 0, 0);
            screen.func_73863_a(0, 0, 0);
            assertEquals(Broken.class, npc.modelData.entityClass, screen.getClass().getSimpleName());
        }
        // Two frames on each of two screens give 2 warnings, not 4: each screen logs once.
        assertEquals(2, warnings.stream().filter(warning -> warning.startsWith("Failed to render NPC model preview")).count(),
            "each screen logs the failing class once");
    }

    /**
     * Each registration must build one restricted class path and reuse it for every package it
     * scans. The next registration builds a new one. The restricted scan must still find the same
     * event classes as a scan of the whole class loader.
     */
    @Test
    void scriptEventScanReadsOnlyTheEventSourcesOncePerRegistration() throws Exception {
        class Scans extends ScriptForgeEventHandler {
            final List<ClassPath> scans = new ArrayList<>();

            @Override
            protected void scan(ClassPath classPath, String eventPackage) {
                scans.add(classPath);
                super.scan(classPath, eventPackage);
            }
        }
        Scans handler = new Scans();
        handler.registerForgeEvents().registerForgeEvents();
        // The first two scans belong to one registration and share a ClassPath; the third starts
        // the second registration with a new one.
        assertSame(handler.scans.get(0), handler.scans.get(1));
        assertNotSame(handler.scans.get(1), handler.scans.get(2));
        Set<String> scanned = handler.scans.get(0).getResources().stream().map(ClassPath.ResourceInfo::getResourceName).collect(Collectors.toSet());
        assertTrue(scanned.contains("cpw/mods/fml/common/eventhandler/Event.class"));
        // A jar without event classes is left out of the class path, so Guava's own classes are
        // absent.
        assertFalse(scanned.contains("com/google/common/reflect/ClassPath.class"), "a jar without event classes");

        Scans everything = new Scans();
        everything.scan(ClassPath.from(Launch.classLoader), "net.minecraftforge.event");
        everything.scan(ClassPath.from(Launch.classLoader), "cpw.mods.fml.common.gameevent");
        // Scanning both event packages over the full class loader must give the same event set as
        // the restricted scans.
        assertEquals(everything.events, handler.events);
        assertTrue(handler.events.contains(WorldEvent.Unload.class), "the game's own classes");
    }

    /**
     * A decoder bound to a world must stop once that world is replaced. A player stopped before it
     * runs must never start. Killing all streams must empty the list and stop later players even
     * when one stop throws.
     */
    @Test
    void radioStreamsStopWithTheirWorldAndAllAtOnce() throws Exception {
        Minecraft mc = client();
        ByteArrayInputStream frames = new ByteArrayInputStream(new byte[4096]);
        DAdvancedPlayer decoder = new DAdvancedPlayer(frames);
        decoder.setID(mc.field_71441_e, 0, 0, 0);
        // Loads a new client world, so the decoder's world is no longer current.
        client();
        decoder.play();
        // All 4096 bytes are still unread, so play decoded nothing.
        assertEquals(4096, frames.available(), "nothing decoded after the world changed");

        String url = Files.write(Files.createTempFile("radio", ".mp3"), new byte[4096]).toUri().toString();
        MP3Player stoppedWhileConnecting = new MP3Player(url, mc.field_71441_e, 0, 0, 0);
        stoppedWhileConnecting.stop();
        stoppedWhileConnecting.run();
        // Its player field stays null, so stopping before run kept it from ever starting.
        assertNull(field(stoppedWhileConnecting, "player"), "never plays");

        // A copy-on-write list can be changed while killAllStreams iterates it.
        assertInstanceOf(CopyOnWriteArrayList.class, ModRadioBlock.playerList);
        MP3Player other = new MP3Player(url, mc.field_71441_e, 0, 0, 0);
        ModRadioBlock.playerList.add(new MP3Player(url, mc.field_71441_e, 0, 0, 0) {
            @Override
            public void stop() {
                throw new IllegalStateException("stuck stream");
            }
        });
        ModRadioBlock.playerList.add(other);
        ModRadioBlock.killAllStreams();
        assertTrue(ModRadioBlock.playerList.isEmpty());
        other.run();
        assertNull(field(other, "player"), "stopped past the failing one");
    }

    /**
     * Each of three losses must drop MineFactory's remembered target: the target dying, the target
     * moving to another world, and the client world unloading. Each round first has the target
     * locked by a tick with the cursor on it.
     */
    @Test
    void rocketLockOnDroppedForDeadOrFarTargetsAndOnWorldUnload() throws Exception {
        Minecraft mc = client();
        mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Player"));
        Entity target = new EntityLuggage(mc.field_71441_e);
        for (Runnable loss : List.<Runnable>of(() -> target.field_70128_L = true, () -> target.field_70170_p = new WorldClient(),
            () -> mc.func_71353_a(null, ""))) {
            // Reset at the start of each round, because the previous loss changed the target.
            target.field_70128_L = false;
            target.field_70170_p = mc.field_71441_e;
            mc.field_71476_x = new MovingObjectPosition(target);
            mc.func_71407_l();
            assertSame(target, field(MineFactoryReloadedClient.instance, "_lastEntityOver"));
            mc.field_71476_x = null;
            loss.run();
            mc.func_71407_l();
            assertNull(field(MineFactoryReloadedClient.instance, "_lastEntityOver"));
        }
        // Cleared so later tests do not see this test's player.
        mc.field_71439_g = null;
    }

    /**
     * A scroll made while a plain screen is open must be thrown away rather than applied to the
     * slot of a container opened afterwards. A scroll made in the open container takes one item
     * from the 10.
     */
    @Test
    void wheelScrollBeforeAContainerOpensIsDiscarded() {
        Minecraft mc = client();
        mc.func_147108_a(new GuiScreen());
        Mouse.scroll(-2);
        mc.func_71407_l();
        GuiContainer chest = new GuiContainer();
        chest.field_147006_u = new Slot();
        chest.field_147006_u.func_75215_d(new ItemStack(new Item(), 10));
        mc.func_147108_a(chest);
        mc.func_71407_l();
        assertEquals(10, chest.field_147006_u.func_75211_c().field_77994_a);
        Mouse.scroll(-1);
        mc.func_71407_l();
        assertEquals(9, chest.field_147006_u.func_75211_c().field_77994_a, "scrolling in the open screen");
        // Closes the screen so later tests start with none open.
        mc.func_147108_a(null);
    }

    /**
     * Both calls must return normally: one exception has no frames, and the other's only frame has
     * a null file name and line -1.
     */
    @Test
    void loggingAnExceptionWithoutFramesOrFileNameDoesNotThrow() {
        Exception noFrames = new IllegalStateException("no frames");
        noFrames.setStackTrace(new StackTraceElement[0]);
        Exception noFile = new IllegalStateException("no file");
        noFile.setStackTrace(new StackTraceElement[] {new StackTraceElement("Generated", "sort", null, -1)});
        new InvTweaks().logInGameError("Sorting failed", noFrames);
        new InvTweaks().logInGameError("Sorting failed", noFile);
    }

    @Test
    void recordedPacketsKeepTheirArrivalOrder() throws Exception {
        Minecraft mc = client();
        List<Object> recording = new ArrayList<>();
        PacketListener listener = new PacketListener(recording);
        // join makes sure the network thread saves first, so the expected order is the order save
        // was called in.
        Thread network = new Thread(() -> listener.save("first"));
        network.start();
        network.join();
        listener.save("second");
        mc.func_71411_J();
        // After func_71411_J the recording holds both packets, in arrival order.
        assertEquals(List.of("first", "second"), recording);
    }

    @Test
    void luggageItemRenderLeavesNoWorldBehind() throws Exception {
        client();
        ItemRendererLuggage renderer = new ItemRendererLuggage();
        renderer.renderItem(IItemRenderer.ItemRenderType.INVENTORY, new ItemStack(new Item(), 1));
        LazyValue<EntityLuggage> luggage = field(renderer, "luggage");
        // The luggage entity created for the item render must keep no world reference afterwards.
        assertNull(luggage.get().field_70170_p);
    }

    @Test
    void multipartPacketsChangeNothingOnTheClient() {
        ByteBuf description = Unpooled.buffer().writeByte(1).writeShort(7);
        ByteBuf update = Unpooled.buffer().writeByte(0);
        TileMultipart$.MODULE$.handleDescPacket(new WorldClient(), new BlockCoord(0, 64, 0), new PacketCustom(description));
        TileMultipart$.MODULE$.handlePacket(new BlockCoord(0, 64, 0), new WorldClient(), 1, new PacketCustom(update));
        // Both reader indices stay 0, so neither handler read any byte on the client.
        assertEquals(0, description.readerIndex() + update.readerIndex());
    }

    @Test
    void cableBusPartChangesDoNotMarkForUpdate() {
        int[] updates = {0};
        // The lambda counts each call into the updates array.
        CableBusContainer bus = new CableBusContainer(() -> updates[0]++);
        bus.addPart(new IPart() {
        }, 2);
        bus.removePart(2);
        // Adding and removing a part must not call it even once.
        assertEquals(0, updates[0]);
    }

    /**
     * A missing model must draw nothing. A box with no animation file is drawn once and then
     * replayed for every box with the same model and texture. A new texture gets its own draw, and
     * an animated box is drawn on every frame.
     */
    @Test
    void geckoBlockModelsWithoutAnimationAreCompiledOnce() {
        client();
        int[] drawn = {0};
        GeoBlockRenderer<Box> renderer = new GeoBlockRenderer<>(new AnimatedGeoModel<Box>() {
            @Override
            public ResourceLocation getModelLocation(Box box) {
                return box.files[0];
            }

            @Override
            public ResourceLocation getTextureLocation(Box box) {
                return box.files[1];
            }

            @Override
            public ResourceLocation getAnimationFileLocation(Box box) {
                return box.files[2];
            }
        }) {
            @Override
            public void render(GeoModel model, Box box, float partialTicks, float red, float green, float blue, float alpha) {
                drawn[0]++;
                super.render(model, box, partialTicks, red, green, blue, alpha);
            }
        };
        // The model file does not exist, so render is never reached.
        renderer.func_147500_a(new Box("geo/missing.geo.json", "a.png", null), 0, 0, 0, 0);
        assertEquals(0, drawn[0], "no model, nothing drawn");
        for (Box box : List.of(new Box("geo/box.geo.json", "a.png", null), new Box("geo/box.geo.json", "a.png", null))) {
            renderer.func_147500_a(box, 0, 0, 0, 0);
        }
        assertEquals(1, drawn[0], "compiled once, then replayed");
        renderer.func_147500_a(new Box("geo/box.geo.json", "b.png", null), 0, 0, 0, 0);
        assertEquals(2, drawn[0], "another texture, another list");
        Box animated = new Box("geo/box.geo.json", "a.png", "box.animation.json");
        renderer.func_147500_a(animated, 0, 0, 0, 0);
        renderer.func_147500_a(animated, 0, 0, 0, 0);
        // Two frames of the animated box add 2 to the earlier 2.
        assertEquals(4, drawn[0], "animated models are drawn every frame");
    }

    /** The client, with a new world loaded. */
    private static Minecraft client() {
        // Reuses the running client when there is one, so tests share one instance.
        Minecraft mc = Minecraft.func_71410_x() != null ? Minecraft.func_71410_x() : new Minecraft();
        // Each call loads a new world, which tests use to stand for a world change.
        mc.func_71353_a(new WorldClient(), "Loading world");
        return mc;
    }

    /** A field's value, found by name in the owner's class or a superclass; a class as owner for a static field. */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // Searches from the owner's class upward. The first declared match wins, so a subclass
        // field hides a superclass field of the same name. A Class owner is read as a static
        // field, with null passed to get.
        for (Class<?> type = owner instanceof Class<?> c ? c : owner.getClass(); ; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return (T) field.get(owner instanceof Class<?> ? null : owner);
                }
            }
        }
    }

    /**
     * A plain living entity class for the NPC's model class, with a renderer registered by the
     * test.
     */
    public static class Disguise extends EntityLivingBase {
        public Disguise(World world) {
            super(world);
        }
    }

    /**
     * A separate class, so its failing renderer registration does not replace the one for
     * Disguise.
     */
    public static class Broken extends Disguise {
        public Broken(World world) {
            super(world);
        }
    }

    /**
     * Holds model, texture and animation locations, in that order, for the anonymous geo model to
     * return.
     */
    static class Box extends TileEntity implements IAnimatable {
        final ResourceLocation[] files = new ResourceLocation[3];

        Box(String... files) {
            for (int i = 0; i < files.length; i++) {
                // A null stays null, which stands for no animation file; otherwise each path gets
                // the metafixes namespace.
                this.files[i] = files[i] == null ? null : new ResourceLocation("metafixes", files[i]);
            }
        }
    }
}
