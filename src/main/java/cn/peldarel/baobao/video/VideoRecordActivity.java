/*
 * Records a short clip while the record button is held and returns its file path and length to the
 * caller. onCreate opens the camera, and the preview starts once the surface exists. A press
 * configures the shared MediaRecorder in prepareRecorder and posts message 2, whose handler
 * prepares and starts it, while updateProgress advances the bar every 100 ms. On lift,
 * finishRecording stops the recorder through message 1 and finishes with a VideoRecord result once
 * the bar has reached 20 ticks; a shorter hold only stops. recordState, progress and
 * recordStartTime are shared by the touch listener, the handler and the progress loop.
 */
package cn.peldarel.baobao.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.camera.util.CameraUtil;
import cn.peldarel.adk.data.VideoRecord;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.camera.CameraAllocHelper;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.base.util.BBFile;
import cn.peldarel.devlib.callback.BBResult;

import java.io.IOException;
import java.util.List;

@SuppressLint("NewApi")
public class VideoRecordActivity extends BaseActivity implements Callback {

    private SurfaceView surfaceView;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private String videoPath;
    /**
     * Drawable state of the record button, captured on each ACTION_MOVE and read by
     * isButtonPressed when the finger lifts.
     */
    private int[] drawableState;
    /**
     * Fixed surface size applied at the end of onCreate.
     */
    private final int videoWidth = 320;
    private final int videoHeight = 240;

    /**
     * Names for the recordState values; the code itself compares recordState with the literals 0
     * and 1.
     */
    private final int stateIdle = 0;
    private final int stateRecording = 1;
    private final int stateStopped = 2;
    /**
     * Match the message what values 1 (stop) and 2 (start) handled by handler.
     */
    private final int msgStopRecord = 1;
    private final int msgStartRecord = 2;

    // 返回键，切换摄像头键，录制键
    private ImageButton backButton = null;
    private ImageButton switchCameraButton = null;
    private ImageButton recordButton = null;

    private TextView tipText = null;
    private TextView actionText = null;

    private ProgressBar progressBar3 = null;

    /**
     * Counts tenths of a second: updateProgress adds 1 every 100 ms, so 80 means 8 s. The value -1
     * marks a finished or abandoned recording and ends the progress loop.
     */
    private int progress = 0;
    private int maxRecordSeconds = 8;// 最长录制时间8s,
    /**
     * Set to 1 by startRecording and back to 0 only after message 1 stops the recorder.
     */
    private int recordState = 0;

    // 摄像头数量
    private int cameraCount = 0;
    // 当前为前置还是后置摄像头：1 为后置，0 为前置
    private int cameraFacing = 1;
    // 保存摄像头的信息
    private CameraInfo cameraInfo = null;

    /**
     * Set to the recorded length in seconds when a recording finishes.
     */
    private int playTime = 1;

    private Size previewSize = null;

    // 是否允许切换摄像头
    private boolean canSwitchCamera = true;

    private int stopRetryCount = 0;
    private final int maxStopRetry = 3;

    /**
     * Only ever incremented. With maxStartRetry at 2, the first failure gives count 1 and one
     * retry, and a second failure gives 2 and no more retries, even for a later recording.
     */
    private int startRetryCount = 0;
    private final int maxStartRetry = 2;

    /**
     * Set only when mediaRecorder.start succeeds. Message 1 measures from it to enforce
     * minRecordMillis, and finishRecording derives playTime from it.
     */
    private long recordStartTime = 0;
    private final int minRecordMillis = 1 * 1000;

    /**
     * Built with the no-argument constructor, so it handles messages on the thread that created
     * the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    removeMessages(1);
                    // Stopping waits until minRecordMillis has passed since start. For example, a
                    // stop arriving 400 ms after start is re-sent with a 600 ms delay.
                    if (System.currentTimeMillis() - recordStartTime < minRecordMillis) {
                        long delayTime = minRecordMillis
                                - (System.currentTimeMillis() - recordStartTime);
                        handler.sendEmptyMessageDelayed(1, delayTime);
                    } else {
                        // Acts only while recording. Once finish has released the recorder, a
                        // pending stop finds mediaRecorder null and returns.
                        if (recordState == 1) {
                            if (mediaRecorder == null) {
                                return;
                            }
                            mediaRecorder.setPreviewDisplay(null);
                            try {
                                mediaRecorder.setOnErrorListener(null);
                                mediaRecorder.setOnInfoListener(null);
                                mediaRecorder.stop();
                                // After a successful stop, progress -1 makes the running
                                // updateProgress loop reset the bar and end at its next tick.
                                recordState = 0;
                                progress = -1;
                                progressBar3.setProgress(0);
                                tipText.setText("按住录制");
                            } catch (IllegalStateException e) {
                                removeMessages(1);
                                stopRetryCount++;
                                // A failed stop is rescheduled until stopRetryCount reaches
                                // maxStopRetry; the counter is never reset here.
                                if (stopRetryCount < maxStopRetry) {
                                    handler.sendEmptyMessageDelayed(1, 300);
                                }
                            } catch (RuntimeException e) {
                                removeMessages(1);
                                stopRetryCount++;
                                if (stopRetryCount < maxStopRetry) {
                                    handler.sendEmptyMessageDelayed(1, 300);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // Drops any queued duplicate start before trying.
                    removeMessages(2);
                    if (mediaRecorder != null) {
                        try {
                            // prepare must follow all the settings made in prepareRecorder and
                            // precede start. The start time is taken only once start succeeds.
                            mediaRecorder.prepare();
                            mediaRecorder.start();
                            recordStartTime = System.currentTimeMillis();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            startRetryCount++;
                            // Each branch retries until startRetryCount reaches maxStartRetry.
                            if (startRetryCount < maxStartRetry) {
                                handler.sendEmptyMessageDelayed(2, 300);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            startRetryCount++;
                            if (startRetryCount < maxStartRetry) {
                                handler.sendEmptyMessageDelayed(2, 300);
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            startRetryCount++;
                            if (startRetryCount < maxStartRetry) {
                                handler.sendEmptyMessageDelayed(2, 300);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Returning false leaves each event unconsumed, so the button's own touch handling, including
     * its pressed state, still runs.
     */
    class actionListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.record) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecording();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // isButtonPressed is true when the last captured state lacks state_pressed. A
                    // lift after the pressed state was lost during a move therefore only schedules
                    // a stop and returns no result.
                    if (isButtonPressed()) {
                        scheduleRecordCheck();
                    } else {
                        finishRecording();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    drawableState = v.getDrawableState();
                }
            }
            return false;
        }
    }

    /**
     * Schedules a stop 300 ms out, relocks the camera and finishes. finish releases the recorder
     * at once, so the delayed stop message later finds mediaRecorder null.
     */
    private void exitRecording() {
        scheduleRecordStop();

        if (camera != null) {
            camera.lock();
        }

        finish();
    }

    /**
     * Returns -1 with a toast when external storage is not mounted, otherwise 0; startRecording
     * will not begin on -1.
     */
    private int checkSdCard() {
        String sdcard = Environment.getExternalStorageState();
        if (!sdcard.equals(Environment.MEDIA_MOUNTED)) {
            BdUtilHelper.showToastMessage(this, "sd card error");
            return -1;
        }
        return 0;
    }

    private OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == recordButton) {
                startRecording();
            } else if (v == switchCameraButton) {
                switchCamera();
            } else if (v == backButton) {
                exitRecording();
            }
        }
    };

    /**
     * Posts message 1 with a 300 ms delay; scheduleRecordStop does exactly the same.
     */
    private void scheduleRecordCheck() {
        handler.sendEmptyMessageDelayed(1, 300);
    }

    private void scheduleRecordStop() {
        scheduleRecordCheck();
    }

    private void onRecordStarted() {

    }

    private void onRecordCompleted() {

    }

    private void finishRecording() {
        // Needs at least 20 ticks, about 2 s. playTime is truncated to whole seconds, so 2,750 ms
        // gives 2. The stop message is handled directly rather than posted, so stopping is tried
        // before the result is built and the activity finishes.
        if (isRecordLongEnough()) {
            playTime = (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
            progress = -1;
            onRecordCompleted();
            handler.handleMessage(handler.obtainMessage(msgStopRecord));
            VideoRecord m = new VideoRecord();
            m.playTime = playTime;
            m.videoPath = videoPath;
            finishWithResult(new BBResult<VideoRecord>(Activity.RESULT_OK, m));
            if (camera != null) {
                camera.lock();
            }
            finish();

        } else {
            // Too short: progress -1 stops the bar, a delayed stop ends the recording, and the
            // activity stays open for another try.
            progress = -1;
            tipText.setText("录制时间太短");
            scheduleRecordCheck();
        }
    }

    private boolean isRecordLongEnough() {
        return progress >= 20;
    }

    /**
     * First pass keeps sizes whose width/height ratio is within 0.1 of width/height and picks the
     * one whose height is nearest the target. If none qualifies, the nearest height among all
     * sizes wins. A target of 1080×760 (ratio about 1.42) accepts 640×480 (1.33) but skips
     * 1280×720 (1.78). Returns null for a null or empty list.
     */
    private Size chooseBestPreviewSize(List<Size> list, int width,
            int height) {
        double targetRatio = (double) width / height;
        if (list == null)
            return null;

        Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        int targetHeight = height;

        for (Size size : list) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > 0.1)
                continue;
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Size size : list) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }

    /**
     * Called from surfaceCreated, so the holder's surface exists when the camera is attached. A
     * failed attach releases the camera and finishes the activity.
     */
    private void startPreview() {
        if (!openCamera()) {
            finish();
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (Exception exception) {
            camera.release();
            camera = null;
            finish();
            return;
        }
        camera.startPreview();
    }

    /**
     * True only when a captured, non-empty state contains no state_pressed; with no captured state
     * the result is false.
     */
    private boolean isButtonPressed() {
        if (drawableState == null || drawableState.length <= 0)
            return false;

        for (int i = 0; i < drawableState.length; i++) {
            if (drawableState[i] == android.R.attr.state_pressed) {
                return false;
            }
        }
        return true;
    }

    /**
     * Needs an open camera, since it reads the camera's parameters. The surface height is width ×
     * previewWidth / previewHeight because the preview is shown rotated 90 degrees. For example, a
     * 1080 px wide screen with a 640×480 preview gives 1080×1440 by integer division.
     */
    private void setupPreviewSize() {
        List<Size> sizes = camera.getParameters()
                .getSupportedPreviewSizes();

        int width = ScreenUtil.INSTANCE.getScreenWidth();
        previewSize = chooseBestPreviewSize(sizes, width,
                TbadkApplication.getAppContext().getResources()
                        .getDimensionPixelSize(R.dimen.default_gap_380));

        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(parameters);

        SurfaceHolder holder = surfaceView.getHolder();
        holder.setFixedSize(width, width * previewSize.width / previewSize.height);

        LayoutParams lp = new RelativeLayout.LayoutParams(width,
                width * previewSize.width / previewSize.height);

        surfaceView.setLayoutParams(lp);
    }

    private void startRecording() {
        if (checkSdCard() < 0) {
            BBLog.errorLog("video record SD Storage error!");
            return;
        }
        // A press during a recording schedules a stop instead of starting a second one.
        if (recordState == 1) {
            scheduleRecordStop();
            return;
        }

        onRecordStarted();
        progress = 0;
        // The recorder is configured and its start posted before the progress loop begins and
        // before recordState becomes 1.
        prepareRecorder();
        updateProgress();

        recordState = 1;
        BBLog.errorLog("#### video record start");
        tipText.setText("上移取消");
    }

    private void prepareRecorder() {
        try {
            // The preview is stopped and the camera unlocked before setCamera so that the recorder
            // can use it.
            camera.stopPreview();
            camera.unlock();
            mediaRecorder.reset();
            // 设置摄像头
            mediaRecorder.setCamera(camera);
            // 设置录像的视频来源
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // 设置录像的声音来源
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置录像的输出格式
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

            mediaRecorder.setOutputFile(videoPath);
            // Hint 270 for the front camera and 90 for the back one, so the saved clip plays
            // upright.
            if (cameraFacing == 0) {
                mediaRecorder.setOrientationHint(270);
            } else {
                mediaRecorder.setOrientationHint(90);
            }
            // Limits each clip to 8,000 ms and 1,000,000 bytes.
            mediaRecorder.setMaxDuration(maxRecordSeconds * 1000);
            mediaRecorder.setMaxFileSize(1000L * 1000L);// 最大文件大小
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncodingBitRate(512 * 1000);
            mediaRecorder.setVideoSize(640, 480);
            mediaRecorder.setVideoFrameRate(15);
            // videoPath becomes a new timestamped .mp4 in BBFile's video directory and is set as
            // the output again; finishRecording returns this path.
            videoPath = BBFile.INSTANCE.getVideoDir()
                    + System.currentTimeMillis() + ".mp4";
            mediaRecorder.setOutputFile(videoPath);
            BBLog.errorLog("#### video record file path=" + videoPath);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());

            // The actual prepare and start run later in handler message 2, which retries on
            // failure. Only IllegalStateException is caught here.
            handler.sendEmptyMessage(2);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps facing by opening the first camera of the other facing and restarting the preview;
     * when there is none, nothing changes. cameraInfo and cameraCount are set in onCreate only
     * when canSwitchCamera is true, which is checked first.
     */
    private void switchCamera() {
        if (!canSwitchCamera) {
            return;
        }

        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraFacing == 1) {
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;

                    camera = CameraAllocHelper.open(i);
                    // Front preview rotation is ((orientation − 180) + 360) % 360; for example, a
                    // sensor orientation of 270 gives 90.
                    camera.setDisplayOrientation(0
                            + ((cameraInfo.orientation - 180) + 360) % 360);
                    try {
                        camera.setPreviewDisplay(surfaceView.getHolder());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    camera.startPreview();
                    cameraFacing = 0;
                    break;
                }
            } else {
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;

                    camera = CameraAllocHelper.open(i);
                    camera.setDisplayOrientation(90);
                    try {
                        camera.setPreviewDisplay(surfaceView.getHolder());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    camera.startPreview();
                    cameraFacing = 1;
                    break;
                }
            }
        }
    }

    /**
     * Each call shows one more tick and schedules the next 100 ms later. At 80 (maxRecordSeconds ×
     * 10) the bar is full, progress is held at 79 and no further call is scheduled. A negative
     * progress resets the bar and ends the loop.
     */
    private void updateProgress() {
        if (progress < 0) {
            progressBar3.setProgress(0);
            return;
        }
        progress += 1;
        progressBar3.setProgress(progress);
        if (progress >= (maxRecordSeconds * 10)) {
            progress = maxRecordSeconds * 10 - 1;
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateProgress();
            }
        }, 100);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    /**
     * Releases the camera with the surface; a new surface reopens it through surfaceCreated and
     * startPreview.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        BBLog.errorLog("#### video camera release");
    }

    /**
     * @return if open success
     */
    @SuppressWarnings("deprecation")
    public boolean openCamera() {
        if (!CameraUtil.hasCameraFeature()) {
            BdUtilHelper.showToastMessage(this, "没有摄像头可用");
            return false;
        }
        if (camera != null) {
            return true;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                BdUtilHelper.showToastMessage(this, "相机打开失败！");
                return false;
            }
        } catch (Exception e) {
            BdUtilHelper.showToastMessage(this, "请在设置中重新开启相机权限！");
            return false;
        }
        camera.setDisplayOrientation(90);
        // Continuous video focus is applied when the camera supports it.
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null
                && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            camera.setParameters(parameters);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the recorder after the base finish, so later handler messages see mediaRecorder as
     * null.
     */
    @Override
    public void finish() {
        super.finish();
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * The recorder is created before any touch can reach startRecording. The camera is opened
     * before setupPreviewSize reads its parameters. If opening fails, the activity finishes before
     * any view is looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_recorder_activity);
        mediaRecorder = new MediaRecorder();

        progress = 0;

        if (canSwitchCamera) {
            cameraInfo = new Camera.CameraInfo();
            cameraCount = Camera.getNumberOfCameras();
        }

        if (!openCamera()) {
            finish();
            return;
        }

        surfaceView = findViewById(R.id.surfaceView);
        setupPreviewSize();
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Replaces the fixed size that setupPreviewSize set on the same holder moments earlier.
        surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
        surfaceView.getHolder().addCallback(this);
        surfaceView.setClickable(true);
        surfaceView.setFocusable(true);
        surfaceView.getHolder().setKeepScreenOn(true);

        backButton = findViewById(R.id.back);
        switchCameraButton = findViewById(R.id.switch_camera);
        recordButton = findViewById(R.id.record);
        progressBar3 = findViewById(R.id.progress);
        // A maximum of 80 ticks matches the limit at which updateProgress stops.
        progressBar3.setMax(maxRecordSeconds * 10);

        tipText = findViewById(R.id.video_text_tip);

        if (!canSwitchCamera) {
            switchCameraButton.setVisibility(View.INVISIBLE);
        }

        if (backButton != null) {
            backButton.setOnClickListener(clickListener);
        }

        if (switchCameraButton != null) {
            switchCameraButton.setOnClickListener(clickListener);
        }

        if (recordButton != null) {
            recordButton.setOnTouchListener(new actionListener());
        }

        if (actionText != null) {
            actionText.setOnClickListener(clickListener);
        }
    }
}
