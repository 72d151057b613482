/*
 * Drives a digit-reading face liveness check: it opens the front camera through WeCamera, feeds
 * NV21 preview frames to FaceDetectHelper, and reacts as FaceVerifyStatus moves through PREVIEW,
 * FINDFACE, the reading step (onReadNum), UPLOAD and FINISHED via the listener callbacks below.
 * When reading begins, a 3.5-second ready animation and the fetch of a four-character lip string
 * run side by side. The digit animation starts only once both readyDone and lipsReady are set, by
 * whichever side finishes last. After the fourth digit it calls cameraSwitcher.h() and polls
 * cameraSwitcher.f() until it turns false or the retries run out; it then enters UPLOAD, checks
 * the video file size and posts the upload on a background HandlerThread. Each outcome either
 * opens the result page or reports a WbFaceVerifyResult to the SDK listener and finishes the
 * activity, while the shared paused flag and the FINISHED step stop late callbacks from doing
 * further work.
 */
package com.webank.facelight.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.R;
import com.webank.facelight.Request.GetAvdFaceLips;
import com.webank.facelight.Request.GetFaceCompareResultAvdMode;
import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.BitmapBlurHelper;
import com.webank.facelight.tools.CountdownTimer;
import com.webank.facelight.tools.FaceDetectHelper;
import com.webank.facelight.tools.FrameConverter;
import com.webank.facelight.tools.SessionTimer;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.FaceVerifyStatus.Step;
import com.webank.facelight.ui.selector.AutoFlashSelector;
import com.webank.facelight.ui.selector.FocusFlashSelector;
import com.webank.facelight.ui.selector.OffFlashSelector;
import com.webank.facelight.ui.selector.OnFlashSelector;
import com.webank.facelight.ui.selector.TorchFlashSelector;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.HomeKeyWatcher;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.ui.component.ProgressDialogFragment;
import com.webank.facelight.ui.component.VerifyDialog;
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
import com.webank.mbank.wecamera.video.RecordResult;
import com.webank.mbank.wecamera.video.RecordStartListener;
import com.webank.mbank.wecamera.video.RecordStopListener;
import com.webank.mbank.wecamera.video.config.RecordConfig;
import com.webank.mbank.wecamera.video.config.VideoNameGenerator;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.h264.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Registered with faceStatus as its listener in onCreate and with faceDetector as its step
 * listener in initDetector, so step changes and detection results both arrive through the
 * overridden callbacks below.
 */
public class FaceReadFragment extends WbcfBaseFragment implements
        FaceVerifyStatus.StatusListener, VerifyStepListener
{
    /**
     * Preview frame size in pixels, filled when the camera opens from the chosen preview size and
     * 0 until then; both are passed with every frame to the detector and to yuvToBitmap, so they
     * must describe the frame buffer.
     */
    private int previewWidth;
    private int previewHeight;

    /**
     * Created lazily by startDetectThread and quit in onDestroy; in this class only
     * postUploadVideo posts to its handler, which keeps the upload request off the main thread.
     */
    private HandlerThread      detectThread;
    /**
     * Orientation, facing and id of the opened camera, read from Camera.CameraInfo in the
     * camera-opened callback and copied into FaceVerifyConfig.
     */
    private int                cameraOrientation;
    private int                cameraFacing;
    private int                cameraId;
    private Handler            detectHandler;
    private FaceDetectHelper   faceDetector;
    private FaceVerifyStatus   faceStatus;
    /**
     * Started in onResume with the application context and cancelled in onPause, so it runs only
     * while the fragment is in the foreground.
     */
    private SessionTimer       timer                              = new SessionTimer(120000);
    private WbCloudFaceVerifySdk sdk;
    /**
     * Set in onPause and by showRetryDialog, cleared in onResume and on a retry; animation ends,
     * the ready countdown, the lip callbacks and startNumberShow all return early while it is set,
     * which freezes the digit sequence.
     */
    private boolean            paused;
    private WeCamera           weCamera;
    private WeCameraView       cameraView;

    //相机控制
    private CameraAdapter cameraAdapter;
    private ImageView backButton;
    private View                     tipLayout;

    /**
     * Set only by the default branch of reportFailure; once set, a later camera error with code -1
     * or -2 is logged as a restart error instead of an open/preview failure.
     */
    private boolean                  cameraError                = false;
    private TextView                 commandText;
    private VerifyDialog             dialog;

    //动画
    private AnimatorSet              readyAnim;
    /**
     * bigNumAnimator plays bigTextFadeIn together with readyAnim, the star fade-out followed by
     * the word fade-in for one digit; initSmallTextAnimators rebuilds both sets for each digit
     * index.
     */
    private AnimatorSet              bigNumAnimator;
    /**
     * Loaded once per attempt by initBigTextAnimators and reused for all four digits; their end
     * listeners drive the digit loop through uiHandler.
     */
    private Animator                 bigTextFadeIn;
    private Animator                 bigTextFadeOut;
    private ImageView                readyTextView;
    /**
     * Drawn over readyTextView; startReadyTimer widens it from 0 to readyTextView's measured width
     * as a progress bar.
     */
    private ImageView                readyTextChangedView;
    private ImageView                readingGifView;
    private TextView                 bigNumText;
    private RelativeLayout           unReadWordLayout;
    private RelativeLayout           backgroundLayout;
    /**
     * Index into lipString and into the star and word view lists for the digit on screen; reset to
     * 0 in onPreviewStart and advanced by the big-text fade-out, where reaching 4 ends the
     * sequence.
     */
    private int                      numIndex                           = 0;//数字动画标记位

    //动作录制
    private WeCameraSwitcher cameraSwitcher;

    /**
     * Read from the fragment arguments and set again when the user retries; it forces a fresh lip
     * request in onReadNum and re-applies the immersive flags in onPreviewStart.
     */
    private boolean isTryAgain;
    /**
     * Makes the UPLOAD branch of onPreviewFrame blur and show only the first frame it receives.
     */
    private boolean uploaded;

    /**
     * Digits the user reads aloud; startNumberShow accepts it only with exactly 4 characters, and
     * every charAt(numIndex) relies on that check.
     */
    private String                   lipString;

    private PreviewFrameLayout       previewLayout;
    private HeadBorderView           borderView;

    /**
     * Two halves of the start gate checked by bothReady: readyDone is set when the ready countdown
     * finishes and lipsReady when the lip string is known or its request has answered; onReadNum
     * clears both at the start of each attempt.
     */
    private boolean readyDone                           = false;
    private boolean lipsReady                           = false;
    /**
     * Four star and four word views addressed by digit index; findViews fills the stars and
     * onPreviewStart fills the words, which must happen before initSmallTextAnimators reads them.
     */
    private ArrayList<ImageView> faceStarViews = new ArrayList<>();
    private ArrayList<TextView>  faceWordViews = new ArrayList<>();

    /**
     * Watches the Home key between onResume and onPause; its callback is replaced whenever a retry
     * dialog is created so the handler can dismiss that dialog.
     */
    private HomeKeyWatcher      dialogHelper;
    /**
     * Sent as isRetry; starts at "1", local failures set "0", and a server result overrides it
     * only when its retry field is non-null.
     */
    private String retryFlag = "1";
    /**
     * Shown when the ready countdown ends before the lips arrive; progressShown records that, so
     * the lip callbacks dismiss it only after it was shown.
     */
    private final ProgressDialogFragment progressDialog = ProgressDialogFragment
            .newInstance();
    private boolean progressShown = false;

    /**
     * Counts delayed re-checks in checkRecordFinished; the wait ends once the count seen on entry
     * exceeds 5.
     */
    private int checkCount = 0;
    private String faceCode;                //错误码
    private String faceMsg;                 //错误信息
    private String sign;                    //签名信息
    private String showMessage;             //提示信息
    private String liveRate;                //活体分
    private String similarity;              //比对分

    /**
     * Pool for the current voice prompt and the id it loaded; playVoice replaces both and
     * releaseSound tears them down when soundId is above 0.
     */
    private SoundPool soundPool;
    private int        soundId;
    /**
     * Reused for the success and the failure result page; each path writes the fields the page
     * gets just before showFragment.
     */
    private Bundle resultBundle = new Bundle();

    //接口结果类
    private VerifyResult resultHolder = new VerifyResult();

    /**
     * Routes WeCamera's log output into WLogger: each method formats the message with
     * String.format, then logs the throwable's stack trace at the same level, with e at verbose, c
     * at info, a at debug, b at error and f at warning. A null throwable gives an empty string
     * from Log.getStackTraceString.
     */
    WeCameraLogger.ILog cameraLogger = new WeCameraLogger.ILog() {

        @Override
        public void e(String tag, Throwable throwable, String s, Object... objects){
            WLogger.v(tag,String.format(s, objects));
            WLogger.v(tag,Log.getStackTraceString(throwable));
        }

        @Override
        public void c(String tag, Throwable throwable, String s, Object... objects){
            WLogger.i(tag,String.format(s, objects));
            WLogger.i(tag,Log.getStackTraceString(throwable));
        }

        @Override
        public void a(String tag, Throwable throwable, String s, Object... objects){
            WLogger.d(tag,String.format(s, objects));
            WLogger.d(tag,Log.getStackTraceString(throwable));
        }

        @Override
        public void b(String tag, Throwable throwable, String s, Object... objects){
            WLogger.e(tag,String.format(s, objects));
            WLogger.e(tag,Log.getStackTraceString(throwable));
        }

        @Override
        public void f(String tag, Throwable throwable, String s, Object... objects){
            WLogger.w(tag,String.format(s, objects));
            WLogger.w(tag,Log.getStackTraceString(throwable));
        }
    };

    /**
     * Main-thread handler that runs the per-digit loop: 200 starts bigNumAnimator, whose fade-in
     * end sends 100 and, 1000 ms later, 300; 300 starts the fade-out, whose end advances numIndex
     * and sends 200 again for the next digit.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper(), new Handler.Callback()
    {
        public boolean handleMessage(Message msg)
        {
            switch (msg.what) {

                case 200:
                    WLogger.d("FaceReadFragment", "BIG NUM FADE IN");
                    bigNumAnimator.start();
                    break;
                case 100:
                    WLogger.d("FaceReadFragment", "BIG NUM STAY");
                    // The digit is made visible only for indices 0 to 3; after the fourth digit
                    // numIndex is 4 and nothing more is shown.
                    if (numIndex < 4) {
                        bigNumText.post(new Runnable() {
                            @Override
                            public void run() {
                                bigNumText.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    break;
                case 300:
                    WLogger.d("FaceReadFragment", "BIG NUM FADE OUT");
                    bigTextFadeOut.start();
                    break;
            }
            // Returning false lets Handler.handleMessage run after this callback, which does
            // nothing for a plain Handler.
            return false;
        }
    });


    /**
     * Shows the ready overlay and grows readyTextChangedView over 3500 ms as a progress bar. When
     * the countdown ends it starts recording, swaps the overlay for the digit views and sets
     * readyDone, then starts the digits after 800 ms if the lips are already in; otherwise the lip
     * callback starts them.
     */
    private void startReadyTimer() {
        WLogger.d("FaceReadFragment", "Start Timer Ready Show！");
        backgroundLayout.setVisibility(View.VISIBLE);
        readyTextView.setVisibility(View.VISIBLE);
        readyTextChangedView.setVisibility(View.VISIBLE);
        // Width 0 hides the overlay image until the first tick widens it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        readyTextChangedView.setLayoutParams(layoutParams);
        // measure(0, 0) passes UNSPECIFIED specs, so screenWidth is the ready image's natural
        // width rather than the width of the screen.
        readyTextView.measure(0, 0);
        final int screenWidth = readyTextView.getMeasuredWidth();

        // Ticks every 10 ms for 3500 ms; each tick sets the bar width from the time left.
        new CountdownTimer(3500, 10) {

            @Override
            public void onFinish() {
                // A pause during the countdown leaves recording unstarted and readyDone false, so
                // the digit sequence cannot start from either side.
                if (paused) {
                    return;
                }
                WLogger.d("FaceReadFragment", "Ready Show END!");
                startRecord();
                // Pins the bar at its current laid-out width before it is hidden.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(readyTextChangedView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                readyTextChangedView.setLayoutParams(layoutParams);
                readyDone = true;
                commandText.setVisibility(View.GONE);
                bigNumText.setVisibility(View.VISIBLE);
                unReadWordLayout.setVisibility(View.VISIBLE);
                readyTextView.setVisibility(View.GONE);
                readyTextChangedView.setVisibility(View.GONE);
                readingGifView.setVisibility(View.VISIBLE);
                AnimationDrawable ad = (AnimationDrawable)readingGifView.getDrawable();
                ad.start();

                if (!lipsReady) {
                    // 接口没来，显示进度条
                    progressDialog.show(getFragmentManager(),"LogoProgressDialog");
                    progressShown = true;
                }
                // If the lips came first, this completes the gate and starts the digits; otherwise
                // requestLips or onLipsAlreadyReady starts them when it sees bothReady.
                if (bothReady()) {
                    WLogger.d("FaceReadFragment", "Ready animation finished");
                    ThreadOperate.runOnUiThreadDelay(new Runnable()
                    {
                        @Override public void run()
                        {
                            startNumberShow();
                        }
                    }, 800L);
                }
            }

            @Override
            public void onTick(final long l) {
                // Fraction elapsed times the measured width, taking l as the time left: with 875
                // ms left, (3500 - 875) / 3500 = 0.75, so a 400 px image shows a 300 px bar.
                float p = (float) ((3500 - l) / 3500.0) * screenWidth;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)p, ViewGroup.LayoutParams.WRAP_CONTENT);
                readyTextChangedView.setLayoutParams(layoutParams);
                readyTextChangedView.postInvalidate();
            }
        }.start();
    }
    /**
     * Used when the SDK already holds lips from login: it marks lipsReady before the pause check
     * so the gate still counts it, copies the string, hides any progress dialog and starts the
     * digits if the ready countdown is done.
     */
    private void onLipsAlreadyReady() {
        WLogger.d("FaceReadFragment", "already has lips! update UI!");
        lipsReady = true;
        if (paused) {
            WLogger.d("FaceReadFragment", "request onSuccess ispaused");
            return;
        }
        // Copied only when not paused, so after a pause lipString keeps its old value while
        // lipsReady is already true.
        lipString = sdk.getLipString();
        if (progressShown && progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
        if (bothReady()) {
            WLogger.d("FaceReadFragment", "Ready animation finished");
            startNumberShow();
        }
    }

    /**
     * Camera, recorder and upload-thread failures reach showFailResult through here, so the
     * fragment transaction and the listener call happen on the UI thread.
     */
    private void failFromCamera(final String callback) {
        WLogger.d("FaceReadFragment", "camera fail, need trans thread");
        ThreadOperate.runOnUiThread(new Runnable()
        {
            @Override public void run()
            {
                showFailResult(callback);
            }
        });
    }

    // -=-=-=-动画相关-=-=-=----

    private boolean bothReady() {
        // True only after both the ready countdown and the lip source have finished in the current
        // attempt.
        return readyDone && lipsReady;
    }

    /**
     * The big-text animators must exist first, because initSmallTextAnimators folds bigTextFadeIn
     * into bigNumAnimator.
     */
    private void startNumSequence() {
        initBigTextAnimators();
        initSmallTextAnimators(numIndex);
    }

    /**
     * Ends the session as a failure: marks FINISHED and logs code and message. It then either
     * opens the result page with the failure fields or, if the SDK hides that page, reports a
     * WbFaceVerifyResult with a WbFaceError to the listener and finishes the activity. It does
     * nothing when the activity is gone or finishing.
     */
    private void showFailResult(String callBack) {
        if (getActivity() == null) {
            WLogger.d("FaceReadFragment", "Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceReadFragment", "Activity is finishing!");
            return;
        }
        WLogger.d("FaceReadFragment", "failToResultPage");
        // FINISHED is set first, so startRecord, gotoUploadStep and startFaceUpload do nothing if
        // they run later.
        faceStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_returnresult",faceCode + "," + faceMsg, null);
        if (sdk.isShowFailPage()) {
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
            // Local failures carry a user-facing showMessage, server failures only faceMsg;
            // callBack must be non-null here.
            if (callBack.equals("WBFaceErrorDomainNativeProcess")) {
                resultBundle.putBoolean("faceLocalError", true);
                resultBundle.putString("faceShowMsg", showMessage);
            } else {
                resultBundle.putBoolean("faceLocalError", false);
            }
            resultBundle.putString("faceCode", faceCode);
            resultBundle.putString("faceMsg", faceMsg);
            resultBundle.putString("sign", sign);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            resultBundle.putString("isRetry", retryFlag);
            ((FaceVerifyActivity) getActivity()).showFragment(FaceVerifyActivity.Page.FaceResultFragment, resultBundle);
        } else {
            // Marks the verification finished in the SDK before the listener runs.
            sdk.setIsFinishedVerify(true);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                WbFaceError error = new WbFaceError();
                error.setDomain(callBack);
                error.setCode(faceCode);
                // For local failures the description is the short showMessage and the reason the
                // detailed faceMsg; for other domains both are faceMsg.
                error.setDesc(callBack.equals("WBFaceErrorDomainNativeProcess") ? showMessage : faceMsg);
                error.setReason(faceMsg);
                result.setError(error);
                sdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * 初始化大数字动画
     */
    private void initBigTextAnimators() {
        // Builds the fade-in and fade-out for the big digit; between them the digit stays on
        // screen for 1000 ms, and the end of the fade-out either queues the next digit or ends
        // reading. Does nothing when the fragment has no activity.
        WLogger.d("FaceReadFragment", "Init big text animator!");
        if (getActivity() == null) {
            return;
        }
        bigTextFadeIn = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_big_text_fadein_animator);
        bigTextFadeIn.setTarget(bigNumText);
        bigTextFadeIn.addListener(new SimpleAnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator) {
                WLogger.d("FaceReadFragment", "mNowNum is" + numIndex);
                WLogger.d("FaceReadFragment", "bigText FadeIn Start!");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // On pause the loop stops here; onPreviewStart rebuilds the sequence from index 0
                // for a new attempt.
                if (paused) {
                    return;
                }
                WLogger.d("FaceReadFragment", "bigText FadeIn End!");
                // 100 makes the digit visible, and 300, one second later, starts the fade-out.
                uiHandler.sendEmptyMessage(100);
                uiHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run() {
                        WLogger.d("FaceReadFragment", "bigText FadeOut Begin!");
                        uiHandler.sendEmptyMessage(300);
                    }
                }, 1000);
            }
        });

        if (getActivity() == null) {
            return;
        }
        bigTextFadeOut = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_big_text_fadeout_animator);
        bigTextFadeOut.setTarget(bigNumText);
        bigTextFadeOut.addListener(new SimpleAnimatorListener()
        {

            public void onAnimationEnd(Animator animator) {
                if (paused) {
                    return;
                }
                WLogger.d("FaceReadFragment", "bigText FadeOut End!");
                // Advancing first means index 4 marks the end, while indices 1 to 3 select the
                // next digit.
                ++numIndex;
                WLogger.d("FaceReadFragment", "after mNowNum is" + numIndex);

                if (numIndex < 4) {
                    // Relies on startNumberShow having accepted a 4-character lipString.
                    String lipStr = String.valueOf(lipString.charAt(numIndex));
                    bigNumText.setText(lipStr);
                    // Rebuilds bigNumAnimator for the new index, so the next 200 message pairs the
                    // reused bigTextFadeIn with this digit's star and word.
                    initSmallTextAnimators(numIndex);
                    WLogger.d("FaceReadFragment", "--------------MESSAGE_BIG_NUM_BEGIN-----------------");
                    uiHandler.sendEmptyMessage(200);
                } else {
                    WLogger.d("FaceReadFragment", "stop Record and upload!");
                    // After the fourth digit the switcher is called, and the finish check waits
                    // 300 ms before its first poll.
                    cameraSwitcher.h();
                    ThreadOperate.runOnUiThreadDelay(new Runnable()
                    {
                        @Override
                        public void run() {
                            checkRecordFinished();
                        }
                    }, 300);
                }
            }
        });
    }

    /**
     * start number animator
     */
    private void startNumberShow() {
        // Starts the digit loop at index 0 once both halves of the gate are set. A lipString that
        // is null or not exactly 4 characters long opens the retry dialog with code 41001 instead;
        // for example "123" and "12345" both fail.
        WLogger.d("FaceReadFragment", "isPaused: " + paused);
        if (paused) {
            return;
        }

        if (lipString != null && lipString.length() == 4) {
            WLogger.d("FaceReadFragment", "StartTimerNumShow");
            WLogger.d("FaceReadFragment", "lipStr.charAt(0)= " + lipString.charAt(0));
            String lipStr = String.valueOf(lipString.charAt(0));
            bigNumText.setText(lipStr);
            // INVISIBLE keeps the view's space in the layout until message 100 shows it after the
            // fade-in.
            bigNumText.setVisibility(View.INVISIBLE);
            WLogger.d("FaceReadFragment", "--------------MESSAGE_BIG_NUM_BEGIN-----------------");

            uiHandler.sendEmptyMessage(200);
        } else {
            WLogger.e("FaceReadFragment", "lipStr length is " + lipString);
            showRetryDialog(getStringSafe(R.string.wbcf_network_fail),
                    getStringSafe(R.string.wbcf_lips_fail), "WBFaceErrorDomainNativeProcess", "41001", "lipStr.length()不为4");
        }
    }

    /**
     * Called from onStop; only the latest readyAnim is reachable, because initSmallTextAnimators
     * replaces it for each digit.
     */
    private void clearReadyAnim() {
        WLogger.d("FaceReadFragment", "clear readyAnim");
        if (null != readyAnim) {
            // Listeners on the set are removed before end(), so ending it does not notify them,
            // and end() followed by cancel() leaves the set stopped.
            readyAnim.removeAllListeners();
            readyAnim.end();
            readyAnim.cancel();
        }
    }

    /**
     * The "white" colour mode uses one border colour and any other mode the other; getColorMode
     * must not return null.
     */
    private void applyBorderColor() {
        if (sdk.getColorMode().equals("white")) {
            borderView.setBorderColor(Color.parseColor("#007eff"));
        } else {
            borderView.setBorderColor(Color.parseColor("#409eff"));
        }
    }

    /**
     * Re-bound in every onResume; the root view takes focus so that key events reach this
     * listener.
     */
    private void bindBackKeyListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts on ACTION_UP only, so one press reports a single user cancel (41000) and
                // finishes the activity; other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    sdk.setIsFinishedVerify(true);
                    if (sdk.getWbFaceVerifyResultListener() != null) {
                        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_facepage_exit_self","手机返回键", null);
                        WbFaceVerifyResult result = new WbFaceVerifyResult();
                        result.setIsSuccess(false);
                        result.setOrderNo(sdk.getOrderNo());
                        result.setSign(null);
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainNativeProcess");
                        error.setCode("41000");
                        error.setDesc("用户取消");
                        error.setReason("手机返回键：用户验证中取消");
                        result.setError(error);
                        sdk.getWbFaceVerifyResultListener().onFinish(result);
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    // Consumes the back key so the activity's default back handling does not also
                    // run.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Idempotent: a second call keeps the existing thread and handler.
     */
    private void startDetectThread() {
        WLogger.d("FaceReadFragment", "Start Detect Thread!");
        if (detectThread == null) {
            WLogger.e("FaceReadFragment", "start camera thread");
            detectThread = new HandlerThread("CameraBackground");
            detectThread.start();
            detectHandler = new Handler(detectThread.getLooper());
        }
    }

    /**
     * start word animator loading
     */
    private void initSmallTextAnimators(final int i) {
        // Builds the pair of animations for digit i: the star fades out, then the word fades in,
        // and when the star fade-out ends the word's text becomes digit i of lipString. Both view
        // lists must hold at least i + 1 entries.
        WLogger.d("FaceReadFragment", "Init small text animator! i=" + i);
        final TextView word = faceWordViews.get(i);
        ImageView star = faceStarViews.get(i);
        if (getActivity() == null) {
            return;
        }
        Animator fadeIn = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_small_text_fadein_animator);
        fadeIn.setTarget(word);
        Animator fadeOut = AnimatorInflater.loadAnimator(getActivity().getApplicationContext(), R.animator.wbcf_small_text_fadeout_animator);
        fadeOut.setTarget(star);
        // The text is set at the end of the star fade-out, just before the word fades in, so the
        // digit stays hidden until then.
        fadeOut.addListener(new SimpleAnimatorListener()
        {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (i < 4) {
                    final String lipstr =
                            String.valueOf(lipString.charAt(i));
                    ThreadOperate.runOnUiThread(new Runnable()
                    {
                        public void run() {
                            word.setText(lipstr);
                        }
                    });
                }
            }
        });
        // Sequential: star out first, then word in.
        readyAnim = new AnimatorSet();
        readyAnim.playSequentially(fadeOut, fadeIn);
        // Played together with the big fade-in, so the big digit and the small word animate at the
        // same time when message 200 starts the set.
        bigNumAnimator = new AnimatorSet();
        bigNumAnimator.playTogether(bigTextFadeIn, readyAnim);
    }

    /**
     * Reads the video path when the runnable runs, 1000 ms later on the background thread; if
     * detectHandler is null nothing is posted, so startDetectThread must run first.
     */
    private void postUploadVideo() {
        if (detectHandler != null) {
            detectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String videoPath = sdk.getVideoPath();
                    uploadVideo(videoPath);
                }
            }, 1000);
        }
    }

    /**
     * Returns 0, a fully transparent colour, when the fragment is detached.
     */
    private int getColorSafe(int color) {
        if (isAdded()) {
            return getResources().getColor(color);
        } else {
            WLogger.e("FaceReadFragment", "the faceRecordFragment is not attached to Activity");
            return 0;
        }
    }

    /**
     * Success counterpart of showFailResult: same guards and the same choice between the result
     * page and a direct listener call, with isSuccess true and no error. Unlike showFailResult it
     * does not set FINISHED.
     */
    private void successToResultPage() {
        if (getActivity() == null) {
            WLogger.d("FaceReadFragment", "successToResultPage Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            WLogger.d("FaceReadFragment", "successToResultPage Activity is finishing!");
            return;
        }
        WLogger.d("FaceReadFragment", "successToResultPage");
            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_returnresult","刷脸成功", null);
        // The result page receives code, message, sign and scores; without that page the listener
        // gets the same values in a WbFaceVerifyResult.
        if (sdk.isShowSuccessPage()) {
            resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            resultBundle.putBoolean("faceLocalError", false);
            resultBundle.putString("faceCode", faceCode);
            resultBundle.putString("faceMsg", faceMsg);
            resultBundle.putString("sign", sign);
            resultBundle.putString("isRetry", retryFlag);
            resultBundle.putString("liveRate", liveRate);
            resultBundle.putString("similiraty", similarity);
            ((FaceVerifyActivity) getActivity()).showFragment(FaceVerifyActivity.Page.FaceResultFragment, resultBundle);
        } else {
            sdk.setIsFinishedVerify(true);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(true);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(sign);
                result.setLiveRate(liveRate);
                result.setSimilarity(similarity);
                result.setError(null);
                sdk.getWbFaceVerifyResultListener().onFinish(result);
            }

            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Returns an empty string when detached, so dialog texts built at that moment are blank.
     */
    @SuppressWarnings("deprecation")
    private String getStringSafe(int strings) {
        if (isAdded()) {
            return getResources().getString(strings);
        } else {
            WLogger.e("FaceReadFragment", "the faceRecordFragment is not attached to Activity");
            return "";
        }
    }

    /**
     * 报错处理
     *
     * @param code 错误码
     * @param msg  错误描述
     */
    private void reportCameraError(int code, String msg) {
        // Reuses the single resultHolder, so a later failure overwrites the earlier code and
        // message.
        resultHolder.setCode(code);
        resultHolder.setMessage(msg);
        WLogger.e("FaceReadFragment", msg);
        reportFailure(resultHolder);
    }

    /**
     * check the camera orientation
     */
    private void fixCameraOrientation(Camera camera, int cameraOrientation) {
        // Only for the one Build.MODEL tested here: sets the display orientation from the sensor
        // orientation and the screen rotation, and records the camera as front-facing (1 is
        // CAMERA_FACING_FRONT).
        if (Build.MODEL.equals("M5")) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int displayOrientation = display.getRotation();
            int degrees = 0;
            switch (displayOrientation) {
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
            // Front-camera mirroring: sum the angles, then subtract from 360. With orientation 270
            // and rotation 90, (270 + 90) % 360 = 0, so the result is 0; with rotation 0 the sum
            // is 270, and (360 - 270) % 360 = 90.
            int result = (cameraOrientation + degrees) % 360;
            result = (360 - result) % 360;
            camera.setDisplayOrientation(result);
        }
    }

    /**
     * 图片数据回调
     *
     * @param data 图片数据
     */
    private void onPreviewFrame(Frame data)
    {
        // Routes each preview frame by step: FINDFACE frames go to the detector with the preview
        // size, and the first UPLOAD frame is blurred and shown as a still. Frames in other steps
        // are dropped.
        if (faceStatus.getCurrentStep() != null) {
            if (faceStatus.getCurrentStep().equals(Step.FINDFACE)) {
                faceDetector.detect(data.a(), previewWidth, previewHeight);
            }
            // uploaded stops later frames from being converted and blurred again.
            if (faceStatus.getCurrentStep().equals(Step.UPLOAD) && !uploaded) {
                showLastPicture(data.a());
                uploaded = true;
            }
        } else {
            WLogger.e("FaceReadFragment", "faceVerifyStatus.getmCurrentStep()=null");
        }
    }

    /**
     * Offers a retry after a lip or server failure. It pauses and marks FINISHED at once on the
     * caller's thread; then, on the UI thread, it builds the dialog the first time, binds a new
     * HomeKeyHandler that can dismiss it, and shows it if the activity is still alive.
     */
    private void showRetryDialog(final String title, final String message, final String callback, final String code, final String msg) {
        // FINISHED and paused together stop detection, recording and the digit loop while the
        // dialog is up.
        paused = true;
        faceStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
        ThreadOperate.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                // An existing dialog is reused with its original texts and listener.
                if (dialog == null) {
                    if (getActivity() == null) {
                        return;
                    }
                    dialog = new VerifyDialog(getActivity()).setTitleText(title).setContentText(message)
                            .setPositiveText(getStringSafe(R.string.wbcf_try_again)).setNegativeText(getStringSafe(R.string.wbcf_no_try));
                    // The handler created in onCreate captured a null dialog, so a fresh handler
                    // is needed to dismiss this one.
                    dialogHelper.setHomeKeyCallback(new HomeKeyHandler(sdk, dialog, getActivity(), faceStatus));
                    dialog.setDialogActionListener(new VerifyDialog.DialogActionListener()
                    {
                        // Retry un-pauses and moves the status back to PREVIEW for a new attempt;
                        // isTryAgain makes onReadNum request fresh lips.
                        @Override
                        public void onTryAgain() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            isTryAgain = true;

                            paused = false;
                            faceStatus.setCurrentStep(Step.PREVIEW);
                        }

                        // Give up reports the captured domain, code and message to the listener
                        // with isSuccess false and finishes the activity.
                        @Override
                        public void onGiveUp() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_returnresult",code+","+msg, null);
                            sdk.setIsFinishedVerify(true);
                            if (sdk.getWbFaceVerifyResultListener() != null) {
                                WbFaceVerifyResult result = new WbFaceVerifyResult();
                                result.setIsSuccess(false);
                                result.setOrderNo(sdk.getOrderNo());
                                result.setSign(null);
                                WbFaceError error = new WbFaceError();
                                error.setDomain(callback);
                                error.setCode(code);
                                error.setDesc(message);
                                error.setReason(msg);
                                result.setError(error);
                                sdk.getWbFaceVerifyResultListener().onFinish(result);
                            }

                            if (getActivity() != null) {
                                getActivity().finish();
                            }

                        }
                    });
                }
                // show() is skipped when the activity is gone or finishing, so no dialog is
                // attached to a dead activity.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dialog.show();
                }
            }
        });
    }

    private void findViews() {
        unReadWordLayout = (RelativeLayout) findView(R.id.avd_unReadWord);
        readyTextView = (ImageView) findView(R.id.avd_ready_text);
        readyTextChangedView = (ImageView) findView(R.id.avd_ready_text_changed);
        bigNumText = (TextView) findView(R.id.ivReadingWord);
        readingGifView = (ImageView) findView(R.id.avd_reading_gif);
        backgroundLayout = (RelativeLayout) findView(R.id.avd_background_main);

        // Stars are added in order 0 to 3, so list index equals digit index.
        faceStarViews.add((ImageView) findView(R.id.avd_faceStar0));
        faceStarViews.add((ImageView) findView(R.id.avd_faceStar1));
        faceStarViews.add((ImageView) findView(R.id.avd_faceStar2));
        faceStarViews.add((ImageView) findView(R.id.avd_faceStar3));
    }

    /**
     * Fetches the lip string. The URL depends on compareType, and needCheckAppToken is sent as "1"
     * or "0". Every answer, success or failure, sets lipsReady so the gate is not left waiting.
     */
    private void requestLips(boolean needCheckAppToken) {
        String url = "api/senior/getlips4?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken();
        String compareType = sdk.getCompareType();
        // "none" selects the liveness-only digitlive endpoint; any other compareType keeps the
        // senior endpoint.
        if (compareType.equals("none")) {
            url = "api/digitlive/getlips?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken();
        }
        String checkToken = needCheckAppToken ? "1" : "0";
        GetAvdFaceLips.requestExec(sdk.getWeOkHttp(), url, compareType, checkToken, sdk.isEncrypt(), sdk.isHasUserInfo(), new WeReq.WeCallback<GetAvdFaceLips.GetAvdFaceLipsResponse>() {

            @Override
            public void onStart(WeReq weReq) {

            }

            @Override
            public void onSuccess(WeReq weReq, GetAvdFaceLips.GetAvdFaceLipsResponse baseResponse) {
                WLogger.d("FaceReadFragment", "startRequestLips");
                lipsReady = true;
                // A paused fragment drops the response after recording lipsReady; the lip string
                // is not stored.
                if (paused) {
                    WLogger.d("FaceReadFragment", "request onSuccess ispaused");
                    return;
                }
                if (progressShown && progressDialog != null) {
                    progressDialog.dismissAllowingStateLoss();
                }

                if (baseResponse != null) {
                    GetAvdFaceLips.Result result = baseResponse.result;
                    if (baseResponse.code.equals("0")) {
                        if (result == null) {
                            WLogger.w("FaceReadFragment", "result is null!");
                            showRetryDialog(getStringSafe(R.string.wbcf_network_fail),
                                    getStringSafe(R.string.wbcf_network_error),"WBFaceErrorDomainGetInfoServer", "31200", "result为空");
                        } else {
                            lipString = result.lips;
                            WLogger.d("FaceReadFragment", "get lipstr: " + lipString);
                            // Spaces are stripped, so "1 2 3 4" becomes "1234"; the result, even
                            // when null or empty, is then stored in the SDK.
                            if (lipString != null) {
                                lipString = lipString.replaceAll(" ", "");
                            }
                            WLogger.d("FaceReadFragment", "new lipstr: " + lipString);

                            sdk.setLipString(lipString);
                            // Null or empty lips open a retry dialog; other wrong lengths are
                            // caught later by startNumberShow.
                            if (lipString == null || lipString.length() == 0) {
                                WLogger.e("FaceReadFragment", "lipStr error,is null!");
                                showRetryDialog(getStringSafe(R.string.wbcf_network_fail),
                                        getStringSafe(R.string.wbcf_lips_fail),
                                        "WBFaceErrorDomainGetInfoServer",
                                        baseResponse.code,baseResponse.msg+"lipStr == null or lipStr.length() == 0");
                            }
                        }
                    } else {
                        WLogger.w("FaceReadFragment", "baseResponse code:" + baseResponse.code + "; Msg: " + baseResponse.msg);
                        showRetryDialog(getStringSafe(R.string.wbcf_network_fail),
                                getStringSafe(R.string.wbcf_network_error), "WBFaceErrorDomainGetInfoServer", baseResponse.code, baseResponse.msg);
                    }
                } else {
                    WLogger.w("FaceReadFragment", "baseResponse is null!");
                    showRetryDialog(getStringSafe(R.string.wbcf_network_fail),
                            getStringSafe(R.string.wbcf_network_error), "WBFaceErrorDomainGetInfoServer", "31200", "baseResponse is null!");
                }
                // After a retry dialog paused is true, so startNumberShow returns at once; only a
                // usable lip string with the countdown done starts the digits here.
                if (bothReady()) {
                    WLogger.d("FaceReadFragment", "Ready animation finished");
                    startNumberShow();
                }
            }

            @Override
            public void onFailed(WeReq weReq, int netCode, int errorCode, String errorMsg, IOException exception) {
                WLogger.d("FaceReadFragment", "startRequestLips failed:" + errorMsg);
                // A failed request also sets lipsReady and hides the progress dialog before the
                // retry dialog, with code 31100 and the network error in the reason.
                lipsReady = true;
                if (progressShown && progressDialog != null) {
                    progressDialog.dismissAllowingStateLoss();
                }
                showRetryDialog(getStringSafe(R.string.wbcf_network_fail),
                        getStringSafe(R.string.wbcf_request_fail), "WBFaceErrorDomainGetInfoNetwork", "31100", "code="+errorCode+",msg="+errorMsg);
            }

            @Override
            public void onFinish() {

            }
        }
        );
    }

    /**
     * 模糊化最后一张bitmap并显示
     *
     * @param data 图片数据
     */
    private void showLastPicture(byte[] data) {
        // Turns the upload frame into a blurred bitmap for the preview. FaceVerifyConfig's tag
        // picks the transform: 1 converts the frame as it is; 6 rotates it with
        // Util.rotateNV21Degree90 and swaps width and height; 5 does the same and mirrors; 7
        // rotates with FrameConverter.rotateNV21Degree270, swaps and mirrors. Any other tag shows
        // nothing.
        WLogger.d("FaceReadFragment", "showLastPic");
        int tag = FaceVerifyConfig.getInstance().getTag();
        switch (tag) {
            case 1: {
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_0");
                Bitmap bitmap = yuvToBitmap(data, previewWidth, previewHeight);
                // Blur and display happen only when conversion yields a bitmap; each failure is
                // logged and leaves the live preview in place.
                if (bitmap != null) {
                    bitmap = BitmapBlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                    if (null != bitmap) {
                        showBlurredPreview(bitmap);
                    } else {
                        WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                }
            }
            break;
            case 6: {
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_90");
                data = Util.rotateNV21Degree90(data, previewWidth, previewHeight);
                // After the rotation each row is previewHeight pixels wide, hence the swapped size
                // arguments.
                Bitmap bitmap = yuvToBitmap(data, previewHeight, previewWidth);
                if (bitmap != null) {
                    bitmap = BitmapBlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                    if (null != bitmap) {
                        showBlurredPreview(bitmap);
                    } else {
                        WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                }
            }
            break;
            case 5: {
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                data = Util.rotateNV21Degree90(data, previewWidth, previewHeight);
                Bitmap bitmap = yuvToBitmap(data, previewHeight, previewWidth);
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    // postScale(-1, 1) flips horizontally, and createBitmap with filtering on
                    // applies it to a new bitmap.
                    matrix.postScale(-1f, 1f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmap = BitmapBlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                    if (null != bitmap) {
                        showBlurredPreview(bitmap);
                    } else {
                        WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                }
            }
            break;
            case 7: {
                WLogger.d("FaceReadFragment", "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                Bitmap bitmap = yuvToBitmap(FrameConverter.rotateNV21Degree270(data, previewWidth, previewHeight), previewHeight, previewWidth);
                if (bitmap != null) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1f, 1f);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bitmap = BitmapBlurHelper.blur(getActivity().getApplicationContext(), bitmap);
                    if (null != bitmap) {
                        showBlurredPreview(bitmap);
                    } else {
                        WLogger.e("FaceReadFragment", "showLastPic blur is null");
                    }
                } else {
                    WLogger.e("FaceReadFragment", "onPreviewFrame bitmap is null");
                }
            }
            break;
        }
    }

    /**
     * 初始化预览界面元素
     */
    private void initPreviewViews() {
        // Order matters: the layout supplies cameraView to initCamera, and the detector must exist
        // before the camera-opened callback calls faceDetector.setPreviewWidth.
        initPreviewLayout();
        initDetector();
        //init Camera
        initCamera();
    }

    /**
     * 重置预览View
     */
    private void initPreviewLayout() {
        // Sets up the preview frame, head border, tip position and back icon, then clears
        // resultHolder.
        previewLayout = (PreviewFrameLayout) findView(R.id.avd_previewLayout);
        if (FaceVerifyConfig.getInstance().displayInfoInUI())
        {
            previewLayout.getHeadBorderView().setShowInfo(true);
        }
        borderView = previewLayout.getHeadBorderView();
        borderView.setMaskColor(Color.parseColor("#ffffff"));
        // 4:3, matching the 640 × 480 starting preview size set below.
        previewLayout.setAspectRatio(1.3333333333333333);
        RelativeLayout.LayoutParams relLayoutParams = (RelativeLayout.LayoutParams) (tipLayout = (View) findView(R.id.avd_tipHeight))
                .getLayoutParams();
        int tipLeft = tipLayout.getLeft();
        int tipRight = tipLayout.getRight();
        int tipBottom = tipLayout.getBottom();
        // The border rectangle for this activity decides where the tip sits above the head border.
        int borderTop = HeadBorderView.getBorderRect(getActivity()).top;

        WLogger.d("test", "origin top=" + borderTop);
        //把toplayout向上移动
        int distance = (int) (borderTop * 0.11f);
        // The tip is raised by 11% of the border's top: with a top of 400 px the distance is 44,
        // and the top margin becomes 356.
        borderTop -= distance;
        WLogger.d("test", "distance=" + distance + "; final top=" + borderTop);

        // 对四个参数进行修改
        relLayoutParams.setMargins(tipLeft, borderTop, tipRight, tipBottom);
        tipLayout.setLayoutParams(relLayoutParams);

        commandText = (TextView) findView(R.id.avd_face_command);

        backButton = (ImageView) findView(R.id.wbcf_avd_back_iv);
        // "white" mode fills the border and tints a mutated copy of the back icon, leaving the
        // shared drawable unchanged.
        if (sdk.getColorMode().equals("white")) {
            previewLayout.getHeadBorderView().setFillColor(Color.parseColor("#ffffff"));
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.mipmap.wbcf_back)).mutate();
            DrawableCompat.setTint(drawable, Color.parseColor("#171A23"));
            backButton.setImageDrawable(drawable);
        }
        borderView.setMaskColor(Color.parseColor("#ffffff"));
        // Starting size until applyPreviewSize sets the real one from the opened camera.
        previewLayout.setPreviewSize(640, 480);
        cameraView = previewLayout.getCameraView();
        resultHolder.reset();
    }

    /**
     * yuv 转 bitmap
     *
     * @param data byte[]
     * @param width the frame's row width
     * @param height the frame's row count
     * @return Bitmap
     */
    private Bitmap yuvToBitmap(byte[] data, int width, int height) {
        // Converts an NV21 frame by JPEG-encoding the whole frame and decoding the bytes;
        // BitmapFactory returns null when decoding fails, which the callers check.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.reset();
        YuvImage yuvImage;
        // A frame turned by 90 or 270 degrees has the preview's height as its row width; the same
        // size bounds the JPEG crop, encoded at quality 90.
        yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        Rect rect = new Rect(0, 0, width, height);
        yuvImage.compressToJpeg(rect, 90, baos);
        Bitmap bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
        try {
            baos.reset();
            // Errors while closing are only printed; the bitmap is returned either way.
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 初始化face detector
     */
    private void initDetector() {
        // The detector shares faceStatus and reports back to this fragment; onStop stops and
        // detaches it.
        faceDetector = new FaceDetectHelper(getActivity().getApplicationContext(), null);
        faceDetector.setFaceVerifyStatus(faceStatus);
        faceDetector.setStepListener(FaceReadFragment.this);
        faceDetector.start();
    }

    /**
     * 初始化hardwarecamera1
     */
    private void initCamera() {
        // Builds the front camera with preview, error and log callbacks, NV21 preview frames and a
        // recording setup, wraps it in a WeCameraSwitcher and registers the camera-opened adapter.
        // The video path is fixed here and stored in the SDK before any recording starts.
        WLogger.d("FaceReadFragment", "initCamera");
        //初始化相机回调
        WePreviewCallback previewCallback = new WePreviewCallback()
        {

            @Override
            public void a(Frame data) {
                onPreviewFrame(data);
            }
        };

        WLogger.d("FaceReadFragment", "初始化相机错误回调");
        //初始化错误回调
        CameraErrorCallback errorCallback = new CameraErrorCallback() {

            // Camera error codes 1, 11 and 21 become -1 and code 3 becomes -2, and reportFailure
            // turns both into 41003. Other codes are only printed and the flow goes on.
            @Override
            public void a(CameraException e) {
                switch (e.code()) {
                    case 1:
                    case 11:
                    case 21:
                        reportCameraError(-1, e.message());
                        break;
                    case 3:
                        reportCameraError(-2, e.message());
                        break;
                    default:
                        e.printStackTrace();
                        break;
                }
            }
        };
        String path = getMediaDir();
        String name = "" + System.currentTimeMillis();
        // Timestamped name of the form VID_<millis>.mp4, so each camera setup writes to a new
        // file.
        final String videoName = "VID_" + name + ".mp4";
        String videoPath = path + File.separator + videoName;
        WLogger.d("FaceReadFragment", "test video path=" + videoPath);
        sdk.setVideoPath(videoPath);
        WLogger.d("FaceReadFragment", "初始化相机配置");
        WeCameraBuilder builder = new WeCameraBuilder(getActivity().getApplicationContext());
        weCamera = builder
                .d(CameraFacing.FRONT)
                .l(CameraProviders.a())
                .g(cameraView)
                .c(errorCallback)
                .h(cameraLogger) // 设置Wecamera的log输出接口
                .j(ScaleType.CROP_CENTER)
                .k(FlashModeSelectors.b(new AutoFlashSelector(), new OffFlashSelector()))
                .f(FlashModeSelectors.b(new OnFlashSelector(), new TorchFlashSelector()))
                .e(FlashModeSelectors.b(new FocusFlashSelector(getActivity()), FocusModeSelectors.b()))
                .i(previewCallback)
                .a(new V1ParameterOperator() {
                    // Forces NV21 preview frames, the format that yuvToBitmap and the frame
                    // rotations assume.
                    @Override
                    public void a(Camera.Parameters parameters, CameraV1 v1) {
                        parameters.setPreviewFormat(ImageFormat.NV21);
                    }
                })
                .m(RecordConfig.g()
                        .d(0)
                        .w(1)
                        .r(MediaRecorder.VideoEncoder.H264)
                        .j(2)
                        .b(16000)
                        .p(200 * 4096)
                        .l(path)
                        .t(new VideoNameGenerator() {
                            // Returns the precomputed name, so the recorded file matches the path
                            // saved in the SDK that checkRecordFile and uploadVideo read.
                            @Override
                            public String a(RecordConfig config) {
                                return videoName;
                            }
                        })
                ).b();
        // Front-facing switcher used by startRecord and by the last step of the digit loop.
        cameraSwitcher = new WeCameraSwitcher(CameraFacing.FRONT, weCamera);
        WLogger.d("FaceReadFragment", "初始化并注册相机适配器");
        cameraAdapter = new CameraAdapter()
        {

            // Runs when the camera opens: records the preview size and camera info, applies the
            // orientation workaround, publishes facing and orientation to FaceVerifyConfig, whose
            // tag later picks the frame transform, and resizes the preview on the UI thread.
            @Override
            public void f(CameraDevice cameraDevice, CameraV camera,
                          CameraConfig config) {
                super.f(cameraDevice, camera, config);
                WLogger.d("FaceReadFragment", "cameraOpened ,previewSize=" + config.j().toString());
                //预览
                previewWidth = config.j().c();
                previewHeight = config.j().b();
                // Only the width is handed to the detector here; both dimensions also travel with
                // each frame.
                faceDetector.setPreviewWidth(previewWidth);

                CameraV1 cameraV1 = (CameraV1) camera;
                cameraId = cameraV1.c();
                Camera.CameraInfo info = new Camera.CameraInfo();
                android.hardware.Camera.getCameraInfo(cameraId, info);
                cameraFacing = info.facing;
                cameraOrientation = info.orientation;
                WLogger.d("FaceReadFragment", "cameraInfo.orientation =" + info.orientation);
                fixCameraOrientation(cameraV1.a(), cameraOrientation);
                // Config facing is set to 1, and the facing actually read from CameraInfo is
                // stored separately.
                FaceVerifyConfig.getInstance().setCameraFacing(1);
                FaceVerifyConfig.getInstance().setCurCameraFacing(cameraFacing);
                FaceVerifyConfig.getInstance().setCameraOrientation(cameraOrientation);
                WLogger.d("FaceReadFragment", "cameraOpened ,tag=" + FaceVerifyConfig.getInstance().getTag());
                applyPreviewSize();
            }

            @Override
            public void b(CameraDevice cameraDevice) {
                super.b(cameraDevice);
            }
        };
        WLogger.d("FaceReadFragment", " mWeCamera.registerCameraListener");
        // Registered once the switcher is built; onStop passes the same adapter instance to
        // weCamera.B.
        weCamera.u(cameraAdapter);
    }

    /**
     * Moves to UPLOAD unless already finished; the UPLOAD step is what makes onPreviewFrame
     * capture the still frame.
     */
    private void gotoUploadStep() {
        if (faceStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceReadFragment", "On finish Step,No more works!");
            return;
        }
        faceStatus.setCurrentStep(FaceVerifyStatus.Step.UPLOAD);
    }

    /**
     * Creates <files dir>/openaccount if needed and returns its path, or null when the directory
     * cannot be created.
     */
    private String getMediaDir() {
        File dir = new File(getActivity().getFilesDir().getPath() + File.separator + "openaccount");

        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                WLogger.i("FaceReadFragment", "failed to createAdapter media dir!");
                return null;
            }
        }

        return dir.getPath();
    }

    /**
     * Starts recording through cameraSwitcher.j() unless the session is finished or
     * cameraSwitcher.f() is true. A failed start reports -21 and a failed stop -20, both mapped to
     * 41004 by reportFailure; the stop listener calls weCamera.y() and w() on either outcome.
     */
    private void startRecord() {
        if (faceStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceReadFragment", "On finish Step,No more works!");
            return;
        }
        if (!cameraSwitcher.f()) {
            cameraSwitcher.j()
                    .d(new RecordStartListener() {
                        @Override
                        public void a(RecordResult result) {
                            if (result.d()) {
                                WLogger.d("FaceRecord", "启动录制ok");
                            } else {
                                WLogger.e("FaceRecord", "启动录制失败");
                                resultHolder.setCode(-21);
                                resultHolder.setMessage("启动录制失败");
                                reportFailure(resultHolder);
                            }
                        }
                    })
                    .c(new RecordStopListener() {
                        @Override
                        public void b(RecordResult result) {
                            if (result.d()) {
                                WLogger.d("FaceRecord", "结束录制ok");
                                weCamera.y();
                                weCamera.w();
                            } else {
                                WLogger.e("FaceRecord", "结束录制失败");
                                weCamera.y();
                                weCamera.w();
                                resultHolder.setCode(-20);
                                resultHolder.setMessage("录制失败");
                                reportFailure(resultHolder);
                            }
                        }
                    });
        }
        WLogger.i("FaceRecord", "startRecord");
    }

    /**
     * Accepts the video only when its size is from 200000 to 3000000 bytes inclusive, otherwise it
     * reports -10 (41006). A missing file has length 0 and counts as too small; for example 150000
     * bytes fails while 1200000 bytes starts the upload.
     */
    private void checkRecordFile() {
        WLogger.d("FaceReadFragment", "checkRecordFile");
        String videoPath = sdk.getVideoPath();
        WLogger.d("FaceReadFragment", "checkRecordFile videoPath=" + videoPath);
        if (videoPath != null) {
            File outFile = new File(videoPath);
            WLogger.e("FaceReadFragment", "checkRecordFile The Record File Size =" + outFile.length());
            if (outFile.length() > 3000000L) {
                WLogger.e("FaceReadFragment", "The Record File Size is too Big! outFile length=" + outFile.length());
                reportCameraError(-10, "The Record File Size is too Big! outFile length=" + outFile.length());
            } else if (outFile.length() < 200000L) {
                WLogger.e("FaceReadFragment", "The Record File Size is too small! outFile length=" + outFile.length());
                reportCameraError(-10, "The Record File Size is too small! outFile length=" + outFile.length());
            } else {
                startFaceUpload();
            }
        } else {
            WLogger.e("FaceReadFragment", "mCamera.getMediaFile is null!");
            reportCameraError(-10, "The Record File Path is null!");
        }
    }

    /**
     * Does nothing when no sound was loaded; nulling soundPool makes repeated calls do nothing.
     */
    private void releaseSound() {
        if (soundPool != null && soundId > 0) {
            soundPool.stop(soundId);
            soundPool.release();
            soundPool.setOnLoadCompleteListener(null);
            soundPool = null;
        }
    }

    /**
     * Waits for the recording to end before the upload step: while cameraSwitcher.f() is true it
     * runs again every 250 ms. checkCount rises after each delayed run, so the calls see 0, 0, 1,
     * 2, 3, 4 and 5 and reschedule, and the one that sees 6 goes on; that is at most 7 waits, 1750
     * ms. After that it logs and moves to UPLOAD anyway.
     */
    private void checkRecordFinished() {
        WLogger.i("FaceReadFragment", "checkRecordIsFinished! checkIsRecordStoppedNum=" + checkCount);

        if (cameraSwitcher.f()) {
            if (checkCount <= 5) {
                ThreadOperate.runOnUiThreadDelay(new Runnable()
                {
                    @Override
                    public void run() {
                        checkRecordFinished();
                        checkCount++;
                    }
                }, 250);
                return;
            } else {
                WLogger.i("FaceReadFragment", "error: media record do not finish, but check start==========");
            }
        }

        // Reached once the recording has ended or the wait ran out.
        gotoUploadStep();
    }

    /**
     * Runs on the background thread from postUploadVideo. An empty path ends with local failure
     * 41006 and retry "0". Otherwise "sourceImage" sends the source photo type and data to the
     * facecompareFour endpoint, "none" uses the appupload endpoint, and any other type uses
     * facecompareFour with the compare type. Every response is handled only after the wave has
     * stopped over 1000 ms.
     */
    private void uploadVideo(String filePath){
        if (TextUtils.isEmpty(filePath)) {
            WLogger.i("videoPath is empty");
            faceCode = "41006";
            faceMsg = "Media_FILE_IO_FAILED,video is null!";
            showMessage = getStringSafe(R.string.wbcf_video_record_failed);
            retryFlag = "0";
            failFromCamera("WBFaceErrorDomainNativeProcess");
            return;
        }
        WLogger.d("FaceReadFragment", "startFaceUplaod!");
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_uploadpage_enter",null, null);
        String fourWithUrl = "api/senior/facecompareFour";
        String compareType = sdk.getCompareType();
        // The source-image mode calls the overload that takes the photo type, the photo data and
        // the user-info flag.
        if (compareType.equals("sourceImage")) {
            String photoType = sdk.getSrcPhotoType();
            String photoStr = sdk.getSrcPhotoString();
            boolean hasUserInfo = sdk.isHasUserInfo();
            GetFaceCompareResultAvdMode.requestExec(sdk.getWeOkHttp(), "api/senior/facecompareFour", photoType, photoStr, hasUserInfo, filePath, new WeReq.WeCallback<GetFaceCompareResultAvdMode.GetResultAvdModeResponse>() {
                @Override
                public void onStart(WeReq weReq) {

                }

                @Override
                public void onSuccess(WeReq weReq, final GetFaceCompareResultAvdMode.GetResultAvdModeResponse baseResponse) {
                    // The outcome waits for the wave to stop, so the result appears only after the
                    // animation ends.
                    previewLayout.getDynamicWave()
                            .stopWave(1000, new DynamicWave.WaveCallback()
                            {
                                @Override
                                public void onWaveComplete() {
                                    if (baseResponse != null) {
                                        GetFaceCompareResultAvdMode.Result result = (GetFaceCompareResultAvdMode.Result) baseResponse.result;
                                        faceCode = baseResponse.code;
                                        faceMsg = baseResponse.msg;
                                        if (result != null) {
                                            WLogger.i("FaceReadFragment", "Avd Mode upload  faceCode=" + faceCode + "; faceMsg=" + faceMsg + "; retry=" + result.retry);
                                            if (result.retry != null) {
                                                retryFlag = result.retry;
                                            }
                                            liveRate = result.liveRate;
                                            similarity = result.similarity;

                                            // Missing scores become the placeholder text "分数为空",
                                            // so both scores are non-null after this point.
                                            if (liveRate == null) {
                                                liveRate = "分数为空";
                                            }
                                            if (similarity == null) {
                                                similarity = "分数为空";
                                            }

                                            // Only code "0" succeeds and copies the sign; any
                                            // other code, a null code (replaced by 51200) or a
                                            // null result falls through to showFailResult in the
                                            // compare-server domain.
                                            if (faceCode != null) {
                                                if (faceCode.equals("0")) {
                                                    WLogger.i("FaceReadFragment", "Avd Mode verify success! sign=" + result.sign);
                                                    sign = result.sign;
                                                    successToResultPage();
                                                    return;
                                                } else {
                                                    WLogger.i("FaceReadFragment", "Avd Mode verify failed!");
                                                }
                                            } else {
                                                WLogger.e("FaceReadFragment", "Avd Mode upload failed! faceCode is null!");
                                                faceCode = "51200";
                                            }

                                        } else {
                                            WLogger.e("FaceReadFragment", "Avd Mode upload failed! result is null! baseResponse.code:" + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
                                            sign = null;
                                        }
                                    } else {
                                        WLogger.i("FaceReadFragment", "Avd Mode upload failed! baseResponse is null！");
                                        faceCode = "51200";
                                        faceMsg = "返回baseResponse为空";
                                        sign = null;
                                    }
                                    // Reached by every non-success response; faceCode and faceMsg
                                    // hold the server values or the 51200 substitutes.
                                    showFailResult("WBFaceErrorDomainCompareServer");
                                }
                            });

                }

                @Override
                public void onFailed(WeReq weReq, int netCode, final int errorCode, final String errorMsg, IOException exception) {
                    previewLayout.getDynamicWave()
                            .stopWave(1000, new DynamicWave.WaveCallback()
                            {
                                @Override
                                public void onWaveComplete() {
                                    WLogger.w("FaceReadFragment", "upload failed！" + errorMsg);
                                    // Network failure: 51100, with the HTTP error code and message
                                    // in faceMsg, reported in the compare-network domain.
                                    faceCode = "51100";
                                    faceMsg = "code=" + errorCode + ",msg=" + errorMsg;
                                    resultBundle.putString("faceCode", faceCode);
                                    resultBundle.putString("faceMsg", faceMsg);
                                    resultBundle.putString("isRetry", retryFlag);
                                    showFailResult("WBFaceErrorDomainCompareNetwork");
                                }
                            });
                }

                @Override
                public void onFinish() {

                }
            });


        } else {
            // "none" switches to the appupload endpoint; other types keep facecompareFour.
            if (compareType.equals("none")) {
                fourWithUrl = "api/digitlive/appupload";
            }
            GetFaceCompareResultAvdMode.requestExec(sdk.getWeOkHttp(), fourWithUrl, compareType, filePath, sdk.isEncrypt(), new WeReq.WeCallback<GetFaceCompareResultAvdMode.GetResultAvdModeResponse>() {
                @Override
                public void onStart(WeReq weReq) {

                }

                @Override
                public void onSuccess(WeReq weReq, final GetFaceCompareResultAvdMode.GetResultAvdModeResponse baseResponse) {
                    previewLayout.getDynamicWave()
                            .stopWave(1000, new DynamicWave.WaveCallback()
                            {
                                @Override
                                public void onWaveComplete() {
                                    // Same response handling as in the source-image branch above.
                                    if (baseResponse != null) {
                                        GetFaceCompareResultAvdMode.Result result = (GetFaceCompareResultAvdMode.Result) baseResponse.result;
                                        faceCode = baseResponse.code;
                                        faceMsg = baseResponse.msg;
                                        if (result != null) {
                                            WLogger.i("FaceReadFragment", "Avd Mode upload  faceCode=" + faceCode + "; faceMsg=" + faceMsg + "; retry=" + result.retry);
                                            if (result.retry != null) {
                                                retryFlag = result.retry;
                                            }
                                            liveRate = result.liveRate;
                                            similarity = result.similarity;

                                            if (liveRate == null) {
                                                liveRate = "分数为空";
                                            }
                                            if (similarity == null) {
                                                similarity = "分数为空";
                                            }

                                            if (faceCode != null) {
                                                if (faceCode.equals("0")) {
                                                    WLogger.i("FaceReadFragment", "Avd Mode verify success! sign=" + result.sign);
                                                    sign = result.sign;
                                                    successToResultPage();
                                                    return;
                                                } else {
                                                    WLogger.i("FaceReadFragment", "Avd Mode verify failed!");
                                                }
                                            } else {
                                                WLogger.e("FaceReadFragment", "Avd Mode upload failed! faceCode is null!");
                                                faceCode = "51200";
                                            }

                                        } else {
                                            WLogger.e("FaceReadFragment", "Avd Mode upload failed! result is null! baseResponse.code:" + baseResponse.code + "; baseResponse.msg:" + baseResponse.msg);
                                            sign = null;
                                        }
                                    } else {
                                        WLogger.i("FaceReadFragment", "Avd Mode upload failed! baseResponse is null！");
                                        faceCode = "51200";
                                        faceMsg = "返回baseResponse为空";
                                        sign = null;
                                    }
                                    showFailResult("WBFaceErrorDomainCompareServer");
                                }
                            });

                }

                @Override
                public void onFailed(WeReq weReq, int netCode, final int errorCode, final String errorMsg, IOException exception) {
                    previewLayout.getDynamicWave()
                            .stopWave(1000, new DynamicWave.WaveCallback()
                            {
                                @Override
                                public void onWaveComplete() {
                                    WLogger.w("FaceReadFragment", "upload failed！" + errorMsg);
                                    faceCode = "51100";
                                    faceMsg = "code=" + errorCode + ",msg=" + errorMsg;
                                    resultBundle.putString("faceCode", faceCode);
                                    resultBundle.putString("faceMsg", faceMsg);
                                    resultBundle.putString("isRetry", retryFlag);
                                    showFailResult("WBFaceErrorDomainCompareNetwork");
                                }
                            });
                }

                @Override
                public void onFinish() {

                }
            });

        }
    }

    /**
     * 视频上传
     */
    private void startFaceUpload()
    {
        // Ignored once finished; otherwise it makes sure the background thread exists and posts
        // the upload to it.
        if (faceStatus.getCurrentStep().equals(FaceVerifyStatus.Step.FINISHED)) {
            WLogger.d("FaceReadFragment", "On finish Step,No more works!");
            return;
        }
        WLogger.d("FaceReadFragment", "startFaceUplaod!");
        startDetectThread();

        postUploadVideo();
    }

    /**
     * Plays a raw prompt if the SDK allows voice: any earlier pool is released, a one-stream pool
     * on the system stream loads the resource, and SoundLoadListener plays it once loading
     * completes. Errors are logged and swallowed, so the flow goes on without sound.
     */
    public void playVoice(final int voiceRes)
    {
        WLogger.d("FaceReadFragment", "PlayVoice IN");
        if (getActivity() == null) {
            return;
        }
        if (sdk.isPlayVoice()) {
            WLogger.d("FaceReadFragment", "PlayVoice IN");

            try{
                releaseSound();
                soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
                soundId = soundPool.load(getActivity().getApplicationContext(), voiceRes, 1);
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundId));
            }catch (Exception e){
                e.printStackTrace();
                WLogger.e("FaceReadFragment", "playVoice exception:" + e.toString() );
            }
        } else {
            WLogger.d("FaceReadFragment", "Dont PlayVoice");
        }
    }

    /**
     * Detector geometry is delegated to the preview layout: the head border rectangle here and the
     * face-rectangle mapping in mapFaceRect.
     */
    @Override
    public RectF getHeadBorderRect()
    {
        return previewLayout.getHeadBorderRect();
    }

    /**
     * Posted to the UI thread so that callers on other threads can change the border.
     */
    @Override
    public void setBorderColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                previewLayout.getHeadBorderView().setBorderColor(color);
            }
        });
    }

    @Override
    public void onStatusText(String text) {

    }

    @Override
    public void setFaceRect(RectF mapedRect) {
        previewLayout.getHeadBorderView().setFaceRect(mapedRect);
    }

    @Override
    public void onLogText(String text) {
    }

    /**
     * Shows the converted still frame on the UI thread, since it is reached from the preview
     * callback path.
     */
    public void showBlurredPreview(final Bitmap bitmap) {
        ThreadOperate.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                previewLayout.setBlurImageView(bitmap);
                previewLayout.showBlurImage();
            }
        });
    }

    /**
     * Text and colour updates are posted to the UI thread for the same reason as setBorderColor.
     */
    @Override
    public void setTipText(final int id) {
        ThreadOperate.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                commandText.setText(id);
            }
        });

    }

    @Override
    public void setTipTextColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                commandText.setTextColor(color);
            }
        });
    }

    /**
     * Resets the screen for a new attempt: voice prompt, command text and border colours for the
     * colour mode, hidden reading views, opaque stars and transparent words; it then rebuilds the
     * digit animators from index 0.
     */
    @Override
    public boolean onPreviewStart() {
        WLogger.i("FaceReadFragment", "preview");
        playVoice(R.raw.wbcf_keep_face_in);
        if (isTryAgain) {
            setImmersiveUi();
        }
        // Dropping the reference lets the next showRetryDialog build a new dialog with its own
        // texts and listener.
        if (dialog != null) {
            dialog = null;
        }
        commandText.setText(R.string.wbcf_light_keep_face_in);
        if (sdk.getColorMode().equals("white")) {
            commandText.setTextColor(getColorSafe(R.color.wbcf_sdk_base_blue));
            previewLayout.getHeadBorderView().setBorderColor(Color.parseColor("#80ffffff"));
        } else {
            commandText.setTextColor(getColorSafe(R.color.wbcf_white));
            previewLayout.getHeadBorderView().setBorderColor(Color.parseColor("#b3ffffff"));
        }
        bigNumText.setVisibility(View.GONE);
        unReadWordLayout.setVisibility(View.GONE);
        readyTextView.setVisibility(View.GONE);
        readyTextChangedView.setVisibility(View.GONE);
        readingGifView.setVisibility(View.INVISIBLE);
        for (int i = 0; i < faceStarViews.size(); i++) {
            faceStarViews.get(i).setAlpha(1f);
        }
        // The words are appended on every call; lookups use indices 0 to 3, which keep pointing at
        // the first four views added.
        faceWordViews.add((TextView) findView(R.id.avd_faceWord0));
        faceWordViews.add((TextView) findView(R.id.avd_faceWord1));
        faceWordViews.add((TextView) findView(R.id.avd_faceWord2));
        faceWordViews.add((TextView) findView(R.id.avd_faceWord3));

        for (int i = 0; i < faceWordViews.size(); i++) {
            faceWordViews.get(i).setAlpha(0f);
        }
        //初始化数字上移标志位
        numIndex = 0;
        // Requires faceWordViews to be filled and numIndex reset, both done just above.
        startNumSequence();
        return true;
    }

    /**
     * Maps an internal failure code to the reported result: -21 and -20 become 41004 (recording),
     * -10 becomes 41006 (file size), and -1 and -2 become 41003 (camera). Each of these sets
     * retryFlag to "0" and ends through failFromCamera in the local-process domain. Any other code
     * only sets cameraError and shows nothing.
     */
    public void reportFailure(VerifyResult holder) {
        if (getActivity() == null) {
            return;
        }
        // FINISHED is set for every code, including the default branch, so the session stops even
        // when no result is shown.
        faceStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            int flag = holder.getCode();
            switch (flag) {
                case -21:
                case -20:
                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_media_record_failed", holder.getMessage(), null);
                    faceCode = "41004";
                    faceMsg = "media record failed," + holder.getMessage();
                    showMessage = "视频录制失败";
                    retryFlag = "0";
                    WLogger.e("FaceReadFragment", showMessage + ": " + holder.getMessage());
                    failFromCamera("WBFaceErrorDomainNativeProcess");
                    break;
                case -10:
                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_file_size_error", "视频大小不满足要求："+holder.getMessage(), null);
                    faceCode = "41006";
                    faceMsg = "FILE_SIZE_ERROR," + holder.getMessage();
                    showMessage = "视频大小不满足要求";
                    retryFlag = "0";
                    WLogger.e("FaceReadFragment", "视频大小不满足要求: " + holder.getMessage());
                    failFromCamera("WBFaceErrorDomainNativeProcess");
                    break;
                case -2:
                case -1:
                    if (!cameraError) {
                        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_camera_init_failed", holder.getMessage(), null);
                        faceCode = "41003";
                        faceMsg = "open/preview failed," + holder.getMessage();
                        showMessage = getStringSafe(R.string.wbcf_open_camera_permission);
                        retryFlag = "0";
                        WLogger.e("FaceReadFragment", showMessage + ": " + holder.getMessage());
                    } else {
                        WLogger.w("FaceReadFragment", "restart camera error");
                        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_restart_camera_error", holder.getMessage(), null);
                        faceCode = "41003";
                        faceMsg = "restart camera error," + holder.getMessage();
                        showMessage = getStringSafe(R.string.wbcf_open_camera_permission);
                        retryFlag = "0";
                        WLogger.e("FaceReadFragment", showMessage + ": " + holder.getMessage());
                    }
                    failFromCamera("WBFaceErrorDomainNativeProcess");
                    break;
                default:
                    cameraError = true;
                    break;
            }
    }

    @Override
    public RectF mapFaceRect(Rect origin) {
        return previewLayout.mapRect(origin);
    }

    @Override
    public boolean onFindFace() {
        WLogger.i("FaceReadFragment", "findFace");
        applyBorderColor();
        return false;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    @Override
    public boolean onFaceLost() {
        return false;
    }

    @Override
    public boolean onFaceDistance() {
        return false;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    @Override
    public boolean onFaceBlur() {
        return false;
    }

    @Override
    public boolean onFaceOcclusion() {
        return false;
    }

    /**
     * Starts the reading step: shows the read-aloud prompt in the theme's wbcfSdkBaseBlue (blue if
     * the attribute is unset), starts the ready countdown, then picks the lip source.
     * Liveness-only mode and retries request fresh lips without the app-token check; otherwise the
     * login lips are used if present, else they are requested with the check.
     */
    @Override
    public boolean onReadNum() {
        WLogger.i("FaceReadFragment", "readNum");
        // Clearing both flags makes the gate wait for this attempt's countdown and lips, not those
        // of a previous attempt.
        readyDone = false;
        lipsReady = false;
        playVoice(R.raw.wbcf_read_loudly);
        commandText.setText(R.string.wbcf_read_num);
        // The TypedArray is recycled right after the colour is read.
        TypedArray typedArray = getActivity().obtainStyledAttributes(new
                int[]{R.attr.wbcfSdkBaseBlue});
        commandText.setTextColor(typedArray.getColor(0, Color.BLUE));
        typedArray.recycle();
        applyBorderColor();

        // The countdown starts before the lip source is chosen, so the two race and either may
        // finish first.
        startReadyTimer();
        if (sdk.getCompareType().equals("none")) {
            WLogger.d("FaceReadFragment", "仅进行活体检测，需要重新拉取唇语");
            requestLips(false);
            return false;
        }
        if (isTryAgain) {
            requestLips(false);
            return false;
        }
        if (sdk.getLipString() != null) {
            WLogger.d("FaceReadFragment", "Login already has lips!");
            onLipsAlreadyReady();
            return false;
        } else {
            WLogger.d("FaceReadFragment", "Oops! Login didnt get lips!Try again!");
            requestLips(true);
            return false;
        }
    }

    /**
     * Switches to the verifying view, sizes the wave from the head border, then checks the
     * recorded file and uploads it. With a 1600 px layout and a border from 300 to 900,
     * setInitHeight gets 700 and setEndHeight 600.
     */
    @Override
    public boolean onUpload() {
        releaseSound();
        WLogger.i("FaceReadFragment", "upload");
        backgroundLayout.setVisibility(View.GONE);
        readingGifView.setVisibility(View.GONE);
        unReadWordLayout.setVisibility(View.GONE);
        commandText.setText("验证中");
        commandText.setTextColor(getColorSafe(R.color.wbcf_white));
        commandText.setVisibility(View.VISIBLE);
        applyBorderColor();
        previewLayout.getDynamicWave().setVisibility(View.VISIBLE);
        float top = previewLayout.getHeadBorderRect().top;
        float bottom = previewLayout.getHeadBorderRect().bottom;
        float height = previewLayout.getHeight();
        float initHeight = height - bottom;
        float endHeight = bottom - top;

        WLogger.d("FaceReadFragment", "top=" + top + ";bottom=" + bottom + ";height=" + height + ";init=" + initHeight + ";end =" + endHeight);
        previewLayout.getDynamicWave().setInitHeight(initHeight);
        previewLayout.getDynamicWave().setEndHeight(endHeight);

        previewLayout.getDynamicWave().startWave(5000, 0.4f);
        checkRecordFile();
        return false;
    }

    /**
     * No face found before the preview timed out: reports 41007 with the current sign field and
     * finishes without a result page.
     */
    @Override
    public boolean onPreviewTimeout() {
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(sign);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41007");
            error.setDesc("未检测到人脸，请确保人脸正对框内");
            error.setReason("预检测人脸超时");
            result.setError(error);
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * Risk limit reached: reports 41010 and finishes without a result page.
     */
    @Override
    public boolean onRiskLimit() {
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(null);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41010");
            error.setDesc("风险控制超出次数");
            error.setReason("风险控制超出次数");
            result.setError(error);
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    @Override
    public boolean onFinished() {
        WLogger.i("FaceReadFragment", "finished!");
        releaseSound();
        return false;
    }

    /**
     * The top-left back button ends the session like the back key, but it also marks FINISHED
     * first and names the top-left button in the reason.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.wbcf_back_rl) {
            //返回按钮时
            WLogger.d("FaceReadFragment", "onLeftClick() ");
            faceStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            sdk.setIsFinishedVerify(true);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_facepage_exit_self","左上角返回", null);
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("左上角返回键：用户验证中取消");
                result.setError(error);
                sdk.getWbFaceVerifyResultListener().onFinish(result);
            }

            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * While weCamera.t() is true it calls x() and then v(), the calls also made in onStop and
     * onStart.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WLogger.i("FaceReadFragment", "onConfigurationChanged");
        if (weCamera.t()) {
            weCamera.x();
            weCamera.v();
        }
    }

    /**
     * Reads the retry flag, gets the SDK singleton, creates the status tracker with this fragment
     * as listener and starts Home-key handling. It then loads the face model from the SDK's
     * location or, without one, from the bundled assets; a failed load reports 41012 and finishes
     * the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WLogger.d("FaceReadFragment", "onCreate");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isTryAgain = getArguments().getBoolean("isTryAgain");
            WLogger.d("FaceReadFragment", "isTryAgain =" + isTryAgain);
        }
        sdk = WbCloudFaceVerifySdk.getInstance();
        faceStatus = new FaceVerifyStatus(FaceReadFragment.this);
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_facepage_enter",null, null);
        // 监听home键
        dialogHelper = new HomeKeyWatcher(getActivity().getApplicationContext());
        // dialog is still null here, so this handler cannot dismiss a later retry dialog;
        // showRetryDialog installs a new one.
        dialogHelper.setHomeKeyCallback(new HomeKeyHandler(sdk, dialog, getActivity(), faceStatus));
        boolean initSuccess;
        String ytModelLoc = sdk.getYtModelLoc();
        if (ytModelLoc != null) {
            WLogger.d("FaceReadFragment","YTModelLoc=" + ytModelLoc);
            initSuccess = YTUtils.initModel(getActivity().getApplicationContext(), ytModelLoc);
        } else {
            WLogger.d("FaceReadFragment","use assets YTModelLoc");
            initSuccess = YTUtils.initModel(getActivity().getApplicationContext());
        }

        if (!initSuccess) {
            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(),"num_returnresult","初始化模型失败", null);
            faceStatus.setCurrentStep(FaceVerifyStatus.Step.FINISHED);
            sdk.setIsFinishedVerify(true);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41012");
                error.setDesc("初始化模型失败，请重试");
                error.setReason("初始化模型失败");
                result.setError(error);
                sdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Removes pending digit-loop messages and runnables, then quits the background thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.i("FaceReadFragment", "onDestroy");
        releaseSound();
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
        if (detectThread != null) {
            detectThread.quit();
            detectThread = null;
        }
    }

    /**
     * Sets paused so async callbacks stop, stops sound and Home watching, and cancels the session
     * timer.
     */
    @Override
    public void onPause() {
        WLogger.d("FaceReadFragment", "onPause");
        super.onPause();
        paused = true;
        releaseSound();
        if (dialogHelper != null) {
            dialogHelper.stopWatch();
        }
        timer.cancel();
    }

    /**
     * Resumes key watching and the timer, then sets PREVIEW to start the flow unless the session
     * is already finished.
     */
    @Override
    public void onResume() {
        super.onResume();
        WLogger.d("FaceReadFragment", "onResume");
        paused = false;
        bindBackKeyListener();
        if (dialogHelper != null) {
            dialogHelper.startWatch();
        }
        timer.start(getActivity().getApplicationContext());
        Step step = faceStatus.getCurrentStep();
        if (step != null && step.equals(Step.FINISHED)) {
            WLogger.e("FaceReadFragment", "already finished!");
            return;
        } else {
            faceStatus.setCurrentStep(Step.PREVIEW);
        }
    }

    @Override
    public void onStart() {
        WLogger.d("FaceReadFragment", "onStart");
        super.onStart();
        // Calls weCamera.v() unless finished; weCamera stays null until initCamera has run.
        Step step = faceStatus.getCurrentStep();
        if (step != null && step.equals(Step.FINISHED)) {
            WLogger.e("FaceReadFragment", "already finished!");
            return;
        } else {
            if (weCamera != null) {
                weCamera.v();
            }
        }
    }

    /**
     * Leaving the foreground ends the session: the ready animation is cleared, the adapter is
     * handed to weCamera.B, the step is set to FINISHED, and the detector is stopped and detached.
     * Since onStart and onResume return early on FINISHED, coming back to the fragment does not
     * restart the camera or the flow.
     */
    @Override
    public void onStop() {
        WLogger.i("FaceReadFragment", "onStop");
        super.onStop();
        clearReadyAnim();
        if (weCamera != null) {
            weCamera.x();
            weCamera.B(cameraAdapter);
            weCamera.y();
        }
        faceStatus.setCurrentStep(Step.FINISHED);
        faceDetector.setStopped(true);
        faceDetector.setStepListener(null);
        releaseSound();
    }

    /**
     * Inflates the layout, registers the back button for onClick, looks up the reading views and
     * sets up preview, detector and camera in that order.
     */
    @Override
    public void initViews() {
        WLogger.d("FaceReadFragment", "setFragmentView");
        inflateAndAddView(R.layout.wbcf_face_read_layout);
        hideTitleBar();
        findClickableView(R.id.wbcf_back_rl);
        findViews();
        initPreviewViews();
    }

    /**
     * Hides the navigation and status bars; sticky immersive mode lets a swipe show them only for
     * a moment.
     */
    protected void setImmersiveUi() {
        View decorView = getActivity().getWindow().getDecorView();
        int uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * The layout update is posted to the UI thread so it works when the camera-opened callback
     * runs on another thread.
     */
    public void applyPreviewSize() {
        WLogger.e("FaceReadFragment", "FaceLiveFragmentNew  setPreviewSize" + Thread.currentThread().getName());
        ThreadOperate.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                previewLayout
                        .setPreviewSize(previewWidth, previewHeight);
            }
        });

    }

    /**
     * No-op defaults for three callbacks; subclasses must supply onAnimationEnd, which stays
     * abstract.
     */
    private abstract static class SimpleAnimatorListener implements
            Animator.AnimatorListener {

        public void onAnimationCancel(Animator arg0) {
        }

        public void onAnimationRepeat(Animator arg0) {
        }

        public void onAnimationStart(Animator arg0) {
        }
    }

    /**
     * Plays the sound id given at construction once loading completes, at full volume on both
     * channels, priority 1, no loop and normal rate; the load status is not checked.
     */
    private static final class SoundLoadListener implements SoundPool.OnLoadCompleteListener
    {
        private int soundId;

        public SoundLoadListener(int id){
            soundId = id;
        }

        @Override
        public void onLoadComplete(SoundPool pool, int sampleId, int status) {
            WLogger.d("FaceReadFragment", "PlayVoice BEGIN");
            pool.play(soundId, 1,1,1,0,1f);
        }
    }

    /**
     * Static, so it holds no implicit fragment reference; on a Home press it marks FINISHED,
     * reports a user cancel (41000) and finishes the stored activity. The dialog reference is
     * fixed at construction.
     */
    static class HomeKeyHandler implements HomeKeyWatcher.HomeKeyCallback {
        private WbCloudFaceVerifySdk sdk;
        private VerifyDialog dialog;
        private Activity activity;
        private FaceVerifyStatus faceStatus;

        public HomeKeyHandler(WbCloudFaceVerifySdk sdk, VerifyDialog dialog, Activity activity, FaceVerifyStatus faceStatus) {
            this.sdk = sdk;
            this.dialog = dialog;
            this.activity = activity;
            this.faceStatus = faceStatus;
        }

        @Override
        public void onHomePressed() {
            WLogger.e("FaceReadFragment", "onHomePressed");
            WBAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(),"num_facepage_exit_self","点击home键", null);
            faceStatus.setCurrentStep(Step.FINISHED);
            sdk.setIsFinishedVerify(true);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("手机home键：用户验证中取消");
                result.setError(error);
                sdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            activity.finish();
        }

        @Override
        public void onHomeLongPressed() {
            WLogger.e("FaceReadFragment", "onHomeLongPressed");
        }
    }

    /**
     * Carries the latest internal failure code and message into reportFailure; code 0 and a null
     * message mean none. The codes set in this class are -1, -2, -10, -20 and -21.
     */
    public class VerifyResult {
        private int code = 0;
        private String message = null;

        public void reset() {
            code = 0;
            message = null;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }
    }
}
