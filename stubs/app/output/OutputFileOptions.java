/* Stand-in for CameraX, which no registry serves: ImageCapture.OutputFileOptions. */
package app.output;

import java.io.File;

public final class OutputFileOptions {
    public final File file;

    public OutputFileOptions(File file) {
        this.file = file;
    }
}
