/*
 * Draws circular progress on top of an ImageView's normal content, inside the padded area, once
 * setProcess has been called. The progress wedge and background colors come from the processColor
 * and processBgColor attributes. Either one is 0 (transparent) when it is not set or when the view
 * is built from code.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.adk.R;

public class CircleProcessbar extends ImageView {

    private RectF progressRect;
    private Paint progressPaint;
    private Paint backgroundPaint;
    private int hasProgress = 0;
    private float progress;


    public CircleProcessbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(attrs);
    }

    public CircleProcessbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs);
    }

    public CircleProcessbar(Context context) {
        super(context);
        initPaints(null);
    }

    private void initPaints(AttributeSet attrs){
        progressPaint = new Paint();
        progressRect = new RectF();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);


        if(attrs!=null) {
            // This is read only when the view is inflated with attributes; the TypedArray is
            // recycled once both colors have been taken.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProcessbar);
            if(ta!=null){
                int processColor = ta.getColor(R.styleable.CircleProcessbar_processColor, 0);
                int bgColor = ta.getColor(R.styleable.CircleProcessbar_processBgColor, 0);
                progressPaint.setColor(processColor);
                backgroundPaint.setColor(bgColor);
            }
            ta.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();


        // The arc rect is the padded content box, so a view that is not square draws an oval.
        progressRect.left = paddingLeft;
        progressRect.right = getWidth() - paddingRight;
        progressRect.top = paddingTop;
        progressRect.bottom = getHeight() - paddingBottom;
        if(hasProgress==1) {
            // progress is a percentage swept clockwise from 12 o'clock: 25 gives 90 degrees. The
            // full background disc is drawn next, over the wedge, so the wedge shows only where
            // the background color lets it through.
            canvas.drawArc(progressRect, -90,
                    progress / 100 * 360, true, progressPaint);

            canvas.drawArc(progressRect, -90,
                    360, true, backgroundPaint);
        }
    }

    /**
     * Until the first call, hasProgress stays 0 and no arcs are drawn. invalidate schedules a
     * redraw with the new value.
     */
    public void setProcess(float process){
        this.progress = process;
        hasProgress = 1;
        invalidate();
    }

}
