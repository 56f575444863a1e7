/*
 * Splits an image into 64-pixel tiles and answers average-colour queries for rectangles of it. For
 * each tile it keeps only the non-transparent pixels as ARGB bytes, deflated when that is smaller,
 * along with per-channel sums. The constructor builds every tile with one shared fast Deflater.
 * getColor checks the rectangle and serves it from a bounded cache, or else calls sample. sample
 * adds the stored totals for tiles it fully covers, decodes only the tiles it partly covers, and
 * divides by the count of opaque pixels. storedBytes is the total size of the tile payloads.
 */
package su.ixneren.metafixes.client;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import lombok.Data;
import lombok.Getter;
import lombok.Value;

public class JourneyMapColorAtlas {
    private static final int TILE_SIZE = 64;
    /**
     * Shared by every fully transparent tile; its count of 0 makes sample skip it, so its empty
     * array is never read.
     */
    private static final Tile EMPTY_TILE = new Tile(new byte[0], false, 0, 0, 0, 0, 0, 0);
    private final int width;
    private final int height;
    private final int columns;
    private final Tile[] tiles;
    /**
     * Keyed by rectangle value equality and limited to 4096 entries, beyond which entries are
     * evicted.
     */
    private final Cache<Rectangle, ColorSample> colors = CacheBuilder.newBuilder().maximumSize(4096L).build();
    @Getter
    private final long storedBytes;

    public JourneyMapColorAtlas(BufferedImage image) throws IOException {
        this.width = image.getWidth();
        this.height = image.getHeight();
        // Ceiling division gives a partial edge tile its own column: a width of 130 gives (130 +
        // 63) / 64 = 3 columns.
        this.columns = (this.width + TILE_SIZE - 1) / TILE_SIZE;
        int rows = (this.height + TILE_SIZE - 1) / TILE_SIZE;
        this.tiles = new Tile[this.columns * rows];
        // Level 1 favours speed. The one deflater is reset for each tile and is ended in finally
        // to release its native memory.
        Deflater deflater = new Deflater(1);
        long bytes = 0L;

        try {
            for(int y = 0; y < this.height; y += TILE_SIZE) {
                for(int x = 0; x < this.width; x += TILE_SIZE) {
                    Tile tile = compressTile(image, x, y, deflater);
                    // Row-major index: x 128, y 64 with 3 columns gives 1 * 3 + 2 = 5.
                    this.tiles[y / TILE_SIZE * this.columns + x / TILE_SIZE] = tile;
                    bytes += tile.pixels.length;
                }
            }
        } finally {
            deflater.end();
        }

        this.storedBytes = bytes;
    }

    public ColorSample getColor(int x, int y, int width, int height) {
        // The check is written as width <= this.width - x so that it does not depend on x + width,
        // which could overflow an int.
        if (x >= 0 && y >= 0 && width > 0 && height > 0 && width <= this.width - x && height <= this.height - y) {
            Rectangle region = new Rectangle(x, y, width, height);
            // On a miss the sample is computed and stored, so later requests for an equal
            // rectangle return the same ColorSample.
            ColorSample color = this.colors.getIfPresent(region);
            if (color == null) {
                color = this.sample(region);
                this.colors.put(region, color);
            }

            return color;
        } else {
            throw new IllegalArgumentException("Область спрайта выходит за границы атласа JourneyMap");
        }
    }

    private ColorSample sample(Rectangle region) {
        int count = 0;
        int alpha = 0;
        int red = 0;
        int green = 0;
        int blue = 0;
        int right = region.x + region.width;
        int bottom = region.y + region.height;
        Inflater inflater = null;

        try {
            // Tile rows run inclusively from y / 64 to (bottom - 1) / 64: y 60 and height 10 give
            // bottom 70, so rows 0 and 1.
            for(int tileY = region.y / TILE_SIZE; tileY <= (bottom - 1) / TILE_SIZE; ++tileY) {
                for(int tileX = region.x / TILE_SIZE; tileX <= (right - 1) / TILE_SIZE; ++tileX) {
                    Tile tile = this.tiles[tileY * this.columns + tileX];
                    if (tile.count != 0) {
                        int originX = tileX * TILE_SIZE;
                        int originY = tileY * TILE_SIZE;
                        // Edge tiles are narrower: an image 130 wide has a tile at originX 128
                        // that is 2 pixels wide.
                        int tileWidth = Math.min(TILE_SIZE, this.width - originX);
                        int tileHeight = Math.min(TILE_SIZE, this.height - originY);
                        int startX = Math.max(region.x, originX);
                        int startY = Math.max(region.y, originY);
                        int stopX = Math.min(right, originX + tileWidth);
                        int stopY = Math.min(bottom, originY + tileHeight);
                        // When the region covers the whole tile, the totals saved at build time
                        // are added without decoding.
                        if (startX == originX && startY == originY && stopX == originX + tileWidth && stopY == originY + tileHeight) {
                            count += tile.count;
                            alpha += tile.alpha;
                            red += tile.red;
                            green += tile.green;
                            blue += tile.blue;
                        } else {
                            byte[] pixels = tile.pixels;
                            if (tile.compressed) {
                                // One inflater is created lazily for each sample call, reused
                                // across partly covered tiles, and ended in finally.
                                if (inflater == null) {
                                    inflater = new Inflater();
                                }

                                pixels = tile.decode(inflater);
                            }

                            for(int y = startY; y < stopY; ++y) {
                                // The row stride is tileWidth, not 64, because edge tiles are
                                // stored at their true width: row 2, column 5 of a 64-wide tile
                                // starts at (128 + 5) * 4 = 532.
                                int offset = ((y - originY) * tileWidth + startX - originX) * 4;

                                for(int x = startX; x < stopX; ++x) {
                                    // Pixels with zero alpha were left as zero bytes by
                                    // compressTile, so they are skipped and do not count.
                                    int pixelAlpha = pixels[offset] & 255;
                                    if (pixelAlpha > 0) {
                                        ++count;
                                        alpha += pixelAlpha;
                                        red += pixels[offset + 1] & 255;
                                        green += pixels[offset + 2] & 255;
                                        blue += pixels[offset + 3] & 255;
                                    }

                                    offset += 4;
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            if (inflater != null) {
                inflater.end();
            }

        }

        // Integer division truncates: an alpha sum of 301 over 2 pixels gives 150. A zero sum
        // stays zero.
        if (count > 0) {
            if (alpha > 0) {
                alpha /= count;
            }

            if (red > 0) {
                red /= count;
            }

            if (green > 0) {
                green /= count;
            }

            if (blue > 0) {
                blue /= count;
            }
        }

        // transparent is true only when no opaque pixel was found, in which case every channel is
        // 0.
        return new ColorSample(red, green, blue, alpha, count == 0);
    }

    private static Tile compressTile(BufferedImage image, int x, int y, Deflater deflater) throws IOException {
        int width = Math.min(TILE_SIZE, image.getWidth() - x);
        int height = Math.min(TILE_SIZE, image.getHeight() - y);
        // getRGB returns ARGB ints in row-major order with a stride of the tile width.
        int[] pixels = image.getRGB(x, y, width, height, null, 0, width);
        byte[] data = new byte[pixels.length * 4];
        int count = 0;
        int alpha = 0;
        int red = 0;
        int green = 0;
        int blue = 0;

        for(int i = 0; i < pixels.length; ++i) {
            int argb = pixels[i];
            // The unsigned shift keeps alpha in 0..255.
            int pixelAlpha = argb >>> 24;
            if (pixelAlpha != 0) {
                ++count;
                alpha += pixelAlpha;
                red += argb >> 16 & 255;
                green += argb >> 8 & 255;
                blue += argb & 255;
                // Each pixel is stored as the bytes A, R, G, B, which sample reads back at offsets
                // +0 to +3.
                data[i * 4] = (byte)pixelAlpha;
                data[i * 4 + 1] = (byte)(argb >> 16);
                data[i * 4 + 2] = (byte)(argb >> 8);
                data[i * 4 + 3] = (byte)argb;
            }
        }

        // A fully transparent tile is never compressed and adds 0 to storedBytes.
        if (count == 0) {
            return EMPTY_TILE;
        } else {
            deflater.reset();
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            // Closing the stream finishes the deflate output, so toByteArray holds the complete
            // data.
            try (DeflaterOutputStream stream = new DeflaterOutputStream(output, deflater)) {
                stream.write(data);
            }

            byte[] compressed = output.toByteArray();
            // The raw bytes are kept when deflating does not shrink them. rawLength is recorded in
            // both cases so that decode knows the output size.
            boolean useCompression = compressed.length < data.length;
            return new Tile(useCompression ? compressed : data, useCompression, data.length, count, alpha, red, green, blue);
        }
    }

    @Data
    public static final class Tile {
        private final byte[] pixels;
        private final boolean compressed;
        private final int rawLength;
        private final int count;
        private final int alpha;
        private final int red;
        private final int green;
        private final int blue;

        /**
         * Resets the shared inflater and fills exactly rawLength bytes. An inflate call that
         * returns 0 before the buffer is full is reported as incomplete data, and a format error
         * as corrupt data.
         */
        private byte[] decode(Inflater inflater) {
            inflater.reset();
            inflater.setInput(this.pixels);
            byte[] result = new byte[this.rawLength];

            try {
                int read;
                for(int offset = 0; offset < result.length; offset += read) {
                    read = inflater.inflate(result, offset, result.length - offset);
                    if (read == 0) {
                        throw new IllegalStateException("Неполные данные плитки атласа JourneyMap");
                    }
                }

                return result;
            } catch (DataFormatException exception) {
                throw new IllegalStateException("Повреждены данные плитки атласа JourneyMap", exception);
            }
        }
    }

    @Value
    public static class ColorSample {
        int red;
        int green;
        int blue;
        int alpha;
        boolean transparent;
    }
}
