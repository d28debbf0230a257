/*
 * Scores a recognition result by its amount of text weighted by confidence, and keeps a shared
 * Lazy built from a ValueSupplier.
 */
package app.quad;


import app.suppliers.ValueSupplier;

import app.text.ScanResult;
import app.text.TextBlock;
import app.text.TextLine;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TextScores {
    public static final Lazy lazyScorer;

    static {
        ValueSupplier supplier = new ValueSupplier(7);
        lazyScorer = LazyKt.lazy(supplier);
    }

    // Sums line text lengths weighted by confidence; a missing confidence counts as 1.
    public static double weightedLength(ScanResult result) {
        double total = 0.0;
        for (TextBlock block : (List<TextBlock>) Collections.unmodifiableList(result.blocks)) {
            List lines;
            // Each block's line list is read under the block's monitor before it is iterated.
            synchronized (block) {
                lines = block.lines;
            }
            for (TextLine line : (List<TextLine>) lines) {
                float confidence = line.confidence;
                if (Float.isNaN(confidence)) {
                    confidence = 1.0f;
                }
                // A line "abc" at confidence 0.5 adds 1.5, and a line "ab" with NaN confidence
                // adds 2.0, for a total of 3.5.
                total += (double) confidence * line.text().length();
            }
        }
        return total;
    }
}
