/*
 * Maps GL display-list ids to phantom references to the ModelRenderer that owns each list, so that
 * lists whose owner has been garbage-collected can be freed later. track registers an id.
 * forgetRange and forgetAll drop entries without freeing any list. releaseCollected drains the
 * reference queue and frees a list through GLAllocation only while the map still points at that
 * same reference. Every access to the map holds the lock on GLAllocation.class.
 */
package su.ixneren.metafixes.client;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GLAllocation;

public class ModelDisplayListTracker {
    /**
     * Caps the work done in one releaseCollected call; references still queued are handled on
     * later calls.
     */
    private static final int MAX_REFERENCES_PER_FRAME = 256;
    private static final ReferenceQueue<ModelRenderer> COLLECTED_MODELS = new ReferenceQueue<>();
    private static final Int2ObjectMap<DisplayListReference> DISPLAY_LISTS = new Int2ObjectOpenHashMap<>();

    public static void track(ModelRenderer owner, int displayList) {
        // Zero and negative ids are ignored here and in forgetRange.
        if (displayList > 0) {
            synchronized(GLAllocation.class) {
                DisplayListReference previous = DISPLAY_LISTS.put(displayList, new DisplayListReference(owner, displayList));
                // Clearing the replaced reference keeps it from being enqueued. If it was already
                // queued, the identity check in releaseCollected stops it from freeing the id that
                // the new owner now holds.
                if (previous != null) {
                    previous.clear();
                }

            }
        }
    }

    public static void forgetRange(int first, int count) {
        if (first > 0 && count > 0) {
            synchronized(GLAllocation.class) {
                // Each id from first to first + count - 1 is dropped and its reference cleared, so
                // none of these ids will be freed by releaseCollected.
                for(int offset = 0; offset < count; ++offset) {
                    DisplayListReference reference = DISPLAY_LISTS.remove(first + offset);
                    if (reference != null) {
                        reference.clear();
                    }
                }

            }
        }
    }

    public static void forgetAll() {
        synchronized(GLAllocation.class) {
            Iterator<DisplayListReference> iterator = DISPLAY_LISTS.values().iterator();

            while(iterator.hasNext()) {
                DisplayListReference reference = iterator.next();
                reference.clear();
            }

            DISPLAY_LISTS.clear();
        }
    }

    public static void releaseCollected() {
        synchronized(GLAllocation.class) {
            for(int i = 0; i < MAX_REFERENCES_PER_FRAME; ++i) {
                DisplayListReference reference = (DisplayListReference)COLLECTED_MODELS.poll();
                if (reference == null) {
                    break;
                }

                reference.clear();
                // Frees the list only when this reference is still the current entry; an id that
                // was forgotten or re-tracked is left alone.
                if (DISPLAY_LISTS.get(reference.displayList) == reference) {
                    DISPLAY_LISTS.remove(reference.displayList);
                    GLAllocation.func_74523_b(reference.displayList);
                }
            }

        }
    }

    /**
     * A phantom reference holds only the id and does not keep the model reachable; after the model
     * is collected, it is enqueued on COLLECTED_MODELS.
     */
    private static class DisplayListReference extends PhantomReference<ModelRenderer> {
        private final int displayList;

        private DisplayListReference(ModelRenderer owner, int displayList) {
            super(owner, ModelDisplayListTracker.COLLECTED_MODELS);
            this.displayList = displayList;
        }
    }
}
