package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Zoomable image view with a square selection area as wide as the view and centred in its height.
 * While selecting, the area outside the square is masked and the square is outlined; callers crop
 * their snapshots to {@link #getFillRect()}.
 */
public class RectSelectImageView extends PhotoView {

    private final Paint maskPaint = new Paint();

    private final Paint borderPaint = new Paint();

    private boolean isSelecting;

    public RectSelectImageView(Context context) {
        this(context, null);
    }

    public RectSelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectSelectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maskPaint.setColor(Color.BLACK);
        maskPaint.setAlpha(89);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setIsSelecting(boolean selecting) {
        isSelecting = selecting;
        invalidate();
    }

    /**
     * Returns a new Rect each call, so callers may clamp it freely.
     */
    public Rect getFillRect() {
        int side = Math.min(getWidth(), getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /**
     * The image as shown inside the selection square, without the mask; null before layout.
     */
    public Bitmap getSelectedImage() {
        Rect rect = getFillRect();
        if (rect.isEmpty()) {
            return null;
        }
        boolean selecting = isSelecting;
        isSelecting = false;
        Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-rect.left, -rect.top);
        draw(canvas);
        isSelecting = selecting;
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isSelecting) {
            return;
        }
        Rect rect = getFillRect();
        canvas.drawRect(0, 0, getWidth(), rect.top, maskPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, maskPaint);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, maskPaint);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(rect, borderPaint);
    }
}
