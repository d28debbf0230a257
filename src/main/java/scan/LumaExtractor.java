package scan;

import app.quad.LumaImage;

import cameracore.CameraImage;

/** The luma plane of a camera frame. */
public final class LumaExtractor {
    private LumaExtractor() {}

    public static LumaImage extract(CameraImage image) {
        return new LumaImage(image.luma, image.width, image.height);
    }
}
