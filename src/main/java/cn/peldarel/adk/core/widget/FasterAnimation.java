/*
 * Plays a list of drawable resource frames on an ImageView by posting a Runnable to a Handler, one
 * post per frame. start shows the first frame right away. If that frame is a bitmap, start also
 * allocates one bitmap of the same size, and later frames are decoded into it through inBitmap
 * rather than getting new memory each time. The view is held by a SoftReference, and the ticker
 * stops once the view is gone or running is cleared. Callers construct with a view, call
 * setFrames, then start; stop resets the position and tells the listener.
 */
package cn.peldarel.adk.core.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class FasterAnimation {
    public interface OnAnimationStoppedListener {
        public void onAnimationStopped();
    }

    private class AnimationFrame {
        private int resId;
        private int duration;

        AnimationFrame(int resId, int duration) {
            this.resId = resId;
            this.duration = duration;
        }

        public int getDuration() {
            return this.duration;
        }

        public int getResId() {
            return this.resId;
        }
    }

    private ArrayList<AnimationFrame> frames;
    /**
     * -1 before a run, so the first nextFrame call returns frame 0.
     */
    private int frameIndex;
    private boolean running;
    private boolean active;
    private SoftReference<ImageView> viewRef;
    private Handler handler;
    /**
     * This is the reused decode target; while it is null, frames are set with setImageResource.
     */
    private Bitmap frameBitmap;
    private BitmapFactory.Options decodeOptions;
    private OnAnimationStoppedListener stopListener;
    private final String tag = "FasterAnimation__";
    private final int startIndex = 0;
    private boolean loop = false;
    /**
     * When set, stop keeps the reused bitmap, and a finished single pass leaves the last frame on
     * the view.
     */
    private boolean keepBitmap = false;

    public FasterAnimation(ImageView view) {
        frameBitmap = null;
        bindView(view);
    }

    private Runnable frameTicker = new Runnable() {

        @Override
        public void run() {
            ImageView view = viewRef.get();
            if (!running || view == null) {
                stop();
                return;
            }
            // A hidden view clears active and posts no further tick, so the animation stalls
            // until start or stop is called.
            active = true;

            if (!view.isShown()) {
                active = false;
                return;
            }

            AnimationFrame frame = nextFrame();
            if (frame != null) {
                // Removing pending ticks before posting again keeps only one tick chain alive.
                handler.removeCallbacks(this);
                showFrame(frame.getResId());
                handler.postDelayed(this, frame.getDuration());
            } else {
                if (loop && !keepBitmap) {
                    // The image is cleared first, so the view no longer shows the bitmap that stop
                    // is about to recycle.
                    view.setImageDrawable(null);
                    stop();
                } else {
                    stop();
                }
            }
        }

    };

    private AnimationFrame nextFrame() {
        frameIndex++;
        int numFrames = frames.size();
        // With 3 frames, index 3 returns null when loop is true and wraps to 3%3=0 when it is
        // false. With no frames and loop false, the modulo throws ArithmeticException.
        if (frameIndex >= numFrames && loop) {
            return null;
        }
        int i = frameIndex % numFrames;
        return frames.get(i);
    }

    private void showFrame(int resId) {
        ImageView view = viewRef.get();
        if (frameBitmap != null) {
            Bitmap bitmap = null;
            try {
                // Decoding with decodeOptions writes into frameBitmap. If it fails, the frame is
                // set by resource and the reused bitmap is dropped, so every later frame takes
                // that path.
                bitmap = BitmapFactory.decodeResource(view.getResources(),
                        resId, decodeOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageResource(resId);
                frameBitmap.recycle();
                frameBitmap = null;
            }
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * @param resIds
     *            动画帧资源数组
     * @param intervals
     *            每一帧动画的间隔时间
     * @param oneShot
     *            动画循环模式 true:不循环 false:循环
     */
    public void setFrames(int[] resIds, int intervals, boolean oneShot)
            throws Exception {
        // The frames set before, kept through stop, are replaced.
        if (frames != null) {
            frames.clear();
        }
        // The list is already cleared by this point, so a call that throws still leaves no frames.
        if (intervals <= 0) {
            throw new Exception("intervals is illegal!");
        }
        if (resIds == null) {
            throw new Exception("resIds is null!");
        }
        for (int i = 0; i < resIds.length; i++) {
            frames.add(new AnimationFrame(resIds[i], intervals));
        }
        // loop takes oneShot as it is: true ends after one pass and false repeats.
        loop = oneShot;
    }

    public void bindView(ImageView pImageView) {
        if (active || running) {
            stop();
        }
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, usually the main thread.
        frames = new ArrayList<AnimationFrame>();
        viewRef = new SoftReference<ImageView>(pImageView);
        handler = new Handler();
        running = false;
        frameIndex = -1;
        active = false;
    }

    public synchronized void start() {
        running = true;
        // If a ticker is already live, it only needed running set, so no second chain is started.
        if (active) {
            return;
        }
        AnimationFrame nextFrame = nextFrame();
        viewRef.get().setImageResource(nextFrame.getResId());

        Bitmap currentBitmap = null;
        Drawable drawable = viewRef.get().getDrawable();
        if (drawable instanceof BitmapDrawable) {
            currentBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        if (currentBitmap != null) {
            // The reused bitmap copies the first frame's size and config, since inBitmap can only
            // reuse a bitmap that fits the decoded frames.
            frameBitmap = Bitmap.createBitmap(currentBitmap.getWidth(),
                    currentBitmap.getHeight(), currentBitmap.getConfig());
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inBitmap = frameBitmap;
            decodeOptions.inMutable = true;
            decodeOptions.inSampleSize = 1;
        }

        handler.postDelayed(frameTicker, nextFrame.getDuration());
    }

    public synchronized void stop() {
        frameIndex = -1;
        active = false;
        running = false;
        // The listener fires on every call, including the ends of runs and rebinding to a running
        // animation.
        if (stopListener != null) {
            stopListener.onAnimationStopped();
        }

        if (frameBitmap != null && !keepBitmap) {
            frameBitmap.recycle();
            frameBitmap = null;
            decodeOptions = null;
        }
        // stop keeps the frame list, so start plays it again from the first frame.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isActive() {
        return active;
    }

    public void setKeepBitmap(boolean keepBitmap) {
        this.keepBitmap = keepBitmap;
    }

    public void setOnAnimationStoppedListener(OnAnimationStoppedListener stopListener) {
        this.stopListener = stopListener;
    }

}
