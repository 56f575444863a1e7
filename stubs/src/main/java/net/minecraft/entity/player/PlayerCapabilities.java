// Stand-in for vanilla PlayerCapabilities (SRG names): a plain stand-in.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** isCreativeMode */
    public boolean field_75098_d;
}
