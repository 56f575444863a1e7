// Stand-in for ProjectRed Integration's mod class: a plain stand-in that makes the mod count as installed.
package mrtjp.projectred;

import cpw.mods.fml.common.Mod;

@Mod(modid = "ProjRed|Integration")
public class ProjectRedIntegration {
}
