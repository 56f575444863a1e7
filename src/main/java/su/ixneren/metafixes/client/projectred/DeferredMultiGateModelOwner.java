/*
 * An implementer is handed a DeferredGateModels holder for the given side value.
 */
package su.ixneren.metafixes.client.projectred;

public interface DeferredMultiGateModelOwner {

    void metafixes$deferState(int side, DeferredGateModels models);
}
