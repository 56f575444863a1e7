// Stand-in for GeckoLib's mod class: a plain stand-in that makes the library count as installed.
package software.bernie.geckolib3;

import cpw.mods.fml.common.Mod;

@Mod(modid = "geckolib3")
public class GeckoLib {
}
