/* Stand-in for ML Kit's Text result: the whole text and its blocks. */
package app.text;

import java.util.List;

public final class ScanResult {
    public final String text;
    public final List<TextBlock> blocks;

    public ScanResult(String text, List<TextBlock> blocks) {
        this.text = text;
        this.blocks = blocks;
    }
}
