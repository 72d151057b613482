/*
 * Contract for a helper that gives a view rounded corners and an optional border. init reads
 * attributes, and updateSize recomputes geometry on size changes. On each frame beginLayer runs
 * before the view's content and draw runs after it.
 */
package net.torrilor.roundview.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public interface RoundHelper {
    void setBottomLeftRadius(float radius);

    void setStrokeColor(int color);

    void setTopLeftRadius(float radius);

    void setBottomRadius(float radius);

    void setTopRadius(float radius);

    void setRightRadius(float radius);

    void setLeftRadius(float radius);

    /**
     * Saves a canvas layer that draw later restores, so each call must be paired with exactly one
     * draw.
     */
    void beginLayer(Canvas canvas);

    void setTopRightRadius(float radius);
    void setBottomRightRadius(float radius);
    void init(Context context, AttributeSet attributeSet, View view);
    void setRadius(float radius);
    void setStrokeWidth(float dpValue);
    void updateSize(int width, int height);
    void draw(Canvas canvas, int[] drawableState);
    void setCircle(boolean isCircle);
}
