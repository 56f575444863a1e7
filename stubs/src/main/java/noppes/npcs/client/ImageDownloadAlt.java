// Stand-in for CustomNPCs's ImageDownloadAlt: a plain stand-in of a texture downloaded from a URL. Every load
// (func_110551_a, loadTexture; the texture manager calls it again on each resource reload) downloads the image.
package noppes.npcs.client;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.client.resources.IResourceManager;

public class ImageDownloadAlt {
    private final String imageUrl;
    private BufferedImage bufferedImage;

    public ImageDownloadAlt(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** loadTexture */
    public void func_110551_a(IResourceManager resourceManager) {
        loadTextureFromServer();
    }

    /** Downloads the image, on the calling thread. */
    protected void loadTextureFromServer() {
        try {
            bufferedImage = ImageIO.read(new URL(imageUrl));
        } catch (IOException e) {
            bufferedImage = null;
        }
    }
}
