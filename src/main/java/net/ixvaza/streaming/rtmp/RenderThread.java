/*
 * Runs a dedicated thread that opens an Android camera, passes each preview frame through the
 * faceunity beauty filter, draws the result to an on-screen EGL window surface and sends a
 * throttled copy to an encoder target. run() prepares a Looper, publishes renderHandler, creates
 * the EGL core and opens the camera. setupSurface then builds the window surface, the camera's
 * external texture and the faceunity setup, and startPreview attaches the camera to that texture.
 * onFrameAvailable passes each new frame to renderHandler; drawFrame latches it, and renderFrame
 * combines it with the latest preview bytes kept by previewCallback. In software mode the frame is
 * read back from an offscreen surface into OpenH264Client; in surface mode it is drawn to the
 * record surface. quitLooper ends the loop so run() can release the camera and GL.
 */
package net.ixvaza.streaming.rtmp;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.camera.util.CameraUtil;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.lib.camera.CameraAllocHelper;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.live.beauty.OnFUControlListener;
import cn.peldarel.baobao.live.data.BeautyConfig;
import cn.peldarel.baobao.live.data.BeautyData;

import com.faceunity.wrapper.faceunity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.ixvaza.streaming.extern.CameraUtils;
import net.ixvaza.streaming.extern.codec.H264EncodeConfig;
import net.ixvaza.streaming.gles.EglCore;
import net.ixvaza.streaming.gles.EglSurfaceBase;
import net.ixvaza.streaming.gles.FullFrameRect;
import net.ixvaza.streaming.gles.GlUtil;
import net.ixvaza.streaming.gles.OffscreenSurface;
import net.ixvaza.streaming.gles.Texture2dProgram;
import net.ixvaza.streaming.gles.WindowSurface;
import net.ixvaza.streaming.video.OpenH264Client;

public class RenderThread extends Thread implements SurfaceTexture.OnFrameAvailableListener, OnFUControlListener {

    private static final String TAG = "RenderThread";

    // Loads H264EncodeConfig together with this class.
    static {
        int encodeMode = H264EncodeConfig.ENCODE_SOFTWARE;
    }

    private H264EncodeConfig encodeConfig;
    private OpenH264Client encoder;
    private EglCore eglHelper;
    private int mCameraWidth;
    private int mCameraHeight;
    /**
     * Swaps the newest preview buffer into previewData and hands the one it replaces back to the
     * camera's queue, so the camera cycles through the buffers registered in startPreview.
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            byte[] previous = previewData;
            previewData = data;
            // The buffer held in previewData stays out of the camera queue until a newer frame
            // replaces it, so renderFrame never reads a buffer the camera is filling.
            if (previous != null && previous != data) {
                RenderThread.this.camera.addCallbackBuffer(previous);
            }
        }
    };
    /**
     * Latest preview frame; null after openCamera until the new camera delivers a frame, and
     * renderFrame skips drawing while it is null or empty.
     */
    private byte[] previewData;
    private Camera camera;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private SurfaceTexture mSurfaceTexture;
    private int mTextureId;
    FullFrameRect textureFrameRect;
    private ByteBuffer mPixelBuf;
    /**
     * Set by onSurfaceChanged when the surface only shrinks vertically; renderFrame shifts the
     * window viewport down by this amount.
     */
    private int mViewportOffsetY = 0;
    private boolean mFirstFrameSent = false;
    private boolean beautyChanged = false;

    private Object lock = new Object();
    private boolean ready = false;

    private WindowSurface mWindowSurface;
    private WindowSurface mRecordSurface;
    private OffscreenSurface offscreenSurface;

    private float[] mDisplayProjectionMatrix = new float[16];
    private FullFrameRect frameRect;

    /**
     * Assigned in run() on this thread and read by other threads through getRenderHandler;
     * waitUntilReady makes sure it has been set.
     */
    private volatile RenderHandler renderHandler;
    private int zoomPercent = 0;
    private int displayRotation = 0;

    private long lastFpsTime = System.currentTimeMillis();

    private int frameCount = 0;
    /**
     * Integer division gives 41 ms, the minimum spacing drawToSurface keeps between encoded frames
     * within one second.
     */
    private static final int FRAME_OFFSET = 1000 / 24;

    private int drawCount = 0;
    private long firstTs = 0;

    /**
     * Activity used to compute the display rotation and to log on the UI thread.
     */
    private WeakReference<Activity> activityRef = null;

    private MainHandler mainHandler;

    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private int targetWidth = 0;
    private int targetHeight = 0;

    /**
     * The identity matrix is built once here because identityMatrix is final.
     */
    public RenderThread(MainHandler handler) {
        mainHandler = handler;
        identityMatrix = new float[16];
        Matrix.setIdentityM(identityMatrix, 0);
    }

    /**
     * Needs mSurfaceTexture from setupSurface and a camera from openCamera; with no camera it only
     * sets the viewport and layout.
     */
    public void startPreview() {
        int surfaceWidth = mSurfaceWidth;
        int surfaceHeight = mSurfaceHeight;

        Log.d(TAG, "finishSurfaceSetup size=" + surfaceWidth + "x" + surfaceHeight + " Camera=" + mCameraWidth + "x" + mCameraHeight);

        // Use full window.
        GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);

        // Simple orthographic projection, with (0,0) in lower-left corner.
        Matrix.orthoM(mDisplayProjectionMatrix, 0, 0, mCameraHeight,
                0, mCameraWidth, -1, 1);

        updateLayout();

        // Configure the Camera to fill its output buffers for in-app display (SurfaceTexture).
        BdLog.d(TAG, "starting camera preview");
        if (camera != null) {
            try {
                //初始化buffers
                int callbackBufferSize = mCameraHeight * mCameraWidth * 3 / 2;
                // Three fresh buffers each time, so after switchCamera the sizes match the new
                // preview size.
                callbackBuffers = new byte[CAMERA_BUFFER_QUEUE_SIZE][callbackBufferSize];
                //向相机注册回调的buffer
                for (int i = 0; i < CAMERA_BUFFER_QUEUE_SIZE; ++i) {
                    camera.addCallbackBuffer(callbackBuffers[i]);
                }

                // The camera now renders into the external texture behind mSurfaceTexture, which
                // triggers onFrameAvailable for each frame.
                camera.setPreviewTexture(mSurfaceTexture);

            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
            camera.startPreview();
        }
    }

    /**
     * Example: a 1080x1920 surface that becomes 1080x1200 keeps its stored size, with an offset of
     * 720 and no preview restart; any other change stores the new size and restarts the preview.
     */
    public void onSurfaceChanged(int width, int height) {
        Log.d(TAG, "RenderThread surfaceChanged " + width + " x " + height);
        Log.d(TAG, "RenderThread mWindowSurface " + mSurfaceWidth + " x " + mSurfaceHeight);

        // With the viewport at y = -720 and viewHeight 1920, the top of the image lands at 1200,
        // the top edge of the shrunken surface, so only the bottom is cut off.
        if (mSurfaceHeight > height && mSurfaceWidth == width) {
            mViewportOffsetY = mSurfaceHeight - height;
            return;
        } else {
            mViewportOffsetY = 0;
        }

        mSurfaceWidth = width;
        mSurfaceHeight = height;

        startPreview();
    }

    public RenderHandler getRenderHandler() {
        return renderHandler;
    }

    /**
     * Needs encodeConfig set and eglHelper created in run(); each resource is created only when
     * its field is null, so repeated calls reuse them and releaseEncoder lets the encoder be
     * rebuilt.
     */
    public void prepareEncoder() {
        if (offscreenSurface == null) {
            offscreenSurface = new OffscreenSurface(eglHelper, encodeConfig.width, encodeConfig.height);
        }

        int w = encodeConfig.width;
        int h = encodeConfig.height;

        if (encoder == null) {
            encoder = new OpenH264Client();
            encoder.initEncoder(w, h, encodeConfig.frameRate, encodeConfig.bitRate, OpenH264Client.profile);
        }

        if (mPixelBuf == null) {
            // RGBA at 4 bytes per pixel to hold one glReadPixels result; a 368x640 target needs
            // 4*368*640 = 942,080 bytes.
            mPixelBuf = ByteBuffer.allocate(4 * w * h);
            mPixelBuf.order(ByteOrder.LITTLE_ENDIAN);
        }
    }

    /**
     * Uses Looper.myLooper(), so it must run on this thread; quitting makes Looper.loop() in run()
     * return and the finally block release the camera and GL.
     */
    public void quitLooper() {
        // Average encoded frames per second since the first drawToSurface call; for example 1200
        // frames over 60,000 ms gives 20, and the duration is 60 seconds.
        GPUStatistics.averageFps = (int) (drawCount * 1000 / (System.currentTimeMillis() - firstTs));
        GPUStatistics.durationSeconds = (int) (System.currentTimeMillis() - firstTs) / 1000;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                GPUStatistics.report();
            }
        });
        firstTs = 0;
        drawCount = 0;
        Looper.myLooper().quit();
    }

    public void onSurfaceDestroyed() {
        Log.d(TAG, "RenderThread surfaceDestroyed");

        // Releases only the window surface and encoder; renderFrame returns early while
        // mWindowSurface is null.
        releaseEncoder();
    }

    /**
     * Releases the current camera before flipping the facing, since openCamera opens whichever
     * camera matches cameraFacing.
     */
    public void switchCamera() {
        releaseCamera();

        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        // Stored under the same key run() reads at start, so the next session opens the same
        // facing.
        SharedPreferenceHelper.putInt("camera_id", cameraFacing);
        // Reopens at the same 800x450 at 30 fps request as run() and restarts the preview on the
        // existing mSurfaceTexture.
        openCamera(800, 450, 30);
        startPreview();
    }


    /**
     * Waits until the render thread is ready to receive messages.
     * <p>
     * Call from the UI thread.
     */
    public void waitUntilReady() {
        synchronized (lock) {
            // The loop repeats the check after each wake-up, so the method returns only once run()
            // has set ready and renderHandler.
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException ie) { /* not expected */ }
            }
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Drawing is not done here; the notification is passed to renderHandler, created on this
        // thread in run().
        renderHandler.sendFrameAvailable();
    }

    @Override
    public void onEyeEnlargeSelected(float percent) {
        BdLog.i(TAG, "onEyeEnlargeSelected =" + percent);
        // Each beauty callback only updates the shared beautyData and sets beautyChanged;
        // renderFrame pushes the values to faceunity on the next frame, so several changes between
        // frames are applied together.
        beautyData.setEyeEnlarging(percent);
        beautyChanged = true;
    }

    @Override
    public void onEyeBrightSelected(float percent) {
        BdLog.i(TAG, "onEyeBrightSelected =" + percent);
        beautyData.setEyeBright(percent);
        beautyChanged = true;
    }

    @Override
    public void onToothWhitenSelected(float percent) {
        BdLog.i(TAG, "onToothWhitenSelected =" + percent);
        beautyData.setToothWhiten(percent);
        beautyChanged = true;
    }

    @Override
    public void onIntensityMouthSelected(float percent) {
        BdLog.i(TAG, "onIntensityMouthSelected =" + percent);
        beautyData.setIntensityMouth(percent);
        beautyChanged = true;
    }

    @Override
    public void onCheekNarrowSelected(float percent) {
        BdLog.i(TAG, "onCheekNarrowSelected =" + percent);
        beautyData.setCheekNarrow(percent);
        beautyChanged = true;
    }

    @Override
    public void onIntensityNoseSelected(float percent) {
        BdLog.i(TAG, "onIntensityNoseSelected =" + percent);
        beautyData.setIntensityNose(percent);
        beautyChanged = true;
    }

    @Override
    public void onCheekThinningSelected(float percent) {
        BdLog.i(TAG, "onCheekThinningSelected =" + percent);
        beautyData.setCheekThinning(percent);
        beautyChanged = true;
    }

    @Override
    public void onRedLevelSelected(float percent) {
        BdLog.i(TAG, "onRedLevelSelected =" + percent);
        beautyData.setRedLevel(percent);
        beautyChanged = true;
    }

    /**
     * Sends every beautyData field to the beauty item as named parameters, then stores the same
     * object back into BeautyConfig so the settings persist.
     */
    private void applyBeautyParams() {
        if (beautyData == null) {
            return;
        }
        faceunity.fuItemSetParam(this.beautyItemHandle, "filter_name", beautyData.getFilterName());
        faceunity.fuItemSetParam(this.beautyItemHandle, "filter_level", beautyData.getFilterLevel());
        faceunity.fuItemSetParam(this.beautyItemHandle, "skin_detect", beautyData.getSkinDetect());
        faceunity.fuItemSetParam(this.beautyItemHandle, "blur_type", beautyData.getBlurType());
        faceunity.fuItemSetParam(this.beautyItemHandle, "blur_level", beautyData.getBlurLevel());
        faceunity.fuItemSetParam(this.beautyItemHandle, "color_level", beautyData.getColorLevel());
        faceunity.fuItemSetParam(this.beautyItemHandle, "red_level", beautyData.getRedLevel());
        faceunity.fuItemSetParam(this.beautyItemHandle, "eye_bright", beautyData.getEyeBright());
        faceunity.fuItemSetParam(this.beautyItemHandle, "eye_enlarging", beautyData.getEyeEnlarging());
        faceunity.fuItemSetParam(this.beautyItemHandle, "tooth_whiten", beautyData.getToothWhiten());
        faceunity.fuItemSetParam(this.beautyItemHandle, "face_shape", beautyData.getFaceShape());
        faceunity.fuItemSetParam(this.beautyItemHandle, "face_shape_level", beautyData.getFaceShapeLevel());
        faceunity.fuItemSetParam(this.beautyItemHandle, "cheek_thinning", beautyData.getCheekThinning());
        faceunity.fuItemSetParam(this.beautyItemHandle, "cheek_narrow", beautyData.getCheekNarrow());
        faceunity.fuItemSetParam(this.beautyItemHandle, "cheek_small", beautyData.getCheekSmall());
        faceunity.fuItemSetParam(this.beautyItemHandle, "cheek_v", beautyData.getCheekV());
        faceunity.fuItemSetParam(this.beautyItemHandle, "intensity_chin", beautyData.getIntensityChin());
        faceunity.fuItemSetParam(this.beautyItemHandle, "intensity_nose", beautyData.getIntensityNose());
        faceunity.fuItemSetParam(this.beautyItemHandle, "intensity_mouth", beautyData.getIntensityMouth());
        faceunity.fuItemSetParam(this.beautyItemHandle, "intensity_forehead", beautyData.getIntensityForehead());
        BeautyConfig.INSTANCE.setMBeautyData(beautyData);
    }

    @Override
    public void run() {
        // The Looper must be prepared before RenderHandler is created, since that handler is built
        // on this thread.
        Looper.prepare();
        try {
            Log.d(TAG, "looper start");
            cameraFacing = SharedPreferenceHelper.getInt("camera_id", cameraFacing);
            // Created before ready is signalled, so callers released by waitUntilReady always see
            // a non-null handler.
            renderHandler = new RenderHandler(this);

            synchronized (lock) {
                ready = true;
                lock.notify();    // signal waitUntilReady()
            }

            // Created after ready is set, so callers of waitUntilReady can be released before the
            // EGL core exists.
            eglHelper = new EglCore(null, 1);

            try {
                int width = 800;
                int height = 450;
                int fps = 30;
                // A failure to open the camera is reported to mainHandler but the loop still
                // starts, so the thread keeps serving messages without a camera.
                openCamera(width, height, fps);
            } catch (RuntimeException e) {
                if (mainHandler != null)
                    mainHandler.sendEmptyMessage(6);
            }

            Looper.loop();
        } catch (Exception e) {
            if (mainHandler != null)
                mainHandler.sendEmptyMessage(9);
            e.printStackTrace();
        } finally {
            Log.d(TAG, "looper quit");
            // Camera release comes first, then GL objects while the context still exists, then the
            // EGL core itself.
            releaseCamera();
            releaseGl();
            eglHelper.release();

            synchronized (lock) {
                ready = false;
            }
        }
    }

    /**
     * 计算预览窗口
     */
    private void updateLayout() {
        int orientation = displayRotation;

        // With no setTargetSize call, the target defaults to 368x640.
        if (targetHeight == 0 && targetWidth == 0) {
            targetWidth = 368;
            targetHeight = 640;
        }

        float activeHeight;
        float activeWidth;
        float matchScale;
        float surfaceLongSide;
        float surfaceShortSide;

        boolean swapWH;
        // modulo 180
        if (orientation % 180 > 80) {
            swapWH = true;
// landscape
            surfaceLongSide = mSurfaceHeight;
            surfaceShortSide = mSurfaceWidth;

            activeWidth = (float) targetHeight / mCameraWidth;
            activeHeight = (float) targetWidth / mCameraHeight;


            // The larger of the two scales fills the surface on both sides. Example: camera
            // 960x720 with surface 1080x1920 rotated gives max(1920/960, 1080/720) = 2, so the
            // view is 1920x1440 before the swap.
            matchScale = Math.max(surfaceLongSide / mCameraWidth, surfaceShortSide / mCameraHeight);
        } else {
// portrait
            surfaceLongSide = mSurfaceWidth;
            surfaceShortSide = mSurfaceHeight;

            activeWidth = (float) targetWidth / mCameraWidth;
            activeHeight = (float) targetHeight / mCameraHeight;
            matchScale = Math.max(surfaceLongSide / mCameraWidth, surfaceShortSide / mCameraHeight);
            swapWH = false;
        }

        // Scales the camera frame so it covers the target size. With a 368x640 target and a
        // 960x720 camera in landscape, max(640/960, 368/720) is about 0.667, giving a draw size of
        // about 640x480, then 480x640 after the swap.
        float largestScale = Math.max(activeWidth, activeHeight);

        viewWidth = (int) (mCameraWidth * matchScale);
        viewHeight = (int) (mCameraHeight * matchScale);

        drawWidth = (int) (mCameraWidth * largestScale);
        drawHeight = (int) (mCameraHeight * largestScale);

        // zoomPercent 20 gives a ratio of 0.8, so a 960x720 camera is reported to mainHandler as a
        // 768x576 display size.
        float zoomRatio = (float) (1.0 - zoomPercent / 100f);

        // The camera frame is landscape, so in this case the computed sizes are transposed to
        // match the rotated output.
        if (swapWH) {
            int originX = mCameraWidth / 2;
            int originY = mCameraHeight / 2;

// need to swap camera w & h since camera is landscape
            int w = viewWidth;
            int h = viewHeight;
            viewWidth = h;
            viewHeight = w;

            w = drawWidth;
            h = drawHeight;
            drawWidth = h;
            drawHeight = w;

        } else {
            int originX = mCameraHeight / 2;
            int originY = mCameraWidth / 2;
        }

        mainHandler.onCameraSizeChanged(mCameraWidth, mCameraHeight);
        mainHandler.onDisplaySizeChanged(Math.round(mCameraWidth * zoomRatio), Math.round(mCameraHeight * zoomRatio));
        mainHandler.onRotationChanged(orientation);
    }

    public void setZoomPercent(int zoomPercent) {
        this.zoomPercent = zoomPercent;
        updateLayout();
    }

    public void setDisplayRotation(int rotation) {
        this.displayRotation = rotation;
        updateLayout();
    }

    public void onLayoutChanged(int value) {
        updateLayout();
    }

    public void onSizeChanged(int width, int height) {
        updateLayout();
    }

    /**
     * Only stores the size; the new target affects drawWidth and drawHeight at the next
     * updateLayout call.
     */
    public void setTargetSize(int width, int height) {
        targetWidth = width;
        targetHeight = height;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

    private void releaseCamera() {
        if (camera != null) {
            CameraUtil.releaseCamera(camera);  // release the camera for other applications
            camera = null;
            Log.d(TAG, "releaseCamera -- done");
        }
    }

    /**
     * Leaves the offscreen surface and mPixelBuf in place, so prepareEncoder only rebuilds the
     * encoder.
     */
    private void releaseEncoder() {
        if (mWindowSurface != null) {
            mWindowSurface.release();
            mWindowSurface = null;
        }
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
    }

    /**
     * Must run on this thread while eglHelper is still alive, because the GL objects and faceunity
     * items belong to its context.
     */
    private void releaseGl() {
        GlUtil.checkGlError("releaseGl start");
        if (mWindowSurface != null) {
            mWindowSurface.release();
            mWindowSurface = null;
        }
        if (mRecordSurface != null) {
            mRecordSurface.release();
            mRecordSurface = null;
        }
        if (offscreenSurface != null) {
            offscreenSurface.release();
            offscreenSurface = null;
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (textureFrameRect != null) {
            textureFrameRect.release();
            textureFrameRect = null;
        }
        faceunity.fuDestroyAllItems();
        faceunity.fuOnDeviceLost();
        if (frameRect != null) {
            frameRect.release();
            frameRect = null;
        }
        GlUtil.checkGlError("releaseGl done");

        // Detaches the context from this thread before run() releases eglHelper.
        eglHelper.makeNothingCurrent();
    }

    /**
     * Frame counter passed to faceunity with each frame and incremented once per call.
     */
    int frameIndex = 0;
    int beautyItemHandle = 0;
    int reserved1 = 0;
    int reserved2 = 0;
    /**
     * Item handles passed to faceunity on every frame; slot 0 receives the beauty item in
     * setupSurface, and the others stay 0.
     */
    int[] itemHandles = new int[]{0, 0, 0};


    /**
     * 是否开启美颜功能
     */
    boolean beautyEnabled = true;//默认开启

    /**
     * Camera preview buffer queue size
     */
    private final static int CAMERA_BUFFER_QUEUE_SIZE = 3;
    /**
     * Camera preview frame buffer queue
     */
    byte[][] callbackBuffers;

    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }
    };


    private int viewWidth = 0;
    private int viewHeight = 0;
    private int drawWidth = 0;
    private int drawHeight = 0;
    private final float[] identityMatrix;
    private Rect cropRegion = new Rect();

    /**
     * Draw texture to the screen and to the encoder target
     */
    public void renderFrame() {
        // Nothing is drawn until setupSurface has created the window surface, or after
        // releaseEncoder has cleared it.
        if (mWindowSurface == null) {
            return;
        }
        int error = faceunity.fuGetSystemError();
        // Only a change in the faceunity error code is logged, so a persistent error is reported
        // once rather than every frame.
        if (error != lastSystemError) {
            lastSystemError = error;
            final int finalError = error;
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("RenderThread",
                            "system error " + finalError + " " + faceunity
                                    .fuGetSystemErrorString(finalError));
                }
            });
        }
        int tex = 0;
        // Beauty rendering needs the CPU preview bytes as well as the texture, so frames arriving
        // before the first preview callback are skipped.
        if (previewData == null || previewData.length == 0) {
            Log.e(TAG, "camera nv21 bytes null");
            return;
        }

        // Clears the flag before applying, so callbacks that arrive during the apply set it again
        // for the next frame.
        if (beautyChanged) {
            beautyChanged = false;
            applyBeautyParams();
        }

        // The flag value depends on the camera facing, and the lowest bit is set in both cases.
        int flags = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ?
                0 : 32;
        flags |= 1;
        if (!beautyFailed) {
            try {
                // Combines the preview bytes with the camera texture and returns a processed
                // texture, drawn by frameRect, which setupSurface built with a TEXTURE_2D program.
                tex = faceunity.fuDualInputToTexture(previewData,
                        mTextureId,
                        flags,
                        mCameraWidth,
                        mCameraHeight,
                        frameIndex++,
                        itemHandles
                );
            } catch (Exception e) {
                e.printStackTrace();
                // After the first failure the filter is not called again; from then on the raw
                // camera texture is drawn, so frameRect is rebuilt with an external-texture
                // program that can sample it.
                beautyFailed = true;
                if (frameRect != null) {
                    frameRect.release();
                }
                // The failing frame itself is drawn with texture 0; later frames use mTextureId.
                frameRect = new FullFrameRect(
                        new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
                tex = 0;
            }
        } else {
            tex = mTextureId;
        }

        // The transform latched by updateTexImage in drawFrame is reused for the window pass and
        // the encoder pass.
        mSurfaceTexture.getTransformMatrix(transformMatrix);

// Render in window.
        mWindowSurface.makeCurrent();
        // Draws at the view size computed by updateLayout, shifted down by mViewportOffsetY; the
        // view can be larger than the surface, and the excess falls outside it.
        GLES20.glViewport(0, -mViewportOffsetY, viewWidth, viewHeight);
        frameRect.resetState();
        frameRect.drawFrame(tex, transformMatrix);
        mWindowSurface.swapBuffers();

        // Software mode flips the image for the offscreen pass because glReadPixels returns rows
        // starting at the bottom-left corner.
        if (encodeConfig.encodeMode == H264EncodeConfig.ENCODE_SOFTWARE) {
            frameRect.setFlipped(true);
            drawToSurface(offscreenSurface, tex, transformMatrix);
        } else if (encodeConfig.encodeMode == H264EncodeConfig.ENCODE_SURFACE) {
            drawToSurface(mRecordSurface, tex, transformMatrix);
        }

        GlUtil.checkGlError("draw done");
    }

    /**
     * Draws the texture into an encoder target at the drawWidth x drawHeight size and encodes it
     * in software mode. A null target is skipped, and any exception releases that target and
     * clears its field so later frames skip it.
     */
    private void drawToSurface(EglSurfaceBase surface, int textureId, float[] transform) {
        if (surface == null) {
            return;
        }
        if (firstTs == 0) {
            firstTs = System.currentTimeMillis();
        }
        long current = System.currentTimeMillis();
        // diff is the millisecond within the current second. A frame is drawn only when 41 *
        // frameCount < diff, so at diff 30 the first frame is drawn, at 63 the second (41 < 63),
        // and at 70 the third is skipped (82 < 70 fails). frameCount resets when the second
        // changes, which caps output near 24 frames per second.
        long diff = current % 1000;
        if (current / 1000 != lastFpsTime / 1000) {
            lastFpsTime = current;
            Log.i("fps=", "" + frameCount);
            frameCount = 0;
        }
        // Limit output to about 24 frames per second.
        if ((FRAME_OFFSET * frameCount) < diff) {
            frameCount++;
            drawCount++;
        } else {
            return;
        }

        try {
            surface.makeCurrent();
            GlUtil.checkGlError("draw start");
            GLES20.glClearColor(0f, 0f, 0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glViewport(0, 0, drawWidth, drawHeight);
            if (encodeConfig.encodeMode == H264EncodeConfig.ENCODE_SOFTWARE) {
                // Until prepareEncoder has created the encoder, this returns before swapBuffers
                // and encodeFrame.
                if (encoder == null || offscreenSurface == null) {
                    return;
                }
                frameRect.drawFrame(textureId, transform);
            } else if (encodeConfig.encodeMode == H264EncodeConfig.ENCODE_SURFACE) {
                frameRect.drawFrame(textureId, transform);
            }

            surface.swapBuffers();

            // encodeFrame reads from the surface made current above, so it must follow the draw
            // and swap on this same surface.
            if (encodeConfig.encodeMode == H264EncodeConfig.ENCODE_SOFTWARE) {
                encodeFrame();
            }
        } catch (Exception e) {
            // Only the surface's own release may fail here; that error is swallowed so the
            // original exception still gets logged below.
            try {
                if (surface instanceof WindowSurface) {
                    ((WindowSurface) surface).release();
                    mRecordSurface = null;
                } else if (surface instanceof OffscreenSurface) {
                    ((OffscreenSurface) surface).release();
                    offscreenSurface = null;
                }
            } catch (Exception ex) {
                // ignored
            }
            e.printStackTrace();
        }
    }

    private void encodeFrame() {
        // The read size comes from the offscreen surface, which prepareEncoder creates at the
        // encode size that also sized mPixelBuf.
        int width = offscreenSurface.getWidth();
        int height = offscreenSurface.getHeight();
        GLES20.glReadPixels(0, 0, 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mPixelBuf);
        // Fills mPixelBuf with the RGBA pixels of the current surface; its backing array is then
        // passed whole to the encoder.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mPixelBuf);
        encoder.encodeFrame(mPixelBuf.array());
    }

    /*
     * Wraps the given surface as the record target.
     */
    public void setRecordSurface(Surface surface) {
        // The record surface is drawn to only when encodeConfig.encodeMode is ENCODE_SURFACE;
        // failures leave it null and are reported with the same two message codes setupSurface
        // uses.
        try {
            mRecordSurface = new WindowSurface(eglHelper, surface, true);
        } catch (IllegalArgumentException e) {
            if (mainHandler != null)
                mainHandler.sendEmptyMessage(7);
        } catch (Exception e) {
            if (mainHandler != null)
                mainHandler.sendEmptyMessage(8);
        }
    }

    public void setEncodeConfig(H264EncodeConfig config) {
        encodeConfig = config;
    }

    /**
     * Shares the BeautyConfig singleton's data object, so the listener callbacks edit that same
     * instance.
     */
    private BeautyData beautyData = BeautyConfig.INSTANCE.getMBeautyData();

    /**
     * The window surface is made current before any GL object is created, so the programs, the
     * external texture and the faceunity setup all live in that context. Each part is built only
     * when its field is null, so later calls with a new holder reuse them.
     */
    public void setupSurface(SurfaceHolder holder, boolean needOfScreenSize) {
        Surface surface = holder.getSurface();
        if (mWindowSurface == null) {
            try {
                mWindowSurface = new WindowSurface(eglHelper, surface, false);
                mWindowSurface.makeCurrent();
            } catch (IllegalArgumentException e) {
                if (mainHandler != null)
                    mainHandler.sendEmptyMessage(7);
                return;
            } catch (Exception e) {
                if (mainHandler != null)
                    mainHandler.sendEmptyMessage(8);
                return;
            }
        }
        if (frameRect == null) {
            frameRect = new FullFrameRect(
                    new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        }
        // The camera texture, SurfaceTexture and faceunity setup are created together, only on the
        // first call or after releaseGl.
        if (mSurfaceTexture == null) {
            textureFrameRect = new FullFrameRect(
                    new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));

            mTextureId = textureFrameRect.createTextureObject();
            mSurfaceTexture = new SurfaceTexture(mTextureId);
            // When needOfScreenSize is false, the preview starts at the window size right away;
            // otherwise it waits for onSurfaceChanged to give the size.
            if (!needOfScreenSize) {
                mSurfaceWidth = mWindowSurface.getWidth();
                mSurfaceHeight = mWindowSurface.getHeight();
                startPreview();
            }
            mSurfaceTexture.setOnFrameAvailableListener(this);
// Enable Faceunity
            try {
                // Reads the whole asset into one array sized by available(), then passes it with
                // the key to fuSetup.
                InputStream is = TbadkApplication.getInstance().getAssets().open("faceunity/v3.mp3");
                byte[] v3data = new byte[is.available()];
                is.read(v3data);
                is.close();
                faceunity.fuSetup(v3data, authpack.getKey());
                if (beautyEnabled) {
                    is = TbadkApplication.getInstance().getAssets().open("faceunity/face_beautification.mp3");
                    byte[] itemData = new byte[is.available()];
                    is.read(itemData);
                    is.close();
                    // Only when beauty is enabled does the item get created and stored in slot 0
                    // of itemHandles; otherwise beautyItemHandle stays 0.
                    beautyItemHandle = faceunity.fuCreateItemFromPackage(itemData);
                    itemHandles[0] = beautyItemHandle;
                }
                // Applies the stored beautyData once so the first frame already uses the saved
                // settings.
                applyBeautyParams();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBlurLevelSelected(float value) {
        BdLog.i(TAG, "onBlurLevelSelected =" + value);
        beautyData.setBlurLevel(value);
        beautyChanged = true;
    }

    @Override
    public void onColorLevelSelected(float value) {
        BdLog.i(TAG, "onColorLevelSelected =" + value);
        beautyData.setColorLevel(value);
        beautyChanged = true;
    }

    @Override
    public void onIntensityForeheadSelected(float value) {
        BdLog.i(TAG, "onIntensityForeheadSelected =" + value);
        beautyData.setIntensityForehead(value);
        beautyChanged = true;
    }

    @Override
    public void onCheekVSelected(float value) {
        BdLog.i(TAG, "onCheekVSelected =" + value);
        beautyData.setCheekV(value);
        beautyChanged = true;
    }

    @Override
    public void onCheekSmallSelected(float value) {
        BdLog.i(TAG, "onCheekSmallSelected =" + value);
        beautyData.setCheekSmall(value);
        beautyChanged = true;
    }

    @Override
    public void onIntensityChinSelected(float value) {
        BdLog.i(TAG, "onIntensityChinSelected =" + value);
        beautyData.setIntensityChin(value);
        beautyChanged = true;
    }

    @Override
    public void onBlurTypeSelected(int value) {
        BdLog.i(TAG, "onBlurTypeSelected =" + value);
        beautyData.setBlurType(value);
        beautyChanged = true;
    }

    @Override
    public void onSkinDetectSelected(float value) {
        BdLog.i(TAG, "onSkinDetectSelected =" + value);
        beautyData.setSkinDetect(value);
        beautyChanged = true;
    }

    @Override
    public void onFilterLevelSelected(float value) {
        beautyData.setFilterLevel(value);
        beautyChanged = true;
    }

    @Override
    public void onFilterNameSelected(String value) {
        BdLog.i(TAG, "onFilterNameSelected =" + value);
        beautyData.setFilterName(value);
        beautyChanged = true;
    }

    public void drawFrame() {
        // Message 5 is sent to mainHandler only once, on the first frame.
        if (!mFirstFrameSent) {
            mFirstFrameSent = true;
            mainHandler.sendEmptyMessage(5);
        }
        // Latch the next frame from the camera.
        try {
            // Any exception from latching or rendering is logged and drops this one frame so the
            // render loop keeps going.
            mSurfaceTexture.updateTexImage();
            // updateTexImage must come first so the texture and transform that renderFrame uses
            // belong to the newest frame.
            renderFrame();
        } catch (Exception e) {
            // frame dropped
            Log.e(TAG, "drawFrame failed", e);
        }
    }

// ------------------------------------------------------------------------

    // set once beauty rendering has failed
    boolean beautyFailed = false;

    /**
     * Last faceunity system error already logged; starts at 0.
     */
    int lastSystemError = 0;
    /**
     * Filled from mSurfaceTexture each frame and reused instead of allocated.
     */
    float[] transformMatrix = new float[16];

    /**
     * Replaces any open camera, picks one by cameraFacing, sets its preview size, frame rate,
     * orientation and focus, records the actual preview size in mCameraWidth and mCameraHeight,
     * and installs previewCallback. startPreview must follow to register buffers and start frames.
     */
    private void openCamera(int width, int height, int fps) {//开启相机
        //释放相机
        if (camera != null) {
            CameraUtil.releaseCamera(camera);  // release the camera for other applications
            camera = null;
        }
        int targetCameraFacing = cameraFacing;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();

        //循环获取相机,找到对应相机
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == targetCameraFacing) {
                camera = CameraAllocHelper.open(i);
                break;
            }
        }
        // When no camera has the requested facing, Camera.open() opens the default camera;
        // cameraFacing keeps its old value.
        if (camera == null) {
            Log.d(TAG, "No front-facing camera found; opening default");
            camera = Camera.open();    // opens first back-facing camera
        }
        if (camera == null) {//如果相机为空,抛出异常
            throw new RuntimeException("Unable to open camera");
        }
        Camera.Parameters parameters = camera.getParameters();

        // Two listed Build.DEVICE values with the front camera get a fixed 960x720 preview; every
        // other case asks CameraUtils for a size near the request.
        if ((!Build.DEVICE.equals("A33m") && !Build.DEVICE.equals("A31m"))
                || cameraFacing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            CameraUtils.choosePreviewSize(parameters, width, height);
        } else {
            parameters.setPreviewSize(960, 720);
        }

        // Reads activityRef directly, so setActivity must have been called before the camera is
        // opened.
        CameraUtil.setDisplayOrientation(activityRef.get(), cameraFacing, camera);

        // Try to set the frame rate to a constant value.
        int thousandFps = CameraUtils.chooseFixedPreviewFps(
                parameters, fps * 1000);

        // Give the camera a hint that we're recording video.
        parameters.setRecordingHint(true);

        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        int[] fpsRange = new int[2];
        Camera.Size mCameraPreviewSize = parameters.getPreviewSize();
        parameters.getPreviewFpsRange(fpsRange);
        String previewFacts = mCameraPreviewSize.width + "x" + mCameraPreviewSize.height;
        // Builds a log line such as "960x720 @30.0fps" for a fixed range, or "@[15.0 - 30.0] fps"
        // when the range 15000-30000 varies.
        if (fpsRange[0] == fpsRange[1]) {
            previewFacts += " @" + (fpsRange[0] / 1000.0) + "fps";
        } else {
            previewFacts += " @[" + (fpsRange[0] / 1000.0) +
                    " - " + (fpsRange[1] / 1000.0) + "] fps";
        }
        Log.i(TAG, "Camera config: " + previewFacts);
        // Sizes are read from the parameters object, and startPreview, updateLayout and
        // renderFrame use them for buffers, layout and faceunity input.
        mCameraHeight = mCameraPreviewSize.height;
        mCameraWidth = mCameraPreviewSize.width;

        // thousandFps is in thousandths of a frame per second, so 30000 is reported as 30.0.
        mainHandler.onCameraOpened(mCameraWidth, mCameraHeight, (float) thousandFps / (float) 1000);

        if (activityRef != null) {
            Activity a = activityRef.get();
            if (a != null) {
                displayRotation = CameraUtils.getDisplayRotation(a, cameraFacing);
                // The layout code takes the rotation modulo 180, so adding 180 leaves the
                // landscape or portrait choice unchanged.
                displayRotation += 180;
            }
        }

        // Cleared so renderFrame does not pass a buffer from the previous camera, which may have
        // another size, until this camera delivers a frame.
        previewData = null;
        camera.setPreviewCallbackWithBuffer(previewCallback);
    }

}
