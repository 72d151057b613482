/*
 * Bitmap helpers: one downscales an image so its shorter side matches a target length, and one
 * renders white, shadowed text into a fixed-size bitmap through an off-screen TextView.
 */
package cn.peldarel.devlib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class BBBitmapUtil {

    /**
     * Returns the input itself when it is null, when side is below 1, or when the shorter side is
     * already smaller than side; otherwise returns a scaled bitmap with the same aspect ratio.
     */
    public static Bitmap scaleToMinSide(final Bitmap bitmap, final int side) {
        if (bitmap == null) {
            return null;
        }

        if (side < 1) {
            return bitmap;
        }

        int h = bitmap.getHeight();
        int w = bitmap.getWidth();

        int min = Math.min(h, w);
        if (min < side) {
            return bitmap;
        }

        // Example: 600x300 with side 150 gives s = 0.5 and a 300x150 result; the int casts
        // truncate, so a dimension can come out one pixel short.
        float s = (float) side / min;
        int dw = (int) (w * s);
        int dh = (int) (h * s);

        return Bitmap.createScaledBitmap(bitmap, dw, dh, true);
    }

    /**
     * textSize is in raw pixels. The view is measured and laid out at exactly width x height, so
     * the bitmap has that size however long the text is.
     */
    public static Bitmap createTextBitmap(Context context, String str, int textSize, int width, int height) {
        TextView view = new TextView(context);
        view.setText(str);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setTextColor(Color.WHITE);
        view.setShadowLayer(1, 2, 2, Color.BLACK);
        view.setDrawingCacheEnabled(true);

        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bg = Bitmap.createBitmap(view.getDrawingCache());
        return bg;
    }

}
