/*
 * Starts the game with the server argument and checks that the dedicated-server path is taken. FML
 * and Mixin must both report the server side, and the proxy must be ServerProxy. Every mixin
 * listed under "mixins" in both configs must be applied, and none listed under "client" may be.
 * The server's main is then run with no arguments.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.spongepowered.asm.mixin.MixinEnvironment;

import su.ixneren.metafixes.proxy.ServerProxy;
import su.ixneren.metafixes.testing.AppliedMixins;
import su.ixneren.metafixes.testing.InGame;

/** The start with the server argument. */
@ExtendWith(InGame.class)
@InGame.Args("server")
class ServerStartTest {

    @Test
    void dedicatedServerUsesTheServerProxyAndNoClientMixin() throws Exception {
        assertEquals(ServerProxy.class, MetaFixes.proxy.getClass());
        assertEquals(Side.SERVER, FMLCommonHandler.instance().getSide());
        assertEquals(MixinEnvironment.Side.SERVER, MixinEnvironment.getCurrentEnvironment().getSide());
        // The result is compared with true by equals, so a null or any non-true value fails with
        // the message given.
        assertEquals(true, CoremodTest.classDump("dedicatedServer"), "the class-dump plugin read the server tweaker");
        // Both configs are checked, because a mixin from either could break the side rule.
        for (String config : List.of(Reference.MIXIN_CONFIG, Reference.MIXIN_LATE_CONFIG)) {
            for (String mixin : AppliedMixins.listed(config, "mixins")) {
                assertTrue(AppliedMixins.applied(mixin), mixin);
            }
            for (String mixin : AppliedMixins.listed(config, "client")) {
                assertFalse(AppliedMixins.applied(mixin), mixin);
            }
        }
        // Runs after all checks and must return without throwing for the test to pass.
        MinecraftServer.main(new String[0]);
    }
}
