/*
 * Single-line text view that scrolls its text leftward without end. setText measures one text
 * width plus spacing and widens the view past its parent's right edge by that amount. onDraw tiles
 * copies of the text every textWidth. An infinite ValueAnimator shifts the whole view left by up
 * to one textWidth through translationX and then restarts, so no seam shows. The android:text
 * binding adapter starts scrolling on non-null text and stops it on null, and attach and detach
 * pause and resume a running animator.
 */
package cn.peldarel.baobao.live.travel;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;

import cn.peldarel.baobao.live.R;

public class MarqueeView extends View {
    
    private TextPaint textPaint;
    private String text;
    private float offsetX;
    private ValueAnimator animator;
    /**
     * Text width plus spacing: both the distance scrolled per cycle and the step between tiles.
     */
    private float textWidth;
    /**
     * Scroll speed in pixels per second, read as a dimension.
     */
    private int speed;
    private float baseOffset;
    private int spacing;
    private TimeInterpolator interpolator;
    /**
     * True from startScroll until stopScroll, and kept across detach so onAttachedToWindow can
     * resume.
     */
    private boolean running;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Only affects an animator created later; the current one stays until stopScroll discards it.
     */
    public void setInterpolator(TimeInterpolator interpolator) {this.interpolator = interpolator;}

    private void createAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(interpolator != null ? interpolator : new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // Fraction 0 to 1 shifts the view by one full tile: with baseOffset 0 and
                // textWidth 100, fraction 0.25 gives -25.
                offsetX = baseOffset - (fraction * textWidth);
                if (offsetX < -textWidth) {
                    offsetX += textWidth;
                }
                setTranslationX(offsetX);
            }
        });
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        baseOffset= offsetX = 0;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        // Defaults are raw pixels: speed 50, text size 24 and spacing 10. Shadow color 0 with
        // radius 0 means no shadow layer.
        speed = a.getDimensionPixelSize(R.styleable.MarqueeView_speed, 50);
        int textColor = a.getColor(R.styleable.MarqueeView_text_color, Color.BLACK);
        int textSize = a.getDimensionPixelSize(R.styleable.MarqueeView_text_size, 24);
        int shadow = a.getColor(R.styleable.MarqueeView_text_shadowColor, 0);
        float radius = a.getFloat(R.styleable.MarqueeView_txt_radius, 0f);
        float dx = a.getFloat(R.styleable.MarqueeView_txt_dx, 0f);
        float dy = a.getFloat(R.styleable.MarqueeView_txt_dy, 0f);
        spacing = a.getDimensionPixelOffset(R.styleable.MarqueeView_txt_spacing, 10);
        a.recycle();

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setShadowLayer(radius, dx, dy, shadow);
    }

    @BindingAdapter("android:text")
    public static void setMarqueeText(final MarqueeView view, String text){
        // Null clears the text and stops scrolling. Other text is set at once, and scrolling
        // starts from a posted runnable after this call returns.
        if(text == null){
            view.setText("");
            view.stopScroll();
        } else {
            view.setText(text);
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.startScroll();
                }
            });
        }
    }

    public void startScroll() {
        if (animator == null) {
            createAnimator();
        }
        // Calling again while running keeps the existing animation and its duration, even if the
        // text changed.
        if (running) {
            return;
        }
        running = true;
        // One tile pass at the given speed: textWidth 100 and speed 50 give 100*1000/50 = 2000 ms.
        long duration = (long) (textWidth * 1000f / speed);
        animator.setDuration(duration);
        animator.start();
    }

    public void stopScroll() {
        if (animator != null) {
            animator.cancel();
            offsetX = baseOffset = 0;
            setTranslationX(0);
            // Dropping the animator makes the next startScroll build a fresh one with the current
            // interpolator.
            animator = null;
        }
        running = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes an animator that onDetachedFromWindow cancelled while running stayed true.
        if (animator != null && running && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null && running) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(text) && textWidth != 0) {
            float start = 0;
            while (start < getWidth()) {
                // A baseline of paddingTop minus the negative ascent puts the text's top at the
                // padding. With width 300 and textWidth 100, copies land at 0, 100 and 200.
                canvas.drawText(text, start, getPaddingTop() - textPaint.ascent(), textPaint);
                start += textWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height is one text line plus vertical padding; width takes the spec size in every mode.
        int height = (int) (textPaint.descent() - textPaint.ascent()) + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public void setText(String text) {
        this.text = text;
        // Precondition: text is non-null, which the binding adapter ensures.
        textWidth = textPaint.measureText(text) + spacing;
        // Requires existing FrameLayout parameters. The negative right margin extends the view one
        // tile beyond its parent's right edge, so shifting left never exposes a gap.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.rightMargin = -(int) textWidth;
        setLayoutParams(lp);

        invalidate();
    }

}
