// Stand-in for FML's RegistryDelegate: a plain stand-in. An entry's delegate carries the name it was registered by.
package cpw.mods.fml.common.registry;

public interface RegistryDelegate<T> {
    String name();

    final class Delegate<T> implements RegistryDelegate<T> {
        String name;

        @Override
        public String name() {
            return name;
        }
    }
}
