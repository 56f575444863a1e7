// Stand-in for Et Futurum's ConfigBlocksItems: a plain stand-in holding the setting's default.
package ganymedes01.etfuturum.configuration.configs;

public class ConfigBlocksItems {
    public static boolean enablePotionCauldron = true;
}
