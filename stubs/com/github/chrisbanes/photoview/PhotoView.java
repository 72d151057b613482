// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview; 2.x is not served): an ImageView that can be pinched
// and dragged between its minimum and maximum scale and double-tapped through its scale levels. Shrunk names the
// code calls: e(min, medium, max) sets the scale levels, d(matrix) sets the display matrix.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private boolean zoomable;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!zoomable) {
                    return false;
                }
                matrix.postTranslate(-dx, -dy);
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float next = scale < mediumScale ? mediumScale : scale < maximumScale ? maximumScale : minimumScale;
                scaleBy(next / scale, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float scale) {
        minimumScale = scale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public void setMediumScale(float scale) {
        mediumScale = scale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float scale) {
        maximumScale = scale;
    }

    /**
     * No order check here, unlike PhotoView, whose setScaleLevels throws IllegalArgumentException
     * unless minimum < medium < maximum.
     */
    public void setScaleLevels(float minimum, float medium, float maximum) {
        minimumScale = minimum;
        mediumScale = medium;
        maximumScale = maximum;
    }

    public void e(float minimum, float medium, float maximum) {
        setScaleLevels(minimum, medium, maximum);
    }

    /** The current zoom: the display matrix's scale once one is in use, else 1. */
    public float getScale() {
        if (!zoomable) {
            return 1f;
        }
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * A scale outside the minimum to maximum range is clamped here through scaleBy, where
     * PhotoView throws IllegalArgumentException.
     */
    public void setScale(float scale) {
        float current = getScale();
        if (!zoomable) {
            startMatrix();
        }
        scaleBy(scale / current, getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * This always returns true here, while PhotoView throws on a null matrix and returns false
     * while no drawable is set.
     */
    public boolean setDisplayMatrix(Matrix m) {
        startMatrix();
        matrix.set(m);
        setImageMatrix(matrix);
        return true;
    }

    public boolean d(Matrix m) {
        return setDisplayMatrix(m);
    }

    public void getDisplayMatrix(Matrix out) {
        out.set(zoomable ? matrix : getImageMatrix());
    }

    private void startMatrix() {
        if (!zoomable) {
            matrix.set(getImageMatrix());
            zoomable = true;
            super.setScaleType(ScaleType.MATRIX);
        }
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        startMatrix();
        float target = Math.max(minimumScale, Math.min(maximumScale, getScale() * factor));
        float applied = target / getScale();
        matrix.postScale(applied, applied, focusX, focusY);
        setImageMatrix(matrix);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        zoomable = false;
        super.setScaleType(scaleType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (getDrawable() != null) {
            handled = scaleDetector.onTouchEvent(event);
            handled |= gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event) || handled;
    }
}
