/*
 * Core loading plugin that FML finds through its annotations. It names three ASM transformers that
 * FML instantiates by class name, installs the resource cache as soon as FML hands over launch
 * data, and gives the mixin booter the early mixin configuration. The exclusions keep the listed
 * packages and classes out of class transformation.
 */
package su.ixneren.metafixes;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import io.github.tox1cozz.mixinbooterlegacy.IEarlyMixinLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import su.ixneren.metafixes.utils.UnimixinsResourceCache;

@IFMLLoadingPlugin.Name("MetaFixesCore")
@IFMLLoadingPlugin.MCVersion("1.7.10")
@IFMLLoadingPlugin.SortingIndex(1001)
@IFMLLoadingPlugin.TransformerExclusions({"su.ixneren.metafixes.rfb.",
        "su.ixneren.metafixes.asm.ClassDumpForgeTransformer",
        "su.ixneren.metafixes.utils.UnimixinsResourceCache"})
public class MetaFixesLoadingPlugin implements IFMLLoadingPlugin, IEarlyMixinLoader {
    @Override
    public String[] getASMTransformerClass() {
        // These strings must match the transformer classes' fully qualified names exactly, because
        // they are resolved by name rather than by reference.
        return new String[] {
                "su.ixneren.metafixes.asm.ConfigTransformer",
                "su.ixneren.metafixes.asm.GendustryTransformer",
                "su.ixneren.metafixes.asm.MinecraftWorldUnloadTransformer"
        };
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> map) {
        // Runs during FML's plugin setup, before mods are constructed.
        UnimixinsResourceCache.install();
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList(Reference.MIXIN_CONFIG);
    }
}
