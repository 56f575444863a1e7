// Stand-in for Gendustry's obfuscated build: a plain stand-in. Its class in package com.10_03_2025__15_59_56 has a name
// that Java source can't hold, so main() writes its bytes with ASM into the folder it is given (the build runs it
// into target/classes after compiling), where Launch.classLoader finds it like any other class. Its static
// getItem(IIndividual) wraps the individual it is given, which must not be null.
package net.bdew.gendustry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public final class ObfuscatedClasses {
    private static final String ITEMS = "com/10_03_2025__15_59_56/\u0445\u043df";

    public static void main(String[] args) throws IOException {
        ClassWriter items = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        items.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, ITEMS, null, "java/lang/Object", null);
        MethodVisitor getItem = items.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "getItem",
            "(Lforestry/api/genetics/IIndividual;)Ljava/util/Optional;", null, null);
        getItem.visitCode();
        getItem.visitVarInsn(Opcodes.ALOAD, 0);
        getItem.visitMethodInsn(Opcodes.INVOKESTATIC, "java/util/Optional", "of", "(Ljava/lang/Object;)Ljava/util/Optional;", false);
        getItem.visitInsn(Opcodes.ARETURN);
        getItem.visitMaxs(0, 0);
        getItem.visitEnd();
        items.visitEnd();
        Path file = Paths.get(args[0], ITEMS + ".class");
        Files.createDirectories(file.getParent());
        Files.write(file, items.toByteArray());
    }
}
