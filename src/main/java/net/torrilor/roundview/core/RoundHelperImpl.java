/*
 * Gives a host view rounded corners and an optional border by drawing over its content. init reads
 * XML attributes into four pixel corner radii, a stroke width and color, and allocates the paths,
 * rects and paint. updateSize derives the inset rectangles and per-corner radius arrays from the
 * view size. The host calls beginLayer before its content and draw afterward. draw erases
 * everything outside the rounded rect with DST_OUT, restores the saved layer, then strokes the
 * border. Most setters convert dp to pixels, recompute geometry and invalidate the view.
 */
package net.torrilor.roundview.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import net.torrilor.roundview.R;
import net.torrilor.roundview.util.DensityUtil;

public class RoundHelperImpl implements RoundHelper {
    private Path clipPath;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private float strokeWidth;
    /**
     * Holds eight values, an x and y radius per corner in top-left, top-right, bottom-right,
     * bottom-left order, as Path.addRoundRect reads them. These are for the mask.
     */
    private float[] outerRadii;
    /**
     * Same layout as outerRadii, used for the border path.
     */
    private float[] strokeRadii;
    private RectF boundsRect;
    private Path outerPath;
    private RectF outerRect;
    private RectF strokeRect;
    private Paint paint;
    private int strokeColor;
    private int height;
    private int width;
    private ColorStateList strokeColorStateList;
    private Context context;
    private Xfermode xfermode;
    private View view;
    private boolean circle;
    /**
     * Set from rNewLayer. It picks the software layer type in init and the full-bounds layer in
     * beginLayer.
     */
    private boolean newLayer;

    /**
     * 更新圆角半径
     */
    private void updateRadii() {
        // Mask corners shrink by the full stroke width because outerRect is inset by that much,
        // which keeps the curves concentric. Radius 20 with stroke 4 gives 16.
        outerRadii[0] = outerRadii[1] = topLeftRadius - strokeWidth;
        outerRadii[2] = outerRadii[3] = topRightRadius - strokeWidth;
        outerRadii[4] = outerRadii[5] = bottomRightRadius - strokeWidth;
        outerRadii[6] = outerRadii[7] = bottomLeftRadius - strokeWidth;

        // Border corners shrink by half the width because the stroke is centred on strokeRect.
        // Radius 20 with stroke 4 gives 18.
        strokeRadii[0] = strokeRadii[1] = topLeftRadius - strokeWidth / 2;
        strokeRadii[2] = strokeRadii[3] = topRightRadius - strokeWidth / 2;
        strokeRadii[4] = strokeRadii[5] = bottomRightRadius - strokeWidth / 2;
        strokeRadii[6] = strokeRadii[7] = bottomLeftRadius - strokeWidth / 2;

    }

    @Override
    public void setBottomLeftRadius(float radius) {
        // Before init there is no context for the dp conversion, so this setter and the other dp
        // setters do nothing.
        if (context == null) {
            return;
        }
        this.bottomLeftRadius = DensityUtil.dpToPx(context, radius);
        if (view != null) {
            // Reuses the last known size so the radius arrays and rects reflect the new corner
            // before the redraw.
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setStrokeColor(int color) {
        strokeColor = color;
        // Clearing the state list stops draw from replacing this fixed color with a
        // state-dependent one.
        strokeColorStateList = null;
        if (view != null) {
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setTopLeftRadius(float radius) {
        if (context == null) {
            return;
        }
        this.topLeftRadius = DensityUtil.dpToPx(context, radius);
        if (view != null) {
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setBottomRadius(float dpValue) {
        if (context == null) {
            return;
        }
        this.bottomRightRadius = this.bottomLeftRadius = DensityUtil.dpToPx(context, dpValue);
        if (view != null) {
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setTopRadius(float dpValue) {
        if (context == null) {
            return;
        }
        this.topRightRadius = this.topLeftRadius = DensityUtil.dpToPx(context, dpValue);
        if (view != null) {

            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setRightRadius(float dpValue) {
        if (context == null) {
            return;
        }
        this.bottomRightRadius = this.topRightRadius = DensityUtil.dpToPx(context, dpValue);
        if (view != null) {
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setLeftRadius(float dpValue) {
        if (context == null) {
            return;
        }
        this.bottomLeftRadius = this.topLeftRadius = DensityUtil.dpToPx(context, dpValue);
        if (view != null) {
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setTopRightRadius(float radius) {
        if (context == null) {
            return;
        }
        this.topRightRadius = DensityUtil.dpToPx(context, radius);
        if (view != null) {
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setBottomRightRadius(float radius) {
        if (context == null) {
            return;
        }
        this.bottomRightRadius = DensityUtil.dpToPx(context, radius);
        if (view != null) {
            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void init(Context context, AttributeSet attributeSet, View view) {
        // A ViewGroup with no background normally skips its own drawing. A transparent background
        // makes it draw, so the mask and border get painted.
        if (view instanceof ViewGroup) {
            if (view.getBackground() == null) {
                view.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
        this.context = context;
        this.view = view;
        // 外部圆形的半径数组
        outerRadii = new float[8];
        // 外部边框的半径数组
        strokeRadii = new float[8];

        paint = new Paint();

        outerRect = new RectF();
        strokeRect = new RectF();
        boundsRect = new RectF();

        outerPath = new Path();
        clipPath = new Path();
        int sdkInt = Build.VERSION.SDK_INT;
        // With DST_OUT, whatever the paint covers clears the matching destination pixels, which is
        // how draw cuts out the corners.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

        // White is the border color when no attribute supplies one.
        strokeColor = Color.WHITE;

        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.RoundCorner);
        if (array != null) {
            // getDimension already returns pixels, so XML values skip the dpToPx conversion that
            // setter arguments get.
            float radius = array.getDimension(R.styleable.RoundCorner_rRadius, 0);

            float leftRadius = array.getDimension(R.styleable.RoundCorner_rLeftRadius, radius);
            float rightRadius = array.getDimension(R.styleable.RoundCorner_rRightRadius, radius);
            float topRadius = array.getDimension(R.styleable.RoundCorner_rTopRadius, 0);
            float bottomRadius = array.getDimension(R.styleable.RoundCorner_rBottomRadius, 0);

            // Each corner falls back in this order: its own attribute, the top or bottom radius if
            // positive, the left or right radius, rRadius, then 0. For example, rRadius 8 with
            // rTopRadius 12 gives both top corners 12 and both bottom corners 8.
            topLeftRadius = array.getDimension(R.styleable.RoundCorner_rTopLeftRadius, topRadius > 0 ? topRadius : leftRadius);
            topRightRadius = array.getDimension(R.styleable.RoundCorner_rTopRightRadius, topRadius > 0 ? topRadius : rightRadius);
            bottomLeftRadius = array.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, bottomRadius > 0 ? bottomRadius : leftRadius);
            bottomRightRadius = array.getDimension(R.styleable.RoundCorner_rBottomRightRadius, bottomRadius > 0 ? bottomRadius : rightRadius);

            strokeWidth = array.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0);

            // Both the plain color and the state list are kept, and draw uses the list only when
            // it is stateful.
            strokeColor = array.getColor(R.styleable.RoundCorner_rStrokeColor, strokeColor);
            strokeColorStateList = array.getColorStateList(R.styleable.RoundCorner_rStrokeColor);

            newLayer = array.getBoolean(R.styleable.RoundCorner_rNewLayer, false);
            if (newLayer) {
                if (sdkInt >= Build.VERSION_CODES.P && view instanceof ViewGroup) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }
            array.recycle();
        }
    }

    @Override
    public void setRadius(float dpValue) {
        if (context == null) {
            return;
        }
        // Circle mode ignores this, because updateSize overwrites all four corners with half the
        // shorter side.
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = DensityUtil.dpToPx(context, dpValue);
        if (view != null) {

            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void setStrokeWidth(float dpValue) {
        if (context == null) {
            return;
        }
        this.strokeWidth = DensityUtil.dpToPx(context, dpValue);
        if (view != null) {

            updateSize(width, height);
            view.invalidate();
        }
    }

    @Override
    public void updateSize(int width, int height) {
        this.width = width;
        this.height = height;

        if (circle) {
            // Circle mode recomputes every radius from the current size on each call, overriding
            // any set radius. A 200 by 100 view gives 50.
            float radius  = Math.min(height, width) * 1.0f/2.0f ;
            this.topLeftRadius = radius;
            this.topRightRadius = radius;
            this.bottomRightRadius = radius;
            this.bottomLeftRadius = radius;
        }

        // This must come after the circle step so the arrays use the final radii.
        updateRadii();

        if (outerRect != null) {
            // The mask rect is inset by the full stroke width, so content stays inside the border.
            outerRect.set(strokeWidth,strokeWidth, width -strokeWidth, height -strokeWidth);
        }

        if (strokeRect != null) {
            // Inset by half the width, so a stroke centred on it runs from the view edge to
            // outerRect. Width 100 with stroke 4 gives 2 to 98.
            strokeRect.set(strokeWidth/2,strokeWidth/2, width -strokeWidth/2, height -strokeWidth/2);
        }

        if (boundsRect != null) {
            boundsRect.set(0,0, width, height);
        }
    }

    @Override
    public void draw(Canvas canvas, int[] states) {
        // Draw View with our method
        paint.reset();
        // The reset above clears the stroke style, width and color left from the previous frame.
        // Its opaque default color lets DST_OUT clear the pixels fully.
        outerPath.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        outerPath.addRoundRect(outerRect,outerRadii,Path.Direction.CCW);
        clipPath.reset();
        clipPath.addRect(boundsRect, Path.Direction.CCW);
        // Bounds minus the rounded rect leaves the corners and the border band as the area to
        // erase.
        clipPath.op(outerPath, Path.Op.DIFFERENCE);
        //矩阵减法，留下空心部分
        canvas.drawPath(clipPath, paint);
        paint.setXfermode(null);
        // Pops the layer saved by beginLayer and composites the masked content onto the canvas
        // below.
        canvas.restore();

        // The border is drawn after the restore, so the mask never erases it.
        if (strokeWidth > 0) {
            if (strokeColorStateList != null && strokeColorStateList.isStateful()) {
                // Resolves the color for the current drawable state on every draw and stores it in
                // strokeColor.
                int the_color = strokeColorStateList.getColorForState(states, strokeColorStateList.getDefaultColor());
                strokeColor = the_color;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);

            // 在边界中心开始绘制笔画
            outerPath.reset();

            outerPath.addRoundRect( strokeRect,strokeRadii, Path.Direction.CCW);
            canvas.drawPath(outerPath,paint);
        }
    }

    @Override
    public void setCircle(boolean circle) {
        // Takes effect only at the next updateSize. Nothing is recomputed or invalidated here.
        this.circle = circle;
    }

    @Override
    public void beginLayer(Canvas canvas) {
        // With rNewLayer above API 28 the layer covers the whole view. Otherwise it is limited to
        // outerRect, so content outside that rect is clipped before masking.
        if(newLayer && Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            canvas.saveLayer(boundsRect, null, Canvas.ALL_SAVE_FLAG);
        }else {
            canvas.saveLayer(outerRect, null, Canvas.ALL_SAVE_FLAG);
        }
    }


}
