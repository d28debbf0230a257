/*
 * The capture call's image-saved callback: the session, the pending channel result and the file
 * the still is saved to. TaskRunnable kinds 12 and 13 read it to answer the call.
 */
package app.capture;

import app.quad.CameraController;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;

public final class ImageCapturedCallback {
    public final CameraController controller;
    public final MethodChannel.Result result;
    public final File file;
    public final int kind;

    public ImageCapturedCallback(CameraController controller, MethodChannel.Result result, File file, int kind) {
        this.controller = controller;
        this.result = result;
        this.file = file;
        this.kind = kind;
    }
}
