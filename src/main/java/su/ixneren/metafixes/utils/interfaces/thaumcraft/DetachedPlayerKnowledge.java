/*
 * Declares a single no-argument, void method for implementing types to provide.
 */
package su.ixneren.metafixes.utils.interfaces.thaumcraft;

public interface DetachedPlayerKnowledge {

    void metafixes$detachPlayerKnowledge();

}
