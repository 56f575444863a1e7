/*
 * Decides, for each mixin class the Mixin framework offers, whether to apply it, going only by the
 * lower-cased mixin class name. Names containing .optifine. or geckolib are settled by a
 * class-path check and return at once. Every other name is tested against the DEPS table, where
 * each key found as a substring requires its mod ID to be loaded. The other plugin hooks are empty
 * or return null, so the plugin adds no mixins of its own and leaves targets and class nodes as
 * they are.
 */
package su.ixneren.metafixes.mixins;

import cpw.mods.fml.common.Loader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import net.minecraft.launchwrapper.Launch;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

@Log4j2
public class MixinConfigPlugin implements IMixinConfigPlugin {

    /**
     * Maps a lower-case fragment of a mixin class name to the mod ID that must be loaded for it.
     * Keys are matched as substrings, so a short key such as nei or gog also applies to any longer
     * name that contains it.
     */
    private static final Map<String, String> DEPS = new HashMap<>();

    static {
        DEPS.put("alfheim", "alfheim");
        DEPS.put("angelica", "angelica");
        DEPS.put("avaritia", "Avaritia");
        DEPS.put("baubles", "Baubles");
        DEPS.put("betterfurnaces", "FLabsBF");
        DEPS.put("bloodarsenal", "BloodArsenal");
        DEPS.put("bloodmagic", "AWWayofTime");
        DEPS.put("botania", "Botania");
        DEPS.put("botanicalmachinery", "botanicalmachinery");
        DEPS.put("buildcraft", "BuildCraft|Core");
        DEPS.put("carpentersblocks", "CarpentersBlocks");
        DEPS.put("cofhcore", "CoFHCore");
        DEPS.put("chisel", "chisel");
        DEPS.put("customnpcs", "customnpcs");
        DEPS.put("divinerpg", "divinerpg");
        DEPS.put("draconicevolution", "DraconicEvolution");
        DEPS.put("dragonsradiomod", "DragonsRadioMod");
        DEPS.put("endercore", "endercore");
        DEPS.put("enderio", "EnderIO");
        DEPS.put("etfuturum", "etfuturum");
        DEPS.put("extrautils", "ExtraUtilities");
        DEPS.put("forestry", "Forestry");
        DEPS.put("forgottenrelics", "ForgottenRelics");
        DEPS.put("gadomancy", "gadomancy");
        DEPS.put("genetics", "Genetics");
        DEPS.put("gog", "GrimoireOfGaia");
        DEPS.put("gravisuite", "GraviSuite");
        DEPS.put("ic2", "IC2");
        DEPS.put("immersiveengineering", "ImmersiveEngineering");
        DEPS.put("invtweaks", "inventorytweaks");
        DEPS.put("ironchest", "IronChest");
        DEPS.put("journeymap", "journeymap");
        DEPS.put("mantle", "Mantle");
        DEPS.put("minefactoryreloaded", "MineFactoryReloaded");
        DEPS.put("mousetweaks", "MouseTweaks");
        DEPS.put("mrtjp", "MrTJPCoreMod");
        DEPS.put("nbteditor", "NBTEdit");
        DEPS.put("nei", "NotEnoughItems");
        DEPS.put("notenoughpets", "notenoughpets");
        DEPS.put("nuclearcontrol", "IC2NuclearControl");
        DEPS.put("openblocks", "OpenBlocks");
        DEPS.put("openmods", "OpenMods");
        DEPS.put("pamsharvestcraft", "harvestcraft");
        DEPS.put("projectred", "ProjRed|Integration");
        DEPS.put("replaymod", "replaymod");
        DEPS.put("taintedmagic", "TaintedMagic");
        DEPS.put("tconstruct", "TConstruct");
        DEPS.put("tcinventoryscan", "tcinventoryscan");
        DEPS.put("thaumcraft", "Thaumcraft");
        DEPS.put("thaumcraftneiplugin", "thaumcraftneiplugin");
        DEPS.put("thaumicbases", "thaumicbases");
        DEPS.put("thermaldynamics", "ThermalDynamics");
        DEPS.put("thermalexpansion", "ThermalExpansion");
        DEPS.put("ttinkerer", "ThaumicTinkerer");
        DEPS.put("twilightforest", "TwilightForest");
        DEPS.put("waila", "Waila");
        DEPS.put("warptheory", "WarpTheory");
        DEPS.put("witchery", "witchery");
        DEPS.put("woodenbucket", "woodenbucket");
    }

    @Override
    public void onLoad(String mixinPackage) {
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(final String targetClassName, final String mixinClassName) {
        // Lower-casing lets the keys and the fixed fragments match package and class names
        // whatever their case.
        String mixin = mixinClassName.toLowerCase();

        if (mixin.contains(".optifine.")) {
            // Looks only for the transformer class file as a resource, so no class is loaded by
            // this check; a null result skips the mixin.
            return Launch.classLoader.getResource("optifine/OptiFineClassTransformer.class") != null;
        }
        if (mixin.contains("geckolib")) {
            try {
                // Class.forName loads and initializes the class when it exists; a missing class
                // turns the mixin off instead of failing.
                Class.forName("software.bernie.geckolib3.GeckoLib");
                return true;
            } catch (ClassNotFoundException ignored) {
                return false;
            }
        }

        // Every matching key must pass, and HashMap order does not matter because any single miss
        // returns false. For example, a name containing thaumcraftneiplugin also contains
        // thaumcraft and nei, so it needs thaumcraftneiplugin, Thaumcraft and NotEnoughItems all
        // loaded.
        for (Map.Entry<String, String> entry : DEPS.entrySet()) {
            String path = entry.getKey();
            String modId = entry.getValue();

            if (mixin.contains(path.toLowerCase()) && !Loader.isModLoaded(modId)) {
                return false;
            }
        }

        // Reached by names that match no key, or whose matched mods are all loaded.
        return true;
    }

    @Override
    public void acceptTargets(final Set<String> myTargets, final Set<String> otherTargets) {

    }

    @Override
    public List<String> getMixins() {
        // Returning null adds no mixins beyond those listed in the mixin config.
        return null;
    }

    @Override
    public void preApply(final String targetClassName, final ClassNode targetClass, final String mixinClassName,
                         final IMixinInfo mixinInfo) {

    }

    @Override
    public void postApply(final String targetClassName, final ClassNode targetClass, final String mixinClassName,
                          final IMixinInfo mixinInfo) {

    }
}
