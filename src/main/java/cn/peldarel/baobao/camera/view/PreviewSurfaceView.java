/*
 * Owns the preview camera for this SurfaceView, keeps the view 3:4 wide to high, and turns touches
 * into focus requests. The facing value lives in a field and in shared config, so the last choice
 * returns when the view is built. switchCamera and toggleCamera release the current camera and
 * leave the opening to a CameraOpenTask.
 */
package cn.peldarel.baobao.camera.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.peldarel.adk.core.config.SharedConfig;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.camera.util.CameraUtil;

/**
 * Custom SurfaceView for camera preview，封装相机对象，处理切换摄像头
 *
 */
public class PreviewSurfaceView extends SurfaceView{
    Camera camera = null;
    SurfaceHolder holder;
    public OnCameraReadyListener cameraReadyListener = null;
    /**
     * 0 or 1 as toggleCamera uses it; 1 when nothing is stored.
     */
    public int faceing = 1;

    public PreviewSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PreviewSurfaceView(Context context) {
        super(context);
        init();
    }

    private static final int playRatioH = 4;
    private static final int playRatioW = 3;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 4/3 of the measured width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        // ORing EXACTLY with the size gives the same spec as makeMeasureSpec; a width of 1080
        // gives a height of 1080 * 4 / 3 = 1440.
        super.onMeasure(
                MeasureSpec.EXACTLY | width,
                MeasureSpec.EXACTLY | (width * playRatioH / playRatioW)
        );
    }

    public Camera getCurrentCamera() {
        return camera;
    }

    public void switchCamera(int faceing) {
        // Without a surface nothing is released, opened or saved.
        if (this.getHolder().getSurface() == null) {
            return;
        }
        if (this.camera != null) {
            CameraUtil.releaseCamera(this.camera);
            this.camera = null;
        }

        this.faceing = faceing;
        SharedConfig.putInt(cameraTypeKey, faceing);
        // A task still pending for the same facing is left to run; otherwise the old task is
        // cancelled and a new one is started.
        if(switchTask != null && faceing == switchTask.facing){

        }else{
            if(switchTask != null){
                switchTask.cancel();
            }
            switchTask = new CameraOpenTask(this);
            switchTask.facing = this.faceing;
            switchTask.execute();
        }
    }

    private String cameraTypeKey = "last_camera_type";

    private void init() {
        holder = getHolder();
        // Field initializers run before the constructor body calls init, so surfaceCallback and
        // cameraTypeKey are already set here.
        holder.addCallback(surfaceCallback);
        faceing = SharedConfig.getInt(cameraTypeKey, 1);
    }

    public void releaseCamera() {
        CameraUtil.releaseCamera(camera);
        camera = null;
    }

    public int getFaceing() {
        return faceing;
    }

    public void toggleCamera() {
        if (faceing == 0) {
            faceing = 1;
        } else {
            faceing = 0;
        }

        CameraUtil.releaseCamera(camera);
        camera = null;
        switchCamera(faceing);
    }

    private SurfaceHolder.Callback surfaceCallback = new PreviewSurfaceCallback(this);

    CameraOpenTask switchTask = null;

    /**
     * 实时预览取数据
     */
    private Camera.PreviewCallback previewCallback = new PreviewFrameCallback(this);

    Camera.AutoFocusCallback autoFocusCallback = new PreviewAutoFocusCallback(this);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // Maps the touch into the camera's -1000..1000 area space: on a 1080-wide view, x
                // 540 gives 0 and x 0 gives -1000.
                int rectLeft = (int) (x * 2000.0F / getWidth() - 1000.0F);
                int rectTop = (int) (y * 2000.0F / getHeight() - 1000.0F);
                CameraUtil.focusOnTouch(camera, rectLeft, rectTop, autoFocusCallback);
                break;
        }
        // Because the down event is not consumed, this view gets no further events of that
        // gesture.
        return false;
    }

    /**
     * 调整预览view宽高比，它非常重要，直接影响预览画面宽高比会不会被拉伸
     *
     * @param width
     * @param height
     */
    final void updateHeight(int width, int height) {
        // Screen width 1080 with width 1920 and height 1080 gives 1080 * 1920 / 1080 = 1920;
        // height must not be 0.
        getLayoutParams().height = BdUtilHelper.getScreenWidth(getContext())
                * width / height;
        requestLayout();
    }

    public void closeCamera() {
        // Unlike releaseCamera, this leaves the field pointing at the released camera.
        CameraUtil.releaseCamera(camera);
    }

    public void setONCameraReadyListener(OnCameraReadyListener listener) {
        this.cameraReadyListener = listener;
    }
}
