/*
 * Plays a full-screen gift animation that draws over a detected face, with a header showing the
 * sender's portrait, nickname and message. A Renderer thread waits until the TextureView supplies
 * a SurfaceTexture. It then loops: lock a canvas, clear it, call drawFrame, post the frame.
 * drawFrame picks one of two face sources by animMode, maps each face's 106 landmark points from
 * video coordinates to surface coordinates using scaleX/scaleY and offsetX/offsetY, and passes
 * them to the subclass's drawFaces. onShown sizes the surface, starts the thread and schedules
 * auto-dismiss; release stops the thread and drops references, and the volatile stopped flag is
 * what all loops poll.
 */
package cn.peldarel.baobao.live.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.bbplayer.Player;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.player.view.PlayerView;
import cn.peldarel.baobao.live.view.BigGiftView;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.sensetime.stmobileapi.STMobile106;

import net.ixvaza.streaming.extern.codec.H264EncodeConfig;
import net.ixvaza.streaming.rtmp.BroadCastView;
import net.ixvaza.streaming.rtmp.RenderThread;

/**
 * 根据人脸关键点在 TextureView 上绘制礼物动画的 View
 */
public abstract class FaceGiftBaseView extends BigGiftView
{

    private TextureView textureView;

    private Renderer renderer;
    protected Player player;
    protected PlayerView playerView;
    protected BroadCastView broadCastView;

    // 0: 使用推流端的人脸结果；2: 使用播放端的人脸结果
    protected int animMode = 2;
    /**
     * Integer division gives 16 ms, the target gap between posted frames when faces are being
     * drawn.
     */
    private long frameIntervalMs = 1000 / 60;
    private long lastDrawTime = 0;
    protected Paint paint = new Paint();
    private STMobile106 mirrored = null;

    /**
     * Number of frames counted during the last full wall-clock second; written only by the
     * renderer thread.
     */
    protected int lastFps = 0;
    private long fpsTimestamp = System.currentTimeMillis();
    private int frameCount = 0;

    protected volatile boolean running = true;

    /**
     * Set by onStop; both renderer loops and the delayed auto-dismiss check it, so setting it ends
     * drawing within about one frame.
     */
    protected volatile boolean stopped = false;

    // 绘制区域尺寸与视频画面尺寸
    protected int surfaceWidth = H264EncodeConfig.c;
    protected int surfaceHeight = H264EncodeConfig.d;
    protected float videoWidth = H264EncodeConfig.c;
    protected float videoHeight = H264EncodeConfig.d;
    //当长宽比不同是的偏移量
    protected float offsetX = 0;
    protected float offsetY = 0;
    /**
     * surfaceWidth and videoWidth start from the same constant, so both scales start at 1 until
     * setSurfaceSize recomputes them; int divided by float gives a float result.
     */
    protected float scaleX = surfaceWidth / videoWidth;
    protected float scaleY = surfaceHeight / videoHeight;
    private View headTitleView = null;
    private BBImageView portraitView;
    private TextView nickNameView;
    private TextView contentView;

    private boolean autoDismiss = true;
    private int dismissDelay = 10 * 1000;


    /**
     * Created on the constructing thread's Looper; it is used only to post the delayed dismiss and
     * to drop it in release.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
        }
    };

    /**
     * Cached between frames by drawRemoteFace; drawLocalFace declares its own local array and
     * never touches this field.
     */
    STMobile106[] faceResults = null;

    public FaceGiftBaseView(Context context)
    {
        super(context, R.layout.face_base_anim_view);
        initViews();

    }

    /**
     * Subclasses that override this must call it, because the texture view, renderer and header
     * views are only looked up here. The TextureView is made non-opaque so the video underneath
     * shows through, and the paint's CLEAR transfer mode makes drawPaint wipe the canvas to
     * transparent.
     */
    protected void initViews()
    {
        textureView = getContentView().findViewById(R.id.anim_view);
        textureView.setBackgroundResource(0);
        textureView.setOpaque(false);
        renderer = new Renderer();
        textureView.setSurfaceTextureListener(renderer);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        headTitleView = view.findViewById(R.id.head_title);
        portraitView = view.findViewById(R.id.portrait);
        nickNameView = view.findViewById(R.id.nickName);
        contentView = view.findViewById(R.id.content);
    }

    /**
     * Narrow sizes are doubled. For example, on a 1080 px screen the cutoff is 756, so 540x960
     * becomes 1080x1920 before the height adjustment. Scales are then surface over video, e.g.
     * 1080 / 720 = 1.5. contentView's context must be an Activity because of the cast.
     */
    public void setSurfaceSize(int width, int height)
    {
        BdLog.log("FaceGiftBaseView", height + " setSurfaceSize: " + width);

        double screenWidth = BdUtilHelper.getDisplayMetrics((Activity) contentView.getContext()).widthPixels;
        if (width < screenWidth * 0.7)
        {
            width = width * 2;
            height = height * 2;
        }
        int heightNew = ScreenUtil.updateScreenHeight(height);
        int widthNew = width;
        surfaceHeight = heightNew;
        surfaceWidth = widthNew;
        if (videoWidth != 0 && videoHeight != 0)
        {
            scaleX = surfaceWidth / videoWidth;
            scaleY = surfaceHeight / videoHeight;
        }
        updateScale();
    }

    /**
     * Requires the stored message to carry a user with a userBase; the header fields are filled
     * from it.
     */
    @Override
    public void setLiveMsgData(LiveMsgData liveMsgData)
    {
        super.setLiveMsgData(liveMsgData);
        BBImageLoader.loadImage(portraitView, this.liveMsgData.user.userBase.portraitUrl);
        nickNameView.setText(this.liveMsgData.user.userBase.nickName);
        contentView.setText(this.liveMsgData.content);
    }

    /**
     * A Thread can only be started once, so this must run at most once per instance and before
     * release nulls the renderer. The size source is the broadcast view, or the screen if it has
     * not been laid out yet (width 0); otherwise the player's video view; otherwise the screen.
     */
    @Override
    public void onShown()
    {
        renderer.start();
        // 显示本地摄像头捕获的对应峰的AR动画
        if (broadCastView != null)
        {
            broadCastView.f();
            if(broadCastView.getWidth()==0)
            {
                setSurfaceSize(BdUtilHelper.getScreenWidth(context),BdUtilHelper.getScreenHeight(context));
            }else
            {
                setSurfaceSize(broadCastView.getWidth(), broadCastView.getHeight());
            }
        } else
        {
            if (playerView != null)
            {
                setSurfaceSize(playerView.getVideoView().getWidth(), playerView.getVideoView().getHeight());
            }else
            {
                setSurfaceSize(BdUtilHelper.getScreenWidth(context),BdUtilHelper.getScreenHeight(context));
            }
        }
        // Keeps the portrait header above the TextureView that sits in the same layout.
        headTitleView.bringToFront();
        // Auto-dismiss fires after dismissDelay (10 s) unless onStop ran first; release also
        // removes it if it is still pending.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (stopped)
                {
                    return;
                }
                dismiss();
            }
        }, dismissDelay);

    }

    /**
     * Releases first so drawing has stopped before the listener is told the gift is gone.
     */
    protected void dismiss()
    {
        release();
        if (giftListener != null)
        {
            giftListener.onDismiss();
        }
    }

    /**
     * Order matters: onStop sets stopped so both renderer loops exit at their next check, and
     * requestStop wakes the thread if it is still waiting for a surface. The interrupt breaks a
     * pending sleep. Nulling the renderer makes a second call skip the thread steps.
     */
    public void release()
    {
        onStop();
        // 动画view释放
        handler.removeCallbacksAndMessages(null);
        running = false;
        if (renderer != null)
        {
            renderer.requestStop();
            renderer.interrupt();
            renderer = null;
        }
        // 播放view释放
        if (player != null)
        {
            player.clrearThreadID();
            player = null;
        }
        if (playerView != null)
        {
            playerView = null;
        }
        if (broadCastView != null)
        {
            // 摄像头释放
            broadCastView.g();
            broadCastView = null;
        }
    }

    @Override
    public void onStop()
    {
        stopped = true;
    }

    /**
     * Mode 0 takes the remote path and mode 2 the local path; any other mode draws nothing. It
     * always returns true, so the renderer clears every later frame and uses the 16 ms throttle
     * instead of the 150 ms idle sleep.
     */
    protected boolean drawFrame(Canvas canvas)
    {
        if (animMode != 0)
        {
            if (animMode == 2)
            {
                drawLocalFace(canvas);
            }
        } else
        {
            drawRemoteFace(canvas);
        }
        return true;
    }

    /**
     * Draws nothing unless a player is attached. isProjected marks a result object once its points
     * are converted, so a result seen on several frames is transformed only once. Roll is negated
     * in the same step. Example without mirroring: x 100, offsetX 0, scaleX 1.5 gives 150.
     */
    private void drawLocalFace(Canvas canvas)
    {
        if (player != null)
        {
            STMobile106[] faceResults = new STMobile106[]{RenderThread.a};
            if (faceResults.length > 0)
            {
                for (int i = 0, size = faceResults.length; i < size; i++)
                {
                    if (faceResults[i].isProjected == false)
                    {
                        faceResults[i].roll = -faceResults[i].roll;
                        float[] poitns = faceResults[i].getPointsArrayInternal();
                        if (mirrored != null)
                        {
                            for (int k = 0; k < 106; k++)
                            {
                                poitns[2 * k] = (poitns[2 * k] * scaleX) - (-offsetX);
                                poitns[2 * k + 1] = (poitns[2 * k + 1] - offsetY) * scaleY;
                            }
                        } else
                        {
                            for (int k = 0; k < 106; k++)
                            {
                                poitns[2 * k] = (poitns[2 * k] - offsetX) * scaleX;
                                poitns[2 * k + 1] = (poitns[2 * k + 1] - offsetY) * scaleY;
                            }
                        }
                        faceResults[i].isProjected = true;
                    }
                }
            }
            drawFaces(canvas, faceResults);
        }
    }

    /**
     * Starts from the wrapped single result, but a broadcast view's latest result replaces it when
     * one is attached. Only index 0 is projected. When the two compared values differ, points are
     * reordered in raw coordinates and y is flipped: y 200, offsetY 0, scaleY 1.5, surfaceHeight
     * 1920 gives 1920 - 300 = 1620. Otherwise y is shifted up 10 before scaling: (200 - 10) * 1.5
     * = 285.
     */
    private void drawRemoteFace(Canvas canvas)
    {
        if (faceResults == null)
        {
            faceResults = new STMobile106[]{RenderThread.a};
        }
        if (broadCastView != null)
        {
            faceResults = broadCastView.getLastFaceResult();
        }
        if (faceResults != null && faceResults.length > 0)
        {
            // 只处理第一张人脸
            for (int i = 0; i < 1; i++)
            {
                if (faceResults[i].isProjected == false)
                {
                    float[] poitns = faceResults[i].getPointsArrayInternal();
                    if (RenderThread.b != H264EncodeConfig.o)
                    {
                        reorderLandmarks(poitns);
                    }

                    if (mirrored != null)
                    {
                        for (int k = 0; k < 106; k++)
                        {
                            poitns[2 * k] = (poitns[2 * k] - offsetX) * scaleX;
                            if (RenderThread.b != H264EncodeConfig.o)
                            {
                                poitns[2 * k + 1] = this.surfaceHeight - (poitns[2 * k + 1] - offsetY) * scaleY;
                            } else
                            {
                                poitns[2 * k + 1] = (poitns[2 * k + 1] - offsetY - 10) * scaleY;
                            }

                        }
                    } else
                    {
                        for (int k = 0; k < 106; k++)
                        {
                            poitns[2 * k] = (poitns[2 * k] - offsetX) * scaleX;
                            if (RenderThread.b != H264EncodeConfig.o)
                            {
                                poitns[2 * k + 1] = this.surfaceHeight - (poitns[2 * k + 1] - offsetY) * scaleY;
                            } else
                            {
                                poitns[2 * k + 1] = (poitns[2 * k + 1] - offsetY - 10) * scaleY;
                            }

                        }
                    }
                    faceResults[i].isProjected = true;
                }
            }
        }
        drawFaces(canvas, faceResults);
    }

    /**
     * Receives points already in surface coordinates. It can receive null from the remote path
     * when the broadcast view has no result; drawFrame ignores the return value.
     */
    protected abstract boolean drawFaces(Canvas canvas, STMobile106[] faceResults);

    /**
     * Points are interleaved x,y pairs, so landmark i occupies slots 2i and 2i+1; for example,
     * landmark 52 uses slots 104 and 105.
     */
    private static void swapPoints(float[] points, int i, int j)
    {
        float t;
        float t2;

        t = points[2 * i];
        t2 = points[2 * i + 1];
        points[2 * i] = points[2 * j];
        points[2 * i + 1] = points[2 * j + 1];
        points[2 * j] = t;
        points[2 * j + 1] = t2;
    }

    /**
     * Swaps eight fixed landmark pairs in place. All sixteen indices are distinct, so the order of
     * swaps does not matter and applying it twice restores the input. The array needs at least 182
     * floats, because the highest index is 90.
     */
    public static void reorderLandmarks(float[] points)
    {
        swapPoints(points, 52, 61);
        swapPoints(points, 58, 55);
        swapPoints(points, 73, 76);
        swapPoints(points, 12, 20);
        swapPoints(points, 8, 25);
        swapPoints(points, 35, 40);
        swapPoints(points, 90, 84);
        swapPoints(points, 0, 32);
    }

    /**
     * Runs the drawing loop and also receives the TextureView's surface callbacks on the UI
     * thread. lock guards surfaceTexture and stopRequested between the two threads.
     */
    private class Renderer extends Thread implements TextureView.SurfaceTextureListener
    {
        private boolean stopRequested;


        //for surfaceTexture
        private SurfaceTexture surfaceTexture;
        private Object lock = new Object();

        public Renderer()
        {
            super("TextureViewCanvas Renderer");
        }

        /**
         * The outer loop lets drawing resume if drawLoop returns normally, such as after
         * lockCanvas fails. It then waits again for a texture.
         */
        @Override
        public void run()
        {
            while (!isInterrupted() && !stopped)
            {
                SurfaceTexture surfaceTexture = null;

                // Latch the data.
                synchronized (lock)
                {
                    while (!stopRequested && (surfaceTexture = this.surfaceTexture) == null)
                    {
                        try
                        {
                            // An interrupt here is only logged and the wait repeats; only
                            // requestStop or a new texture ends the wait, which is why release
                            // calls requestStop.
                            lock.wait();
                        } catch (InterruptedException ie)
                        { // not expected
                            ie.printStackTrace();
                        }
                    }
                    if (stopRequested || stopped)
                    {
                        break;
                    }
                }

                Log.d("FaceGiftBaseView", "Got surfaceTexture=" + surfaceTexture);

                try
                {
                    drawLoop();
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                    break;
                }
            }

            Log.d("FaceGiftBaseView", "Renderer thread exiting");
        }

        /**
         * Builds the Surface while holding lock so the texture cannot be cleared mid-construction.
         * Each pass locks a canvas, draws, sleeps while still holding the canvas, and always
         * unlocks and posts in finally. The Surface is released when the loop ends for any reason.
         */
        private synchronized void drawLoop()
        {
            Canvas canvas;
            boolean firstTime = true;
            boolean rcvdFaces = false;
            Surface surface = null;

            synchronized (lock)
            {
                SurfaceTexture st = surfaceTexture;
                if (st == null)
                {
                    Log.d("FaceGiftBaseView", "ST null on entry");
                    return;
                }

                try
                {
                    surface = new Surface(st);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            try
            {
            while (!isInterrupted()
                    && !stopped)
            {
                canvas = surface.lockCanvas(null);
                if (canvas == null)
                {
                    Log.d("FaceGiftBaseView", "lockCanvas() failed");
                    break;
                }

                try
                {
                    long now = System.currentTimeMillis();
                    // The FPS count rolls over when the wall-clock second changes; frames drawn
                    // between 1000 and 1999 ms are published when the first frame at or after 2000
                    // ms arrives.
                    if (now / 1000 != fpsTimestamp / 1000)
                    {
                        lastFps = frameCount;
                        fpsTimestamp = now;
                        frameCount = 0;
                    }
                    frameCount++;

                    // Clear the pixels so previous frame's contents don't appear
                    if (rcvdFaces)
                    {
                        canvas.drawPaint(paint);
                    }

                    rcvdFaces = drawFrame(canvas);

                    long lastUpdate = System.currentTimeMillis();

                    // 首帧不等待；之后按帧间隔节流，至少休眠3ms
                    if (firstTime)
                    {
                        firstTime = false;
                    } else if (!rcvdFaces)
                    {
                        Thread.sleep(150);
                    } else
                    {
                        // lastDrawTime is stamped just before the previous post. If that was at
                        // 1000 ms and this draw finished at 1010 ms, the sleep is 16 - 10 = 6 ms;
                        // a 20 ms draw gives -4, which is raised to 3.
                        long sleepTime = frameIntervalMs - (lastUpdate - lastDrawTime);
                        if (sleepTime < 3)
                            sleepTime = 3;
                        if (sleepTime > 0)
                            Thread.sleep(sleepTime);
                    }
                } catch (InterruptedException ex)
                {
                    ex.printStackTrace();
                    break;
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                    break;
                } finally
                {
                    try
                    {
                        lastDrawTime = System.currentTimeMillis();
                        surface.unlockCanvasAndPost(canvas);
                    } catch (IllegalArgumentException iae)
                    {
                        Log.d("FaceGiftBaseView", "unlockCanvasAndPost failed: " + iae.getMessage());
                        break;
                    }
                }

            }
            } finally
            {
                surface.release();
            }
        }

        /**
         * Setting the flag and notifying under the same lock guarantees a thread waiting in run()
         * wakes, sees the flag and leaves.
         */
        public void requestStop()
        {
            synchronized (lock)
            {
                stopRequested = true;
                lock.notify();
            }
        }

        /**
         * Publishes the texture and wakes the renderer if it is waiting in run().
         */
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height)
        {
            Log.d("FaceGiftBaseView", "onSurfaceTextureAvailable(" + width + "x" + height + ")");
            synchronized (lock)
            {
                this.surfaceTexture = surfaceTexture;
                lock.notify();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width,
                                                int height)
        {
            Log.d("FaceGiftBaseView", "onSurfaceTextureSizeChanged(" + width + "x" + height + ")");
        }

        /**
         * Returning true lets the TextureView release the SurfaceTexture itself. A drawLoop
         * already running does not read this field again; it ends when lockCanvas or
         * unlockCanvasAndPost fails.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture)
        {
            Log.d("FaceGiftBaseView", "onSurfaceTextureDestroyed");
            synchronized (lock)
            {
                this.surfaceTexture = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture)
        {
        }
    }

    /**
     * Ratios are height over width and become 0 when a dimension is 1 or less. For example, video
     * 1280x720 has ratio 0.5625 and surface 1080x1920 has ratio 1.778; the difference is below
     * -0.01, so offsetX = (1280 - 1280 / 1.778) / 2 = 280. A difference within 0.01 leaves both
     * offsets unchanged.
     */
    private void updateScale()
    {
        float videoRatio = videoWidth > 1 ? videoHeight / videoWidth : 0;
        // surfaceHeight / surfaceWidth is computed in floating point; 1920/1080 gives 1.78.
        float surfaceRatio = surfaceWidth > 1 ? (float) surfaceHeight / surfaceWidth : 0;
        if ((videoRatio - surfaceRatio) > 0.01f)
        {
            offsetY = (videoHeight - surfaceRatio * videoHeight) / 2.0f;
        } else if ((videoRatio - surfaceRatio) < -0.01f)
        {
            offsetX = (videoWidth - (videoWidth / surfaceRatio)) / 2.0f;
        }
    }
}
