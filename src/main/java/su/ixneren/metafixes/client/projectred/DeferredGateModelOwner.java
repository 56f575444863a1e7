package su.ixneren.metafixes.client.projectred;

import java.util.function.IntConsumer;

/**
 * Lets a gate part attach the finishing step that runs after each deferred orientation bake.
 */
public interface DeferredGateModelOwner {

    /**
     * The finish step receives the orientation index that was just baked.
     */
    void metafixes$finishBakeWith(IntConsumer finish);
}
