/*
 * Bakes gate model orientations lazily, one side at a time, on the first ensure(side) for that
 * side. A bit mask of baked sides is read without the lock and checked again under it, so each
 * side's bake callback runs once per success. After the bake and the optional finish callback,
 * each variant array's model for that side is replaced by GateModelCache.share. finishWith must
 * come before any side has been baked. If baking fails, that side's variants are set to null, its
 * bit stays clear and the exception is rethrown.
 */
package su.ixneren.metafixes.client.projectred;

import codechicken.lib.render.CCModel;

import java.util.function.IntConsumer;

public class DeferredGateModels {

    private final CCModel[][] models;
    private IntConsumer bake;
    private IntConsumer finish;
    private volatile long baked;

    public DeferredGateModels(IntConsumer bake, CCModel[]... models) {
        this.bake = bake;
        this.models = models;
    }

    public synchronized void finishWith(IntConsumer finish) {
        if (baked != 0) throw new IllegalStateException("Geometry has already been baked");
        this.finish = finish;
    }

    public void ensure(int side) {
        if (side < 0 || side >= models[0].length) throw new IndexOutOfBoundsException("Orientation: " + side);
        long mask = 1L << side;
        if ((baked & mask) != 0) return;

        synchronized (this) {
            if ((baked & mask) != 0) return;

            try {
                bake.accept(side);
                if (finish != null) finish.accept(side);

                for (CCModel[] variants : models) variants[side] = GateModelCache.share(variants[side]);

                baked |= mask;

                // With 4 orientations the full mask is (1L << 4) - 1 = 15 (bits 0 to 3), and the
                // callbacks are then released.
                if (baked == (1L << models[0].length) - 1) {
                    bake = null;
                    finish = null;
                }
            } catch (RuntimeException | Error exception) {
                for (CCModel[] variants : models) variants[side] = null;
                throw exception;
            }
        }
    }
}
