/* Stand-in for the plug-in's Preview.SurfaceProvider lambda (kind 3, the only one built): sizes the Flutter texture's SurfaceTexture to the requested resolution and keeps that size on the controller (surfaceWidth, surfaceHeight), where focusAt reads it. */
package app.camera;

import android.graphics.SurfaceTexture;
import android.util.Size;

import app.quad.CameraController;

public class SurfaceProvider {
    public final int kind;
    public final CameraController controller;
    public final SurfaceTexture surfaceTexture;

    public SurfaceProvider(int kind, CameraController controller, SurfaceTexture surfaceTexture) {
        this.kind = kind;
        this.controller = controller;
        this.surfaceTexture = surfaceTexture;
    }

    public void onSurfaceRequested(Size resolution) {
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        controller.surfaceWidth = resolution.getWidth();
        controller.surfaceHeight = resolution.getHeight();
    }
}
