/*
 * Sends server-to-client packets through sendToClients and checks how the client applies them,
 * then exercises the chat notice for unreadable packets, halo delivery and drawing, and Draconic
 * Evolution contributor perks. client() builds a Minecraft with a world and a named player spawned
 * in it, server() starts a MinecraftServer, and draws() records each tessellator draw of one frame
 * as texture, shader program and vertex count, which texture() lets the test compare against named
 * textures. Packets take effect before sendToClients returns, on the calling thread, so assertions
 * follow straight after each send. Shared static state such as
 * IContribUtils.metaMods$newContributors and Draconic's client message handler carries across
 * tests, and the handler swap is undone in a finally block.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brandon3055.draconicevolution.DraconicEvolution;
import com.brandon3055.draconicevolution.common.handler.ContributorHandler;
import com.brandon3055.draconicevolution.common.network.ContributorPacket;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import hohserg.elegant.networking.ElegantNetworking;
import hohserg.elegant.networking.impl.ForgeNetworkImpl;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

import su.ixneren.metafixes.halo.server.packets.PacketUpdateHalo;
import su.ixneren.metafixes.server.packets.PacketContributor;
import su.ixneren.metafixes.server.packets.PacketIsContributor;
import su.ixneren.metafixes.server.packets.PacketPlayerWorld;
import su.ixneren.metafixes.server.packets.PacketWEChangedBlocks;
import su.ixneren.metafixes.testing.InGame;
import su.ixneren.metafixes.utils.helpers.BlockPos;
import su.ixneren.metafixes.utils.helpers.IContribUtils;
import su.ixneren.metafixes.utils.helpers.MetaContributor;
import su.ixneren.metafixes.utils.interfaces.IContribHandler;

import vazkii.botania.client.core.helper.ShaderHelper;

/** Server-to-client packets, the bad-packet notice, player halos and Draconic Evolution's contributor perks. */
@ExtendWith(InGame.class)
class PacketsHalosContributorsTest {

    @Test
    void serverToClientPacketsAreReadBackAndAppliedOnTheClient() {
        Minecraft mc = client("Steve");
        // Renaming the client world through the packet is visible through
        // func_72912_H().func_76065_j().
        new PacketPlayerWorld("Nether").sendToClients();
        assertEquals("Nether", mc.field_71441_e.func_72912_H().func_76065_j());

        // data is the client player's entity NBT, where the contributor and halo packets write
        // their values.
        NBTTagCompound data = mc.field_71439_g.getEntityData();
        new PacketContributor("Bob", "Patreon", 3).sendToClients();
        assertEquals(List.of("Bob", "Patreon", 3), List.of(data.func_74779_i("contribName"), data.func_74779_i("contrib"), data.func_74762_e("contribLevel")));

        MetaContributor sent = new MetaContributor();
        sent.name = sent.ign = sent.contribution = sent.details = sent.website = "Carl";
        sent.contributionLevel = 2;
        sent.patreonBadgeEnabled = true;
        // The contributor map is serialised and read back, so the client ends up with an equal
        // copy rather than the sent object; contributorWingsEnabled comes back false because it
        // was never set on the sender.
        new PacketIsContributor(Map.of("Carl", sent)).sendToClients();
        MetaContributor received = IContribUtils.metaMods$newContributors.get("Carl");
        assertNotSame(sent, received);
        assertEquals(List.of("Carl", "Carl", "Carl", "Carl", "Carl", 2, false, true), List.of(received.name, received.ign, received.contribution,
            received.details, received.website, received.contributionLevel, received.contributorWingsEnabled, received.patreonBadgeEnabled));

        new PacketUpdateHalo("Steve", "gold").sendToClients();
        // The player "Nobody" has no entity yet, so the halo is held back until the entity joins
        // through func_72838_d.
        new PacketUpdateHalo("Nobody", "blue").sendToClients();
        assertEquals("gold", data.func_74779_i("cricle"));
        EntityClientPlayerMP nobody = new EntityClientPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), "Nobody"));
        mc.field_71441_e.func_72838_d(nobody);
        assertEquals("blue", nobody.getEntityData().func_74779_i("cricle"), "the halo waits for the player's entity");

        // With no client player, the contributor packet is dropped and "Bob" stays, while both
        // world packets still apply.
        mc.field_71439_g = null;
        new PacketContributor("Dan", "Patreon", 1).sendToClients();
        assertEquals("Bob", data.func_74779_i("contribName"));
        new PacketPlayerWorld("End").sendToClients();
        assertEquals("End", mc.field_71441_e.func_72912_H().func_76065_j(), "no player yet");
        new su.ixneren.metafixes.common.packet.PacketPlayerWorld("Overworld").sendToClients();
        assertEquals("Overworld", mc.field_71441_e.func_72912_H().func_76065_j(), "no player yet");

        List<Thread> setBy = new ArrayList<>();
        // This world records the thread of every block set done through func_147449_b.
        mc.func_71353_a(new WorldClient() {
            @Override
            public boolean func_147449_b(int x, int y, int z, Block block) {
                setBy.add(Thread.currentThread());
                return super.func_147449_b(x, y, z, block);
            }
        }, "");
        Block stone = new Block();
        BlockPos pos = new BlockPos();
        pos.x = 1;
        pos.y = 2;
        pos.z = 3;
        // A mutable HashMap copy is passed in because Map.of gives an immutable map.
        new PacketWEChangedBlocks(new HashMap<>(Map.of(pos, stone))).sendToClients();
        assertEquals(List.of(Thread.currentThread()), setBy, "set on the client thread as the packet is handled");
        assertSame(stone, mc.field_71441_e.func_147439_a(1, 2, 3));
    }

    @Test
    void aPacketTheClientCannotReadGivesOneChatNoticePerChannel() {
        EntityClientPlayerMP player = client("Steve").field_71439_g;
        for (String channel : List.of("metafixes", "metafixes", "other")) {
            // Each packet holds only the byte 255, which the client cannot read; two arrive on
            // "metafixes" and one on "other".
            ElegantNetworking.getNetwork().onReceiveClient(new ForgeNetworkImpl.UniversalPacket(Unpooled.buffer().writeByte(255)), channel);
        }
        assertEquals(8, player.chatLines.size());
        assertEquals("§cОшибка чтения пакета §7(metafixes)", player.chatLines.get(1).toString());
        assertEquals("§cОшибка чтения пакета §7(other)", player.chatLines.get(5).toString());
    }

    @Test
    void haloOfALoggedInPlayerReachesClientsAndIsDrawnUnderTheHaloShader() {
        Minecraft mc = client("Alex");
        MinecraftServer server = server();
        EntityPlayerMP alex = player(server, "Alex");
        // The halo is set on Alex's server-side data before func_72377_c adds him, so adding him
        // must deliver it to the client player.
        alex.getEntityData().func_74778_a("cricle", "gold");
        server.func_71203_ab().func_72377_c(alex);
        NBTTagCompound data = mc.field_71439_g.getEntityData();
        assertEquals("gold", data.func_74779_i("cricle"));
        List<List<Integer>> draws = draws(mc);
        // A draw with the gold halo texture, the halo shader program and 4 vertices is expected,
        // so the halo quad is drawn with the shader active.
        assertTrue(draws.contains(List.of(texture(mc, "metafixes:textures/cricle/gold.png"), ShaderHelper.halo, 4)), draws.toString());

        // The client's halo is cleared and another player is added; the value coming back shows
        // that known halos are sent again on each add.
        data.func_74778_a("cricle", "");
        EntityPlayerMP carl = player(server, "Carl");
        server.func_71203_ab().func_72377_c(carl);
        assertEquals("gold", data.func_74779_i("cricle"), "known halos are sent again");
        server.func_71203_ab().func_72367_e(carl);
        assertTrue(carl.getEntityData().func_74764_b("cricle"));

        // Both the empty string and the text "null" mean no halo, so no draw may use the halo
        // program.
        for (String none : List.of("", "null")) {
            data.func_74778_a("cricle", none);
            assertTrue(draws(mc).stream().noneMatch(draw -> draw.get(1) == ShaderHelper.halo));
        }
    }

    @Test
    void contributorFromLoginDataGetsPerksAndOnlyItChangesItsSwitches() throws Exception {
        Minecraft mc = client("Bob");
        MinecraftServer server = server();
        EntityPlayerMP bob = player(server, "Bob");
        // Bob's contributor fields go on his server-side entity data, where adding him reads them
        // from.
        bob.getEntityData().func_74778_a("contribName", "Bob");
        bob.getEntityData().func_74778_a("contrib", "Patreon");
        bob.getEntityData().func_74768_a("contribLevel", 2);
        MetaContributor known = new MetaContributor();
        known.name = known.ign = known.contribution = known.details = known.website = "Zed";
        // Zed is known but never online, so no packet about Zed may be sent.
        IContribUtils.metaMods$newContributors.put("Zed", known);
        // The client handler of Draconic's packet id 0 is swapped for Received so that the relayed
        // packets can be inspected; the finally block puts the real handler back.
        DraconicEvolution.network.registerMessage(Received.class, ContributorPacket.class, 0, Side.CLIENT);
        try {
            server.func_71203_ab().func_72377_c(bob);
            assertEquals(List.of("Bob true true"), Received.packets, "only online contributors");
            assertNotSame(known, IContribUtils.metaMods$newContributors.get("Zed"), "the map went to the clients");
            int wings = texture(mc, "draconicevolution:textures/wings.png");
            int badge = texture(mc, "draconicevolution:textures/badge.png");
            assertTrue(draws(mc).stream().map(draw -> draw.get(0)).toList().containsAll(List.of(wings, badge)));

            ((IContribHandler) IContribUtils.INSTANCE).metaMods$addContributor("Alice", "Patreon", 2);
            ContributorPacket.Handler handler = new ContributorPacket.Handler();
            handler.onMessage(new ContributorPacket("Bob", false, false), new MessageContext(new NetHandlerPlayServer(player(server, "Alice")), Side.SERVER));
            assertTrue(IContribUtils.metaMods$newContributors.get("Bob").contributorWingsEnabled);
            handler.onMessage(new ContributorPacket("Bob", false, true), new MessageContext(new NetHandlerPlayServer(bob), Side.SERVER));
            assertFalse(IContribUtils.metaMods$newContributors.get("Bob").contributorWingsEnabled);
            assertEquals(List.of("Bob true true", "Bob false true"), Received.packets, "relayed");
            // After the change the badge is still drawn and the wings are not.
            List<Integer> textures = draws(mc).stream().map(draw -> draw.get(0)).toList();
            assertTrue(textures.contains(badge) && !textures.contains(wings), textures.toString());
        } finally {
            DraconicEvolution.network.registerMessage(ContributorPacket.Handler.class, ContributorPacket.class, 0, Side.CLIENT);
        }

        File file = File.createTempFile("contributors", ".txt");
        file.deleteOnExit();
        // The contributors file holds the single line "Bob" and is set into ContributorHandler's
        // static file field.
        Files.writeString(file.toPath(), "Bob\n");
        field("file").set(null, file);
        ContributorHandler.init();
        ((Thread) field("thread").get(null)).join();
        assertTrue(((Set<?>) field("contributors").get(null)).isEmpty(), "readFile reads nothing");
    }

    /** The client's handler of Draconic Evolution's contributor packets, replaced for a test. */
    public static class Received implements IMessageHandler<ContributorPacket, IMessage> {
        /**
         * Static and never cleared, so it keeps the entries in arrival order for the life of the
         * JVM.
         */
        static final List<String> packets = new ArrayList<>();

        @Override
        public IMessage onMessage(ContributorPacket message, MessageContext ctx) {
            packets.add(message.contributor + " " + message.wings + " " + message.badge);
            return null;
        }
    }

    private static Minecraft client(String name) {
        Minecraft mc = new Minecraft();
        // The world is installed first, so the player can be built on field_71441_e and spawned
        // into it.
        mc.func_71353_a(new WorldClient(), "");
        mc.field_71439_g = new EntityClientPlayerMP(mc.field_71441_e, new GameProfile(UUID.randomUUID(), name));
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        return mc;
    }

    private static MinecraftServer server() {
        MinecraftServer server = new MinecraftServer();
        // func_71197_b is run before use, because player() takes the world from field_71305_c[0].
        server.func_71197_b();
        return server;
    }

    private static EntityPlayerMP player(MinecraftServer server, String name) {
        return new EntityPlayerMP(server.field_71305_c[0], new GameProfile(UUID.randomUUID(), name));
    }

    /** One frame; for each shape drawn: the bound texture, the program in use and the number of vertices. */
    private static List<List<Integer>> draws(Minecraft mc) {
        List<List<Integer>> draws = new ArrayList<>();
        Tessellator tessellator = Tessellator.field_78398_a;
        // The shared Tessellator is swapped for a subclass that records the bound texture, the
        // current program and the vertex count after each draw; the finally block restores the
        // original even if the frame throws.
        Tessellator.field_78398_a = new Tessellator() {
            @Override
            public int func_78381_a() {
                int vertices = super.func_78381_a();
                draws.add(List.of(GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D), GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM), vertices));
                return vertices;
            }
        };
        try {
            mc.func_71411_J();
        } finally {
            Tessellator.field_78398_a = tessellator;
        }
        return draws;
    }

    private static int texture(Minecraft mc, String location) {
        // Binding the location and then reading the binding gives the same id that the draw
        // records hold for that texture.
        mc.field_71446_o.func_110577_a(new ResourceLocation(location));
        return GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
    }

    private static Field field(String name) throws NoSuchFieldException {
        // Reads ContributorHandler's private static fields, so the callers pass null as the owner.
        Field field = ContributorHandler.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
