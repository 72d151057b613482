/*
 * A GifImageView that stops its GIF while detached from the window and starts it again on attach.
 * It keeps the last GifDrawable it was given. When a different drawable replaces it, that GIF is
 * recycled, and GIFs already recycled are skipped.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BBGifImageView extends GifImageView {
    private GifDrawable gifDrawable = null;
    private boolean attached = false;

    public BBGifImageView(Context context) {
        super(context);
    }

    public BBGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BBGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // A recycled GIF cannot play, so it is skipped.
        if (gifDrawable != null && !gifDrawable.isRecycled())
            gifDrawable.start();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // The current GIF is stopped on detach and started again on attach.
        if (gifDrawable != null && !gifDrawable.isRecycled())
            gifDrawable.stop();

    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The old GIF is recycled only after super has switched to the new drawable, so the view
        // no longer shows it. If the new drawable is not a GIF, the field keeps the recycled
        // object, and the isRecycled checks stop it from being used again.
        if (gifDrawable != null && gifDrawable != drawable && !gifDrawable.isRecycled()) {
            gifDrawable.recycle();
        }
        if (drawable instanceof GifDrawable) {
            gifDrawable = (GifDrawable) drawable;
        }
    }
}
