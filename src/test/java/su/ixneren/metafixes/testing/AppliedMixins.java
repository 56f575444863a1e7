/*
 * Helpers for tests that check mixins. listed reads a JSON mixin config from Launch.classLoader
 * resources and prefixes each entry under a key with the config's "package" value. applied first
 * reads the mixin's @Mixin targets from its bytes with ASM, without defining the mixin class. It
 * then loads each target through Launch.classLoader so that Mixin can transform it, and only after
 * that asks Mixin's ClassInfo whether the mixin has applied.
 */
package su.ixneren.metafixes.testing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.launchwrapper.Launch;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

/** Reads the mixin configs and tells whether a mixin was applied to its targets. */
public final class AppliedMixins {
    private AppliedMixins() {
    }

    /** The mixins that a config lists under a key ("mixins" or "client"), as class names. */
    public static List<String> listed(String config, String key) throws Exception {
        JsonObject json;
        // A missing config yields a null stream, and the InputStreamReader constructor then throws
        // NullPointerException.
        try (InputStreamReader reader = new InputStreamReader(Launch.classLoader.getResourceAsStream(config), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<String> mixins = new ArrayList<>();
        // A config without the key gives an empty list; when the key exists, "package" must be
        // present too.
        if (json.has(key)) {
            for (JsonElement mixin : json.getAsJsonArray(key)) {
                // For example, package "a.b" and entry "client.Foo" become "a.b.client.Foo".
                mixins.add(json.get("package").getAsString() + "." + mixin.getAsString());
            }
        }
        return mixins;
    }

    /** Loads each target of the mixin through Launch.classLoader; true when the mixin was applied. */
    public static boolean applied(String mixin) throws Exception {
        for (String target : targets(mixin)) {
            // initialize=true forces the target to be loaded, and so transformed, before ClassInfo
            // is read; if this is skipped, the check can find no applied mixins.
            Class.forName(target, true, Launch.classLoader);
        }
        // Mixin records an applied mixin on the mixin's own class info.
        ClassInfo info = ClassInfo.forName(mixin);
        return info != null && !info.getAppliedMixins().isEmpty();
    }

    private static List<String> targets(String mixin) throws Exception {
        List<String> targets = new ArrayList<>();
        // SKIP_CODE is used because only the class annotations are needed, and getClassBytes
        // supplies the bytes without defining the mixin class.
        new ClassReader(Launch.classLoader.getClassBytes(mixin)).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!descriptor.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                    return null;
                }
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String unused, Object value) {
                                // Class literals arrive as ASM Type objects, and string targets
                                // use internal names, so "a/b/C" becomes "a.b.C".
                                targets.add(value instanceof Type type ? type.getClassName() : ((String) value).replace('/', '.'));
                            }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
        return targets;
    }
}
