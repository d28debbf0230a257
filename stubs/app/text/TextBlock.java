/* Stand-in for ML Kit's TextBlock: lines, box and language. */
package app.text;

import android.graphics.Rect;

import java.util.List;

public final class TextBlock {
    public final List<TextLine> lines;
    public final Rect boundingBox;
    public final String language;

    public TextBlock(List<TextLine> lines, Rect boundingBox, String language) {
        this.lines = lines;
        this.boundingBox = boundingBox;
        this.language = language;
    }

    public String text() {
        StringBuilder text = new StringBuilder();
        for (TextLine line : lines) text.append(text.length() == 0 ? "" : "\n").append(line.text());
        return text.toString();
    }
}
