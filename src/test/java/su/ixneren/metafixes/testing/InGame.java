package su.ixneren.metafixes.testing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.launchwrapper.Launch;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

/**
 * Boots the stand-in game once per test class (Surefire gives each class its own JVM) through the start's own boot,
 * then runs each test method on the copy of the test class that Launch.classLoader defines, so that a test sees the
 * game as the mod does: transformed and mixed.
 */
public class InGame implements BeforeAllCallback, InvocationInterceptor {
    private static boolean booted;

    /** The start's arguments for this test class. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Args {
        String[] value();
    }

    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        if (booted) {
            return;
        }
        booted = true;
        Args args = context.getRequiredTestClass().getAnnotation(Args.class);
        Launch.boot(args == null ? new String[0] : args.value());
        for (String shared : new String[] {"org.junit.", "org.opentest4j.", "org.apiguardian.", "su.ixneren.metafixes.testing."}) {
            Launch.classLoader.addClassLoaderExclusion(shared);
        }
    }

    @Override
    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> invocationContext,
                                    ExtensionContext extensionContext) throws Throwable {
        invocation.skip();
        Method method = invocationContext.getExecutable();
        Class<?> inGame = Class.forName(method.getDeclaringClass().getName(), true, Launch.classLoader);
        Method inGameMethod = inGame.getDeclaredMethod(method.getName());
        inGameMethod.setAccessible(true);
        Object instance = null;
        if (!Modifier.isStatic(inGameMethod.getModifiers())) {
            Constructor<?> constructor = inGame.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        }
        try {
            inGameMethod.invoke(instance);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
