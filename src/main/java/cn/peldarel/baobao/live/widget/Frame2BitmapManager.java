/*
 * Cycles a looping two-image animation using just two decoded bitmaps. The constructor decodes the
 * first image. frameRunnable, running on the constructing thread's Looper, exposes the even or odd
 * bitmap by the parity of frameIndex, reposts itself every frameDuration until stopped, and sends
 * the next index to a background decoder. The decoder and stop share lock, and the loading flag
 * makes the frame loop retry every 10 ms while a decode runs.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 逐帧播放 图片，只使用2张bitmap交替播放，避免创建太多
 */

public class Frame2BitmapManager
{

    private int[] resIds;
    private Context context;
    /**
     * Static, so every instance queues its decodes on one shared background thread, one at a time.
     */
    private static ExecutorService executor=Executors.newSingleThreadExecutor();

    private int frameDuration ;
    private Bitmap oddBitmap = null;
    private Object lock=new Object();
    private Bitmap evenBitmap = null;
    private boolean loading = false;
    private int oddIndex = 1;
    private int evenIndex = 0;
    private int frameIndex = 0;

    private Bitmap currentBitmap = null;
    private boolean stopped = false;

    private Handler handler = new Handler();

    /**
     * Throws unless exactly two resource ids are given. Only the even bitmap is decoded here; the
     * odd one is decoded after the first frame.
     */
    public Frame2BitmapManager(Context context, int[] resIds, int frameDuration)
    {
        this.context = context;
        this.resIds = resIds;
        this.frameDuration = frameDuration;

        if (this.resIds == null || this.resIds.length != 2)
        {
            throw new RuntimeException("resids and durations should not be null!");
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        options.inSampleSize = 1;
        evenBitmap = BitmapFactory.decodeResource(context.getResources(), this.resIds[0], options);

        currentBitmap = evenBitmap;
    }

    public Bitmap getCurrentBitmap()
    {
        return currentBitmap;
    }

    public void start()
    {
        handler.post(frameRunnable);
    }

    /**
     * Recycles under lock, so it cannot free a bitmap while the decoder holds lock. After this
     * call getCurrentBitmap returns null.
     */
    public void stop()
    {
        stopped = true;
        currentBitmap = null;
        synchronized (lock)
        {
            if (oddBitmap != null)
            {
                oddBitmap.recycle();
                oddBitmap = null;
            }
            if (evenBitmap != null)
            {
                evenBitmap.recycle();
                evenBitmap = null;
            }
        }
    }

    /**
     * Trace with two ids: run 0 shows the even bitmap and queues a decode of index 1; run 1 shows
     * the odd bitmap; from index 2 on, no decodes are queued and the two bitmaps simply alternate.
     */
    private Runnable frameRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (loading)
            {
                if (!stopped)
                {
                    handler.postDelayed(frameRunnable, 10);
                }
                return;
            }
            if (1==frameIndex%2)
            {
                currentBitmap = oddBitmap;
            } else
            {
                currentBitmap = evenBitmap;
            }
            // The next frame is scheduled before the listener and decode steps, so frame timing
            // does not include their cost.
            if (!stopped)
            {
                handler.postDelayed(frameRunnable, frameDuration);
            }
            if (listener != null)
            {
                listener.onFrameChanged(frameIndex);
            }
            frameIndex++;
            if (frameIndex < resIds.length)
            {
                // 预加载下一帧
                LoadBitmapRunnable runnable = new LoadBitmapRunnable(frameIndex);
                executor.execute(runnable);
            }
        }
    };

    /**
     * Decodes the image at index into the slot matching its parity, and sets loading for the
     * duration so the frame loop waits.
     */
    private class LoadBitmapRunnable implements Runnable
    {
        private int index;

        LoadBitmapRunnable(int index)
        {
            this.index = index;
        }

        @Override
        public void run()
        {
            // 帧序号越界则忽略
            if (index < 0
                    || index > resIds.length)
            {
                return;
            }
            loading = true;
            synchronized (lock)
            {
                if (index%2==0)
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    options.inSampleSize = 1;
                    if (evenBitmap != null)
                    {
                        // 复用上一张偶数帧的内存
                        options.inBitmap = evenBitmap;
                    }
                    try
                    {
                        evenBitmap = BitmapFactory.decodeResource(context.getResources()
                                , resIds[index], options);
                    } catch (Exception e)
                    {
                        // If reuse fails, the image is decoded again with default options into a
                        // new bitmap.
                        evenBitmap = BitmapFactory.decodeResource(context.getResources()
                                , resIds[index]);
                    }
                    evenIndex = index;

                } else if (1==index%2)
                {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    options.inSampleSize = 1;
                    if (oddBitmap != null)
                    {
                        // 复用上一张奇数帧的内存
                        options.inBitmap = oddBitmap;
                    }
                    try
                    {
                        oddBitmap = BitmapFactory.decodeResource(context.getResources()
                                , resIds[index], options);
                    } catch (Exception e)
                    {
                        oddBitmap = BitmapFactory.decodeResource(context.getResources()
                                , resIds[index]);
                    }
                    oddIndex = index;
                }
            }
            loading = false;
        }
    }

    public interface OnAnimationFrameChangedListener
    {
        void onFrameChanged(int index);
    }

    private OnAnimationFrameChangedListener listener;


}
