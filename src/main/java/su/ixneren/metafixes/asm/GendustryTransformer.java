/*
 * Inserts a null check at the start of a static getItem(IIndividual) method that returns Optional,
 * in the class named by TARGET_CLASS. With the check in place, a null individual returns
 * Optional.empty() instead of running the original body. The first matching method is patched and
 * the class is written out at once. If none matches, a warning is logged and the bytes are
 * returned unchanged.
 */
package su.ixneren.metafixes.asm;

import lombok.extern.log4j.Log4j2;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

@Log4j2
public class GendustryTransformer implements IClassTransformer {

    private static final String TARGET_CLASS = "com.10_03_2025__15_59_56.\u0445\u043df";
    private static final String INDIVIDUAL = "forestry/api/genetics/IIndividual";
    private static final String GET_ITEM_DESCRIPTOR = "(Lforestry/api/genetics/IIndividual;)Ljava/util/Optional;";

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        // Null bytes, and any class whose raw and transformed names both differ from the target,
        // pass through.
        if (basicClass == null || !TARGET_CLASS.equals(name) && !TARGET_CLASS.equals(transformedName)) {
            return basicClass;
        }

        ClassReader reader = new ClassReader(basicClass);
        ClassNode classNode = new ClassNode();
        // Frames are expanded so that the hand-built F_NEW frame below is consistent with the
        // other frames in the method.
        reader.accept(classNode, ClassReader.EXPAND_FRAMES);

        for (MethodNode method : classNode.methods) {
            // The static check matters because the guard reads local 0 as the argument.
            if (!method.name.equals("getItem") || !method.desc.equals(GET_ITEM_DESCRIPTOR)
                || (method.access & Opcodes.ACC_STATIC) == 0) {
                continue;
            }

            // if (individual == null) return Optional.empty();
            LabelNode hasPollen = new LabelNode();
            InsnList guard = new InsnList();
            guard.add(new VarInsnNode(Opcodes.ALOAD, 0));
            guard.add(new JumpInsnNode(Opcodes.IFNONNULL, hasPollen));
            guard.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "java/util/Optional", "empty", "()Ljava/util/Optional;", false));
            guard.add(new InsnNode(Opcodes.ARETURN));
            guard.add(hasPollen);
            // Frame at the jump target: one local holding the IIndividual and an empty stack. It
            // has to be supplied by hand because the writer computes only max stack, not frames.
            guard.add(new FrameNode(
                Opcodes.F_NEW,
                1,
                new Object[] { INDIVIDUAL },
                0,
                new Object[0]
            ));
            method.instructions.insert(guard);

            // Passing the reader lets the writer copy its constant pool.
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
            classNode.accept(writer);

            log.info("Patched Gendustry getItem: ignore missing pollen");
            return writer.toByteArray();
        }

        log.warn("Cannot patch Gendustry: expected static getItem method was not found in {}", name);
        return basicClass;
    }
}
