/* Stand-in for CameraX, which no registry serves: ImageCapture.OutputFileOptions. */
package b0;

import java.io.File;

public final class c0_2 {
    public final File file;

    public c0_2(File file) {
        this.file = file;
    }
}
