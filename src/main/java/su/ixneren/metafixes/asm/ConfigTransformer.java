/*
 * Rewrites OptiFine's Config class so that its getDisplayMode(Dimension) builds an
 * org.lwjglx.opengl.DisplayMode instead of running the original body. The rewrite happens only
 * when that lwjglx class can be found, which is probed once when the transformer class
 * initializes. Every other class passes through unchanged, and so does Config when that class is
 * absent.
 */
package su.ixneren.metafixes.asm;

import lombok.extern.log4j.Log4j2;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

@Log4j2
public class ConfigTransformer implements IClassTransformer {
    /**
     * Computed once in the static block; false means the original Config bytes are always returned
     * untouched.
     */
    private static final boolean LWJGL3IFY_PRESENT;

    static {
        boolean present;
        try {
            Class.forName("org.lwjglx.opengl.DisplayMode");
            present = true;
        } catch (ClassNotFoundException e) {
            present = false;
        }
        LWJGL3IFY_PRESENT = present;
    }

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Both the default-package name and the packaged name of Config are accepted.
        if (!name.equals("Config") && !name.equals("optifine.Config")) {
            return basicClass;
        }
        if (!LWJGL3IFY_PRESENT) {
            return basicClass;
        }

        log.info("Patching OptiFine Config");

        ClassNode classNode = new ClassNode();
        new ClassReader(basicClass).accept(classNode, 0);
        for (MethodNode method : classNode.methods) {
            // Matched by name and exact descriptor, so other getDisplayMode overloads are left
            // alone.
            if (method.name.equals("getDisplayMode") && method.desc.equals("(Ljava/awt/Dimension;)Lorg/lwjgl/opengl/DisplayMode;")) {
                log.info("Patching getDisplayMode(Dimension)");
                // Body becomes: return new org.lwjglx.opengl.DisplayMode(dim.width, dim.height);
                method.instructions.clear();
                InsnList insn = new InsnList();
                insn.add(new TypeInsnNode(Opcodes.NEW, "org/lwjglx/opengl/DisplayMode"));
                insn.add(new InsnNode(Opcodes.DUP));
                // Local 0 is read as the Dimension argument, so the target method is expected to
                // be static. Example: a 1920x1080 Dimension yields new DisplayMode(1920, 1080).
                insn.add(new VarInsnNode(Opcodes.ALOAD, 0));
                insn.add(new FieldInsnNode(Opcodes.GETFIELD, "java/awt/Dimension", "width", "I"));
                insn.add(new VarInsnNode(Opcodes.ALOAD, 0));
                insn.add(new FieldInsnNode(Opcodes.GETFIELD, "java/awt/Dimension", "height", "I"));
                insn.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "org/lwjglx/opengl/DisplayMode", "<init>", "(II)V", false));
                insn.add(new InsnNode(Opcodes.ARETURN));
                method.instructions.add(insn);
            }
        }
        // Frames and max stack are recomputed because the replaced body no longer matches the old
        // ones; the class is re-serialized even when no method matched.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        return writer.toByteArray();
    }
}
