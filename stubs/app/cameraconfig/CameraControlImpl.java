/*
 * Stand-in for CameraX's Camera2CameraControlImpl: the camera is a device, so this keeps the torch
 * state and, for a focus and metering action, the camera2 metering regions (AF, AE and AWB alike,
 * one each) that MeteringRegions builds from its points inside the sensor region.
 */
package app.cameraconfig;

import android.graphics.Rect;
import android.util.Rational;

import app.scan.MeteringRegions;

import java.util.List;

public class CameraControlImpl {
    public final int lensFacing;
    public volatile Rect sensorRegion;
    public volatile boolean torchOn;
    public volatile app.camera.FocusMeteringAction focusAction;
    public volatile List meteringRegions;

    public CameraControlImpl(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public void enableTorch(boolean on) {
        torchOn = on;
    }

    public void startFocusAndMetering(app.camera.FocusMeteringAction action) {
        Rect sensor = sensorRegion;
        if (sensor == null) throw new IllegalStateException("Camera is not active.");
        meteringRegions = MeteringRegions.buildMeteringRectangles(action.points, 1, sensor,
                new Rational(sensor.width(), sensor.height()), lensFacing, new app.config.CameraSettings());
        focusAction = action;
    }
}
