// Stand-in for Et Futurum's mod class: a plain stand-in that makes the mod count as installed.
package ganymedes01.etfuturum;

import cpw.mods.fml.common.Mod;

@Mod(modid = "etfuturum")
public class EtFuturum {
}
