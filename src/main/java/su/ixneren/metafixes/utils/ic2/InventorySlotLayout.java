/*
 * Wraps a private copy of the InvSlot group list and lazily builds a flat global-slot table from
 * it. getSlot, getSlotCount and getAccessibleSlots call ensureLayout, which rebuilds when the
 * cache was cleared or a watched group's size moved. Every mutator clears the cache, except a
 * removeRange over an empty range.
 */
package su.ixneren.metafixes.utils.ic2;

import ic2.core.block.invslot.InvSlot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import lombok.Data;

/**
 * A list of {@link InvSlot} groups that also resolves global slot indexes to
 * the owning group and its local slot.
 *
 * <p>The flattened layout is cached and rebuilt when the list changes, or when
 * a group whose class overrides {@code size()} reports a different size than
 * it had when the layout was built.</p>
 */
public class InventorySlotLayout extends AbstractList<InvSlot> implements RandomAccess {

    private final ObjectArrayList<InvSlot> groups;

    private Slot[] slotLayout;
    private int[] accessibleSlots;
    private DynamicGroup[] dynamicGroups;

    public InventorySlotLayout(List<InvSlot> groups) {
        // Copying means later edits to the caller's list neither show up here nor invalidate the
        // layout.
        this.groups = new ObjectArrayList<>(groups);
    }

    @Override
    public InvSlot get(int index) {
        return groups.get(index);
    }

    @Override
    public int size() {
        return groups.size();
    }

    @Override
    public InvSlot set(int index, InvSlot group) {
        InvSlot previous = groups.set(index, group);
        // set() leaves modCount alone, as replacement is not structural, but the layout still
        // depends on which group sits at the index.
        invalidateLayout();
        return previous;
    }

    @Override
    public void add(int index, InvSlot group) {
        groups.add(index, group);
        modCount++;
        invalidateLayout();
    }

    @Override
    public InvSlot remove(int index) {
        InvSlot previous = groups.remove(index);
        modCount++;
        invalidateLayout();
        return previous;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        groups.subList(fromIndex, toIndex).clear();

        // An empty range changes nothing, so the cache and modCount are kept.
        if (fromIndex != toIndex) {
            modCount++;
            invalidateLayout();
        }
    }

    public Slot getSlot(int index) {
        // A negative index builds no layout: getSlot(-1) returns Slot(groups[0], -1) as is, or
        // null when there are no groups.
        if (index < 0) {
            return groups.isEmpty() ? null : new Slot(groups.get(0), index);
        }

        ensureLayout();
        // Indexes at or past the total slot count give null instead of throwing.
        return index < slotLayout.length ? slotLayout[index] : null;
    }

    public int getSlotCount() {
        ensureLayout();
        return slotLayout.length;
    }

    public int[] getAccessibleSlots() {
        ensureLayout();
        // The array is the identity mapping 0..n-1 of global slots, shared with the cache rather
        // than copied.
        return accessibleSlots;
    }

    private void invalidateLayout() {
        slotLayout = null;
        accessibleSlots = null;
        dynamicGroups = null;
    }

    private void ensureLayout() {
        if (slotLayout != null) {
            // dynamicGroups is non-null whenever slotLayout is, since rebuildLayout sets both and
            // invalidateLayout clears both.
            for (DynamicGroup group : dynamicGroups) {
                if (group.invSlot.size() != group.size) {
                    invalidateLayout();
                    break;
                }
            }
        }

        if (slotLayout == null) {
            rebuildLayout();
        }
    }

    private void rebuildLayout() {
        // Sizes are read once and reused in the second loop, so a size() that changes mid-build
        // cannot overflow the arrays. Example: group sizes 2 and 3 give 5 slots, and global slot 3
        // maps to Slot(second group, 1).
        int[] groupSizes = new int[groups.size()];
        ObjectArrayList<DynamicGroup> changingGroups = new ObjectArrayList<DynamicGroup>();
        int totalSize = 0;

        for (int i = 0; i < groups.size(); i++) {
            InvSlot group = groups.get(i);
            int groupSize = group.size();

            groupSizes[i] = groupSize;
            totalSize += groupSize;

            // Only groups that override size() are watched; the others are taken to keep their
            // size.
            if (hasDynamicSize(group)) {
                changingGroups.add(new DynamicGroup(group, groupSize));
            }
        }

        Slot[] newLayout = new Slot[totalSize];
        int[] newAccessibleSlots = new int[totalSize];
        int globalSlot = 0;

        for (int i = 0; i < groups.size(); i++) {
            InvSlot group = groups.get(i);

            for (int localSlot = 0; localSlot < groupSizes[i]; localSlot++) {
                newLayout[globalSlot] = new Slot(group, localSlot);
                newAccessibleSlots[globalSlot] = globalSlot;
                globalSlot++;
            }
        }

        dynamicGroups = changingGroups.toArray(new DynamicGroup[0]);
        accessibleSlots = newAccessibleSlots;
        // slotLayout is assigned last because its non-null value is what ensureLayout treats as a
        // built layout.
        slotLayout = newLayout;
    }

    private static boolean hasDynamicSize(InvSlot group) {
        try {
            // getMethod finds the public size() the runtime class inherits or declares; any lookup
            // failure is treated as dynamic, which only costs extra size checks.
            return group.getClass()
                .getMethod("size")
                .getDeclaringClass() != InvSlot.class;
        } catch (ReflectiveOperationException | SecurityException ignored) {
            return true;
        }
    }

    @Data
    public static final class Slot {
        private final InvSlot invSlot;
        private final int localSlot;
    }

    @Data
    private static final class DynamicGroup {
        private final InvSlot invSlot;
        private final int size;
    }
}
