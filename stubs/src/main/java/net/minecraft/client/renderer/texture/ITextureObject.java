// Stand-in for vanilla ITextureObject (SRG names): a plain stand-in. The stand-in game has no resource manager, so
// loading takes none.
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
    /** loadTexture */
    void func_110551_a();
}
