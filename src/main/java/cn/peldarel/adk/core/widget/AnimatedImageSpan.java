/*
 * Draws an AnimatedGifDrawable inside text, centered on the font. A self-reposting Handler loop
 * advances the frame and waits that frame's duration, and draw and getSize read whichever frame is
 * current.
 */
package cn.peldarel.adk.core.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.style.DynamicDrawableSpan;

public class AnimatedImageSpan extends DynamicDrawableSpan {
	private Drawable drawable;

	public AnimatedImageSpan(Drawable drawable) {
		super(ALIGN_BASELINE);
		this.drawable = drawable;
		
		// The no-argument Handler binds to the constructing thread's Looper, so that thread needs
		// one. The casts require an AnimatedGifDrawable.
		final Handler handler = new Handler();
        handler.post(new Runnable(){
            @Override
            public void run() {
                ((AnimatedGifDrawable)drawable).nextFrame();
                int delay = ((AnimatedGifDrawable)drawable).getCurrentDuration();
                handler.postDelayed(this, delay);
            }
        });
	}

	@Override
    public void draw(
        Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();

        
        // With ascent -20, descent 5 and a 30px frame, the offset is 5 - 12 - 15 = -22, so the
        // frame top sits 22px above the baseline.
        int transY = y;
        transY += paint.getFontMetricsInt().descent -
            (paint.getFontMetricsInt().descent -
                paint.getFontMetricsInt().ascent) / 2 -
                    (b.getBounds().bottom - b.getBounds().top) / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
    
    @Override
    public Drawable getDrawable() {
        return ((AnimatedGifDrawable)drawable).getCurrentFrame();
    }
    
    @Override
    public int getSize(Paint paint, CharSequence text,
            int start, int end, Paint.FontMetricsInt fm) throws NullPointerException{
		Drawable d = getDrawable();
		Rect rect = d.getBounds();

		if (fm != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.descent - fmPaint.ascent;
			int drHeight = rect.bottom - rect.top;
			int centerY = fmPaint.ascent + fontHeight / 2;

			// Ascent -20 and descent 5 give centerY -8, so a 30px frame yields ascent -23 and
			// descent 7.
			fm.ascent = centerY - drHeight / 2;
			fm.top = fm.ascent;
			fm.bottom = centerY + drHeight / 2;
			fm.descent = fm.bottom;
		}

		// The right bound serves as the width, which equals the frame width when its left bound is
		// 0.
		return rect.right;
	}
}
