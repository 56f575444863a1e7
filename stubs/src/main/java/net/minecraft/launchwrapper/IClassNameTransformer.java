// Stand-in for LaunchWrapper's IClassNameTransformer: a plain stand-in (Mixin checks for the type).
package net.minecraft.launchwrapper;

public interface IClassNameTransformer {
    String unmapClassName(String name);

    String remapClassName(String name);
}
