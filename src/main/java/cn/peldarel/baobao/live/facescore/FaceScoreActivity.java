/*
 * Drives a face-scoring screen that runs from picking an image through to showing a result. It
 * loads an image from a path, finds a face with the STMobile detector, and maps the face box and
 * facial landmarks from bitmap pixels into view coordinates in faceScoreInfo. The face box is then
 * animated onto the screen. Progress and prompt steps are paced through the shared handler with
 * message codes 2, 3, 5 and 6. The server request and listener use command 1035025. State flags,
 * pending handler messages and result views are reset with resetViews before each new image.
 */
package cn.peldarel.baobao.live.facescore;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.base.mananger.AppConfigManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.image.ImageDisplayOptions;
import cn.peldarel.adk.data.MedalData;
import cn.peldarel.adk.data.ShareBbidData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.DimenRes;
import cn.peldarel.baobao.live.LayoutRes;
import cn.peldarel.baobao.live.LiveDrawable;
import cn.peldarel.baobao.live.LiveId;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.sensetime.stmobileapi.STMobile106;
import com.sensetime.stmobileapi.STMobileFaceDetection;

public class FaceScoreActivity extends BaseActivity {
    private final String TAG = "FaceScoreActivity";

    ImageView takePicView;
    private FaceScoreView faceView;
    FrameLayout container;
    private FrameLayout resultLayout;
    private TextView promptText;
    private FrameLayout flashLayout;
    private ImageButton closeButton;
    private ProgressBar downloadProgress;

    /**
     * Matched by index with promptDelays, and both arrays hold 13 entries, so they must grow or
     * shrink together.
     */
    private String[] progressPrompts = {"上传脸部采集数据...", "性别检测...", "年龄检测...",
            "颜值检测...", "气质检测...", "与100万主播脸部对比.", "与100万主播脸部对比..",
            "与100万主播脸部对比...", "与100万主播脸部对比.", "与100万主播脸部对比..",
            "与100万主播脸部对比...", "收入预测...", "正在生成结果..."
    };

    /**
     * Display time in ms for the prompt at the same index; the whole sequence takes 5*150 + 3*200
     * + 5*150 = 2100 ms.
     */
    private int[] promptDelays = {150, 150, 150, 150, 150, 200, 200, 200, 150, 150, 150, 150, 150};

    private String imagePath = null;
    Bitmap sourceBitmap;
    Bitmap faceBitmap;
    private STMobileFaceDetection faceDetector = null;
    private STMobile106 mobile;
    boolean isAnimating = false;
    boolean isScoring = false;
    Dialog dialog;
    FaceInfo faceScoreInfo;
    boolean isFaceDetected = false;
    /**
     * All four message codes used in this class (2, 3, 5, 6) are cleared in resetViews, so an
     * earlier run cannot keep ticking into a new one.
     */
    Handler handler = new FaceScoreHandler(this);
    String shareText;
    String shareImagePath;
    /**
     * Used once: showFaceTestResult clears it after building the result view.
     */
    FaceTestResponseMessage faceTestResult;


    /**
     * A null or blank path starts nothing and gives no feedback to the caller.
     */
    public static void launch(Activity activity, String path) {
        if (path != null&&!"".equals(path.trim())) {
            Intent i = new Intent(activity, FaceScoreActivity.class);
            i.putExtra("path", path);
            activity.startActivity(i);
        }
    }

    /**
     * Adds 2 per tick and posts the next tick (code 6) 40 ms later until 100 is reached, so a run
     * from 0 takes 50 ticks, about 49 * 40 = 1960 ms.
     */
    final void advanceProgress() {
        downloadProgress.incrementProgressBy(2);
        if (downloadProgress.getProgress() < 100) {
            handler.sendEmptyMessageDelayed(6, 40);
        }
    }

    /**
     * arg1 is the prompt index: each step shows one prompt and posts code 2 with index + 1 after
     * that prompt's delay. Once the index passes the last entry, code 3 is posted at once.
     */
    private void handlePromptMessage(Message msg) {
        int index = msg.arg1;
        if (index < progressPrompts.length) {
            String prompt = progressPrompts[index];
            promptText.setText(prompt);
            Message delayMsg = handler.obtainMessage(2);
            delayMsg.arg1 = index + 1;
            handler.sendMessageDelayed(delayMsg, promptDelays[index]);
        } else {
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be looked up before resetViews, which touches container, processLayout,
        // flashLayout and resultLayout. detectFace creates the detector lazily, so starting the
        // image load before initFaceDetector is harmless.
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_face_score);
        takePicView = findViewById(LiveId.take_pic);
        closeButton = findViewById(LiveId.close_btn);
        closeButton.setOnClickListener(new CloseClickListener(this));
        downloadProgress = findViewById(LiveId.download_progress);
        container = findViewById(LiveId.container);
        flashLayout = findViewById(LiveId.flash_layout);
        resultLayout = findViewById(LiveId.facetestresult);
        processLayout = findViewById(LiveId.process_layout);
        promptText = findViewById(LiveId.processprompt);
        resetViews();
        initFromIntent();
        initFaceDetector();
        registerListener(messageListener);
    }

    /**
     * Declared after onCreate, but like any field it is in place before onCreate runs.
     */
    private RelativeLayout processLayout;

    private void initFromIntent() {
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("path");
        loadImage2(imagePath);
    }


    /**
     * faceView is replaced rather than cleared, so no rectangle or face info from a previous image
     * is left on screen.
     */
    private void resetViews() {
        container.removeAllViews();
        faceView = new FaceScoreView(this);
        container.addView(faceView);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(5);
        handler.removeMessages(6);
        flashLayout.removeAllViews();
        processLayout.setVisibility(View.GONE);
        resultLayout.removeAllViews();
        resultLayout.setVisibility(View.GONE);
        downloadProgress.setProgress(0);
        isFaceDetected = false;
        isAnimating = false;
        isScoring = false;
    }

    private void loadImage2(String path) {
        // ImageSize(300, 500) is the target size for decoding; the result comes back through
        // ImageLoadListener.
        ImageLoader.getInstance().loadImage(path, new ImageSize(300, 500),
                ImageDisplayOptions.defaultOptions, new ImageLoadListener(this));
    }

    final void openCamera() {
        // Request code 106 is the one onActivityResult checks for when deciding to close the
        // screen.
        BdUtilHelper.startImagePicker(this, 106);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result closes the activity only when it came from the picker
        // request 106; other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            handleResultIntent(data);
        } else {
            if (requestCode == 106) {
                finish();
            }
        }
    }

    final void startProgress() {
        // Starts the prompt chain at index 0 and the progress ticks together, so both sequences
        // run in parallel.
        processLayout.setVisibility(View.VISIBLE);
        Message msg = handler.obtainMessage(2);
        msg.arg1 = 0;
        handler.sendMessage(msg);
        handler.sendEmptyMessage(6);
    }

    final void showFaceTestResult() {
        // Because faceTestResult is set to null after use, a second call without a new response
        // shows this dialog instead.
        if (faceTestResult == null) {
            showMessageDialog("未获取到检测结果，请重新上传自拍照");
        } else {
            FaceTestResultView ftrv = new FaceTestResultView(this);
            ftrv.setData(faceBitmap, faceScoreInfo, faceTestResult);
            faceTestResult = null;
            ftrv.setListener(new ResultListener(this));
            resultLayout.setVisibility(View.VISIBLE);
            resultLayout.addView(ftrv.getView());
        }
    }

    private void handleResultIntent(Intent data) {
        // A null Intent is ignored; otherwise the screen is reset and the picked URI is loaded
        // through the same path as the launch image.
        if (null != data) {
            Uri uri = data.getData();
            resetViews();
            loadImage2(uri.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Once the detector is released it is set to null, so a later detectFace would create a
        // new one.
        releaseFaceDetector();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    final void startScanAnimation() {
        // Needs faceScoreInfo to be set. The scan image spans the face width and moves its y from
        // the face top to the face bottom minus default_gap_12 over 2000 ms.
        ImageView scanView = new ImageView(this);
        scanView.setBackgroundResource(LiveDrawable.icon_zhibo_yzcs_cs_gx);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(faceScoreInfo.right - faceScoreInfo.left, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = faceScoreInfo.left;
        container.addView(scanView, params);
        ObjectAnimator scanAnimator = ObjectAnimator.ofFloat(scanView, "y", faceScoreInfo.top, faceScoreInfo.bottom - getResources().getDimension(DimenRes.default_gap_12));
        scanAnimator.setDuration(2000);
        FaceInterpolator fi = new FaceInterpolator();
        fi.setListener(new ArrowAnimationListener(this));
        scanAnimator.setInterpolator(fi);
        scanAnimator.start();
        scanAnimator.addListener(new ArrowAnimatorListener(this, scanView));
    }

    private void startFaceRectAnimation() {
        // Both faceView's rectangle and rectView start as a small square centred on the face, half
        // of default_gap_70 on a side, and grow to the face bounds over 1000 ms. Example: with
        // left 100, right 300 and a side of 35, left goes from 200 - 17 = 183 to 100.
        int midX = (faceScoreInfo.left + faceScoreInfo.right) / 2;
        int midY = (faceScoreInfo.top + faceScoreInfo.bottom) / 2;

        int radius = (int) (getResources().getDimension(DimenRes.default_gap_70) / 2);

        FaceRectView rectView = new FaceRectView(this);
        rectView.setBackgroundResource(LiveDrawable.bg_zhibo_yzcs_smk);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(radius, radius);
        container.addView(rectView, params);

        //人脸左侧动画
        ObjectAnimator rectLeft1 = ObjectAnimator.ofInt(faceView, "rectleft", midX - radius / 2, faceScoreInfo.left);
        //人脸右侧动画
        ObjectAnimator rectRight1 = ObjectAnimator.ofInt(faceView, "rectright", radius / 2 + midX, faceScoreInfo.right);
        //人脸顶部动画
        ObjectAnimator rectTop1 = ObjectAnimator.ofInt(faceView, "recttop", midY - radius / 2, faceScoreInfo.top);
        //人脸底部动画
        ObjectAnimator rectBottom1 = ObjectAnimator.ofInt(faceView, "rectbottom", radius / 2 + midY, faceScoreInfo.bottom);

        // faceView gets the face info before its rectangle properties start to animate.
        faceView.setFaceScoreInfo(faceScoreInfo);
        //框左侧动画
        ObjectAnimator px1 = ObjectAnimator.ofInt(rectView, "px", midX - radius / 2, faceScoreInfo.left);
        //框宽度的动画
        ObjectAnimator pwidth1 = ObjectAnimator.ofInt(rectView, "pwidth", radius, faceScoreInfo.right - faceScoreInfo.left);
        //框顶部坐标动画
        ObjectAnimator py1 = ObjectAnimator.ofInt(rectView, "py", midY - radius / 2, faceScoreInfo.top);
        //框高度动画
        ObjectAnimator pheight1 = ObjectAnimator.ofInt(rectView, "pheight", radius, faceScoreInfo.bottom - faceScoreInfo.top);

        AnimatorSet rectAniSet = new AnimatorSet();
        rectAniSet.playTogether(rectLeft1, rectRight1, rectTop1, rectBottom1, px1, pwidth1, py1, pheight1);
        rectAniSet.setDuration(1000);
        rectAniSet.start();
        rectAniSet.setInterpolator(new AccelerateDecelerateInterpolator());
        rectAniSet.addListener(new FaceRectAnimatorListener(this));
    }

    private void addArrowView(int x, int y, int width, int height) {
        // The view sits at (x, y) in flashLayout, and code 5 carries it as msg.obj to the handler
        // 200 ms later.
        View arrowView = new View(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        arrowView.setBackgroundResource(LiveDrawable.icon_zhibo_yzcs_cs_jt);
        flashLayout.addView(arrowView, params);
        Message msg = handler.obtainMessage(5);
        msg.obj = arrowView;
        handler.sendMessageDelayed(msg, 200);
    }

    private void initFaceDetector() {
        // Does nothing if a detector already exists, so repeat calls are cheap; the setup time is
        // logged.
        if (faceDetector == null) {
            long tm1 = System.currentTimeMillis();
            faceDetector = new STMobileFaceDetection(FaceScoreActivity.this, STMobileFaceDetection.ST_MOBILE_DETECT_FAST);
            long tm2 = System.currentTimeMillis();
            Log.i(TAG, "init cost " + (tm2 - tm1) + " ms");
        }
    }

    private void releaseFaceDetector() {
        if (faceDetector != null) {
            faceDetector.destory();
            faceDetector = null;
        }
    }

    private void detectFace(Bitmap bmp) {
        if (faceDetector == null) {
            initFaceDetector();
        }
        long tm1 = System.currentTimeMillis();
        // Only the first detected face is used. The image view's size minus its padding is the
        // area that face coordinates are mapped into.
        STMobile106[] result = faceDetector.detect(bmp, 0);
        long tm2 = System.currentTimeMillis();
        Log.i(TAG, "detect cost " + (tm2 - tm1) + " ms");
        if (result != null &&result.length > 0) {
            mobile = result[0];
            computeFaceInfo(mobile, bmp.getWidth(), bmp.getHeight(), takePicView.getWidth() - takePicView.getPaddingLeft() - takePicView.getPaddingRight(), takePicView.getHeight() - takePicView.getPaddingTop() - takePicView.getPaddingBottom());
            startFaceRectAnimation();
        } else {
            showMessageDialog("请上传自拍照");
        }
    }

    private void computeFaceInfo(STMobile106 mobile, int bitmapWidth, int bitmapHeight, int realWidth, int realHeight) {
        float scale = 1.f;
        float leftMargin = 0.f;
        float topMargin = 0.f;

        // Maps like a centre crop: the side that overflows gets a negative margin. Example: a
        // 400x300 bitmap in a 300x300 area gives 400*300 > 300*300, so scale = 1 and leftMargin =
        // -50, and raw x 150 lands at 100.
        if (bitmapWidth * realHeight > bitmapHeight * realWidth) {
            scale = (float) realHeight / bitmapHeight;
            leftMargin = (realWidth - scale * bitmapWidth) * .5f;
        } else {
            scale = (float) realWidth / bitmapWidth;
            topMargin = (realHeight - scale * bitmapHeight) * .5f;
        }

        faceScoreInfo = new FaceInfo();
        // The raw fields keep bitmap-pixel coordinates, while left, top, right and bottom are in
        // view pixels; adding 0.5 before the int cast rounds positive values to the nearest pixel.
        faceScoreInfo.rawBottom = mobile.rect.bottom;
        faceScoreInfo.rawTop = mobile.rect.top;
        faceScoreInfo.rawLeft = mobile.rect.left;
        faceScoreInfo.rawRight = mobile.rect.right;
        faceScoreInfo.left = (int) (mobile.rect.left * scale + leftMargin + 0.5);
        faceScoreInfo.top = (int) (mobile.rect.top * scale + topMargin + 0.5);
        faceScoreInfo.right = (int) (mobile.rect.right * scale + leftMargin + 0.5);
        faceScoreInfo.bottom = (int) (mobile.rect.bottom * scale + topMargin + 0.5);
        // Dividing by this gives the eye, nose and mouth ratios as fractions of the face height
        // measured from its top, so 0.5 means halfway down the box.
        float faceHeight = faceScoreInfo.bottom - faceScoreInfo.top;

        // landmarks are stored as x,y pairs: x at 2 * index, y at 2 * index + 1
        float[] pointPairs = mobile.getPointsArrayInternal();
        // The eye values come from landmark points 52, 55, 72 and 73; widths and heights are
        // absolute differences scaled without margins, since margins cancel out.
        faceScoreInfo.eyeY = (int) (pointPairs[2 * 72 + 1] * scale + topMargin + 0.5);
        faceScoreInfo.eyeRatio = (faceScoreInfo.eyeY - faceScoreInfo.top) / faceHeight;
        faceScoreInfo.eyeX = (int) (pointPairs[2 * 52] * scale + leftMargin + 0.5);
        faceScoreInfo.eyeWidth = (int) Math.abs((pointPairs[2 * 55] - pointPairs[2 * 52]) * scale);
        faceScoreInfo.eyeMarkY = faceScoreInfo.eyeY;
        faceScoreInfo.eyeHeight = (int) Math.abs((pointPairs[2 * 72 + 1] - pointPairs[2 * 73 + 1]) * scale);

        // The nose values come from points 58, 61, 75 and 76.
        faceScoreInfo.noseY = (int) (pointPairs[75 * 2 + 1] * scale + topMargin + 0.5);
        faceScoreInfo.noseRatio = (faceScoreInfo.noseY - faceScoreInfo.top) / faceHeight;
        faceScoreInfo.noseX = (int) Math.abs(pointPairs[58 * 2] * scale + leftMargin + 0.5);
        faceScoreInfo.noseWidth = (int) ((pointPairs[61 * 2] - pointPairs[58 * 2]) * scale);
        faceScoreInfo.noseMarkY = faceScoreInfo.noseY;
        faceScoreInfo.noseHeight = (int) Math.abs((pointPairs[75 * 2 + 1] - pointPairs[76 * 2 + 1]) * scale);

        // The mouth values come from points 84, 86, 90 and 93.
        faceScoreInfo.mouthY = (int) (topMargin + pointPairs[86 * 2 + 1] * scale + 0.5);
        faceScoreInfo.mouthRatio = (faceScoreInfo.mouthY - faceScoreInfo.top) / faceHeight;
        faceScoreInfo.mouthX = (int) (leftMargin + pointPairs[84 * 2] * scale + 0.5);
        faceScoreInfo.mouthWidth = (int) Math.abs((pointPairs[90 * 2] - pointPairs[84 * 2]) * scale);
        faceScoreInfo.mouthMarkY = faceScoreInfo.mouthY;
        faceScoreInfo.mouthHeight = (int) Math.abs((pointPairs[86 * 2 + 1] - pointPairs[93 * 2 + 1]) * scale);
    }

    @SuppressWarnings("rawtypes")
    public void sendFaceScoreRequest() {
        // When no user or user base is available, an empty uId is sent instead of null.
        String mCid = null;
        if (AccountManager.getInstance().getUser() != null && AccountManager.getInstance().getUser().userBase != null) {
            mCid = AccountManager.getInstance().getUser().userBase.uId;
        } else {
            mCid = "";
        }
        // The reply to command 1035025 reaches messageListener, which onCreate registers for the
        // same command.
        BBBaseHttpMessage httpMessage = new BBBaseHttpMessage<>(1035025);
        httpMessage.addParam("uId", mCid);
        sendMessage(httpMessage);
    }

    /**
     * Being a field initializer, it exists before onCreate calls registerListener.
     */
    private HttpMessageListener messageListener = new FaceScoreMessageListener(this, 1035025);

    /**
     * 自定义分享数据
     */
    final ShareBbidData buildShareData() {
        // As a side effect, this stores sourceBitmap in a static field of FaceScoreShareDialog.
        FaceScoreShareDialog.shareBitmap = sourceBitmap;
        MedalData medalData = AppConfigManager.getInstance().getMedalData();
        ShareBbidData shareData = new ShareBbidData();
        // Every channel's text is assigned shareText after the medal text, so shareText is what
        // stays. Medal data only decides whether anything is returned; without it the result is
        // null.
        if (medalData != null) {
            shareData.qzone.text = medalData.share.qq;
            shareData.qzone.filepath = shareImagePath;
            shareData.qzone.text = shareText;
            shareData.qzone.link = "http://share.example/";
            shareData.weibo.text = medalData.share.weibo;
            shareData.weibo.text = shareText;
            shareData.weibo.filepath = shareImagePath;
            shareData.moments.text = medalData.share.weixin;
            shareData.moments.filepath = shareImagePath;
            shareData.moments.text = shareText;
            shareData.qq.text = medalData.share.qq;
            shareData.qq.filepath = shareImagePath;
            shareData.qq.text = shareText;
            shareData.weixin.text = medalData.share.weixin;
            shareData.weixin.filepath = shareImagePath;
            shareData.weixin.text = shareText;
        } else {
            shareData = null;
        }
        return shareData;
    }

    public void showMessageDialog(String message) {
        // Any open dialog is dismissed first, so at most one is held in dialog, and onDestroy
        // dismisses it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        dialog = DialogHelper.showDialog(this, "", message, new DialogCancelListener(this), new DialogButtonListener(this));
        // Touching outside does not close the dialog; only its listeners can.
        dialog.setCanceledOnTouchOutside(false);
    }
}
