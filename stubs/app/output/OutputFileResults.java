/* Stand-in for CameraX's ImageCapture.OutputFileResults: where the capture was saved. */
package app.output;

import android.net.Uri;

public class OutputFileResults {
    public final Uri savedUri;

    public OutputFileResults(Uri savedUri) {
        this.savedUri = savedUri;
    }
}
