/* Stand-in for ML Kit's detector interface: process runs recognition and returns its task. */
package app.textscan;

import app.image.InputImage;

import java.util.concurrent.Future;

public interface Detector {
    Future process(InputImage image);
}
