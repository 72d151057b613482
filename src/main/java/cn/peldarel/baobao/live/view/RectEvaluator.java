/*
 * Maps an animation fraction to a point that runs once around a stadium shape, a rectangle with
 * semicircular ends, whose size comes from the start and end points. Returned points are relative
 * to the shape's top-left corner: startValue and endValue supply only the size, and their
 * positions are not added.
 */
package cn.peldarel.baobao.live.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class RectEvaluator implements TypeEvaluator<PointF> {
    private static final String TAG = RectEvaluator.class.getName();

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float height = Math.abs(endValue.y - startValue.y);
        float width = Math.abs(endValue.x - startValue.x);

        // corner is the end radius, leg the straight length and edge the arc length of one
        // semicircle. With height 100 and width 300 these are 50, 200 and about 157, which gives a
        // startRatio of about 0.22.
        float corner = height / 2;
        float leg = width - height;
        double edge = Math.PI * corner;

        // share of the first half spent on the left semicircle
        float startRatio = (float) (edge / (edge + leg) * 0.5);

        PointF point = new PointF();
        // The order is: left arc from bottom to top, top edge from left to right, right arc
        // downward, then the bottom edge back to the left. At fraction 0.11 in the example, the
        // point is (0, 50).
        if (fraction < startRatio) {
            double offset = fraction / startRatio * Math.PI;
            point.x = (float) (corner - corner * Math.sin(offset));
            point.y = (float) (corner + corner * Math.cos(offset));
        } else if (fraction < 0.5) {
            point.x = (float) (corner + leg * (fraction - startRatio) / (0.5 - startRatio));
            point.y = 0;
        } else if (fraction < startRatio + 0.5) {
            double r = (fraction - 0.5) / startRatio * Math.PI;
            point.x = (float) (leg + corner + corner * Math.sin(r));
            point.y = (float) (corner + corner * Math.cos((fraction - (startRatio + 0.5)) / startRatio * Math.PI));
        } else {
            point.x = (float) (corner + leg * (1.0 - fraction) / (0.5 - startRatio));
            point.y = height;
        }
        return point;
    }

}
