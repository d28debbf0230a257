/*
 * Bundles a byte buffer with its width and height, and supplies equals, hashCode and toString for
 * it.
 */
package app.quad;

import java.util.Arrays;

import app.vision.StringFormat;

public final class LumaImage {
    /**
     * The constructor stores the caller's array reference, so later writes through that array show
     * up here.
     */
    public final byte[] data;

    public final int width;

    public final int height;

    public LumaImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LumaImage)) {
            return false;
        }
        LumaImage lumaImage = (LumaImage) obj;
        return this.data.equals(lumaImage.data) && this.width == lumaImage.width && this.height == lumaImage.height;
    }

    @Override
    public final int hashCode() {
        // This equals (hash(data) * 31 + width) * 31 + height, hashing the array by its contents.
        return Integer.hashCode(this.height) + ((Integer.hashCode(this.width) + (Arrays.hashCode(this.data) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String dataText = Arrays.toString(this.data);
        // Every byte is written out, so the string grows with the size of the buffer.
        return StringFormat.finish(new StringBuilder("Luma(data=").append(dataText).append(", width=").append(this.width).append(", height="), this.height, ")");
    }
}
