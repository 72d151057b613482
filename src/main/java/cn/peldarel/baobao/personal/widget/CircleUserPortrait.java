/*
 * An image view that loads a portrait from a url and clips its drawing to the largest circle
 * centred in the view.
 */
package cn.peldarel.baobao.personal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.devlib.image.BBImageLoader;

/**
 * A user's portrait drawn inside a circle; setData loads it from its url.
 */
public class CircleUserPortrait extends ImageView {

    private final Path clipPath = new Path();

    public CircleUserPortrait(Context context) {
        this(context, null);
    }

    public CircleUserPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setData(String portraitUrl) {
        BBImageLoader.loadImage(this, portraitUrl);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the smaller side so the circle fits. For example, a 100 by 80 view gets a radius of
        // 40, centred at 50, 40.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip limited to this view's own drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
