/*
 * Declares a single no-argument hook, metafixes$clearEntityReferences, with no result.
 */
package su.ixneren.metafixes.client;

public interface CustomNpcModelState {
    void metafixes$clearEntityReferences();
}
