/*
 * Interns values through a caller-supplied hash and equality without keeping them alive. Buckets
 * map each hash to weak Entry references. Entries whose values were collected are removed in two
 * ways: through the reference queue at the start of each intern, and when a bucket scan meets
 * them. intern returns the first live equal value, or else stores the argument and returns it, all
 * under the instance lock.
 */
package su.ixneren.metafixes.client.projectred;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.ToIntFunction;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class WeakGeometryInterner<T> {

    /**
     * The entry keeps its hash so that, once dequeued with its referent cleared, it can still find
     * its bucket.
     */
    public static class Entry<T> extends WeakReference<T> {

        private final int hash;

        private Entry(T value, ReferenceQueue<T> collected, int hash) {
            super(value, collected);
            this.hash = hash;
        }
    }

    private final ToIntFunction<T> hash;
    private final BiPredicate<T, T> equal;
    private final Map<Integer, List<Entry<T>>> buckets = new HashMap<>();
    private final ReferenceQueue<T> collected = new ReferenceQueue<>();

    public synchronized T intern(T value) {
        Entry<?> stale;
        // An entry the scan below already removed can still arrive here. bucket.remove then finds
        // nothing, and a missing bucket is skipped.
        while ((stale = (Entry<?>) collected.poll()) != null) {
            List<Entry<T>> bucket = buckets.get(stale.hash);
            if (bucket != null) {
                bucket.remove(stale);
                if (bucket.isEmpty()) buckets.remove(stale.hash);
            }
        }

        int valueHash = hash.applyAsInt(value);
        // The bucket is created before the search. It is never left empty, because a miss adds the
        // value to it.
        List<Entry<T>> bucket = buckets.computeIfAbsent(valueHash, ignored -> new ArrayList<>());
        Iterator<Entry<T>> iterator = bucket.iterator();
        while (iterator.hasNext()) {
            T existing = iterator.next().get();
            if (existing == null) iterator.remove();
            else if (equal.test(existing, value)) return existing;
        }

        bucket.add(new Entry<>(value, collected, valueHash));
        return value;
    }
}
