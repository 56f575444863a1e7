// Stand-in for LaunchWrapper's IClassTransformer: a plain stand-in.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
