/* Stand-in for the camera's metering settings (kind 1 mirrors front-lens points). */
package app.config;

public class CameraSettings {
    public int kind;
}
