/*
 * Turns normalised points into camera2 MeteringRectangle regions inside a crop rectangle. Each
 * point in 0..1 may be mirrored and is corrected for any mismatch between the analysis and crop
 * aspect ratios. It is then scaled into crop pixels and grown into a box 15% of the crop's size,
 * which is clamped to the crop.
 */
package app.scan;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import app.camera.MeteringPointBuilder;
import app.config.CameraSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class MeteringRegions {
public static List buildMeteringRectangles(List points, int max, Rect cropRect, Rational analysisAspect, int lensFacing, CameraSettings settings) {
        // getClass serves as a null check, so a null argument throws NullPointerException before
        // any work.
        points.getClass(); cropRect.getClass(); settings.getClass();
        // An empty point list or a max of 0 returns the shared empty list; a negative max breaks
        // out at once and returns an empty ArrayList.
        if (points.isEmpty() || max == 0) { return EmptyList.INSTANCE; }
        ArrayList rectangles = new ArrayList();
        Rational cropAspect = new Rational(cropRect.width(), cropRect.height());
        for (MeteringPointBuilder meteringPoint : (List<MeteringPointBuilder>) points) {
            if (rectangles.size() >= max) { break; }
            // Points outside the unit square are skipped silently and do not count toward max.
            if (meteringPoint.x >= 0.0f && meteringPoint.x <= 1.0f && meteringPoint.y >= 0.0f && meteringPoint.y <= 1.0f) {
                PointF normalized;
                switch (settings.kind) {
                    default:
                        normalized = new PointF(meteringPoint.x, meteringPoint.y);
                        break;
                    case 1:
                        // With kind 1 and lensFacing 1, x is mirrored so that 0.2 becomes 0.8;
                        // every other kind keeps the point as it is.
                        normalized = lensFacing == 1 ? new PointF(1.0f - meteringPoint.x, meteringPoint.y) : new PointF(meteringPoint.x, meteringPoint.y);
                        break;
                }
                PointF adjusted;
                if (!Intrinsics.areEqual(analysisAspect, cropAspect)) {
                    float ratio;
                    // The coordinate along the mismatched axis is remapped as v' = (v + (r - 1) /
                    // 2) / r, squeezing it toward the centre. Example: r = 2 maps 0 to 0.25 and 1
                    // to 0.75; the else branch does the same on x.
                    if (analysisAspect.compareTo(cropAspect) > 0) {
                        adjusted = new PointF(normalized.x, normalized.y);
                        ratio = (float) (analysisAspect.doubleValue() / cropAspect.doubleValue());
                        adjusted.y = 1.0f / ratio * (((float) ((ratio - 1.0d) / 2)) + adjusted.y);
                    } else {
                        adjusted = new PointF(normalized.x, normalized.y);
                        ratio = (float) (cropAspect.doubleValue() / analysisAspect.doubleValue());
                        adjusted.x = 1.0f / ratio * (((float) ((ratio - 1.0d) / 2)) + adjusted.x);
                    }
                } else {
                    adjusted = new PointF(normalized.x, normalized.y);
                }
                // Example: a 1000 x 800 crop at the origin and point (0.5, 0.5) give centre (500,
                // 400), a 150 x 120 box and rect (425, 340, 575, 460).
                int centerX = (int) (adjusted.x * cropRect.width() + (float) cropRect.left);
                int centerY = (int) (adjusted.y * cropRect.height() + (float) cropRect.top);
                int regionWidth = (int) (cropRect.width() * 0.15f);
                int regionHeight = (int) (0.15f * cropRect.height());
                int halfWidth = regionWidth / 2;
                int halfHeight = regionHeight / 2;
                Rect rect = new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                // Clamping keeps the box inside the crop, so boxes near an edge shrink rather than
                // shift.
                rect.left = RangesKt.coerceIn(rect.left, cropRect.left, cropRect.right);
                rect.right = RangesKt.coerceIn(rect.right, cropRect.left, cropRect.right);
                rect.top = RangesKt.coerceIn(rect.top, cropRect.top, cropRect.bottom);
                rect.bottom = RangesKt.coerceIn(rect.bottom, cropRect.top, cropRect.bottom);
                // 1000 equals MeteringRectangle.METERING_WEIGHT_MAX, giving every region full
                // weight.
                rectangles.add(new MeteringRectangle(rect, 1000));
            }
        }
        return rectangles;
    }
}
