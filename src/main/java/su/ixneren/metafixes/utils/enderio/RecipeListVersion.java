/*
 * Pairs a recipe-version accessor with View, a random-access list that passes reads and writes
 * through to a backing list. Inserts and removals bump modCount, as a structural change should,
 * while set() runs a caller-supplied callback instead.
 */
package su.ixneren.metafixes.utils.enderio;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import lombok.RequiredArgsConstructor;

import org.jetbrains.annotations.NotNull;

public interface RecipeListVersion {

    long metafixes$getRecipeVersion();

    @RequiredArgsConstructor
    class View<E> extends AbstractList<E> implements RandomAccess {

        private final List<E> delegate;
        private final Runnable onReplacement;

        @Override
        public E get(int index) {
            return delegate.get(index);
        }

        @Override
        public int size() {
            return delegate.size();
        }

        @Override
        public E set(int index, E element) {
            E previous = delegate.set(index, element);
            // Replacing an element is not structural, so modCount stays unchanged; the callback is
            // the only signal of this change.
            onReplacement.run();
            return previous;
        }

        @Override
        public void add(int index, E element) {
            delegate.add(index, element);
            modCount++;
        }

        @Override
        public E remove(int index) {
            E removed = delegate.remove(index);
            modCount++;
            return removed;
        }

        @Override
        protected void removeRange(int fromIndex, int toIndex) {
            // Clearing a sub-range of the backing list removes the whole range in one step and
            // bumps modCount once.
            delegate.subList(fromIndex, toIndex).clear();
            modCount++;
        }

        @NotNull
        @Override
        public List<E> subList(int fromIndex, int toIndex) {
            // The sub-view shares the backing range and the same callback, so set() through a
            // subList still reports the replacement.
            return new View<>(delegate.subList(fromIndex, toIndex), onReplacement);
        }
    }
}
