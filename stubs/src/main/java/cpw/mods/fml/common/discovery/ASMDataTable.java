// Stand-in for FML's ASMDataTable: a plain stand-in over the class annotations that the start read from the mods'
// class files (Launch.blackboard "annotationData": annotation name to the names of the classes it marks).
package cpw.mods.fml.common.discovery;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.launchwrapper.Launch;

public class ASMDataTable {
    @SuppressWarnings("unchecked")
    public Set<ASMData> getAll(String annotation) {
        Set<ASMData> all = new LinkedHashSet<>();
        for (String className : ((Map<String, Set<String>>) Launch.blackboard.get("annotationData")).getOrDefault(annotation, Set.of())) {
            all.add(new ASMData(className));
        }
        return all;
    }

    public static class ASMData {
        private final String className;

        public ASMData(String className) {
            this.className = className;
        }

        public String getClassName() {
            return className;
        }
    }
}
