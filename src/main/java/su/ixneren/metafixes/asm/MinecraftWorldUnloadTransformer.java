/*
 * Makes sure the client's loadWorld(WorldClient, String) posts a world unload notification and a
 * world closing notification when the current world is replaced, by calling static hooks in
 * ClientWorldUnloadHooks. Methods and fields are matched through FML's remapper, so either the
 * readable name or the SRG name is accepted. A check counts as satisfied if the method already
 * calls either the WorldEvent.Unload constructor or postUnload, and a second if it calls either
 * handleClientWorldClosing or handleClosing; when both are satisfied the class is left alone.
 * Otherwise each missing hook is inserted, one at the method start and one right before the single
 * write to the world field. If there is no write, or more than one write, to that field, a warning
 * is logged and the class is returned unchanged.
 */
package su.ixneren.metafixes.asm;

import cpw.mods.fml.common.asm.transformers.deobf.FMLDeobfuscatingRemapper;

import lombok.extern.log4j.Log4j2;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

@Log4j2
public class MinecraftWorldUnloadTransformer implements IClassTransformer {

    private static final String TARGET_CLASS = "net.minecraft.client.Minecraft";
    private static final String WORLD_DESCRIPTOR = "Lnet/minecraft/client/multiplayer/WorldClient;";
    private static final String LOAD_WORLD_DESCRIPTOR = "(" + WORLD_DESCRIPTOR + "Ljava/lang/String;)V";
    private static final String HOOKS_CLASS = "su/ixneren/metafixes/client/ClientWorldUnloadHooks";

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        if (basicClass == null || !TARGET_CLASS.equals(name) && !TARGET_CLASS.equals(transformedName)) {
            return basicClass;
        }

        ClassReader reader = new ClassReader(basicClass);
        ClassNode classNode = new ClassNode();
        reader.accept(classNode, 0);

        FMLDeobfuscatingRemapper remapper = FMLDeobfuscatingRemapper.INSTANCE;

        for (MethodNode method : classNode.methods) {
            String methodName = remapper.mapMethodName(classNode.name, method.name, method.desc);
            // Reads as (the name is neither loadWorld nor func_71353_a) or (the mapped descriptor
            // differs), so both the name and the descriptor must match.
            if (!"loadWorld".equals(methodName) && !"func_71353_a".equals(methodName)
                || !LOAD_WORLD_DESCRIPTOR.equals(remapper.mapMethodDesc(method.desc))) {
                continue;
            }

            // Either the event constructor or the hook counts as present. hasCall ignores
            // descriptors, so any overload matches.
            boolean hasUnloadHook = hasCall(method, "net/minecraftforge/event/world/WorldEvent$Unload", "<init>")
                || hasCall(method, HOOKS_CLASS, "postUnload");
            boolean hasClosingHook = hasCall(method, "cpw/mods/fml/client/FMLClientHandler", "handleClientWorldClosing")
                || hasCall(method, HOOKS_CLASS, "handleClosing");
            if (hasUnloadHook && hasClosingHook) {
                return basicClass;
            }

            FieldInsnNode worldAssignment = null;
            for (AbstractInsnNode insn = method.instructions.getFirst(); insn != null; insn = insn.getNext()) {
                if (!(insn instanceof FieldInsnNode)) {
                    continue;
                }

                FieldInsnNode field = (FieldInsnNode) insn;
                // Only writes to this class's own field of WorldClient type are candidates; the
                // name check then narrows them to the world field.
                if (field.getOpcode() != Opcodes.PUTFIELD || !classNode.name.equals(field.owner)
                    || !WORLD_DESCRIPTOR.equals(remapper.mapDesc(field.desc))) {
                    continue;
                }

                String fieldName = remapper.mapFieldName(field.owner, field.name, field.desc);
                if ("theWorld".equals(fieldName) || "field_71441_e".equals(fieldName)) {
                    // A second match makes the insertion point ambiguous, so nothing is changed.
                    if (worldAssignment != null) {
                        log.warn("Cannot restore Minecraft world unload hooks: multiple world assignments in loadWorld");
                        return basicClass;
                    }
                    worldAssignment = field;
                }
            }

            if (worldAssignment == null) {
                log.warn("Cannot restore Minecraft world unload hooks: world assignment was not found in loadWorld");
                return basicClass;
            }

            if (!hasUnloadHook) {
                // Inserted at the very start, so the hook receives the world still stored in the
                // field before loadWorld runs any of its own code.
                InsnList unload = readOldWorld(worldAssignment);
                // The descriptor is built from the field's own descriptor, so the call uses the
                // same WorldClient type name that the class itself uses.
                unload.add(new MethodInsnNode(
                    Opcodes.INVOKESTATIC,
                    HOOKS_CLASS,
                    "postUnload",
                    "(" + worldAssignment.desc + ")V",
                    false
                ));
                method.instructions.insert(unload);
            }

            if (!hasClosingHook) {
                // Passes the old world and the new world argument right before the field is overwritten
                InsnList closing = readOldWorld(worldAssignment);
                // Local 1 is the new WorldClient argument. At this point the stack already holds
                // this and the new value for the PUTFIELD; the inserted code pushes two values and
                // the static call pops both, so that stack is left as it was.
                closing.add(new VarInsnNode(Opcodes.ALOAD, 1));
                closing.add(new MethodInsnNode(
                    Opcodes.INVOKESTATIC,
                    HOOKS_CLASS,
                    "handleClosing",
                    "(" + worldAssignment.desc + worldAssignment.desc + ")V",
                    false
                ));
                method.instructions.insertBefore(worldAssignment, closing);
            }

            // Only max stack is recomputed; the inserted code adds no branches, so the existing
            // frames stay valid.
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
            classNode.accept(writer);

            log.info("Restored Minecraft client world unload hooks (event: {}, closing: {})",
                !hasUnloadHook, !hasClosingHook);
            return writer.toByteArray();
        }

        log.warn("Cannot restore Minecraft world unload hooks: loadWorld(WorldClient, String) was not found");
        return basicClass;
    }

    /**
     * Builds this.<world field> with the same owner, name and descriptor as the matched PUTFIELD.
     * It returns a fresh list on each call, since an ASM node can belong to only one instruction
     * list.
     */
    private static InsnList readOldWorld(FieldInsnNode worldField) {
        InsnList instructions = new InsnList();
        instructions.add(new VarInsnNode(Opcodes.ALOAD, 0));
        instructions.add(new FieldInsnNode(
            Opcodes.GETFIELD,
            worldField.owner,
            worldField.name,
            worldField.desc
        ));
        return instructions;
    }

    /**
     * Linear scan that matches owner and method name only, returning true at the first match.
     */
    private static boolean hasCall(MethodNode method, String owner, String name) {
        for (AbstractInsnNode insn = method.instructions.getFirst(); insn != null; insn = insn.getNext()) {
            if (insn instanceof MethodInsnNode) {
                MethodInsnNode call = (MethodInsnNode) insn;
                if (owner.equals(call.owner) && name.equals(call.name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
