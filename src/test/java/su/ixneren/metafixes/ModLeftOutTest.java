/*
 * Starts the client with Witchery and EnderCore excluded as mods and with GeckoLib, OptiFine and
 * UniMixins excluded by class prefix, then checks how MixinConfigPlugin and dependent code behave
 * when their targets are absent. Helpers from StartTest and ServerSideFixesTest are reused so the
 * assertions match the behaviour those tests expect when everything is present.
 */
package su.ixneren.metafixes;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.emoniph.witchery.common.ExtendedPlayer;
import com.emoniph.witchery.common.Shapeshift;
import com.enderio.core.common.enchant.EnchantXPBoost;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;

import java.util.UUID;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import su.ixneren.metafixes.mixins.MixinConfigPlugin;
import su.ixneren.metafixes.testing.AppliedMixins;
import su.ixneren.metafixes.testing.InGame;

/** The start's settings leave Witchery, EnderCore, GeckoLib, OptiFine and UniMixins out. */
@ExtendWith(InGame.class)
@InGame.Args({"--excludeMods", "witchery,endercore", "--excludeClasses",
    "software.bernie.geckolib3.,optifine.,io.github.legacymoddingmc.unimixins."})
class ModLeftOutTest {
    // The mixin's class name is used both for the applied-mixins record and as the mixin argument
    // to shouldApplyMixin.
    private static final String WITCHERY_MIXIN = "su.ixneren.metafixes.mixins.late.common.witchery.MixinShapeshift";

    @Test
    void mixinOfALeftOutModIsSkipped() throws Exception {
        // Witchery is not loaded and the mixin never applied, so the infection call below runs
        // Witchery's unpatched code and the victim ends up infected.
        assertFalse(Loader.isModLoaded("witchery"));
        assertFalse(AppliedMixins.applied(WITCHERY_MIXIN));
        WorldServer world = new WorldServer();
        EntityPlayerMP victim = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Victim"));
        EntityPlayerMP werewolf = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Werewolf"));
        Shapeshift.INSTANCE.processWolfInfection(victim, werewolf, new ExtendedPlayer(), 10F);
        assertTrue(StartTest.infected(victim), "Witchery's own behaviour");

        // shouldApplyMixin is asked directly with target and mixin class names, independent of
        // what the start already applied.
        MixinConfigPlugin plugin = new MixinConfigPlugin();
        assertFalse(plugin.shouldApplyMixin(Shapeshift.class.getName(), WITCHERY_MIXIN));
        assertTrue(plugin.shouldApplyMixin("net.minecraft.entity.ai.attributes.RangedAttribute",
            "su.ixneren.metafixes.mixins.early.common.attribute.MixinRangedAttribute"), "a name with no key always applies");
        // GeckoLib's target is refused because its class cannot be loaded, and OptiFine's mixin is
        // refused because OptiFine's transformer class is missing.
        assertFalse(plugin.shouldApplyMixin("software.bernie.geckolib3.renderers.geo.GeoBlockRenderer",
            "su.ixneren.metafixes.mixins.late.client.geckolib.MixinGecko"), "GeckoLib's class does not load");
        assertFalse(plugin.shouldApplyMixin("net.minecraft.client.settings.GameSettings",
            "su.ixneren.metafixes.mixins.early.client.optifine.MixinGameSettings"), "OptiFine's transformer class is absent");
    }

    @Test
    void withoutUniMixinsTheStartGoesOn() {
        // The start ran the loading plugin's injectData, whose install found no UniMixins to redirect.
        assertThrows(ClassNotFoundException.class, () -> Class.forName(
            "io.github.legacymoddingmc.unimixins.gtnhmixins.util.LaunchClassLoaderUtils", true, Launch.classLoader));
    }

    @Test
    void draconicEnchantSlotTakesXpBoostOnlyWithEnderCore() {
        assertFalse(Loader.isModLoaded("endercore"));
        // Without EnderCore the Draconic tool's enchant slot refuses EnchantXPBoost but still
        // accepts an ordinary enchantment.
        assertFalse(ServerSideFixesTest.enchantSlotTakes(new ServerSideFixesTest.Tool(), EnchantXPBoost.INSTANCE));
        assertTrue(ServerSideFixesTest.enchantSlotTakes(new ServerSideFixesTest.Tool(), new Enchantment(3)), "the rest of the fix stays");
    }
}
