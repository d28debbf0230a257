package app.collections;

import org.opencv.core.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Point helpers for the detectors. */
public final class PixelUtils {
    private PixelUtils() {}

    /** Points compared by their coordinates. */
    public static Set uniquePoints(Point[] points) {
        Set set = new LinkedHashSet();
        for (Point point : points) set.add(Arrays.asList(point.x, point.y));
        return set;
    }

    /** Points in order of their angle around the centroid. */
    public static List<Point> sortByAngle(Point[] points) {
        double cx = 0, cy = 0;
        for (Point p : points) { cx += p.x; cy += p.y; }
        final double mx = cx / Math.max(1, points.length), my = cy / Math.max(1, points.length);
        List<Point> list = new ArrayList<>(Arrays.asList(points));
        list.sort((a, b) -> Double.compare(Math.atan2(a.y - my, a.x - mx), Math.atan2(b.y - my, b.x - mx)));
        return list;
    }
}
