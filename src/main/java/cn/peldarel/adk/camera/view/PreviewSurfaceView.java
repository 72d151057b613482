/*
 * Shows a live camera preview on a SurfaceView and opens the camera on a background task. Surface
 * callbacks and toggleCamera go through setCameraFacing, which releases the current camera, stores
 * the facing in shared preferences and starts an OpenCameraTask. The task's onPostExecute sets
 * sizes, focus and orientation, starts the preview and notifies readyListener. The camera and
 * openCameraTask fields are the shared state: a task whose result arrives after it was replaced,
 * cancelled or dropped releases that camera instead of installing it.
 */
package cn.peldarel.adk.camera.view;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.peldarel.adk.camera.util.CameraUtil;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.util.ScreenUtil;

public class PreviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder holder;

    private Camera camera;
    /**
     * Called after a camera opened, with null if configuring it failed; not called at all when no
     * camera opened.
     */
    public IOnCameraReadyListener readyListener = null;

    /**
     * Replaced in initHolder by the stored facing.
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private String cameraTypeKey = "last_camera_type";

    private OpenCameraTask openCameraTask = null;

    /**
     * Cancels autofocus as soon as a focus pass ends, whether or not it succeeded.
     */
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            camera.cancelAutoFocus();
        }
    };

    public PreviewSurfaceView(Context context) {
        super(context);
        initHolder();
    }

    public PreviewSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder();
    }

    public Camera getCurrentCamera() {
        return this.camera;
    }

    private void setHeightByRatio(int bestPreviewWidth, int bestPreviewHeight) {
        // Preview sizes are landscape, so width over height gives the portrait height; a 1280x960
        // preview on a 1080-wide screen gives 1080 * 1280 / 960 = 1440, using integer division.
        getLayoutParams().height = ScreenUtil.INSTANCE.getScreenWidth() * bestPreviewWidth / bestPreviewHeight;
        requestLayout();
    }

    private void initHolder() {
        holder = getHolder();
        holder.addCallback(this);
        // Restores the last chosen facing, defaulting to the front camera.
        cameraFacing = SharedPreferenceHelper.getInt2(cameraTypeKey, Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Removing the callback stops surface events from reopening the camera; reattachCallback adds
     * it back.
     */
    public void destroyCamera() {
        holder.removeCallback(this);
        // A task still opening a camera sees it is no longer current and releases that camera.
        openCameraTask = null;
        CameraUtil.releaseCamera(camera);
        this.camera = null;
    }

    public int getFaceing() {
        return cameraFacing;
    }

    public void reattachCallback() {
        holder.addCallback(this);
    }

    public void releaseCamera() {
        CameraUtil.releaseCamera(camera);
    }

    public void setCameraFacing(final int cameraFacing) {
        // Without a valid surface nothing opens; surfaceCreated and surfaceChanged call this again
        // later.
        if (!this.getHolder().getSurface().isValid()) {
            return;
        }
        if (camera != null) {
            CameraUtil.releaseCamera(camera);
            camera = null;
        }
        this.cameraFacing = cameraFacing;
        // Persisted so the next view starts with the same facing.
        SharedPreferenceHelper.putInt(cameraTypeKey, cameraFacing);

        // A pending task for the same facing is left to finish; one for the other facing is
        // cancelled, and its onPostExecute releases whatever it opened.
        if (openCameraTask != null && cameraFacing == openCameraTask.facing) {
            return;
        } else if (openCameraTask != null) {
            openCameraTask.cancel();
        }
        openCameraTask = new OpenCameraTask();
        openCameraTask.facing = cameraFacing;
        openCameraTask.execute();
    }

    public void setONCameraReadyListener(IOnCameraReadyListener listener) {
        this.readyListener = listener;
    }

    public void toggleCamera() {
        // Back becomes front; any other value becomes back.
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        CameraUtil.releaseCamera(camera);
        this.camera = null;
        setCameraFacing(cameraFacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        // Forces a 3:4 shape, so a 1080-wide view is measured 1440 tall.
        int height = width * 4 / 3;
        super.onMeasure(MeasureSpec.EXACTLY | width, MeasureSpec.EXACTLY | height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // Maps view pixels to the camera's -1000..1000 range; on a 1080-wide view, x = 540
            // gives 540 * 2000 / 1080 - 1000 = 0, the centre.
            int ax = (int) (x * 2000 / getWidth() - 1000);
            int ay = (int) (y * 2000 / getHeight() - 1000);
            CameraUtil.focusAt(camera, ax, ay, autoFocusCallback);
        }
        // Returning false means the rest of the gesture is not delivered here, so only the down
        // event triggers focusing.
        return false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.holder.getSurface() == null) {
            // preview surface does not exist
            return;
        }
        // Right after surfaceCreated this usually finds a task already opening the same facing and
        // returns without starting another.
        setCameraFacing(cameraFacing);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setCameraFacing(cameraFacing);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview cannot run without the surface, so the camera is released; surfaceCreated
        // opens it again.
        CameraUtil.releaseCamera(camera);
        camera = null;
    }

    public interface IOnCameraReadyListener {
        void onCameraReady(Camera camera);
    }

    private class OpenCameraTask extends BdAsyncTask<Integer, String, Camera> {

        /**
         * Set by setCameraFacing before execute and compared there to skip duplicate tasks.
         */
        public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

        @Override
        protected void onPostExecute(Camera camera1) {
            // A task that was cancelled or dropped by destroyCamera still produced a camera, so it
            // must be released here to avoid holding the device open.
            if (isCancelled() || openCameraTask != this) {
                CameraUtil.releaseCamera(camera1);
                return;
            }
            // Clearing the field lets the next setCameraFacing start a new task.
            openCameraTask = null;
            camera = camera1;
            if (camera != null) {
                try {
                    // Passes the view size and a 1000x1000 minimum, so the picture size needs at
                    // least one million pixels when the device offers one.
                    Camera.Size size = CameraUtil.chooseBestPreviewSize(new Point(getWidth(), getHeight()), new Point(1000, 1000),
                            camera);
                    CameraUtil.setContinuousFocus(camera);
                    Camera.Parameters parameters = camera.getParameters();
                    // These parameters are read after chooseBestPreviewSize and setContinuousFocus
                    // wrote theirs, so writing them back later keeps those settings.
                    parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                    camera.setPreviewDisplay(holder);
                    camera.startPreview();
                    // 90 degrees turns the landscape sensor image upright for the portrait view.
                    camera.setDisplayOrientation(90);
                    setHeightByRatio(size.width, size.height);
                    camera.setParameters(parameters);

                    // (0, 0) is the centre in camera area coordinates, so the first focus pass
                    // targets the middle of the frame.
                    CameraUtil.focusAt(camera, 0, 0, autoFocusCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    CameraUtil.releaseCamera(camera);
                    camera = null;
                }
                if( readyListener != null)
                    readyListener.onCameraReady(camera);
            }

        }

        @Override
        public void cancel() {
            super.cancel();
        }

        @Override
        protected Camera doInBackground(Integer... params) {
            // Runs off the UI thread; the result is null when no camera has this facing or opening
            // fails.
            Camera camera = CameraUtil.openCamera(facing);
            return camera;
        }

    }
}
