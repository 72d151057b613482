/*
 * Runs one face liveness-and-recording session: it opens the front camera, feeds preview frames to
 * a face detector and to a single-thread recorder queue, and reacts to each step that
 * FaceVerifyStatus reports through the StepCallback and StatusCallback methods. The steps go
 * PREVIEW (fetch action types from the server), FINDFACE, ACTPREPARE (half a second of
 * best-picture capture), ACTIVEDETECT (voice prompts and recording) and UPLOAD (blurred last
 * frame, file checks, compare request). The shared state is the current step in verifyStatus, the
 * countdown fields, the sound pool and the errorCode, errorMessage, errorShowMessage and isRetry
 * fields that the result methods read. Each exit shown here marks the step or SDK finished, then
 * either hands a WbFaceVerifyResult to the SDK listener or switches to the result fragment, and
 * finishes the activity.
 */
package com.webank.facelight.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.R;
import com.webank.facelight.Request.GetFaceActiveCompareType;
import com.webank.facelight.Request.GetFaceCompareResultMidMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.tools.TimeoutWatcher;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.mbank.wecamera.CameraAdapter;
import com.webank.mbank.wecamera.WeCamera;
import com.webank.mbank.wecamera.WeCameraBuilder;
import com.webank.mbank.wecamera.WeCameraSwitcher;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.selector.FlashModeSelectors;
import com.webank.mbank.wecamera.config.selector.FocusModeSelectors;
import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraProviders;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.preview.Frame;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.mbank.wehttp.BaseCallback;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.record.h264.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceRecordFragment extends WbcfBaseFragment
        implements FaceVerifyStatus.StepCallback, FaceVerifyStatus.StatusCallback, FaceDetectView {

    /**
     * Session timeout watcher built with 1000 * 120 = 120000 ms; onResume starts it and onPause
     * stops it.
     */
    private TimeoutWatcher outTimer = new TimeoutWatcher(1000 * 120);
    /**
     * Becomes true the first time onCameraError sees an error code other than -1, -2 or -10, for
     * example the code 0 that the camera adapter reports; after that, codes -1 and -2 are logged
     * as restart failures instead of open failures.
     */
    private boolean cameraStarted = false;
    /**
     * Read from the "isTryAgain" argument in onCreate and set by the retry dialog's yes button;
     * startPreview then hides the system UI again, clears the blur image and always refetches the
     * action types.
     */
    private boolean tryAgain;
    private com.webank.facelight.tools.FaceDetectManager faceDetector;
    private View tipView;
    /**
     * True from startActPrepare until stopBestPicture is called, either by the prepare countdown
     * or by startFindFace when the face is lost early.
     */
    private boolean bestPicStarted;
    /**
     * The blink, open-mouth and shake-head countdowns replay their voice prompt on each tick; only
     * one is meant to run at a time, so each start method cancels the other two, and stopAllTimers
     * cancels all three.
     */
    private com.webank.facelight.tools.CountDownTimer blinkCountdown;
    private com.webank.facelight.tools.CountDownTimer openMouthCountdown;
    private com.webank.facelight.tools.CountDownTimer shakeHeadCountdown;
    /**
     * Created by startMediaRecording to stop the recorder after 2000 ms; cancelled by
     * resetOnNoFace, onFinished and onStop.
     */
    private com.webank.facelight.tools.CountDownTimer recordCountdown;
    /**
     * Half-second window of best-picture capture before the step moves to ACTIVEDETECT;
     * startFindFace cancels it if the face is lost first.
     */
    private com.webank.facelight.tools.CountDownTimer actPrepareCountdown;
    /**
     * Half-second delay between the upload prompt and checkRecordFile; only onStop cancels it.
     */
    private com.webank.facelight.tools.CountDownTimer uploadCountdown;
    /**
     * Built lazily by showRetryDialog and kept so a second failure reuses it; startPreview drops
     * the reference so the next failure builds a fresh dialog with new text.
     */
    private com.webank.facelight.ui.component.TipDialog retryDialog;
    private WbCloudFaceVerifySdk verifySdk;
    private com.webank.facelight.ui.component.HomeKeyWatcher homeKeyMonitor;
    /**
     * User-facing text for local (native-process) errors; failToResultPage uses it as the shown
     * message and as the error description only for the "WBFaceErrorDomainNativeProcess" domain.
     */
    private String errorShowMessage = null;
    /**
     * Each playVoice call replaces this pool with a new one, so at most one prompt sound is held
     * at a time.
     */
    private SoundPool soundPool;
    /**
     * Id returned by the last SoundPool.load; stopAllTimers only stops and releases the pool while
     * this is above 0.
     */
    private int soundId;
    PreviewFrameLayout previewLayout;
    /**
     * The result fields below are copied into the result bundle or the WbFaceVerifyResult by
     * successToResultPage and failToResultPage; isRetry starts as "1" and each local failure path
     * sets it to "0" before failing.
     */
    String isRetry = "1";
    String errorCode;
    String errorMessage;
    String liveRate;
    String similarity;
    String sign = null;
    private FaceVerifyStatus verifyStatus;
    /**
     * One bundle is reused for the result page, so keys written by an earlier call stay in it
     * unless they are overwritten.
     */
    Bundle resultBundle = new Bundle();
    private WeCamera camera;
    private CameraAdapter cameraAdapter;
    private WeCameraSwitcher cameraSwitcher;
    private WeCameraView cameraView;
    private ImageView changeCamButton;
    private HeadBorderView headBorderView;
    private ImageView backImage;
    private TextView actPercentText;
    private TextView commandText;
    /**
     * The preview size is taken from the camera config once the camera callback fires; it is used
     * to decode NV21 frames, by the face detector and to size the recorder, and stays 0 until
     * then.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Set after the first frame seen in UPLOAD, so the blurred background is built from exactly
     * one frame.
     */
    private boolean lastPicUploaded;
    /**
     * Both values are copied from Camera.CameraInfo for the opened camera id and published to
     * FaceVerifyConfig.
     */
    private int cameraFacing;
    private int cameraOrientation;
    /**
     * Only runs on a device whose Build.MODEL equals "M5"; it maps the display rotation to
     * degrees, adds the sensor orientation and mirrors the sum as for a front camera. It also sets
     * cameraFacing to 1 before computing.
     */
    @SuppressWarnings("deprecation")
    private void adjustDisplayOrientation(Camera camera, int orientation) {
        if (!android.os.Build.MODEL.equals("M5")) {
            return;
        }
        //Got rotation
        WindowManager wm = (WindowManager) getActivity()
            .getSystemService(Context.WINDOW_SERVICE);
        int displayRotation = wm.getDefaultDisplay().getRotation();
        int degrees = 0;
        //Default portrait
        switch (displayRotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        cameraFacing = 1;
        //Front Camera
        int result = (orientation + degrees) % 360;
        result = (360 - result) % 360;
        //Set Display orientation
        camera.setDisplayOrientation(result);
    }

    /**
     * Mutable code and message pair handed to onCameraError; 0 is the camera adapter's success
     * report, -1 and -2 come from the camera error callback, and -10 from the recorded file
     * checks.
     */
    public class ErrorState {
        private int errorCode = 0;
        private String errorMessage = null;

        public void reset(){
            errorCode = 0;
            errorMessage = null;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    /**
     * A single instance is shared by the camera adapter and reportError, so each report overwrites
     * the previous one; initPreviewViews resets it.
     */
    private ErrorState errorState = new ErrorState();

    /**
     * Filled from the opened CameraV1; it is the id passed to Camera.getCameraInfo and to
     * createMediaCodec when recording starts.
     */
    private int cameraId = 0;

    /**
     * Layout inflation must come before setupCamera, because setupCamera finds the preview views
     * and the camera builder needs the camera view taken from that layout; clicks on the back area
     * reach onClick.
     */
    @Override
    public void initViews(){
        WLogger.d("FaceRecordFragment","setFragmentView");
        inflateAndAddView(R.layout.wbcf_face_record_layout);
        hideTitleBar();
        findClickableView(R.id.wbcf_back_rl);
        setupCamera();
    }

    /**
     * Builds a new camera object and adapter on each call (at setup and on every facing switch)
     * and stores them in the fields. The camera and adapter from an earlier call are not
     * unregistered here.
     */
    private void initCamera(CameraFacing facing) {

        WLogger.d("FaceRecordFragment","initCamera："+facing);

        // 摄像头数据回调
        WePreviewCallback previewCallback = new WePreviewCallback() {
            // Runs per preview frame: detection or the last-picture snapshot happens synchronously
            // on the callback thread, while the recorder gets the same data through the
            // single-thread executor, which keeps frames in arrival order.
            @Override
            public void a(Frame frame) {
                dispatchPreviewFrame(frame);
                frameExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        WeMediaManager.getInstance().onPreviewFrame(frame.a(), frame.b().a,
                            frame.b().b);
                    }
                });
            }
        };

        // 摄像头回调错误
        WLogger.d("FaceRecordFragment","初始化相机错误回调");
        // Error codes 1, 11 and 21 are reported as -1 and code 3 as -2, both of which end the
        // session in onCameraError; any other code is only printed.
        CameraErrorCallback errorCallback = new CameraErrorCallback() {
            @Override
            public void a(CameraException e) {
                int errCode = e.code();
                switch (errCode) {
                    case 1:
                    case 11:
                    case 21:
                        reportError(-1, e.message());
                        break;
                    case 3:
                        reportError(-2, e.message());
                        break;
                    default:
                        e.printStackTrace();
                        break;
                }
            }
        };

        // 初始化摄像头
        WLogger.d("FaceRecordFragment","初始化相机配置");

        // The selectors, logger, error callback and preview callback built above are all attached
        // here, and the builder's result replaces the camera field.
        camera = new WeCameraBuilder(getActivity().getApplicationContext())
                .d(facing) //使用前置/后置摄像头
                .g(cameraView) // 使用preview显示
                .l(CameraProviders.a())
                .h(cameraLogger) // 日志
                .c(errorCallback) // 错误回调
                .j(ScaleType.CROP_CENTER) // ScaleType
                .k(FlashModeSelectors.b(
                        new com.webank.facelight.ui.camera.CameraFlashSelector(),
                        new com.webank.facelight.ui.camera.CameraFlashFallbackSelector()
                ))
                .f(FlashModeSelectors.b(
                        new com.webank.facelight.ui.camera.CameraFocusSelector(),
                        new com.webank.facelight.ui.camera.CameraFocusFallbackSelector()
                ))
                .e(FlashModeSelectors.b(
                            new com.webank.facelight.ui.camera.ScreenFocusSelector(getActivity()),
                            FocusModeSelectors.b()
                    ))
                .i(previewCallback)
                .a(new V1ParameterOperator() {
                    @Override
                    public void a(Camera.Parameters parameters, CameraV1 cameraV1) {
                        // The preview is forced to NV21 because decodeNv21ToBitmap builds a
                        // YuvImage with ImageFormat.NV21 and both rotation helpers work on NV21
                        // data.
                        parameters.setPreviewFormat(ImageFormat.NV21);
                    }
                })
                .b();

        // 摄像头回调
        WLogger.d("FaceRecordFragment","初始化并注册相机适配器");
        cameraAdapter = new CameraAdapter() {

            // This override reports code 0 with message "success" through onCameraError, whose
            // default branch sets cameraStarted.
            @Override
            public void b(CameraDevice cameraDevice) {
                super.b(cameraDevice);
                errorState.setErrorCode(0);
                errorState.setErrorMessage("success");
                onCameraError(errorState);
            }

            // Runs once the camera is ready: it stores the preview size, looks up the facing and
            // sensor orientation, publishes them to FaceVerifyConfig, sends a rotation value to
            // Param, resizes the preview layout and captures the H.264 path.
            @SuppressWarnings("deprecation")
            @Override
            public void f(CameraDevice cameraDevice, CameraV cameraV,
                          CameraConfig cameraConfig) {
                super.f(cameraDevice, cameraV, cameraConfig);

                WLogger.d("FaceRecordFragment","cameraOpened ,previewSize=" + cameraConfig
                        .j()
                        .toString());
                // Width and height are taken from the same config size; only the width is passed
                // to the detector here, while the height reaches it through each onPreviewFrame
                // call.
                previewWidth = cameraConfig.j().c();
                previewHeight = cameraConfig.j().b();
                faceDetector.setPreviewWidth(previewWidth);

                // The cast assumes the camera layer is the Camera1 implementation;
                // adjustDisplayOrientation and the Camera.getCameraInfo lookup both depend on it.
                CameraV1 cameraV1 = (CameraV1) cameraV;
                cameraId = cameraV1.c();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                cameraFacing = cameraInfo.facing;
                cameraOrientation = cameraInfo.orientation;
                WLogger.d("FaceRecordFragment","cameraInfo.orientation =" + cameraInfo.orientation);
                adjustDisplayOrientation(cameraV1.a(), cameraOrientation);
                FaceVerifyConfig.getInstance().setCameraFacing(1);
                FaceVerifyConfig.getInstance().setCurCameraFacing(cameraFacing);
                FaceVerifyConfig.getInstance().setCameraOrientation(cameraOrientation);

                // Only tag 7 yields 90; every other tag, including the 1, 5 and 6 handled in
                // showLastPicture, yields 270.
                int rotate = 0;
                int tag = FaceVerifyConfig.getInstance().getTag();
                WLogger.d("FaceRecordFragment","cameraOpened ,tag="+tag);
                if (tag == 7) {
                    rotate = 90;
                    WLogger.d("FaceRecordFragment","ROTATE 90");
                } else {
                    rotate = 270;
                    WLogger.d("FaceRecordFragment","ROTATE 270");
                }
                Param.setRolateInfo(String.valueOf(rotate));
                // This callback may run off the UI thread, so updatePreviewSize posts the layout
                // change to the UI thread.
                updatePreviewSize();

                // Without MediaCodec recording h264Path stays null, so getVideoPath returns null
                // and checkRecordFile takes its null-path branch.
                if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                    h264Path = WeMediaManager.getInstance().getH264Path();
                }
            }
        };
        WLogger.d("FaceRecordFragment"," mWeCamera.registerCameraListener");
        // onStop passes this same adapter to B on the camera, so the adapter field must keep
        // pointing at the one registered with the current camera.
        camera.u(cameraAdapter);
    }

    /**
     * Runs on the preview callback thread. Frames are only checked for faces in FINDFACE,
     * ACTPREPARE and ACTIVEDETECT; in UPLOAD one frame becomes the blurred background, and all
     * other steps ignore the frame.
     */
    private void dispatchPreviewFrame(Frame frame) {
        if (verifyStatus.getCurrentStep() != null) {
            if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINDFACE) || verifyStatus.getCurrentStep()
                    .equals(FaceVerifyStatus.Step.ACTPREPARE) || verifyStatus.getCurrentStep()
                    .equals(FaceVerifyStatus.Step.ACTIVEDETECT)) {
                faceDetector.onPreviewFrame(frame.a(), previewWidth, previewHeight);
            }
            // The lastPicUploaded guard makes sure only the first UPLOAD frame is decoded and
            // blurred, even though frames keep arriving while the upload runs.
            if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.UPLOAD) && !lastPicUploaded) {
                showLastPicture(frame.a());
                lastPicUploaded = true;
            }
        } else {
            WLogger.e("FaceRecordFragment","faceVerifyStatus.getmCurrentStep()=null");
        }

    }

    /**
     * Each level formats msgFmt with args through String.format, then logs the throwable's stack
     * trace at the same level.
     */
    WeCameraLogger.ILog cameraLogger = new WeCameraLogger.ILog() {

        @Override
        public void a(String tag, Throwable throwable, String msgFmt, Object... args) {
            WLogger.d(tag, String.format(msgFmt, args));
            WLogger.d(tag, Log.getStackTraceString(throwable));

        }

        @Override
        public void b(String tag, Throwable throwable, String msgFmt, Object... args) {
            WLogger.e(tag, String.format(msgFmt, args));
            WLogger.e(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void c(String tag, Throwable throwable, String msgFmt, Object... args) {
            WLogger.i(tag, String.format(msgFmt, args));
            WLogger.i(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void e(String tag, Throwable throwable, String msgFmt, Object... args) {
            WLogger.v(tag, String.format(msgFmt, args));
            WLogger.v(tag, Log.getStackTraceString(throwable));
        }

        @Override
        public void f(String tag, Throwable throwable, String msgFmt, Object... args) {
            WLogger.w(tag, String.format(msgFmt, args));
            WLogger.w(tag, Log.getStackTraceString(throwable));
        }
    };

    /**
     * The order matters: the preview views give the camera view the builder needs, and the
     * detector must exist before the camera callback calls faceDetector.setPreviewWidth. The
     * switcher starts from FRONT together with the first camera.
     */
    private void setupCamera() {
        initPreviewViews();
        initFaceDetector();
        CameraFacing cameraFacingFront = CameraFacing.FRONT;
        initCamera(cameraFacingFront);
        cameraSwitcher =
                new WeCameraSwitcher(cameraFacingFront, camera);
    }

    /**
     * 显示开发者设置的提示框
     */
    private void showRetryDialog(final String title, final String message,
            final String errorDomain,final String errorCode, final String reason) {
        // Setting FINISHED first stops detection in dispatchPreviewFrame and makes startUpload
        // return early while the dialog is up; the dialog itself is built and shown on the UI
        // thread.
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        ThreadOperate.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Title, message, error code and reason are only applied when the dialog is built,
                // so a reused dialog keeps the text and error details of the failure that built
                // it.
                if (retryDialog == null) {
                    if (getActivity() == null) {
                        return;
                    }
                    retryDialog =
                            new com.webank.facelight.ui.component.TipDialog(getActivity())
                                    .setTitleText(title)
                                    .setContentText(message)
                                    .setYesText(getStringValue(R.string.wbcf_try_again))
                                    .setNoText(getStringValue(R.string.wbcf_no_try));
                    if (homeKeyMonitor != null) {
                        // The home listener keeps the dialog reference it was built with, and the
                        // one from onCreate was built before any dialog existed, so a new listener
                        // bound to this dialog replaces it.
                        homeKeyMonitor.setOnHomePressedListener(new HomeKeyListener(verifySdk, retryDialog, getActivity(), verifyStatus));
                    }

                    // 设置回调
                    retryDialog.setOnButtonClickListener(new com.webank.facelight.ui.component.TipDialog.OnButtonClickListener() {

                        // Retry closes the dialog, sets tryAgain and moves the status back to
                        // PREVIEW; the session stays open.
                        @Override
                        public void onYesClick() { // 重试
                            if (retryDialog != null) {
                                retryDialog.dismiss();
                            }
                            tryAgain = true;
                            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.PREVIEW);
                        }

                        // Giving up sends an analytics event, marks the SDK finished, passes a
                        // failed result with the given domain, code, message and reason to the
                        // listener, then finishes the activity.
                        @Override
                        public void onNoClick() { // 不重试
                            if (retryDialog != null) {
                                retryDialog.dismiss();
                            }
                            WBAnalyticsService.trackCustomKVEvent(
                                    getActivity().getApplicationContext(), "active_returnresult",
                                    errorCode + "," + reason, null);
                            verifySdk.setIsFinishedVerify(true);
                            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult verifyResult =
                                        new WbFaceVerifyResult();
                                verifyResult.setIsSuccess(false);
                                verifyResult.setOrderNo(verifySdk.getOrderNo());
                                verifyResult.setSign(null);
                                WbFaceError error = new WbFaceError();
                                error.setDomain(errorDomain);
                                error.setCode(errorCode);
                                error.setDesc(message);
                                error.setReason(reason);
                                verifyResult.setError(error);
                                verifySdk.getWbFaceVerifyResultListener()
                                        .onFinish(verifyResult);
                            }
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }

                    });

                }
                // The dialog is only shown while the activity is alive and not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    retryDialog.show();
                }
            }
        });
    }

    /**
     * Asks the server for the action types. The boolean parameter shadows the String field isRetry
     * and only sets reGetType ("1" when true, "0" otherwise). A compareType of "none" selects the
     * actionlive path instead of the middle path, and a successful response stores
     * result.activeType in the SDK.
     */
    private void fetchActiveType(boolean isRetry) {
        String reGetType = "0";
        if (isRetry) {
            reGetType = "1";
        }
        final String compareType = verifySdk.getCompareType();
        String url = "api/middle/getactivetype?version=" + Param.getVersion() + "&csrfToken=" +
                Param.getCsrfToken();
        // compareType must not be null here, since equals is called on it.
        if (compareType.equals("none")) {
            url = "api/actionlive/getactivetype?version=" + Param.getVersion() + "&csrfToken=" + Param
                    .getCsrfToken();
        }
        GetFaceActiveCompareType.requestExec(verifySdk.getWeOkHttp(),
                url,
                compareType,
                verifySdk.isDesensitizationMode(),
                verifySdk.isHasUserInfo(),
                reGetType,
                new BaseCallback<GetFaceActiveCompareType.GetFaceCompareTypeResponse>() {

                    @Override
                    public void onSuccess(WeReq req, GetFaceActiveCompareType.GetFaceCompareTypeResponse response) {
                        handleResponse(req, response);
                    }

                    @Override
                    public void onFailed(WeReq req, WeReq.ErrType code, int response, String retMsg,
                                         IOException ex) {

                        WLogger.w("FaceRecordFragment","fail：" + retMsg);
                        showRetryDialog(getStringValue(R.string.wbcf_network_fail),
                                getStringValue(R.string.wbcf_request_fail),
                                "WBFaceErrorDomainGetInfoNetwork","31100","code=" +response+"msg="+retMsg);
                    }

                    private void handleResponse(WeReq req,
                                                GetFaceActiveCompareType.GetFaceCompareTypeResponse
                                                        response) {
                        if (response != null) {
                            // Only code "0" counts as success; any other code goes to the retry
                            // dialog with the server's own code and message, and a null response
                            // or null result uses code 31200.
                            if (response.code.equals("0")) {
                                GetFaceActiveCompareType.Result result = response.result;
                                if (result != null) {
                                    verifySdk.setActivityTypes(result.activeType);
                                } else {
                                    WLogger.w("FaceRecordFragment","result is null!");
                                    showRetryDialog(getStringValue(R.string.wbcf_network_fail),
                                            getStringValue(R.string.wbcf_network_error),
                                            "WBFaceErrorDomainGetInfoServer","31200",
                                            "result为空");
                                }

                            } else { // error
                                WLogger.w("FaceRecordFragment","baseResponse code:"
                                        + response.code + "; Msg: " + response.msg);
                                showRetryDialog(getStringValue(R.string.wbcf_network_fail),
                                        getStringValue(R.string.wbcf_network_error),
                                        "WBFaceErrorDomainGetInfoServer", response.code, response.msg);

                            }
                        } else { // error
                            WLogger.w("FaceRecordFragment","baseResponse is null!");
                            showRetryDialog(getStringValue(R.string.wbcf_network_fail),
                                    getStringValue(R.string.wbcf_network_error),
                                    "WBFaceErrorDomainGetInfoServer","31200",
                                    "baseResponse is null!");

                        }
                    }
                });


    }

    /**
     * Finds the views, sets the 4:3 preview ratio, moves the tip view above the head border, wires
     * the optional camera-switch button, applies the white theme, initialises the recorder and
     * takes the camera view that initCamera later needs.
     */
    private void initPreviewViews(){
        previewLayout = (PreviewFrameLayout) findView(R.id.mid_previewLayout);

        // The display-info flag is set before the border view is stored in headBorderView, but
        // both refer to the same view object.
        if (FaceVerifyConfig.getInstance().displayInfoInUI()){
            previewLayout.getHeadBorderView().setDisplayInfo(true);
        }
        headBorderView = previewLayout.getHeadBorderView();
        headBorderView.setFrameColor(Color.parseColor("#ffffff"));
        // 1.3333333333333333 is 4/3, for example a 640x480 preview.
        previewLayout.setAspectRatio(1.3333333333333333);
        actPercentText = (TextView) findView(R.id.wbcf_act_percent_tv);
        tipView = (View) findView(R.id.mid_tipHeight);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        int left = tipView.getLeft();
        int top = previewLayout.getHeadBorderView().getBorderRect(getActivity()).top;
        WLogger.d("FaceRecordFragment","origin top=" + top);
        // The tip view is lifted by 11 percent of the border's top edge: a top of 400 px gives a
        // distance of (int)(400 * 0.11) = 44 and a final top of 356 px.
        int distance = (int) (top * 0.11f);
        top = top - distance;
        WLogger.d("FaceRecordFragment","distance=" + distance + "; final top=" + top);
        layoutParams.setMargins(left, top, tipView.getRight(), tipView.getBottom());
        tipView.setLayoutParams(layoutParams);
        commandText = (TextView) findView(R.id.mid_face_command);
        backImage = (ImageView) findView(R.id.wbcf_back_iv);
        changeCamButton = (ImageView) findView(R.id.wbcf_change_cam_facing);
        // The camera-switch button is shown only when the SDK allows it; otherwise it is hidden
        // and has no click handler.
        if (verifySdk.getCamSwitch()) {
            changeCamButton.setVisibility(View.VISIBLE);
            changeCamButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button stays disabled until the switch callback's onFinish, so a second
                    // tap cannot start another switch while one is running.
                    changeCamButton.setEnabled(false);
                    com.webank.facelight.tools.CameraSwitchState.onSwitch();
                    // Before the switch, the prompts and recording are cleared and the status
                    // returns to FINDFACE; a new camera is then built for the facing returned by
                    // the switcher and handed to it.
                    resetOnNoFace();
                    verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINDFACE);
                    CameraFacing cameraFacing = cameraSwitcher.g();
                    initCamera(cameraFacing);
                    cameraSwitcher.i(camera, new WeCameraSwitcher.SwitchCallback() {
                        @Override
                        public void onFinish() {
                            changeCamButton.setEnabled(true);
                        }
                    });

                }
            });
        } else {
            changeCamButton.setVisibility(View.GONE);
        }

        // In white color mode the mask becomes white and the back icon is tinted dark; mutate()
        // gives the tinted drawable its own state so other users of the same resource keep the
        // original color.
        if (verifySdk.getColorMode().equals("white")) {
            previewLayout.getHeadBorderView().setMaskColor(getColorValue(R.color.wbcf_white));
            Drawable back = ContextCompat.getDrawable(getActivity(), R.mipmap.wbcf_back);
            Drawable backLayer = DrawableCompat.wrap(back).mutate();
            DrawableCompat.setTint(backLayer, getColorValue(R.color.wbcf_black_text));
            backImage.setImageDrawable(backLayer);
        }

        // 初始化录制需要
        WeMediaManager.getInstance().init(getActivity().getApplicationContext());

        // 初始化预览
        cameraView = previewLayout.getCameraView();
        // A new session starts with no error recorded.
        errorState.reset();
    }

    /**
     * Turns one NV21 frame into a blurred background by tag: 1 decodes the frame as-is, 5 rotates
     * 90 degrees and mirrors, 6 rotates 90 degrees, 7 rotates 270 degrees with another helper and
     * mirrors, and any other tag shows nothing. Decode or blur failures are only logged.
     */
    private void showLastPicture(byte[] data) {
        Bitmap bitmap;
        WLogger.d("FaceRecordFragment","showLastPic");
        int tag = FaceVerifyConfig.getInstance().getTag();
        switch (tag) {
            case 1: // 0度
                WLogger.d("FaceRecordFragment","showLastPic ROTATE_CLOCKWISE_0");
                bitmap = decodeNv21ToBitmap(data, previewWidth, previewHeight);
                if (bitmap != null) {
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), bitmap);
                    if (blur != null) {
                        showBlurBackground(blur);
                    } else {
                        WLogger.e("FaceRecordFragment","showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment","onPreviewFrame bitmap is null");
                }
                break;
            case 5: // 镜像90
                WLogger.d("FaceRecordFragment","showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                // After a quarter turn the frame's width and height swap, so a 640x480 preview is
                // decoded as a 480x640 image.
                data = Util.rotateNV21Degree90(data, previewWidth, previewHeight);
                bitmap = decodeNv21ToBitmap(data, previewHeight, previewWidth);
                if (bitmap != null) {
                    final Matrix matrix = new Matrix();
                    // Scaling x by -1 flips the bitmap horizontally; createBitmap applies this
                    // matrix to the whole image.
                    matrix.postScale(-1f, 1f);
                    Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), temp);
                    if (blur != null) {
                        showBlurBackground(blur);
                    } else {
                        WLogger.e("FaceRecordFragment","showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment","onPreviewFrame bitmap is null");
                }
                break;
            case 6: // 顺时针90度
                WLogger.d("FaceRecordFragment","showLastPic ROTATE_CLOCKWISE_90");
                data = Util.rotateNV21Degree90(data, previewWidth, previewHeight);
                bitmap = decodeNv21ToBitmap(data, previewHeight, previewWidth);
                if (bitmap != null) {
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), bitmap);
                    if (blur != null) {
                        showBlurBackground(blur);
                    } else {
                        WLogger.e("FaceRecordFragment","showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment","onPreviewFrame bitmap is null");
                }
                break;
            case 7: // 顺时针270度镜像
                WLogger.d("FaceRecordFragment","showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                byte[] tempData = com.webank.facelight.tools.ImageUtils.rotateNV21Degree270(data, previewWidth, previewHeight);
                bitmap = decodeNv21ToBitmap(tempData, previewHeight, previewWidth);
                if (bitmap != null) {
                    Matrix matrix =new Matrix();
                    matrix.postScale(-1f,1f);   //镜像水平翻转
                    Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                    Bitmap blur = com.webank.facelight.tools.BlurUtils.blur(getActivity().getApplicationContext(), temp);
                    if (blur != null) {
                        showBlurBackground(blur);
                    } else {
                        WLogger.e("FaceRecordFragment","showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceRecordFragment","onPreviewFrame bitmap is null");
                }
                break;
            // An unlisted tag leaves the preview without a blurred background.
            default:
                break;
        }
    }

    /**
     * The no-face callback may come from a detector thread, so resetting the prompts and returning
     * to FINDFACE is posted to the UI thread. This method relies on verifyStatus having been
     * created in onCreate.
     */
    private void initFaceDetector() {
        WbCloudFaceNoFaceListener wbCloudFaceNoFaceListener = new WbCloudFaceNoFaceListener() {
            @Override
            public void onDetectNoFaceInFaceLive() {
                ThreadOperate.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WLogger.d("FaceRecordFragment","back to find face");
                        resetOnNoFace();
                        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINDFACE);
                    }
                });

            }
        };
        faceDetector =
                new com.webank.facelight.tools.FaceDetectManager(getActivity()
                        .getApplicationContext(),
                        wbCloudFaceNoFaceListener);
        // The detector gets the shared status object and this fragment as its view, so it can
        // change steps and drive the border, text and percent UI.
        faceDetector.setVerifyStatus(verifyStatus);
        faceDetector.setDetectView(this);
        faceDetector.init();
    }

    /**
     * A single thread keeps recorder frames in order; it is shut down in onDestroy, and submit
     * throws RejectedExecutionException once it is shut down.
     */
    private ExecutorService frameExecutor = Executors.newSingleThreadExecutor();

    private Bitmap decodeNv21ToBitmap(byte[] data, int width, int height) {
        Bitmap bitmap = null;
        ByteArrayOutputStream outStream;
        outStream = new ByteArrayOutputStream();
        outStream.reset();
        // The JPEG is built at the frame's own size. A buffer already turned by 90 or 270 degrees
        // has previewHeight as its width: a 640x480 preview is decoded as a 480x640 image, at JPEG
        // quality 90.
        Rect rect = new Rect(0, 0, width, height);
        YuvImage yuvImage =
                new YuvImage(data, ImageFormat.NV21, width, height, null);
        yuvImage.compressToJpeg(rect, 90, outStream);

        // BitmapFactory.decodeByteArray returns null if the JPEG bytes cannot be decoded, which is
        // why every caller checks for null.
        bitmap = BitmapFactory.decodeByteArray(outStream.toByteArray(), 0, outStream.size());

        try {
            outStream.reset();
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decides whether and how to upload. A missing best picture fails locally with code 41005.
     * When video upload is on, the file must be between 55000 and 3500000 bytes; outside that
     * range, or with no path, the session fails with -10 if video checking is on, or uploads
     * without video if it is off.
     */
    private void checkRecordFile() {
        WLogger.d("FaceRecordFragment","checkRecordFile");

        // The best picture path is set outside this fragment; startFindFace clears it, so a
        // missing path here means no best picture was kept during this attempt.
        String bestImagePath = verifySdk.getPicPath();
        if (bestImagePath != null) {
            long size = new File(bestImagePath).length();
            long ss = size / 1024;
            WLogger.d("FaceRecordFragment","BestPicSize=" + ss);

            if (verifySdk.isUploadVideo()) {
                String mediaFile = getVideoPath();
                WLogger.d("FaceRecordFragment","videoPath=" + mediaFile);
                if (mediaFile != null) {
                    verifySdk.setVideoPath(mediaFile);
                    File file = new File(mediaFile);

                    WLogger.d("FaceRecordFragment","checkRecordFile VideoSize=" + (file.length() / 1024));
                    // Example: a 40000-byte file is below 55000 and too small; a 1000000-byte file
                    // passes and is uploaded with its video; a 4000000-byte file is over 3500000
                    // and too big.
                    if (file.length() <= 3500000) {
                        if (file.length() < 55000) {
                            String msg =
                                    "MID MODE:The Record File Size is too small!"
                                            + " outFile length="
                                            + file.length();
                            WLogger.e("FaceRecordFragment", msg);
                            // reportError(-10) goes through onCameraError, which sets code 41006
                            // and fails with the native-process domain.
                            if (verifySdk.isCheckVideo()) {//录制模式为true，判断文件过小需要失败
                                reportError(-10, msg);
                            } else {//录制模式为false，不判断文件大小，上传空文件
                                startUpload(true);
                            }
                        } else {
                            startUpload(false);
                        }
                    } else {
                        String msg =
                                "The Record File Size is too Big! outFile length="
                                        + file.length();
                        WLogger.e("FaceRecordFragment", msg);
                        if (verifySdk.isCheckVideo()) {//录制模式为true，判断文件过大需要失败
                            reportError(-10, msg);
                        } else {//录制模式为false，不判断文件大小，上传空文件
                            startUpload(true);
                        }
                    }
                } else {
                    String msg = "mCamera.getMediaFile is null!";
                    WLogger.e("FaceRecordFragment",msg);
                    if (verifySdk.isCheckVideo()) {//录制模式为true，视频路径为空需要失败
                        reportError(-10, "The Record File Path is null!");
                    } else {//录制模式为false，不判断文件大小，上传空文件
                        WLogger.e("FaceRecordFragment","ignore mCamera.getMediaFile is null, upload a null file");
                        startUpload(true);
                    }
                }
            } else {
                WLogger.e("FaceRecordFragment","no need record, upload a null file");
                startUpload(true);
            }

        } else {//bestimage为空
            // No best picture cannot be retried: isRetry becomes "0" and the failure uses the
            // native-process domain, so the result page shows errorShowMessage.
            WLogger.e("FaceRecordFragment","best image is null!");
            errorCode = "41005";
            errorMessage = "PIC_FILE_IO_FAILED," + "best image is null!";
            errorShowMessage = getStringValue(R.string.wbcf_light_get_pic_failed);
            isRetry = "0";
            failInUiThread("WBFaceErrorDomainNativeProcess");
        }
    }

    /**
     * Cancels only the three action-prompt countdowns and the sound; the record, prepare and
     * upload countdowns are cancelled separately by the callers that need it.
     */
    private void stopAllTimers() {
        if (blinkCountdown != null) {
            WLogger.d("FaceRecordFragment","cancel blinkCdt");
            blinkCountdown.cancel();
            blinkCountdown = null;
        }
        if (shakeHeadCountdown != null) {
            WLogger.d("FaceRecordFragment","cancel shakeHeadCdt");
            shakeHeadCountdown.cancel();
            shakeHeadCountdown = null;
        }
        if (openMouthCountdown != null) {
            WLogger.d("FaceRecordFragment","cancel openMouthCdt");
            openMouthCountdown.cancel();
            openMouthCountdown = null;
        }

        // The pool is stopped and released, and the field is cleared so the next playVoice builds
        // a new one.
        if (soundPool != null && soundId > 0) {
            WLogger.d("FaceRecordFragment","release voice unloop");
            soundPool.stop(soundId);
            soundPool.release();
            soundPool.setOnLoadCompleteListener(null);
            soundPool = null;
        }
    }

    /**
     * Shows the upload progress and sends the compare request. It returns at once when the status
     * is already FINISHED, for example after a retry dialog, a cancel or a local failure. Its
     * callers only reach it after checkRecordFile has found a non-null best picture path.
     */
    private void startUpload(final boolean ignoreVideo) {

        if (verifyStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceRecordFragment","On finish Step,No more works!");
            return;
        }

        WLogger.d("FaceRecordFragment","startFaceUplaod!");

        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                "active_uploadpage_enter", null, null);

        previewLayout.getUploadProgressView().setVisibility(View.VISIBLE);
        // Example: with border top 400, bottom 1000 and a layout height of 1600, the progress
        // starts at 1600 - 1000 = 600 and ends at 1000 - 400 = 600.
        float top = previewLayout.getHeadBorderRect().top;
        float bottom = previewLayout.getHeadBorderRect().bottom;
        float height = previewLayout.getHeight();
        float init = height - bottom;
        float end = bottom - top;
        WLogger.d("FaceRecordFragment","top=" + top + ";bottom=" + bottom + ";height=" + height
                + ";init=" + init + ";end =" + end);

        previewLayout.getUploadProgressView().setInitHeight(init);
        previewLayout.getUploadProgressView().setEndHeight(end);
        previewLayout.getUploadProgressView().startProgress(5000, 0.6f);

        String bestImageString = verifySdk.getPicPath();
        String videoPath = verifySdk.getVideoPath();

        String compareType = verifySdk.getCompareType();
        String activityTypes = verifySdk.getActivityTypes();
        boolean desensitizationMode = verifySdk.isDesensitizationMode();
        // The flag string sent with the request becomes ";liveImage=1;" only when the best picture
        // path contains "LIVE"; otherwise it stays ";liveImage=0;".
        String LiveImage = ";liveImage=0;";
        String bestImage = verifySdk.getPicPath();
        if (bestImage.contains("LIVE")) {
            LiveImage = ";liveImage=1;";
        }
        // "sourceImage" sends the caller's source photo type and data to api/middle/facecompare;
        // any other type posts to the same path, except "none", which uses api/actionlive/upload.
        if (compareType.equals("sourceImage")) {
            String pType = verifySdk.getSrcPhotoType();
            String pString = verifySdk.getSrcPhotoString();
            boolean hasUserInfo = verifySdk.isHasUserInfo();

            GetFaceCompareResultMidMode.requestSrcExec(verifySdk.getWeOkHttp(),
                    "api/middle/facecompare", desensitizationMode, pType, pString, ignoreVideo, hasUserInfo,
                    videoPath, bestImageString, activityTypes, LiveImage, new MidCompareCallback(this, bestImageString));
        } else {
            String url = "api/middle/facecompare";
            if (compareType.equals("none")) {
                url = "api/actionlive/upload";
            }
            GetFaceCompareResultMidMode.requestExec(verifySdk.getWeOkHttp(), url, compareType,
                    desensitizationMode, ignoreVideo, videoPath, bestImageString, activityTypes, LiveImage,
                    new MidCompareRetryCallback(this, bestImageString));

        }
    }

    /**
     * Called from the preview callback thread through showLastPicture, so the bitmap is applied on
     * the UI thread.
     */
    public void showBlurBackground(final Bitmap blur) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setBlurImageView(blur);
                previewLayout.showBlurImageView();
            }
        });
    }

    /**
     * Sets the border color directly on the view without posting to the UI thread.
     */
    private void setBorderBlue() {
        headBorderView.setBorderColor(Color.parseColor("#409eff"));
    }

    /**
     * Reports success: it returns without doing anything when the activity is gone or finishing.
     * Otherwise it either opens the standard result page or passes the result to the listener and
     * finishes the activity.
     */
    final void successToResultPage(String userImageStr) {
        if (getActivity() == null) {
            WLogger.d("FaceRecordFragment","successToResultPage Activity is null");
            return;
        }

        if (getActivity().isFinishing()) {
            WLogger.d("FaceRecordFragment","successToResultPage Activity is finishing!");
            return;
        }
        WLogger.d("FaceRecordFragment","successToResultPage");

        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                "active_returnresult", "刷脸成功", null);


        // The user image is sent as Base64 of the file's bytes; Base64.DEFAULT breaks lines every
        // 76 characters, and if the file read fails the string stays null.
        String userImageString = null;
        try {
            byte[] bytes = com.webank.facelight.tools.ImageUtils.readFileBytes(userImageStr);
            userImageString = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e("FaceRecordFragment","返回base64 string exception："+e.getMessage());
        }

        // The key spelled "similiraty" is written by both result methods, so any reader of the
        // bundle must use the same spelling.
        if (verifySdk.isShowSuccessPage()) { //使用标准结果页需要跳转
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            resultBundle.putBoolean("faceLocalError", false);
            resultBundle.putString("faceCode", errorCode);
            resultBundle.putString("faceMsg", errorMessage);
            resultBundle.putString("sign", sign);
            resultBundle.putString("isRetry", isRetry);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("userImageString", userImageString);

            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment,
                    resultBundle);
        } else { //使用非标准结果页不需要跳转
            // Without the standard page, the success result goes straight to the listener with a
            // null error, and the activity is finished.
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult verifyResult = new WbFaceVerifyResult();
                verifyResult.setIsSuccess(true);
                verifyResult.setOrderNo(verifySdk.getOrderNo());
                verifyResult.setSign(sign);
                verifyResult.setLiveRate(liveRate);
                verifyResult.setSimilarity(similarity);
                verifyResult.setUserImageString(userImageString);
                verifyResult.setError(null);
                verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }

            if (retryDialog != null) {
                retryDialog.dismiss();
                retryDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * The step is set to FINISHED on the calling thread right away, so frame handling and
     * startUpload stop before the UI thread runs failToResultPage.
     */
    private void failInUiThread(final String customDomin) {
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        WLogger.d("FaceRecordFragment","camera fail, need trans thread");
        ThreadOperate.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                failToResultPage(customDomin);
            }
        });
    }

    /**
     * Reads errorCode, errorMessage, errorShowMessage and isRetry, so callers must set them before
     * calling. The native-process domain marks the error as local, which chooses the message
     * shown.
     */
    final void failToResultPage(String errorDomain) {
        if (getActivity() == null) {
            WLogger.d("FaceRecordFragment","Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceRecordFragment","Activity is finishing!");
            return;
        }
        WLogger.d("FaceRecordFragment","failToResultPage");
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                "active_returnresult", errorCode + "," + errorMessage, null);

        // On the standard fail page, faceShowMsg is added only for local errors; for other domains
        // the bundle only carries faceLocalError false.
        if (verifySdk.isShowFailPage()) { //显示标准失败页面需要跳转
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);

            if (errorDomain.equals("WBFaceErrorDomainNativeProcess")) {
                resultBundle.putBoolean("faceLocalError", true);
                resultBundle.putString("faceShowMsg",errorShowMessage);
            } else {
                resultBundle.putBoolean("faceLocalError", false);
            }
            resultBundle.putString("faceCode", errorCode);
            resultBundle.putString("faceMsg", errorMessage);
            resultBundle.putString("sign", sign);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("isRetry", isRetry);
            ((FaceVerifyActivity) getActivity()).switchFragment(FaceVerifyActivity.FragmentType.FaceResultFragment,
                    resultBundle);

        } else {//显示非标准失败页面不需要跳转
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult verifyResult = new WbFaceVerifyResult();
                verifyResult.setIsSuccess(false);
                verifyResult.setOrderNo(verifySdk.getOrderNo());
                verifyResult.setSign(sign);
                verifyResult.setLiveRate(liveRate);
                verifyResult.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                error.setDomain(errorDomain);
                error.setCode(errorCode);
                // For local errors the description is the user-facing text, and for server errors
                // it is the raw message; the reason is always errorMessage.
                String desc = errorDomain.equals("WBFaceErrorDomainNativeProcess")
                        ? errorShowMessage :
                        errorMessage;
                error.setDesc(desc);
                error.setReason(errorMessage);
                verifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }

            if (retryDialog != null) {
                retryDialog.dismiss();
                retryDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }


    }

    /**
     * Fragment.getResources throws IllegalStateException when the fragment is not attached, so
     * this returns 0 (a fully transparent color) instead; getStringValue below returns an empty
     * string in the same case.
     */
    private int getColorValue(int rid) {
        if (isAdded()) {
            return getResources().getColor(rid);
        } else {
            WLogger.e("FaceRecordFragment","the faceRecordFragment is not attached to Activity");
            return 0;
        }

    }

    private String getStringValue(int rid) {
        if (isAdded()) {
            return getResources().getString(rid);
        } else {
            WLogger.e("FaceRecordFragment","the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    /**
     * Records only when MediaCodec recording is enabled: the encoder is created for the current
     * camera id and preview size, started, and stopped with true after 2000 ms. If creation fails,
     * nothing is recorded and the failure is only logged.
     */
    private void startMediaRecording() {
        /*-----------------------使用MediaCodec录制使用视频的代码------------------------------------------------ */
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            if (getActivity() == null) {
                return;
            }
            boolean result = WeMediaManager.getInstance().createMediaCodec(getActivity().getApplicationContext(), cameraId,
                    getPreviewWidth(), getPreviewHeight());
            if (result) {
                WeMediaManager.getInstance().start();

                // Its onTick does nothing; only onFinish matters, and resetOnNoFace, onStop or
                // onFinished can cancel it before the 2000 ms are up.
                recordCountdown =
                        new com.webank.facelight.tools.CountDownTimer(2000 + 0, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                WLogger.i("FaceRecordFragment","record finish");
                                WeMediaManager.getInstance().stop(true);

                                WLogger.i("FaceRecordFragment","=================recordCtd end record======================");
                            }
                        }.start();

                WLogger.i("youtu","=================start record======================");
            } else {
                WLogger.e("FaceRecordFragment","createMediaCodec failed, not record");
            }
        }
        /*-----------------------见使用MediaCodec录制使用视频的代码------------------------------------------ */
    }

    /**
     * Home-key handler that ends the session as a user cancel (code 41000). It holds the SDK,
     * dialog, activity and status it was built with, which is why showRetryDialog builds a new one
     * once a dialog exists.
     */
    static class HomeKeyListener
            implements com.webank.facelight.ui.component.HomeKeyWatcher.OnHomePressedListener {

        private com.webank.facelight.ui.component.TipDialog dialog;
        private WbCloudFaceVerifySdk sdk;
        private Activity activity;
        private FaceVerifyStatus status;

        public HomeKeyListener(WbCloudFaceVerifySdk sdk,
                               com.webank.facelight.ui.component.TipDialog dialog, Activity activity,
                               FaceVerifyStatus status) {
            this.sdk = sdk;
            this.dialog = dialog;
            this.activity = activity;
            this.status = status;
        }

        @Override
        public void onHomePressed() {
            WLogger.d("FaceRecordFragment","onHomePressed");
            WBAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(),
                    "active_facepage_exit_self", "点击home键", null);
            // Setting FINISHED before the listener runs stops frame handling and any upload for
            // this session.
            status.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            sdk.setIsFinishedVerify(true);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult verifyResult =
                        new WbFaceVerifyResult();
                verifyResult.setIsSuccess(false);
                verifyResult.setOrderNo(sdk.getOrderNo());
                verifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("手机home键：用户验证中取消");
                verifyResult.setError(error);
                sdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }

            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            activity.finish();
        }

        /**
         * A long press is only logged; the session goes on.
         */
        @Override
        public void onHomeLongPressed() {
            WLogger.e("FaceRecordFragment","onHomeLongPressed");

        }

    }

    /**
     * A view only receives key events while it is focusable and focused, hence the first two
     * calls. onResume calls this again on each resume, replacing the listener.
     */
    private void setBackKeyListener() {
        View view = this.getView();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of BACK is handled and consumed; the key-down and other keys
                // return false and pass through.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    WLogger.d("FaceRecordFragment","KEYCODE_BACK");
                    verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
                    verifySdk.setIsFinishedVerify(true);
                    // The analytics event is sent only when a result listener is set, but the
                    // session is finished and the activity closed either way.
                    if (verifySdk.getWbFaceVerifyResultListener() != null) {
                        WBAnalyticsService.trackCustomKVEvent(getActivity()
                                .getApplicationContext(), "active_facepage_exit_self",
                                "手机返回键", null);
                        WbFaceVerifyResult verifyResult =
                                new WbFaceVerifyResult();
                        verifyResult.setIsSuccess(false);
                        verifyResult.setOrderNo(verifySdk.getOrderNo());
                        verifyResult.setSign(null);
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainNativeProcess");
                        error.setCode("41000");
                        error.setDesc("用户取消");
                        error.setReason("手机返回键：用户验证中取消");
                        verifyResult.setError(error);
                        verifySdk.getWbFaceVerifyResultListener()
                                .onFinish(verifyResult);
                    }

                    if (retryDialog != null) {
                        retryDialog.dismiss();
                        retryDialog = null;
                    }
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return true;
                }

                return false;
            }

        });
    }

    /**
     * Returns the H.264 path captured in the camera callback, or null if MediaCodec recording is
     * off or that callback has not run yet.
     */
    private String getVideoPath() {
        return h264Path;
    }
    private String h264Path;

    /**
     * Called when the face is lost or the camera is switched: it cancels the action and record
     * countdowns, stops recording with false and deletes the current video file so the next
     * attempt records a new one. The prepare countdown is cancelled by startFindFace instead.
     */
    private void resetOnNoFace() {
        if (blinkCountdown != null) {
            blinkCountdown.cancel();
            blinkCountdown = null;
        }

        if (shakeHeadCountdown != null) {
            shakeHeadCountdown.cancel();
            shakeHeadCountdown = null;
        }

        if (openMouthCountdown != null) {
            openMouthCountdown.cancel();
            openMouthCountdown = null;
        }

        if (recordCountdown != null) {
            recordCountdown.cancel();
            recordCountdown = null;
        }

        // After the three countdowns above are already null, this call mostly releases the prompt
        // sound.
        stopAllTimers();

        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
            WLogger.i("FaceRecordFragment","=================no face end record======================");
            String videoPath = getVideoPath();
            if (videoPath != null) {
                File file = new File(videoPath);
                if (file.exists()) {
                    WLogger.d("FaceRecordFragment","old video exist!");
                    if (file.delete()) {
                        WLogger.d("FaceRecordFragment","old video detele!");
                    } else {

                        WLogger.e("FaceRecordFragment", "old video  detele failed!");
                    }
                }
            }
        }
    }

    /**
     * Turns an ErrorState into a session result. Codes -1 and -2 fail with 41003 and the
     * camera-permission text, logged as an open failure before the first non-error report and as a
     * restart failure after it; -10 fails with 41006; any other code marks the camera as started.
     * If the activity is gone, nothing happens, not even the cameraStarted update.
     */
    public void onCameraError(ErrorState errorState) {
        if (getActivity() == null) {
            return;
        }
        int errCode = errorState.getErrorCode();
        switch (errCode) {
            case -1:
            case -2:
                if (!cameraStarted) { //初始化相机错误（没有此项权限）
                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                            "active_camera_init_failed", errorState.getErrorMessage(), null);
                    errorCode = "41003";
                    errorMessage = "open/preview failed," + errorState.getErrorMessage();
                    errorShowMessage = getStringValue(R.string.wbcf_open_camera_permission);
                    isRetry = "0";
                    WLogger.e("FaceRecordFragment",errorShowMessage + ": " + errorState.getErrorMessage());
                    failInUiThread("WBFaceErrorDomainNativeProcess");
                } else { //切换相机错误
                    WLogger.w("FaceRecordFragment","restart camera error");
                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                            "active_restart_camera_error", errorState.getErrorMessage(), null);
                    errorCode = "41003";
                    errorMessage = "restart camera error," + errorState.getErrorMessage();
                    errorShowMessage = getStringValue(R.string.wbcf_open_camera_permission);
                    isRetry = "0";
                    WLogger.e("FaceRecordFragment",errorShowMessage + ": " + errorState.getErrorMessage());
                    failInUiThread("WBFaceErrorDomainNativeProcess");
                }
                break;
            // The file-size case has one user-facing text for both too-small and too-large files;
            // errorMessage keeps the detail.
            case -10:
                WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                        "active_file_size_error", "视频大小不满足要求：" + errorState.getErrorMessage(), null);
                errorCode = "41006";
                errorMessage = "FILE_SIZE_ERROR," + errorState.getErrorMessage();
                errorShowMessage = "视频大小不满足要求";
                isRetry = "0";
                WLogger.e("FaceRecordFragment",errorShowMessage + ": " + errorState.getErrorMessage());
                failInUiThread("WBFaceErrorDomainNativeProcess");
                break;

            default:
                cameraStarted = true;
                break;
        }
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /**
     * Posts to the UI thread because the camera callback that calls this may run on another
     * thread.
     */
    public void updatePreviewSize() {
        WLogger.e("FaceRecordFragment","FaceLiveFragmentNew  setPreviewSize" + Thread.currentThread()
                        .getName());
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setPreviewSize(previewWidth, previewHeight);
            }
        });
    }

    /**
     * The face-detector view methods below read and draw on the preview layout; the text and color
     * setters post to the UI thread, while setHeadBorderRect and getHeadBorderRect act directly on
     * the calling thread.
     */
    @Override
    public RectF getHeadBorderRect() {
        return previewLayout.getHeadBorderRect();
    }

    @Override
    public void setBorderColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.getHeadBorderView().setBorderColor(color);
            }
        });
    }

    /**
     * Empty messages from the detector are ignored.
     */
    @Override
    public void onEmptyMessage(String message) {
    }

    @Override
    public void setHeadBorderRect(RectF rect) {
        previewLayout.getHeadBorderView().setFaceRect(rect);
    }

    @Override
    public void setPercentText(final String text) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                actPercentText.setText(text);
            }
        });
    }

    /**
     * Shake-head prompt: it cancels the other two prompts, sets the command text directly and
     * starts a countdown built with 15000 and 3000 whose onTick plays the shake-head sound. It
     * always returns false.
     */
    @Override
    public boolean startShakeHeadPrompt() {
        // 进入动作检测阶段：关闭计时
        if (blinkCountdown != null) {
            blinkCountdown.cancel();
            blinkCountdown = null;
        }
        if (openMouthCountdown != null) {
            openMouthCountdown.cancel();
            openMouthCountdown = null;
        }

        WLogger.i("FaceRecordFragment","shakeHead");

        // The text is set without posting, so this must run on the UI thread.
        commandText.setText(R.string.wbcf_shake_head);
        shakeHeadCountdown = new com.webank.facelight.tools.CountDownTimer(15000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_shake_head);
            }

            @Override
            public void onFinish() {
                return;
            }
        }.start();
        return false;
    }

    /**
     * Uses the resource-id overload of setText, posted to the UI thread.
     */
    @Override
    public void setCommandText(final int resId) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commandText.setText(resId);
            }
        });
    }

    /**
     * Same pattern as startShakeHeadPrompt, with the blink text and sound; it cancels the
     * shake-head and open-mouth countdowns.
     */
    @Override
    public boolean startBlinkPrompt() {
        // 进入动作检测阶段：关闭计时
        if (shakeHeadCountdown != null) {
            shakeHeadCountdown.cancel();
            shakeHeadCountdown = null;
        }
        if (openMouthCountdown != null) {
            openMouthCountdown.cancel();
            openMouthCountdown = null;
        }

        WLogger.i("FaceRecordFragment","wbcf_blinking");
        commandText.setText(R.string.wbcf_blink);
        // 循环播放“眨眼”提示语音，每隔3秒重复一次
        blinkCountdown = new com.webank.facelight.tools.CountDownTimer(15000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_blinking);
            }

            @Override
            public void onFinish() {
                return;
            }
        }.start();

        return false;
    }

    /**
     * Posted to the UI thread like the other detector-view setters.
     */
    @Override
    public void setCommandTextColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                commandText.setTextColor(color);
            }
        });
    }

    /**
     * Resets the screen for a new attempt, makes sure action types will be present, and stops any
     * recording left from a previous attempt. It is the only step method here that returns true.
     */
    @Override
    public boolean startPreview() {
        WLogger.i("FaceRecordFragment","=================start preview======================");
        if (tryAgain) {
            hideSystemUi();
            previewLayout.resetBlurImageView();
        }
        // Dropping the reference without dismissing means the next failure builds a new dialog
        // with its own text.
        if (retryDialog != null) {
            retryDialog = null;
        }

        if (verifySdk.getColorMode().equals("white")) {
            commandText.setTextColor(getColorValue(R.color.wbcf_sdk_base_blue));
            headBorderView.setBorderColor(Color.parseColor("#80ffffff"));
        } else {
            commandText.setTextColor(getColorValue(R.color.wbcf_white));
            headBorderView.setBorderColor(Color.parseColor("#b3ffffff"));
        }

        commandText.setText(R.string.wbcf_keep_face_in);
        playVoice(R.raw.wbcf_keep_face_in);

        // With compareType "none" or on retry, the types are always fetched again with reGetType
        // "0"; otherwise they are fetched with "1" only if the SDK has none. The "Already Has
        // activeTypes" line is logged in both of those cases.
        if (verifySdk.getCompareType().equals("none") || tryAgain) {
            fetchActiveType(false);
        } else {
            if (verifySdk.getActivityTypes() == null) {
                WLogger.d("FaceRecordFragment","Oops! Login didnt get activeTypes!Try again!");
                fetchActiveType(true);
            }
            WLogger.d("FaceRecordFragment",
                    "Already Has activeTypes!mWbCloudFaceVerifySdk.getActivityTypes() ="
                            + verifySdk.getActivityTypes());
        }

        // stop(false) is used here, as in resetOnNoFace, while the upload prompt uses stop(true).
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
            WLogger.i("FaceRecordFragment","=================PREVIEW end record======================");
        }

        return true;
    }

    /**
     * Converts a detector rectangle to preview-layout coordinates through the preview layout.
     */
    @Override
    public RectF mapToPreviewRect(Rect r) {
        return previewLayout.toPreviewRect(r);
    }

    /**
     * Starts (or restarts) face finding: it cancels the prepare countdown, stops any best-picture
     * capture without keeping it, deletes the old best picture file and clears its path, so
     * checkRecordFile can never pick up a stale image.
     */
    @Override
    public boolean startFindFace() {
        WLogger.i("FaceRecordFragment","=================start findFace======================");

        if (actPrepareCountdown != null) {
            actPrepareCountdown.cancel();
            actPrepareCountdown = null;
        }

        // stopBestPicture(false) is used on this abort path, while the prepare countdown uses true
        // when the window ends normally.
        if (bestPicStarted) {
            WLogger.d("FaceRecordFragment","已经开始拿最佳照片了，赶紧结束");
            faceDetector.stopBestPicture(false);
            bestPicStarted = false;
        }
        WLogger.i("FaceRecordFragment","old best pic path：" + verifySdk.getPicPath());
        if (verifySdk.getPicPath() != null) {
            String oldBest = verifySdk.getPicPath();
            if (!TextUtils.isEmpty(oldBest)) {
                File file = new File(oldBest);
                if (file.exists()) {
                    if (file.delete()) {
                        WLogger.d("FaceRecordFragment","oldBest file detele!");
                    } else {

                        WLogger.e("FaceRecordFragment", "oldBest file detele failed!");
                    }
                }
            }
            verifySdk.setPicPath(null);
        }
        // setReset(false) runs on every call, whether or not there was an old picture.
        verifySdk.setReset(false);
        return false;
    }

    /**
     * The hooks that return false here and below do no work of their own.
     */
    @Override
    public boolean onAfterFindFace() {
        return false;
    }

    @Override
    public boolean onBeforeActPrepare() {
        return false;
    }

    /**
     * Begins collecting the best picture, then after the 500 ms countdown stops collecting with
     * true and moves the status to ACTIVEDETECT. A lost face before then goes through
     * startFindFace, which cancels the countdown.
     */
    @Override
    public boolean startActPrepare() {
        WLogger.i("FaceRecordFragment","actPrepare");
        faceDetector.startBestPicture();
        bestPicStarted = true;
        commandText.setText(R.string.wbcf_keep_face_in);
        actPrepareCountdown =
                new com.webank.facelight.tools.CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        return;
                    }

                    @Override
                    public void onFinish() {
                        faceDetector.stopBestPicture(true);
                        bestPicStarted = false;
                        WLogger.d("FaceRecordFragment","countDown FINISH, goning to ACTIVEDETECT");
                        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.ACTIVEDETECT);
                    }
                }.start();

        return false;
    }

    /**
     * Enters action detection: the in-active-detect flag here is what makes onTimeout report 41008
     * instead of 41007. Recording starts before the prompt timers are cleared, and the SDK's
     * action types are handed to the status before the action check begins.
     */
    @Override
    public boolean startActiveDetect() {
        WLogger.i("FaceRecordFragment","=================start activeDetect======================");
        verifyStatus.setInActiveDetect(true);
        startMediaRecording();

        stopAllTimers();
        setBorderBlue();
        verifyStatus.setActivityTypes(verifySdk.getActivityTypes());
        verifyStatus.startActionCheck();
        return false;
    }

    @Override
    public boolean onAfterActiveDetect() {
        return false;
    }

    /**
     * Moves to upload: it stops the prompts, stops recording with true and, after 500 ms, updates
     * the text on the UI thread while checkRecordFile runs on the countdown's own callback thread.
     */
    @Override
    public boolean startUploadPrompt() {
        stopAllTimers();

        WLogger.i("FaceRecordFragment","upload");

        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(true);
            WLogger.i("FaceRecordFragment","=================upload end record======================");
        }


        uploadCountdown =
                new com.webank.facelight.tools.CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        return;
                    }

                    @Override
                    public void onFinish() {
                        WLogger.i("youtu","=================start upload======================");
                        ThreadOperate.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setBorderBlue();
                                commandText.setText("验证中");
                                if (verifySdk.getColorMode().equals("white")) {
                                    commandText.setTextColor(
                                            getColorValue(R.color.wbcf_sdk_base_blue));
                                } else {
                                    commandText.setTextColor(getColorValue(R.color.wbcf_white));
                                }
                            }
                        });

                        // checkRecordFile is called outside the UI runnable, so it can start
                        // before the text changes are drawn.
                        checkRecordFile();
                    }
                }.start();

        return false;
    }

    /**
     * Session timeout: the code is 41008 if action detection had started, otherwise 41007. The
     * current sign field goes into the result; any dialog is dismissed and the activity finished.
     * This path sends no analytics event.
     */
    @Override
    public boolean onTimeout() {
        WLogger.d("FaceRecordFragment","outOfTime");
        verifySdk.setIsFinishedVerify(true);
        if (verifyStatus.isInActiveDetect()) {
            WLogger.d("FaceRecordFragment","ActiveDetect outOfTime");
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult verifyResult = new WbFaceVerifyResult();
                verifyResult.setIsSuccess(false);
                verifyResult.setOrderNo(verifySdk.getOrderNo());
                verifyResult.setSign(sign);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41008");
                error.setDesc("动作检测检测超时");
                error.setReason("动作检测超时");
                verifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }
        } else {
            WLogger.d("FaceRecordFragment","FindFace outOfTime");
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult verifyResult = new WbFaceVerifyResult();
                verifyResult.setIsSuccess(false);
                verifyResult.setOrderNo(verifySdk.getOrderNo());
                verifyResult.setSign(sign);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41007");
                error.setDesc("人脸在框检测超时");
                error.setReason("预检测人脸超时");
                verifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }
        }

        if (retryDialog != null) {
            retryDialog.dismiss();
            retryDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }


    /**
     * Ends the session with code 41010 and a null sign, dismisses any dialog and finishes the
     * activity.
     */
    @Override
    public boolean onRiskControlExceeded() {
        verifySdk.setIsFinishedVerify(true);
        if (verifySdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult verifyResult = new WbFaceVerifyResult();
            verifyResult.setIsSuccess(false);
            verifyResult.setOrderNo(verifySdk.getOrderNo());
            verifyResult.setSign(null);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41010");
            error.setDesc("风险控制超出次数");
            error.setReason("风险控制超出次数");
            verifyResult.setError(error);
            verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
        }

        if (retryDialog != null) {
            retryDialog.dismiss();
            retryDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }



    /**
     * Plays a prompt sound only when the activity is alive and the SDK enables voice; any
     * exception while building or loading is logged and swallowed. The sound plays later, in
     * SoundLoadListener, once loading completes.
     */
    public void playVoice(int soundRsc) {

        if (getActivity() == null) {
            return;
        }
        if (verifySdk.isPlayVoice()) {
            WLogger.d("FaceRecordFragment","PlayVoice IN");
            try{
            // Each prompt builds a new pool with room for one stream and stores it in the field.
            // The previous pool is released first, and stopAllTimers releases the one in the field.
            if (soundPool != null) {
                soundPool.release();
            }
            // One stream at most, on the system audio stream.
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
            soundId =
                    soundPool.load(getActivity().getApplicationContext(), soundRsc, 1);
            soundPool.setOnLoadCompleteListener(
                    new SoundLoadListener(soundId));
                    }catch(Exception e){
                         e.printStackTrace();
                         WLogger.e("FaceRecordFragment", "playVoice exception:"+e.getLocalizedMessage());
                }
        } else {
            WLogger.d("FaceRecordFragment","Dont PlayVoice");
        }
    }

    /**
     * Plays the stored sound id as soon as the pool reports a load, using the standard
     * SoundPool.play arguments: full left and right volume, priority 1, no loop (0) and normal
     * rate (1).
     */
    private static final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

        private int soundId;

        public SoundLoadListener(int soundId) {
            this.soundId = soundId;
        }

        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            WLogger.d("FaceRecordFragment","PlayVoice BEGIN");
            soundPool.play(soundId,
                    1,
                    1,
                    1,
                    0,
                    1);
        }

    }

    /**
     * Cleanup when the status finishes: it cancels the record and prepare countdowns and the
     * prompts, destroys the recorder when MediaCodec is used, and destroys the detector. The
     * upload countdown is left running.
     */
    @Override
    public boolean onFinished() {
        WLogger.i("FaceRecordFragment","finished!");

        if (recordCountdown != null) {
            recordCountdown.cancel();
            recordCountdown = null;
        }
        if (actPrepareCountdown != null) {
            actPrepareCountdown.cancel();
            actPrepareCountdown = null;
        }
        stopAllTimers();

        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().destroy();
        }

        faceDetector.destroy(true);
        return false;
    }


    /**
     * Same pattern as the other prompts, with the open-mouth text and sound; it cancels the blink
     * and shake-head countdowns.
     */
    @Override
    public boolean startOpenMouthPrompt() {

        // 进入动作检测阶段：关闭计时
        if (blinkCountdown != null) {
            blinkCountdown.cancel();
            blinkCountdown = null;
        }
        if (shakeHeadCountdown != null) {
            shakeHeadCountdown.cancel();
            shakeHeadCountdown = null;
        }

        WLogger.i("FaceRecordFragment","openMouth");
        commandText.setText(R.string.wbcf_open_mouth);
        openMouthCountdown = new com.webank.facelight.tools.CountDownTimer(15000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                playVoice(R.raw.wbcf_open_mouth);
            }

            @Override
            public void onFinish() {
                return;
            }
        }.start();

        return false;
    }

    /**
     * The top-left back area ends the session as a user cancel (41000), like the back key, with
     * its own reason text.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wbcf_back_rl) {
            WLogger.d("FaceRecordFragment","onLeftClick() ");
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                        "active_facepage_exit_self", "左上角返回", null);
                WbFaceVerifyResult verifyResult =
                        new WbFaceVerifyResult();
                verifyResult.setIsSuccess(false);
                verifyResult.setOrderNo(verifySdk.getOrderNo());
                verifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("左上角返回键：用户验证中取消");
                verifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }

            if (retryDialog != null) {
                retryDialog.dismiss();
                retryDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * When t() on the camera returns true, x() then v() are called on it, the same calls onStop
     * and onStart make.
     */
    @SuppressWarnings("deprecation")

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        WLogger.i("FaceRecordFragment","onConfigurationChanged");
        if (camera.t()) {
            camera.x();
            camera.v();
        }
    }

    /**
     * Sets up the session before the views exist: it reads the retry flag, takes the SDK
     * singleton, builds the status with this fragment as both step and status callback, starts the
     * home watcher and loads the face model. If the model fails to load, the session ends with
     * code 41012.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WLogger.d("FaceRecordFragment","onCreate");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tryAgain = getArguments().getBoolean("isTryAgain");
            WLogger.d("FaceRecordFragment","isTryAgain =" + tryAgain);
        }
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        // The status object must exist before initViews, since the face detector and the frame
        // dispatch use it.
        verifyStatus = new FaceVerifyStatus(this, this);
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                "active_facepage_enter", null, null);

        homeKeyMonitor = new com.webank.facelight.ui.component.HomeKeyWatcher(getActivity().getApplicationContext());
        // retryDialog is still null at this point, so this listener has no dialog to dismiss until
        // showRetryDialog replaces it.
        homeKeyMonitor.setOnHomePressedListener(new HomeKeyListener(verifySdk, retryDialog, getActivity(), verifyStatus));

        boolean initModelSuccess;
        // A model location from the SDK is used if set; otherwise the model is loaded from the
        // app's assets.
        String YTModelLoc = verifySdk.getYtModelLoc();
        if (YTModelLoc != null) {
            WLogger.d("FaceRecordFragment","YTModelLoc=" + YTModelLoc);
            initModelSuccess = YTUtils.initModel(getActivity().getApplicationContext(),
                    YTModelLoc);
        } else {
            WLogger.d("FaceRecordFragment","use assets YTModelLoc");
            initModelSuccess = YTUtils.initModel(getActivity().getApplicationContext());
        }
        if (!initModelSuccess){
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            verifySdk.setIsFinishedVerify(true);
            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),
                    "active_returnresult", "初始化模型失败", null);

            if (verifySdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult verifyResult =
                        new WbFaceVerifyResult();
                verifyResult.setIsSuccess(false);
                verifyResult.setOrderNo(verifySdk.getOrderNo());
                verifyResult.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41012");
                error.setDesc("初始化模型失败，请重试");
                error.setReason("初始化模型失败");
                verifyResult.setError(error);
                verifySdk.getWbFaceVerifyResultListener().onFinish(verifyResult);
            }

            if (retryDialog != null) {
                retryDialog.dismiss();
                retryDialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.i("FaceRecordFragment","onDestroy");
        stopAllTimers();
        // shutdown lets already queued recorder frames finish but refuses new ones.
        frameExecutor.shutdown();
    }

    /**
     * Stops the prompts and sound, the home watcher and the timeout watcher while the fragment is
     * in the background; onResume starts them again.
     */
    @Override
    public void onPause() {
        WLogger.d("FaceRecordFragment", "onPause");
        super.onPause();
        stopAllTimers();
        if (homeKeyMonitor != null) {
            homeKeyMonitor.stopWatch();
        }
        outTimer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        WLogger.d("FaceRecordFragment","onResume");
        // Rebinding on each resume keeps the back-key listener on the current view.
        setBackKeyListener();
        if (homeKeyMonitor != null) {
            homeKeyMonitor.startWatch();
        }
        outTimer.start(getActivity().getApplicationContext());

        // A FINISHED session stays finished; any other step is set back to PREVIEW, so a resumed
        // session starts over from the preview step.
        FaceVerifyStatus.Step lastStep = verifyStatus.getCurrentStep();
        if (lastStep != null && lastStep
                .equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e("FaceRecordFragment","already finished!");
        } else {
            verifyStatus.setCurrentStep(FaceVerifyStatus.Step.PREVIEW);
        }
    }

    /**
     * Calls v() on the camera unless the session is already FINISHED or no camera has been built.
     */
    @Override
    public void onStart() {
        WLogger.d("FaceRecordFragment","onStart");
        super.onStart();

        FaceVerifyStatus.Step lastStep = verifyStatus.getCurrentStep();
        if (lastStep != null && lastStep
                .equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.e("FaceRecordFragment","already finished!");
        } else {
            // 这里去打开预览
            if (camera != null) {
                camera.v();
            }
        }
    }

    /* 当前Fragment不可见时，需停止预览 */
    @Override
    public void onStop() {
        WLogger.i("FaceRecordFragment","onStop");
        super.onStop();

        // The adapter registered in initCamera is passed to B here between x() and y().
        if (camera != null) {
            camera.x();
            camera.B(cameraAdapter);
            camera.y();
        }

        // Since the step becomes FINISHED here, a later onStart skips the camera and onResume
        // keeps the step FINISHED, so a stopped fragment never restarts its session.
        verifyStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        // Destroying the detector and removing this fragment as its view stops detector callbacks
        // from reaching the views.
        faceDetector.destroy(true);
        faceDetector.setDetectView(null);

        if (recordCountdown != null) {
            recordCountdown.cancel();
            recordCountdown = null;
            WLogger.i("FaceRecordFragment","recordCdt.cancel() and null");
        }

        if (actPrepareCountdown != null) {
            actPrepareCountdown.cancel();
            actPrepareCountdown = null;
        }

        // The upload countdown is cancelled only here, so an upload not yet started is dropped
        // when the fragment stops.
        if (uploadCountdown != null) {
            uploadCountdown.cancel();
            uploadCountdown = null;
        }

        stopAllTimers();

    }

    /**
     * Fullscreen plus hidden navigation with sticky immersive mode keeps the bars hidden, and the
     * bars only reappear briefly on a swipe.
     */
    protected void hideSystemUi(){
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Camera error-callback codes and the file-size checks both come through here into the shared
     * errorState, overwriting any previous report before onCameraError runs.
     */
    private void reportError(int code, String message) {
        errorState.setErrorCode(code);
        errorState.setErrorMessage(message);
        WLogger.e("FaceRecordFragment",message);
        onCameraError(errorState);
    }
}
