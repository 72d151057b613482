/*
 * Integer distance helpers: the squared axis differences are summed and rooted, and the root is
 * truncated to an int.
 */
package cn.garrilix.lib.utils;

import android.graphics.Point;

public class MathUtils {
    /**
     * Truncates rather than rounds: (0,0) to (1,1) gives sqrt(2) ≈ 1.41, returned as 1, while
     * (0,0) to (3,4) gives 5.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        return (int) Math.sqrt(square(x1 - x2) + square(y1 - y2));
    }

    public static int distanceBetween(Point p1, Point p2) {
        return distance(p1.x, p1.y, p2.x, p2.y);
    }

    public static int square(int x) {
        return x * x;
    }
}
