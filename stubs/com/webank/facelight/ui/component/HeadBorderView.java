// Stand-in for the WeBank face-verify SDK: com.webank.facelight.ui.component.HeadBorderView (the head outline over the camera preview,
// with a mask outside it). getBorderRect gives the outline's place on the screen.
package com.webank.facelight.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class HeadBorderView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maskColor = Color.argb(0x99, 0, 0, 0);
    private int fillColor = Color.TRANSPARENT;
    private int frameColor = Color.WHITE;
    private boolean showInfo;
    private RectF faceRect;

    public HeadBorderView(Context context) {
        this(context, null);
    }

    public HeadBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6f);
        borderPaint.setColor(Color.WHITE);
        facePaint.setStyle(Paint.Style.STROKE);
        facePaint.setColor(Color.GREEN);
    }

    /** The head outline: a centred square of 3/5 of the screen width, its top at 1/5 of the height. */
    public static Rect getBorderRect(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int size = dm.widthPixels * 3 / 5;
        int left = (dm.widthPixels - size) / 2;
        int top = dm.heightPixels / 5;
        return new Rect(left, top, left + size, top + size);
    }

    public void setBorderColor(int color) { borderPaint.setColor(color); invalidate(); }
    public void setMaskColor(int color) { maskColor = color; invalidate(); }
    public void setFillColor(int color) { fillColor = color; invalidate(); }
    public void setFrameColor(int color) { frameColor = color; invalidate(); }
    public void setShowInfo(boolean show) { showInfo = show; invalidate(); }
    public void setDisplayInfo(boolean show) { setShowInfo(show); }
    public void setFaceRect(RectF rect) { faceRect = rect; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int size = w * 3 / 5;
        float left = (w - size) / 2f;
        float top = getHeight() / 5f;
        RectF border = new RectF(left, top, left + size, top + size);
        canvas.save();
        android.graphics.Path hole = new android.graphics.Path();
        hole.addOval(border, android.graphics.Path.Direction.CW);
        canvas.clipOutPath(hole);
        canvas.drawColor(maskColor);
        canvas.restore();
        if (fillColor != Color.TRANSPARENT) {
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setColor(fillColor);
            canvas.drawOval(border, fill);
        }
        canvas.drawOval(border, borderPaint);
        if (showInfo && faceRect != null) {
            facePaint.setColor(frameColor);
            canvas.drawRect(faceRect, facePaint);
        }
    }
}
