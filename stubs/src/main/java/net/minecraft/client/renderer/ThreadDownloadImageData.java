// Stand-in for vanilla ThreadDownloadImageData (SRG names): a plain stand-in. The stand-in host downloads nothing, so
// the download stays pending until its image is set.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.texture.ITextureObject;

public class ThreadDownloadImageData implements ITextureObject {
    private final IImageBuffer field_110563_c;

    public ThreadDownloadImageData(IImageBuffer imageBuffer) {
        field_110563_c = imageBuffer;
    }

    @Override
    public void func_110551_a() {
    }

    /** setBufferedImage: the download has finished. */
    public void func_147641_a(BufferedImage image) {
        if (field_110563_c != null) {
            field_110563_c.func_152634_a();
        }
    }
}
