/*
 * Holds thirteen scanner session settings, flags, integers and strings, as an immutable value.
 * Every field is final and set once in the constructor, and equals, hashCode and toString each
 * cover all fields in declaration order, so two configs built from equal arguments compare equal
 * and hash alike.
 */
package app.quad;

public final class ScannerConfig {

    public final boolean enableLiveDetection;
    public final int detectionThrottleHz;
    public final boolean enablePerspectiveWarp;
    public final int jpegQuality;
    public final String imageEnhancement;
    public final String autoOrientation;
    public final String outputFormat;
    public final String captureResolution;
    public final String initialFlashMode;
    public final String initialLens;
    public final boolean enableTapToFocus;
    public final boolean enablePinchToZoom;
    public final boolean enableLowLightDetection;

    /**
     * No argument is checked; the six String fields must be non-null because equals and hashCode
     * call methods on them.
     */
    public ScannerConfig(
            boolean enableLiveDetection,
            int detectionThrottleHz,
            boolean enablePerspectiveWarp,
            int jpegQuality,
            String imageEnhancement,
            String autoOrientation,
            String outputFormat,
            String captureResolution,
            String initialFlashMode,
            String initialLens,
            boolean enableTapToFocus,
            boolean enablePinchToZoom,
            boolean enableLowLightDetection) {
        this.enableLiveDetection = enableLiveDetection;
        this.detectionThrottleHz = detectionThrottleHz;
        this.enablePerspectiveWarp = enablePerspectiveWarp;
        this.jpegQuality = jpegQuality;
        this.imageEnhancement = imageEnhancement;
        this.autoOrientation = autoOrientation;
        this.outputFormat = outputFormat;
        this.captureResolution = captureResolution;
        this.initialFlashMode = initialFlashMode;
        this.initialLens = initialLens;
        this.enableTapToFocus = enableTapToFocus;
        this.enablePinchToZoom = enablePinchToZoom;
        this.enableLowLightDetection = enableLowLightDetection;
    }

    @Override
    public boolean equals(Object o) {
        // Strings are compared with this instance's equals, so a null field here throws
        // NullPointerException while a null in other only makes the result false. The class is
        // final, so the instanceof test keeps equality symmetric.
        if (this == o) return true;
        if (!(o instanceof ScannerConfig)) return false;
        ScannerConfig other = (ScannerConfig) o;
        return enableLiveDetection == other.enableLiveDetection
                && detectionThrottleHz == other.detectionThrottleHz
                && enablePerspectiveWarp == other.enablePerspectiveWarp
                && jpegQuality == other.jpegQuality
                && imageEnhancement.equals(other.imageEnhancement)
                && autoOrientation.equals(other.autoOrientation)
                && outputFormat.equals(other.outputFormat)
                && captureResolution.equals(other.captureResolution)
                && initialFlashMode.equals(other.initialFlashMode)
                && initialLens.equals(other.initialLens)
                && enableTapToFocus == other.enableTapToFocus
                && enablePinchToZoom == other.enablePinchToZoom
                && enableLowLightDetection == other.enableLowLightDetection;
    }

    @Override
    public int hashCode() {
        // Combines fields with multiplier 31 in declaration order over the same fields as equals,
        // so equal configs hash alike; Boolean.hashCode gives 1231 for true and 1237 for false.
        int value = Boolean.hashCode(enableLiveDetection);
        value = 31 * value + Integer.hashCode(detectionThrottleHz);
        value = 31 * value + Boolean.hashCode(enablePerspectiveWarp);
        value = 31 * value + Integer.hashCode(jpegQuality);
        value = 31 * value + imageEnhancement.hashCode();
        value = 31 * value + autoOrientation.hashCode();
        value = 31 * value + outputFormat.hashCode();
        value = 31 * value + captureResolution.hashCode();
        value = 31 * value + initialFlashMode.hashCode();
        value = 31 * value + initialLens.hashCode();
        value = 31 * value + Boolean.hashCode(enableTapToFocus);
        value = 31 * value + Boolean.hashCode(enablePinchToZoom);
        value = 31 * value + Boolean.hashCode(enableLowLightDetection);
        return value;
    }

    @Override
    public String toString() {
        // Produces ScannerConfig(name=value, ...) with every field in declaration order and String
        // values printed without quotes.
        return "ScannerConfig("
                + "enableLiveDetection=" + enableLiveDetection
                + ", detectionThrottleHz=" + detectionThrottleHz
                + ", enablePerspectiveWarp=" + enablePerspectiveWarp
                + ", jpegQuality=" + jpegQuality
                + ", imageEnhancement=" + imageEnhancement
                + ", autoOrientation=" + autoOrientation
                + ", outputFormat=" + outputFormat
                + ", captureResolution=" + captureResolution
                + ", initialFlashMode=" + initialFlashMode
                + ", initialLens=" + initialLens
                + ", enableTapToFocus=" + enableTapToFocus
                + ", enablePinchToZoom=" + enablePinchToZoom
                + ", enableLowLightDetection=" + enableLowLightDetection
                + ")";
    }
}
