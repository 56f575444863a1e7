// Stand-in for FML's FMLDeobfuscatingRemapper: a plain stand-in. The stand-in game already carries its SRG names,
// so every name maps to itself.
package cpw.mods.fml.common.asm.transformers.deobf;

import org.objectweb.asm.commons.Remapper;

public class FMLDeobfuscatingRemapper extends Remapper {
    public static final FMLDeobfuscatingRemapper INSTANCE = new FMLDeobfuscatingRemapper();
}
