/*
 * Plays a fixed sequence of drawable frames into an optional ImageView, decoding each frame off
 * the main thread into one of two reusable bitmaps chosen by the frame's parity. The constructor
 * decodes frame 0 synchronously. start() queues a decode and posts frameRunnable on the handler.
 * frameRunnable shows the buffered frame, schedules itself after that frame's duration and queues
 * the decode of the next frame into the other buffer, so the bitmap on screen is not the one being
 * rewritten. The loading flag makes frameRunnable poll every 10 ms until a queued decode finishes,
 * and release() stops both loops and recycles the buffers.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FrameBitmapManager {

    private Bitmap oddBitmap = null;
    private Object lock = new Object();
    private Bitmap evenBitmap = null;
    /**
     * Written by the decode thread and read by the handler's thread, hence volatile; it is set to
     * true as soon as a LoadBitmapRunnable is constructed, before that task runs.
     */
    private volatile boolean loading = false;
    private Context context;
    private int[] resIds;
    private int[] durations;
    private int oddIndex = 1;
    private int evenIndex = 0;
    private int frameIndex = 0;
    private ImageView imageView;
    private OnAnimationStoppedListener stoppedListener;
    private OnAnimationFrameChangedListener frameChangedListener;
    private Bitmap currentBitmap = null;
    /**
     * Static and single-threaded, so decodes from every instance run one at a time in the order
     * they were queued.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean stopped=false;

    public FrameBitmapManager(Context context, int[] resIds, int[] durations) {
        this.context = context;
        this.resIds = resIds;
        this.durations = durations;
        if (null == this.resIds || null == this.durations) {
            throw new RuntimeException("resids and durations should not be null!");
        }

        if (this.resIds.length != this.durations.length) {
            throw new RuntimeException("resids and durations should not be the same length!");
        }

        // A mutable bitmap is required so later decodes can reuse it through inBitmap.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inMutable = true;
        opt.inSampleSize = 1;

        evenBitmap = BitmapFactory.decodeResource(this.context.getResources(), this.resIds[0], opt);
        currentBitmap = evenBitmap;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Created with the constructing thread's looper, so the instance must be built on a looper
     * thread, and frameRunnable runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                if(!stopped){
                    handler.postDelayed(frameRunnable, 10);
                }
                return;
            }

            if (stopped) {
                return;
            }

            // Example with 30 frames: after frame 29 is shown frameIndex becomes 30, so this run
            // redisplays frame 29, fires the stopped listener and posts nothing; frameIndex then
            // goes to 31 and is reset to 0, so a later start() replays from frame 0.
            if (frameIndex >= resIds.length) {
                // Past the last frame the last decoded frame stays on screen.
            } else if (1 == frameIndex % 2) {
                currentBitmap = oddBitmap;
            } else {
                currentBitmap = evenBitmap;
            }

            if (null != imageView) {
                imageView.setImageBitmap(currentBitmap);
            }

            if (frameIndex < resIds.length) {
                if(!stopped) {
                    handler.postDelayed(frameRunnable, durations[frameIndex]);
                }
                    if (null != frameChangedListener) {
                        frameChangedListener.onFrameChanged(frameIndex);
                    }
               
            } else if (null != stoppedListener) {
                stoppedListener.onStopped();
            }

            ++frameIndex;
            // The next frame decodes into the buffer of opposite parity while the current one
            // stays on screen.
            if (frameIndex < resIds.length) {
                LoadBitmapRunnable task = new LoadBitmapRunnable(frameIndex);
                executor.execute(task);
            } else if (frameIndex > resIds.length) {
                frameIndex = 0;
            }
        }
    };

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public void start() {
        // Frame 0 is decoded again only at the beginning, and resuming mid-sequence just reposts
        // the runnable; constructing the task sets loading first, so the posted runnable waits for
        // this decode.
        if (0 == frameIndex) {
            executor.execute(new LoadBitmapRunnable(0));
        }
        handler.post(frameRunnable);
    }

    public void release() {
        // Setting stopped first keeps frameRunnable and queued decodes away from the buffers;
        // recycling under the lock waits for any decode already in progress.
        stopped=true;
        currentBitmap = null;
        synchronized (lock) {
            if (null != oddBitmap) {
                oddBitmap.recycle();
                oddBitmap = null;
            }

            if (null != evenBitmap) {
                evenBitmap.recycle();
                evenBitmap = null;
            }
        }
    }

    private class LoadBitmapRunnable implements Runnable {

        private int index;

        LoadBitmapRunnable(int index) {
            this.index = index;
            loading = true;
        }

        @Override
        public void run() {
            if (index < 0 || index > resIds.length) {
                return;
            }
            // A task queued before release() finds stopped set and decodes nothing.
            if(stopped){
                return;
            }
            loading = true;
            synchronized (lock) {
                int ret = (index) % 2;

                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inMutable = true;
                opt.inSampleSize = 1;

                // Even indices write evenBitmap and odd ones write oddBitmap, each reusing its old
                // pixels through inBitmap.
                if (0 == ret) {
                    if (null != evenBitmap) {
                        opt.inBitmap = evenBitmap;
                    }

                    try {
                        evenBitmap = BitmapFactory.decodeResource(context.getResources(), resIds[index], opt);
                    } catch (Exception e) {
                        evenBitmap = BitmapFactory.decodeResource(context.getResources(), resIds[index]);
                    }
                    evenIndex = index;
                } else if (1 == ret) {
                    if (null != oddBitmap) {
                        opt.inBitmap = oddBitmap;
                    }

                    try {
                        oddBitmap = BitmapFactory.decodeResource(context.getResources(), resIds[index], opt);
                    } catch (Exception e) {
                        oddBitmap = BitmapFactory.decodeResource(context.getResources(), resIds[index]);
                    }
                    oddIndex = index;
                }
            }
            // Cleared only after the buffer field is assigned, so frameRunnable sees the new frame
            // once it stops waiting.
            loading = false;
        }
    }

    public interface OnAnimationStoppedListener {
        void onStopped();
    }

    public interface OnAnimationFrameChangedListener {
        /**
         * The argument passed is the index of the frame being shown.
         */
        void onFrameChanged(int resId);
    }
}
