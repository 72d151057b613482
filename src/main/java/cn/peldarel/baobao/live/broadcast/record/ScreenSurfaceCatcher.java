/*
 * Mirrors the device screen into an H.264 encoder's input surface through OpenGL. prepare starts a
 * thread running DrawTask. Its onStart puts an external texture behind a SurfaceTexture, points a
 * MediaProjection virtual display at it, and queues drawLoop. Each screen frame that passes the
 * rate gate in frameListener sets frameAvailable and notifies lock. drawLoop waits on lock, copies
 * the frame into the texture and draws it as a sprite onto a window surface over the encoder's
 * surface. The recording and stopped flags are guarded by lock and shared between caller threads
 * and the draw thread; once recording is false, drawLoop releases the display and the task.
 */
package cn.peldarel.baobao.live.broadcast.record;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import cn.peldarel.adp.base.AdpInterface;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.live.broadcast.glutils.EglTask;
import cn.peldarel.baobao.live.broadcast.glutils.WindowSurface;

import java.io.IOException;

import net.ixvaza.streaming.extern.codec.H264Encoder;
import net.ixvaza.streaming.gles.Drawable2d;
import net.ixvaza.streaming.gles.ScaledDrawable2d;
import net.ixvaza.streaming.gles.Sprite2d;
import net.ixvaza.streaming.gles.Texture2dProgram;
import net.ixvaza.streaming.rtmp.BroadCastView;

@TargetApi(21)
public class ScreenSurfaceCatcher {
    private static final boolean debug = AdpInterface.isDebug;
    /**
     * Guards the recording and stopped flags and the frameAvailable handoff. drawLoop waits on it,
     * and the frame listener, startRecording and stopRecording notify it so the wait ends early.
     */
    protected final Object lock = new Object();
    /**
     * Volatile because the frame listener and drawLoop read it without the lock. It stays false
     * until startRecording.
     */
    protected volatile boolean recording;
    protected volatile boolean stopped;

    protected MediaEncoderListener listener;

    private final int dpi;
    protected final int width;
    protected final int height;

    /**
     * Encoder input surface taken from encoder.b(). The draw thread renders into it, and onStop
     * releases it.
     */
    private Surface surface;

    /**
     * Built with no shared EGL context and flags 0; prepare runs it on its own thread.
     */
    private final DrawTask drawTask = new DrawTask(null, 0);
    private MediaProjection mediaProjection;

    /**
     * The frame listener sets it when it accepts a frame; drawLoop reads it and clears it under
     * lock.
     */
    private volatile boolean frameAvailable;

    public ScreenSurfaceCatcher(H264Encoder encoder, MediaEncoderListener listener,
                                MediaProjection mediaProjection, int width, int height, int dpi) {
        this.width = width;
        this.dpi = dpi;
        this.height = height;
        this.listener = listener;
        this.mediaProjection = mediaProjection;
        this.surface = encoder.b();
    }

    /**
     * Call this soon after prepare. Frames are ignored until recording is true, so drawLoop's
     * first pass, after its 100 ms wait, finds recording false and ends the task.
     */
    public void startRecording() {
        if (debug) Log.v("ScreenSurfaceCatcher", "startRecording");
        synchronized (lock) {
            recording = true;
            stopped = false;
            lock.notifyAll();
        }
    }

    /**
     * Clearing recording makes the next drawLoop pass release the virtual display instead of
     * requeueing; notifyAll cuts its wait short.
     */
    public void stopRecording() {
        if (debug) Log.v("ScreenSurfaceCatcher", "stopRecording:");
        synchronized (lock) {
            stopped = true;
            recording = false;
            lock.notifyAll();
        }

    }

    public void prepare() throws IOException {
        if (debug) Log.i("ScreenSurfaceCatcher", "prepare: ");

        // The thread starts here, but onPrepared below runs on the caller's thread and may run
        // before DrawTask.onStart has created the display.
        new Thread(drawTask, "ScreenCaptureThread").start();
        if (debug) Log.i("ScreenSurfaceCatcher", "prepare finishing");
        if (listener != null) {
            try {
                // A listener exception is logged, not rethrown, so prepare still returns normally.
                listener.onPrepared(ScreenSurfaceCatcher.this);
            } catch (Exception e) {
                Log.e("ScreenSurfaceCatcher", "prepare:", e);
            }
        }
    }

    /**
     * True only while recording and not stopped; in that case it also wakes any thread waiting on
     * lock.
     */
    public boolean isRecording(){
        synchronized (lock) {
            if (recording && !stopped) {
                lock.notifyAll();
                return true;
            } else {
                return false;
            }
        }
    }

    public void release() {

    }

    public interface MediaEncoderListener {
        void onPrepared(ScreenSurfaceCatcher encoder);
    }

    /**
     * Per-second frame counters that frameListener uses for its rate gate.
     */
    private long lastFrameTime = System.currentTimeMillis();
    private int frameCount = 0;
    private int lastFrameCount;

    private final class DrawTask extends EglTask {
        private long frameIntervalMs;
        private VirtualDisplay virtualDisplay;
        private final ScaledDrawable2d drawable = new ScaledDrawable2d(Drawable2d.Prefab.RECTANGLE);
        private final Sprite2d sprite = new Sprite2d(drawable);
        private float[] mvpMatrix  = new float[16];

        private SurfaceTexture surfaceTexture;
        /**
         * Surface over surfaceTexture that the virtual display renders the screen into. It is
         * separate from the outer surface, which feeds the encoder.
         */
        private Surface surface;
        private Texture2dProgram program;

        private WindowSurface windowSurface;

        public DrawTask(final EGLContext shared_context, final int flags) {
            super(shared_context, flags);
        }

        @Override
        protected boolean onError(final Exception e) {
            if (debug) Log.w("ScreenSurfaceCatcher", "mScreenCaptureTask:", e);
            return false;
        }

        @Override
        protected boolean handleMessage(final int what, final int arg1, final Object obj) {
            return false;
        }

        @Override
        protected void onStart() {
            if (debug) Log.d("ScreenSurfaceCatcher", "mScreenCaptureTask#onStart:");
            // An external-texture program is required because SurfaceTexture fills
            // GL_TEXTURE_EXTERNAL_OES textures.
            program = new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT);
            final int tex_id = program.createTextureObject();

            surfaceTexture = new SurfaceTexture(tex_id);
            // The buffer size matches the virtual display, so each screen frame arrives at width
            // by height.
            surfaceTexture.setDefaultBufferSize(width, height);
            surface = new Surface(surfaceTexture);
            surfaceTexture.setOnFrameAvailableListener(frameListener);
            // EGL window surface on the encoder's input; drawLoop swaps finished frames into it.
            windowSurface = new WindowSurface(getEgl(), ScreenSurfaceCatcher.this.surface);
            sprite.setTexture(tex_id);
            sprite.setScale(width, height);
            // The sprite is scaled to width by height, centred horizontally and offset by -F in y.
            // For example, width 720 and height 1280 give position (360, 640 - F).
            sprite.setPosition(width / 2, height / 2 - BroadCastView.F);
            // Orthographic projection mapping x from 0 to width and y from 0 to BroadCastView.D.
            Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, BroadCastView.D, -1.0f, 1.0f);
            if (debug) Log.d("ScreenSurfaceCatcher", "setup VirtualDisplay");
            // 41 ms is the spacing the rate gate enforces. Since 24 * 41 = 984 is the last product
            // under 999, at most 25 frames pass per second.
            frameIntervalMs = 41;
            // AUTO_MIRROR makes the virtual display copy the default display's content into
            // surface.
            virtualDisplay = mediaProjection.createVirtualDisplay("Capturing Display",
                    width, height, dpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    surface, null, null);
            // Starts the self-requeueing draw loop on this task's thread.
            queueEvent(drawLoop);
            if (debug) Log.v("ScreenSurfaceCatcher", "screen capture loop:display=" + virtualDisplay);
        }

        private final SurfaceTexture.OnFrameAvailableListener frameListener
                = new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(final SurfaceTexture st) {
                // Frames that arrive while not recording are dropped without being counted.
                if(recording){
                    BdLog.debug("onFrameAvailable1");

                    long now = System.currentTimeMillis();
                    long delta = now % 1000;
                    // A change of wall-clock second stores the old count and resets it.
                    if(now/1000 != lastFrameTime/1000){
                        lastFrameCount = frameCount;
                        lastFrameTime = now;
                        BdLog.info("fps=" + frameCount);
                        frameCount=0;
                    }
                    // Accepts a frame only if frameCount * 41 is below the millisecond offset
                    // within the current second. At offset 500 the 13th frame passes (12 * 41 =
                    // 492), but the 14th is missed (13 * 41 = 533).
                    if(frameCount * frameIntervalMs < delta) {
                        frameCount ++;
                        frameAvailable = true;
                        synchronized (lock) {
                            lock.notifyAll();
                            BdLog.debug("onFrameAvailable");
                        }
                    }else{
                        BdLog.info("miss===");
                    }
                }
            }
        };

        private final Runnable drawLoop = new Runnable() {
            @Override
            public void run() {
                boolean available;
                synchronized (lock) {
                    available = frameAvailable;
                    if(!frameAvailable){
                        try {
                            // The wait is bounded at 100 ms so the loop keeps rechecking recording
                            // even when no frames arrive.
                            lock.wait(100);
                            available = frameAvailable;
                        } catch (final InterruptedException e) {
                            return;
                        }
                    }
                    // Cleared on every pass, so the next pass waits unless a new frame arrives.
                    frameAvailable = false;
                }
                // Once recording is false, this pass tears down instead of requeueing, which ends
                // the loop.
                if(recording){
                    BdLog.debug("requestDraw1========");
                    if(available) {
                        BdLog.debug("requestDraw========");
                        GLES20.glViewport(0, 0, width, height);
                        // Latches the newest screen frame into the external texture while the
                        // task's own context, which owns that texture, is current.
                        surfaceTexture.updateTexImage();
                        // Draws into the encoder surface; swapBuffers then hands the frame to the
                        // encoder.
                        windowSurface.makeCurrent();
                        sprite.draw(program, mvpMatrix);
                        windowSurface.swapBuffers();
                        // Switches back to the task's own surface so the next updateTexImage runs
                        // in the right context.
                        makeCurrent();
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glFlush();
                    }

                    // Called for its notifyAll while recording and not stopped.
                    isRecording();

                    // Requeues this Runnable for the next pass.
                    queueEvent(this);
                }else {
                    if(virtualDisplay != null) {
                        virtualDisplay.release();
                        virtualDisplay = null;
                    }
                    releaseSelf();
                }
            }
        };

        @Override
        protected void onStop() {
            if(surface != null){
                surface.release();
                surface = null;
            }
            if(surfaceTexture != null){
                surfaceTexture.release();
                surfaceTexture = null;
            }
            if (windowSurface != null){
                windowSurface.release();
                windowSurface = null;
            }
            if(ScreenSurfaceCatcher.this.surface != null){
                ScreenSurfaceCatcher.this.surface.release();
                ScreenSurfaceCatcher.this.surface = null;
            }
            makeCurrent();
            if (debug) Log.v("ScreenSurfaceCatcher", "mScreenCaptureTask#onStop:");
            if (virtualDisplay != null) {
                if (debug) Log.v("ScreenSurfaceCatcher","release VirtualDisplay");
                virtualDisplay.release();
                virtualDisplay = null;
            }
            if (debug) Log.v("ScreenSurfaceCatcher","tear down MediaProjection");
            if (mediaProjection != null) {
                mediaProjection.stop();
                mediaProjection = null;
            }
        }
    }
}
