/*
 * Draws an overlay on the bitmap this view shows. The bitmap's pixel size is recorded when it is
 * set, and setFaceInfo supplies a face rectangle in bitmap pixels along with the response texts.
 * Each onDraw maps that rectangle into view coordinates and paints a thin outline, yellow corner
 * brackets and three filled label boxes with connectors. Nothing is drawn over the bitmap until
 * face info has been supplied.
 */
package cn.peldarel.baobao.live.facescore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.baobao.live.R;

public class FaceScoreImageView extends ImageView {

    private FaceInfo faceInfo;

    private FaceTestResponseMessage message;

    /**
     * Bitmap size in pixels, recorded by setImageBitmap and used as the divisor when fitting the
     * face rectangle, so a bitmap must be set before any draw that has face info.
     */
    private int imageWidth;
    private int imageHeight;

    private Paint paint = new Paint();

    public FaceScoreImageView(Context context) {
        super(context);
    }

    public FaceScoreImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaceScoreImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both values are stored for the next onDraw, and message is read only while faceInfo is
     * non-null. Its three label texts must be non-null because their lengths are measured.
     */
    public void setFaceInfo(FaceInfo faceInfo, FaceTestResponseMessage message) {
        this.faceInfo = faceInfo;
        this.message = message;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Only bitmaps passed through this override update the recorded size, and bm must be
        // non-null.
        imageHeight = bm.getHeight();
        imageWidth = bm.getWidth();
        super.setImageBitmap(bm);
    }

    /**
     * Scale and centering offsets from the last draw, recomputed every time.
     */
    public float scale;
    public int offsetX;
    public int offsetY;

    /**
     * Face rectangle in view pixels after mapping and clamping, as of the last draw; all label
     * boxes are placed relative to it.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (faceInfo == null) {
            return;
        }
        drawFaceScore(canvas, getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private void drawFaceScore(Canvas canvas, int ww, int wh) {
        // Uses the largest uniform scale that fits the whole bitmap, then centers it with half the
        // leftover space on each axis, with the 0.5f rounding to nearest. For example, a 1000x1000
        // bitmap in a 1080x1920 area gives scale 1.08, offsetX 0 and offsetY (int)(0.5 + 420) =
        // 420.
        scale = Math.min(ww / (float) imageWidth, wh / (float) imageHeight);
        offsetX = (int) (0.5f + 0.5f * (ww - scale * imageWidth));
        offsetY = (int) (0.5f + 0.5f * (wh - scale * imageHeight));

        // Padding is added back because the canvas covers the whole view, not only the content
        // area.
        left = getPaddingLeft() + offsetX + faceInfo.left * scale;
        top = getPaddingTop() + offsetY + faceInfo.top * scale;
        right = getPaddingLeft() + offsetX + faceInfo.right * scale;
        bottom = getPaddingTop() + offsetY + faceInfo.bottom * scale;
        float side = getResources().getDimension(R.dimen.default_gap_40);
        // Each edge is clamped to stay at least side pixels inside the full view bounds, measured
        // from getWidth and getHeight rather than the padded area.
        if (getWidth() - right < side) {
            right = getWidth() - side;
        }
        if ((left) < side) {
            left = side;
        }
        if ((top) < side) {
            top = side;
        }
        if (getHeight() - bottom < side) {
            bottom = getHeight() - side;
        }
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1f);
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(right, top, right, bottom, paint);
        //手绘组
        paint.setColor(0xFFFFFF66);
        // rate is both the bracket stroke width and the amount each label baseline is lifted; f2
        // is the length of each bracket arm.
        float rate = getResources().getDimension(R.dimen.default_gap_2);
        paint.setStrokeWidth(rate);
        float f2 = getResources().getDimension(R.dimen.default_gap_30);
        //左上角
        canvas.drawLine(left, top, left + f2, top, paint);
        canvas.drawLine(left, top, left, top + f2, paint);
        //左下角
        canvas.drawLine(left, bottom - f2, left, bottom, paint);
        canvas.drawLine(left, bottom, left + f2, bottom, paint);
        //右上角
        canvas.drawLine(right - f2, top, right, top, paint);
        canvas.drawLine(right, top, right, top + f2, paint);
        //右下角
        canvas.drawLine(right - f2, bottom, right, bottom, paint);
        canvas.drawLine(right, bottom - f2, right, bottom, paint);


        // FILL makes drawRect paint solid label backgrounds; rf and bound are reused for all three
        // labels.
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);
        RectF rf = new RectF();
        paint.setTextSize(getResources().getDimension(R.dimen.default_size_32));
        Rect bound = new Rect();
        float paddingW = getResources().getDimension(R.dimen.default_gap_20);
        float paddingH = getResources().getDimension(R.dimen.default_gap_10);

        //颜值
        String text = message.faceText;
        paint.getTextBounds(text, 0, text.length(), bound);
        float textSep = getResources().getDimension(R.dimen.default_gap_80);
        float textRaise = getResources().getDimension(R.dimen.default_gap_30);
        // The faceText box starts textSep right of the face and textRaise above its top, with text
        // bounds plus padding on both sides. For example, right 600, textSep 80, paddingW 20 and
        // text 100 wide give left 660 and right 800.
        rf.left = textSep + (right - paddingW);
        rf.right = rf.left + bound.width() + paddingW + paddingW;
        rf.top = top - textRaise - paddingH - bound.height();
        rf.bottom = rf.top + bound.height() + paddingH + paddingH;
        // The box is shifted left without changing its width so its right side sits side pixels
        // from the view edge, then shifted down if it rises above the top margin.
        if (rf.right > getWidth() - side) {
            float err = rf.right - getWidth() + side;
            rf.left -= err;
            rf.right -= err;
        }
        if (rf.top < side) {
            float err = side - rf.top;
            rf.top += err;
            rf.bottom += err;
        }
        paint.setColor(0xFFFFFF66);
        canvas.drawRect(rf, paint);
        // The connector (a slanted line, a horizontal line and a dot 20 pixels before the box) is
        // drawn only if, after shifting, the box still clears the face by raw-pixel gaps of 20 to
        // the right and 10 above.
        if (rf.left - right > 20 && top - rf.bottom > 10) {
            canvas.drawLine(right - 50, top, right, (rf.top + rf.bottom) / 2, paint);
            canvas.drawLine(right, (rf.top + rf.bottom) / 2, rf.left - 20, (rf.top + rf.bottom) / 2, paint);
            canvas.drawCircle(rf.left - 20, (rf.top + rf.bottom) / 2, 10, paint);
        }
        paint.setColor(0xFF262626);
        // The x value equals rf.left + paddingW, so the text starts paddingW inside the box.
        canvas.drawText(text, rf.right - bound.width() - paddingW, rf.top + bound.height() + paddingH - rate, paint);

        //年龄
        text = message.ageText;
        paint.getTextBounds(text, 0, text.length(), bound);
        // The age box is centred on the face's vertical middle, starting paddingH above it; only
        // the right margin is enforced.
        rf.left = getResources().getDimension(R.dimen.default_gap_70) + (right - paddingW);
        rf.right = rf.left + bound.width() + paddingW + paddingW;
        rf.top = (top + bottom) / 2 - paddingH;
        rf.bottom = (top + bottom) / 2 + bound.height() + paddingH;
        if (rf.right > getWidth() - side) {
            float err = rf.right - getWidth() + side;
            rf.left -= err;
            rf.right -= err;
        }
        paint.setColor(0xFFFFFF66);
        canvas.drawRect(rf, paint);
        if (rf.left - right > 20) {
            canvas.drawLine(right, (rf.top + rf.bottom) / 2, rf.left - 20, (rf.top + rf.bottom) / 2, paint);
            canvas.drawCircle(rf.left - 20, (rf.top + rf.bottom) / 2, 10, paint);
        }

        paint.setColor(0xFF262626);
        canvas.drawText(text, rf.right - bound.width() - paddingW, rf.top + bound.height() + paddingH - rate, paint);

        //直播时间
        text = message.zhiboText;
        paint.getTextBounds(text, 0, text.length(), bound);
        float textDrop = getResources().getDimension(R.dimen.default_gap_70);
        // The live-time box sits textDrop below the face, left-aligned with it minus paddingW. It
        // is pushed left from the right margin and up from the bottom margin.
        rf.left = left - paddingW;
        rf.right = left + bound.width() + paddingW;
        rf.top = bottom - paddingH + textDrop;
        rf.bottom = rf.top + bound.height() + paddingH + paddingH;
        if (rf.right > getWidth() - side) {
            float err = rf.right - getWidth() + side;
            rf.left -= err;
            rf.right -= err;
        }
        if (getHeight() - rf.bottom < side) {
            float err = side - (getHeight() - rf.bottom);
            rf.top -= err;
            rf.bottom -= err;
        }
        paint.setColor(0xFFFFFF66);
        canvas.drawRect(rf, paint);
        // A vertical connector from the face's bottom centre is drawn only if the box still lies
        // more than 20 pixels below the face after the upward shift.
        if (rf.top - bottom > 20) {
            canvas.drawLine((left + right) / 2, bottom, (left + right) / 2, rf.top - 20, paint);
            canvas.drawCircle((left + right) / 2, rf.top - 20, 10, paint);
        }
        paint.setColor(0xFF262626);
        canvas.drawText(text, rf.right - bound.width() - paddingW, rf.top + bound.height() + paddingH - rate, paint);
    }


}
