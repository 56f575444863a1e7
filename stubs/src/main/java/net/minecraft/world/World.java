// Stand-in for vanilla World (SRG names): a plain stand-in.
package net.minecraft.world;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;

    protected World(boolean remote) {
        field_72995_K = remote;
    }
}
