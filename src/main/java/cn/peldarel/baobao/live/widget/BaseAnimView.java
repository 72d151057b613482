/*
 * Base for views that animate by drawing onto a TextureView from a dedicated thread. initView
 * starts the inner Renderer thread and registers it as the surface listener. The thread waits
 * until a SurfaceTexture arrives, then loops: it locks a canvas, clears it with the CLEAR paint,
 * calls the subclass's drawFrame and posts the result. drawFrame's return value sets the pace of
 * the next frame, and release() ends the thread. The frame-rate counters change only inside
 * renderLoop.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import cn.peldarel.baobao.live.R;

import java.lang.ref.WeakReference;

public abstract class BaseAnimView extends FrameLayout {

    private TextureView textureView;
    private Renderer renderer;
    private long lastDrawTime=0;

    /**
     * Its CLEAR transfer mode, set in initView, makes drawPaint wipe every pixel to transparent
     * before each frame.
     */
    protected Paint paint = new Paint();

    /**
     * Frames drawn in the last completed clock second; 0 until the first second boundary is
     * crossed.
     */
    protected int lastFps = 0;
    private long lastSecondTime = System.currentTimeMillis();
    private int frameCount = 0;

    public BaseAnimView(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.base_anim_view, this);
        textureView = findViewById(R.id.anim_view);
        if (getContext().getApplicationInfo().targetSdkVersion < 23){
            textureView.setBackgroundColor(0);
        }
        textureView.setOpaque(false);
        renderer = new Renderer();
        // The thread starts before the listener is attached; it just waits on lock until
        // onSurfaceTextureAvailable hands over a texture.
        renderer.start();
        textureView.setSurfaceTextureListener(renderer);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }


    public BaseAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public BaseAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract boolean drawFrame(Canvas canvas);


    /**
     * Draws on its own thread while also receiving the TextureView's surface callbacks on the UI
     * thread; lock and the weak texture reference are how the two sides pass the surface across.
     */
    private class Renderer extends Thread implements TextureView.SurfaceTextureListener {
        private Object lock = new Object();           // guards surfaceTextureRef, exiting
        private WeakReference<SurfaceTexture> surfaceTextureRef;

        private boolean exiting;

        public Renderer() {
            super("TextureViewCanvas Renderer");
        }

        /**
         * Draws frames onto the surface until the thread is interrupted or drawing fails.
         */
        private void renderLoop() {
            Surface surface = null;

            // Latch the SurfaceTexture when it's available.
            synchronized (lock) {
                SurfaceTexture surfaceTexture = surfaceTextureRef.get();
                if (surfaceTexture == null) {
                    Log.d("BaseAnimView", "ST null on entry");
                    return;
                }

                // A destroyed texture is noticed later only when lockCanvas returns null or
                // unlockCanvasAndPost fails.
                surface = new Surface(surfaceTexture);
            }

            // the first frame is posted without waiting
            int frameCount = 1;
            boolean noFrames = false;
            while (!isInterrupted()) {
                Canvas canvas = surface.lockCanvas(null);
                if (canvas == null) {
                    // no canvas available any more, stop drawing
                    Log.d("BaseAnimView", "lockCanvas() failed");
                    break;
                }

                try {
                    long now = System.currentTimeMillis();

                    // Counting restarts whenever the whole second changes. If 58 frames were drawn
                    // during second 12, the first frame at 13.004 s sets lastFps to 58 and counts
                    // itself as frame 1 of the new second.
                    if (now/1000 != lastSecondTime/1000) {// 每秒统计一次帧率
                        lastFps = BaseAnimView.this.frameCount;
                        lastSecondTime = now;
                        BaseAnimView.this.frameCount = 0;
                    }
                    BaseAnimView.this.frameCount ++;
                    canvas.drawPaint(paint); // 清空画布
                    noFrames = drawFrame(canvas);
                    // The local frameCount is 1 only on the first pass, so only the first frame
                    // skips the sleep.
                    if (frameCount != 0) {
                        frameCount = 0;
                    } else if (!noFrames) {
                        // 没有动画时等待 150ms
                        Thread.sleep(150);
                    }else {
                        // diff runs from the previous frame's finally block, so the sleep tops the
                        // gap up toward 16 ms. A diff of 5 gives an 11 ms wait; a diff of 20 gives
                        // -4, which is raised to the 3 ms floor.
                        long diff = (now - lastDrawTime);
                        long wait = 16 - diff;
                        if (wait < 3)
                            wait = 3;

                        if ( wait > 0 ) {
                            Thread.sleep(wait);
                        }
                    }
                } catch (InterruptedException ie) {
                    // stop rendering when interrupted
                    break;
                }finally {
                    // Even after an interrupt, the canvas locked in this pass is still posted
                    // before the loop exits.
                    lastDrawTime = System.currentTimeMillis();
                    try {
                        surface.unlockCanvasAndPost(canvas);
                    } catch (IllegalArgumentException iae) {
                        Log.d("BaseAnimView", "unlockCanvasAndPost failed: " + iae.getMessage());
                        break; // exit on failure
                    }
                }
            }

            surface.release();
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
            Log.d("BaseAnimView", "onSurfaceTextureAvailable(" + width + "x" + height + ")");
            synchronized (lock) {
                // Only a weak reference is kept; run and renderLoop treat a cleared reference like
                // a missing texture.
                surfaceTextureRef = new WeakReference<>(st);
                lock.notify();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            Log.d("BaseAnimView", "onSurfaceTextureSizeChanged(" + width + "x" + height + ")");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
            Log.d("BaseAnimView", "onSurfaceTextureDestroyed");

            synchronized (lock) {
                surfaceTextureRef = null;
            }
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture st) {
        }

        @Override
        public void run() {
            while (!isInterrupted()) {
                SurfaceTexture mySurfaceTexture = null;
                synchronized (lock) {
                    if (surfaceTextureRef != null) {
                        mySurfaceTexture = surfaceTextureRef.get();
                    }
                    // Only release() sets exiting, so until then the wait ends only when a
                    // texture appears; an interrupt during wait is swallowed.
                    while (!exiting && mySurfaceTexture == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException ie) {
                            // ignore
                        }
                        // pick up the texture handed over by onSurfaceTextureAvailable()
                        mySurfaceTexture = surfaceTextureRef != null ? surfaceTextureRef.get() : null;
                    }
                    // An InterruptedException from sleep clears the interrupt flag, so the outer
                    // isInterrupted check can still pass after release(); this check is what ends
                    // the thread.
                    if (exiting) {
                        break ;
                    }
                }
                Log.d("BaseAnimView", "Got surfaceTexture=" + mySurfaceTexture);

                try {
                    // When renderLoop returns, the outer loop reads the reference again, so a
                    // newly delivered texture, or the same one if it is still held, starts another
                    // drawing loop.
                    renderLoop();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            Log.d("BaseAnimView", "Renderer thread exiting");
        }
    }

    /**
     * Stops the renderer thread for good: the frame loop ends and the waiting loop exits.
     */
    public void release() {
        // Setting exiting under lock makes run's checks see it. notifyAll ends a wait, and
        // interrupt breaks a sleep in renderLoop.
        synchronized (renderer.lock) {
            renderer.exiting = true;
            renderer.lock.notifyAll();
        }
        renderer.interrupt();
    }
}
