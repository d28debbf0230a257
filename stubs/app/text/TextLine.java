/* Stand-in for ML Kit's TextLine: words, box and confidence from 0 to 1. */
package app.text;

import android.graphics.Rect;

public final class TextLine {
    public final String words;
    public final Rect boundingBox;
    public final float confidence;

    public TextLine(String words, Rect boundingBox, float confidence) {
        this.words = words;
        this.boundingBox = boundingBox;
        this.confidence = confidence;
    }

    public String text() {
        return words;
    }
}
