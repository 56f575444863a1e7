// Stand-in for CustomNPCs's ScriptForgeEventHandler: a plain stand-in. registerForgeEvents scans the class path
// for the Forge and FML event classes that scripts can hook, one scan per event package.
package noppes.npcs;

import com.google.common.reflect.ClassPath;

import cpw.mods.fml.common.eventhandler.Event;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.logging.log4j.LogManager;

public class ScriptForgeEventHandler {
    /** The event classes scripts can hook. */
    public final Set<Class<?>> events = new LinkedHashSet<>();

    public ScriptForgeEventHandler registerForgeEvents() {
        ClassLoader loader = ScriptForgeEventHandler.class.getClassLoader();
        for (String eventPackage : new String[] {"net.minecraftforge.event", "cpw.mods.fml.common.gameevent"}) {
            try {
                scan(ClassPath.from(loader), eventPackage);
            } catch (IOException e) {
                LogManager.getLogger("CustomNPCs").error("Could not scan for {} events", eventPackage, e);
            }
        }
        return this;
    }

    /** Adds the event classes of the package and its subpackages. */
    protected void scan(ClassPath classPath, String eventPackage) {
        for (ClassPath.ClassInfo info : classPath.getAllClasses()) {
            if ((info.getPackageName() + ".").startsWith(eventPackage + ".")) {
                Class<?> type = info.load();
                if (Event.class.isAssignableFrom(type)) {
                    events.add(type);
                }
            }
        }
    }
}
