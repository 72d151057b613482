/*
 * Image crop view with a fixed square selection and a dim mask around it. onLayout sizes the
 * square from the view width, places it by a ratio of the leftover height, and passes the margins
 * to setOffset. initScale derives one zoom factor from the bitmap and the square. onDraw paints
 * the image, then the mask bands and the border.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.peldarel.adk.R;
import cn.peldarel.adp.lib.util.ScreenUtil;

/**
 * 图片矩形区域截取
 */
public class RectangleSelectImageView extends DragImageView {

    private Paint           maskPaint           = null;                // 遮蔽面板的画笔
    private Paint           borderPaint         = null;                // 裁剪范围边框的画笔

    private Rect            selectRect          = new Rect();           // 截取矩形区域

    private int             topOffset           = 0;                   // 阴影区域顶部高度，由aspectRatio计算得来

    /**
     * Share of the height left under the square that goes above it; the rest goes below.
     */
    private float           aspectRatio         = (float) (0.2285714311630768 + 0.0);     // 阴影区域高度占遮罩区域高度的比例

    private final int       gap                 = getResources().getDimensionPixelSize(R.dimen.default_gap_20);                   // 截取区域距离view边缘的的间距

    /**
     * initPaints sets this to opaque black in every constructor.
     */
    private int             backgroundColor     = 0xfff0f1f2;          // 背景图画背景颜色
    

    public RectangleSelectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public RectangleSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RectangleSelectImageView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        maskPaint = new Paint();
        maskPaint.setColor(Color.BLACK); // 颜色
        // 89 of 255, about 35% opaque.
        maskPaint.setAlpha(89); // 透明度

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE); // 设定是否空心
        borderPaint.setColor(Color.WHITE); // 颜色
        borderPaint.setStrokeWidth(2);

        backgroundColor = 0xff000000;

        setDrawingCacheEnabled(true);
        setImageMode(1);
    }

    @Override
    public void initScale() {
        float scaleFactor = 0;
        Bitmap bm = getImageBitmap();
        // Leaves the scale unchanged when no usable bitmap is set.
        if (bm == null || bm.isRecycled() || bm.getWidth() <= 0 || bm.getHeight() <= 0) {
            return;
        }
        // Portrait bitmaps fill the screen width; others match their height to the square, so a
        // 1000×800 bitmap with a 640px square gets 0.8.
        if (bm.getHeight() > bm.getWidth()) {
            scaleFactor = (float) ScreenUtil.INSTANCE.getScreenWidth() / (float) bm.getWidth();
        } else {
            // The square length is 0 until onLayout has run, which would make the factor 0.
            scaleFactor = (float) getSelectRectLength() / (float) bm.getHeight();
        }
        // All four scale values get the same factor.
        begin = scaleFactor;
        maxScale = scaleFactor;
        scale = scaleFactor;
        minScale = scaleFactor;
        applyScale();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        super.onDraw(canvas);
       
        canvas.restore();
        if (showOverlay) {
            // 绘制矩形框四周的遮盖区域
            canvas.drawRect(0, 0, getWidth(), selectRect.top, maskPaint);
            canvas.drawRect(0, selectRect.top, selectRect.left, selectRect.bottom, maskPaint);
            canvas.drawRect(selectRect.right, selectRect.top, getWidth(), selectRect.bottom,
                    maskPaint);
            canvas.drawRect(0, selectRect.bottom, getWidth(), getHeight(), maskPaint);
            // 绘制矩形框的线
            canvas.drawRect(selectRect, borderPaint);

        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 在布局完成后设置截取的最小矩形
        int rectLength = right - left;
        int imageLength = 0;
        // A 720×1280 view with a 40px gap gets a 640px square and 640px left over. About 146px go
        // above, so the rectangle is (40, 146, 680, 786) and the bottom offset is 1280 - 786 =
        // 494.
        imageLength = bottom - top - (rectLength - 2 * gap);
        topOffset = (int) (imageLength * aspectRatio);
        selectRect.set(gap, topOffset, rectLength - gap, topOffset + rectLength - 2 * gap);

        setOffset(gap, topOffset, gap, getHeight()
                - (topOffset + rectLength - 2 * gap));

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release outside the square without a drag is consumed here, so such taps do nothing;
        // all other events go to the parent.
        if (event.getAction() == MotionEvent.ACTION_UP
                && selectRect.contains((int) event.getX(), (int) event.getY()) == false
                && !getHaveMoved()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    public Rect getRect() {
        // Returns the live rectangle, so a caller's changes move the selection until the next
        // layout.
        return selectRect;
    }

    /**
     * 获取裁剪框的宽高，裁剪框为正方形，宽高一样
     */
    public int getSelectRectLength() {
        return selectRect.right - selectRect.left;
    }
}
