// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served): shows an SVGADrawable and runs its
// timeline (frames / FPS, loops times, 0 = endlessly) without rendering frames, reporting steps, repeats and the end
// to its SVGACallback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private boolean animating;
    private int playedLoops;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    /** The drawable shown (an SVGADrawable once a video item is set). */
    public Drawable getImageDrawable() {
        return getDrawable();
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem != null ? new SVGADrawable(videoItem) : null);
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        handler.removeCallbacks(loopEnd);
        drawable.setCleared(false);
        animating = true;
        playedLoops = 0;
        drawable.setCurrentFrame(0);
        // Nothing runs between here and the loop end, so the current frame stays at 0 and onStep
        // is not called until the loop ends. SVGAPlayer instead moves through every frame and
        // reports each one to onStep.
        handler.postDelayed(loopEnd, drawable.getVideoItem().durationMillis());
    }

    private void onLoopEnd() {
        SVGADrawable drawable = svgaDrawable();
        if (!animating || drawable == null) {
            return;
        }
        SVGAVideoEntity item = drawable.getVideoItem();
        int last = Math.max(0, item.getFrames() - 1);
        drawable.setCurrentFrame(last);
        if (callback != null) {
            callback.onStep(last, 1.0);
        }
        playedLoops++;
        if (loops <= 0 || playedLoops < loops) {
            if (callback != null) {
                callback.onRepeat();
            }
            drawable.setCurrentFrame(0);
            handler.postDelayed(loopEnd, Math.max(1, item.durationMillis()));
            return;
        }
        animating = false;
        if (clearsAfterStop) {
            drawable.setCleared(true);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void pauseAnimation() {
        if (animating) {
            handler.removeCallbacks(loopEnd);
            animating = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(loopEnd);
        animating = false;
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null && clear) {
            drawable.setCleared(true);
        }
    }

    /** Shows the given frame, and plays on from it when andPlay is set. */
    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        SVGAVideoEntity item = drawable.getVideoItem();
        int frames = Math.max(1, item.getFrames());
        int target = Math.max(0, Math.min(frames - 1, frame));
        handler.removeCallbacks(loopEnd);
        drawable.setCleared(false);
        drawable.setCurrentFrame(target);
        if (callback != null) {
            callback.onStep(target, (target + 1) / (double) frames);
        }
        animating = andPlay;
        if (andPlay) {
            playedLoops = 0;
            long rest = item.getFPS() > 0 ? (frames - target) * 1000L / item.getFPS() : 0;
            handler.postDelayed(loopEnd, rest);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
