// Stand-in for OpenMods's LazyValue: a plain stand-in; the value is made on the first get and kept.
package openmods.utils;

public abstract class LazyValue<T> {
    private T value;
    private boolean initialized;

    protected abstract T initialize();

    public T get() {
        if (!initialized) {
            value = initialize();
            initialized = true;
        }
        return value;
    }
}
