package app.camera;

public class ImageCapture extends UseCase {
    public final Object s = new Object();
    public int u;

    /** takePicture: saves the frame to the options' file and tells the callback. */
    public void J(b0.c0_2 output, java.util.concurrent.Executor executor, a0.i_2 callback) {
        throw new UnsupportedOperationException("camera capture");
    }

    /** Applies the flash mode u. */
    public void K() {
    }

}
