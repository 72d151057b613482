/*
 * Lets the user write a short text post, place it over a background picture and submit it. The
 * activity moves between three modes held in `mode`: INPUT for typing, SEARCH while waiting for
 * pictures that match the text, and NORMAL for previewing the text on its background. `switchMode`
 * is the one place that changes views and `mode`. The search request (message 1004001) is sent by
 * `requestSearchPics`, and `searchListener` fills `picUrls` and the swipeable gallery from the
 * reply. A background comes from a gallery page, the first search result or the image picker, and
 * `applyBitmapBackground` picks the stroke colours from its brightness. Submitting crops a
 * snapshot of the editor, queues a `WhisperData` and returns the mind type to the caller.
 */
package cn.peldarel.baobao.submit;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.mananger.LBSCacheManager;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageprocessors.BlurBitmapProcessor;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.widget.RectSelectImageView;
import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.SearchPicData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.submit.message.SubmitFakeCustomMessage;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.image.BBImageLoader;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SubmitActivity extends BaseActivity {

    private EditText editText;

    private View galleryBtn;

    private TitleBar titleBar;

    /**
     * Every change goes through `switchMode`, which assigns this field only after its views are
     * updated.
     */
    private int mode = INPUT;

    /**
     * Counts font taps, starting at 1 so the first tap in NORMAL mode loads the first downloaded
     * font file rather than the default typeface.
     */
    private int fontIndex = 1;

    private Dialog searchDialog;

    private RectSelectImageView backgroundImage;

    private TextView submitText;

    private View selectImageBtn;
    private ViewPager viewPager;
    private ImageAdapter imageAdapter;

    private Bitmap originalBitmap;
    /**
     * True when the background came from the image picker. The submitted post then carries
     * `originalBitmap`, and no search is needed before entering NORMAL mode.
     */
    private boolean hasCustomImage;

    /**
     * Trimmed copy of the editor text, kept by `textWatcher`, and the text shown on the label and
     * the gallery pages.
     */
    private String inputText;
    private View viewPagerLayout;
    private Handler handler;
    private TextView inputRemind;
    /**
     * Colour value taken from the current background and sent with the post.
     */
    private long picColor;
    private View inputLayout;
    private View backButton;
    private StrokeTextView labelText;
    private int fontCount;

    /**
     * Stays null until the first search reply arrives, so null means "not fetched yet" and
     * triggers a request in several places. An empty list means the search returned nothing.
     */
    private LinkedList<String> picUrls;

    private int mindType;
    private String mindContent;
    private View rightView;
    private View changeBtn;
    private View fontBtn;
    private ImageView viewPagerBg;

    private int index;

    /**
     * Limit on trimmed characters before the over-length warning is shown. Going over it does not
     * disable the send button.
     */
    private final int maxLength = 88;

    // editing the text / searching for a background picture / previewing the text on its background
    final static int INPUT = 0;
    final static int SEARCH = 1;
    final static int NORMAL = 2;

    private View shortVideoBtn;
    private View editor;

    private TextWatcher textWatcher = new TextWatcher() {

        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        public void afterTextChanged(Editable editable) {
            if (editable == null) {
                inputText = null;
            } else {
                inputText = editable.toString().trim();
            }

            // When `editable` is non-null, `inputText` has just been set from it, so the length is
            // safe to read.
            int count = editable != null ? inputText.length() : 0;

            if (count > 0) {
                // For example, 95 trimmed characters give 95 - 88 = 7, which is formatted into the
                // warning. At exactly 88 the warning is cleared.
                if (count > maxLength) {
                    CharSequence str_max = String.format(
                            SubmitActivity.this.getString(R.string.submit_out_of_length), count - maxLength);
                    inputRemind.setText(Html.fromHtml(str_max.toString()));
                } else {
                    inputRemind.setText("");
                }
                // Any non-blank text enables the title bar action, even over the limit.
                // Whitespace-only text trims to empty and disables it.
                titleBar.setRightTextEnable(true);
            } else {
                titleBar.setRightTextEnable(false);
            }
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The title bar action and a tap on the editor area both advance the flow.
            if (view == rightView || view == editor) {
                onNextClicked();
            } else if (view == galleryBtn || view == selectImageBtn) {
                // Request code 12 is handled in `onActivityResult`, which loads the picked image
                // as a custom background.
                BdUtilHelper.startImagePicker(SubmitActivity.this, 12);
            } else if (view == fontBtn) {
                switchFont();
            } else if (view == changeBtn) {
                toggleGalleryPanel();
            } else if (view == backButton) {
                // In SEARCH mode the back button does nothing, so the search dialog's cancel
                // button is the way out.
                switch (mode) {
                    case INPUT:
                        finish();
                        break;
                    case NORMAL:
                        switchMode(INPUT);
                        break;
                }
            } else if (view instanceof SubmitMultiSelectImgView) {
                // A gallery page's bitmap is null until its image has loaded, and `onBitmapReady`
                // ignores null.
                onBitmapReady(((SubmitMultiSelectImgView) view).getImageContent());
            } else if (view == shortVideoBtn){
                postEditorEvent();
            }
        }
    };


    private void onBitmapReady(Bitmap bitmap){
        if (bitmap == null) {
            return;
        }

        applyBitmapBackground(bitmap);
        // A picture from the search gallery is not a user photo, so the post will not be marked as
        // one.
        hasCustomImage = false;
        hideViewPagerLayout();
        submitText.setEnabled(true);
    }

    /**
     * Opens or closes the search gallery over the preview, only in NORMAL mode. While the gallery
     * is open the send text is disabled, so closing it re-enables sending.
     */
    private void toggleGalleryPanel(){
        if (mode != NORMAL) {
            return;
        }

        if (viewPagerLayout.getVisibility() == View.GONE) {
            // Asks for pictures only if no search has been made yet. Otherwise the pages already
            // in the adapter are reused.
            if (picUrls == null) {
                requestSearchPics();
            }
            showBlurredPreview();
        } else {
            viewPagerLayout.setVisibility(View.GONE);
            submitText.setEnabled(true);
        }
    }

    /**
     * Does nothing while the trimmed text is empty. From INPUT it goes to SEARCH when no pictures
     * have been fetched and no photo was picked, and to NORMAL otherwise. From NORMAL it starts
     * submission.
     */
    private void onNextClicked(){
        if (!StringHelper.isNotEmpty(inputText)) {
            return;
        }
        if (mode == INPUT) {
            if (picUrls == null && !hasCustomImage) {
                switchMode(SEARCH);
            } else {
                switchMode(NORMAL);
            }
        } else if (mode == NORMAL) {
            checkCertAndSubmit();
        }
    }

    private void checkCertAndSubmit(){
        // Submission is blocked while the gallery panel covers the preview.
        if (viewPagerLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        // When `needsCertification` returns false, the phone certification screen opens instead of
        // submitting.
        if (needsCertification()) {
            submitWhisper();
        } else {
            ProfileRouter.INSTANCE.openCertPhone( this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The search listener is registered before any search can be sent, so no reply is missed.
        registerListener(searchListener);
        handler = new Handler();

        DataBindingUtil.setContentView(this,
                R.layout.submit_activity_layout);

        titleBar = findViewById(R.id.title_bar);

        submitText = titleBar.getRightTextView();
        rightView = titleBar.getRightView();
        galleryBtn = findViewById(R.id.gallery_btn);
        selectImageBtn = findViewById(R.id.select_image);
        fontBtn = findViewById(R.id.font_btn);
        changeBtn = findViewById(R.id.change_btn);

        editText = findViewById(R.id.edit_text);
        labelText = findViewById(R.id.submit_text_label);
        backgroundImage = findViewById(R.id.submit_background_image);


        backButton = titleBar.getBackView();
        viewPagerLayout = findViewById(R.id.view_pager_layout);
        editor = findViewById(R.id.submit_editor);
        viewPagerBg = findViewById(R.id.view_pager_bg);

        // The title bar action text size is set in raw pixels from a dimension resource.
        submitText
                .setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getResources()
                                .getDimensionPixelSize(R.dimen.default_size_34));

        shortVideoBtn = findViewById(R.id.short_video);

        imageAdapter = new ImageAdapter();
        inputLayout = findViewById(R.id.submit_input);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener(clickListener);

        editor.setOnClickListener(clickListener);
        rightView.setOnClickListener(clickListener);
        galleryBtn.setOnClickListener(clickListener);
        selectImageBtn.setOnClickListener(clickListener);
        fontBtn.setOnClickListener(clickListener);
        shortVideoBtn.setOnClickListener(clickListener);
        changeBtn.setOnClickListener(clickListener);

        backButton.setOnClickListener(clickListener);

        // Starts disabled, because the text is empty until `readIntentExtras` or the user fills
        // it.
        titleBar.setRightTextEnable(false);
        submitText.setTextColor(getResources().getColorStateList(
                R.color.whisper_submit_color));

        inputRemind = findViewById(R.id.input_remind);

        backgroundImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Tapping the background flips between INPUT and NORMAL, but only once there is
                // text.
                toggleInputMode();
            }
        });

        editText.addTextChangedListener(textWatcher);
        // The label sizing listener is installed once here and runs before every draw of the
        // label.
        setupTitleAutoSize();

        BdUtilHelper.showSoftKeyPad(this, editText, 300);
        FontDownloadManager.getInstance().startFontService();

        // Runs after the text watcher is attached, so prefilled content updates `inputText` and
        // the send button.
        readIntentExtras();
    }


    private void toggleInputMode(){
        if (!StringHelper.isNotEmpty(inputText)) {
            return;
        }

        if (mode == INPUT) {
            switchMode(NORMAL);
        } else if (mode == NORMAL) {
            switchMode(INPUT);
        }
    }

    private void readIntentExtras(){
        Intent intent = getIntent();
        mindType = intent.getIntExtra("mind_type", 0);
        mindContent = intent.getStringExtra("mind_content");
        // A trailing newline is added and the cursor is placed after it, so typing starts on a new
        // line below the prefilled content. When there is no content, `mindType` still defaults to
        // 0.
        if (StringHelper.isNotEmpty(mindContent)) {
            mindContent += "\n";
            editText.setText(mindContent);
            editText.setSelection(mindContent.length());
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses close layers in order: the gallery panel first, then NORMAL back to INPUT,
        // and only then the activity.
        if (viewPagerLayout.getVisibility() == View.VISIBLE) {
            viewPagerLayout.setVisibility(View.GONE);
        } else {
            if (mode == NORMAL) {
                switchMode(INPUT);
            } else {
                super.onBackPressed();
            }
        }
    }

    private HttpMessageListener searchListener = new HttpMessageListener(1004001) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            HttpResponsedMessage msg = (HttpResponsedMessage) responsedMessage;
            // On error a toast is shown and `picUrls` stays unchanged, so a later action can
            // search again.
            if (msg.hasError()) {
                BdUtilHelper.showToast(TbadkApplication.getInstance(), msg.getErrorString());
                return;
            }
            // The whisper module registers 1004001 too, with its own response class; both carry
            // SearchPicData.
            picUrls = ((SearchPicData) ((JsonHttpResponsedMessage<?>) responsedMessage).getData()).picList.picUrl;
            // The pages get the current text so each page shows it over its picture.
            imageAdapter.setData(picUrls, inputText);
            // An empty result list leaves imgUrl null, so no background is loaded.
            String imgUrl = picUrls.isEmpty() ? null : picUrls.get(0);
            // When the user already picked a photo, the results only fill the gallery and neither
            // the mode nor the background changes.
            if (!hasCustomImage) {
                // This also hides the gallery and dismisses the search dialog that SEARCH mode
                // opened.
                switchMode(NORMAL);
                if (imgUrl == null) {
                    return;
                }
                // The first result is loaded with 0, 0 passed for the size, and becomes the
                // background once it arrives.
                BBImageLoader.INSTANCE.loadBitmap(SubmitActivity.this, imgUrl, 0, 0)
                        .subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                if (bitmap != null) {
                                    applyBitmapBackground(bitmap);
                                }
                            }
                        });
            }
        }

    };

    /**
     * Opens the gallery over a blurred copy of the current editor view. The snapshot is taken on
     * the main thread, then shrunk and blurred on a new thread and posted back through `handler`
     * to fade in. For example, a 1080x1920 snapshot is shrunk to 270x480 before
     * `BlurBitmapProcessor` with parameter 25 runs.
     */
    private void showBlurredPreview(){
        imageAdapter.setDir(inputText);
        submitText.setEnabled(false);
        // The old blurred image stays hidden until the new one is ready, so a stale snapshot never
        // shows.
        viewPagerBg.setVisibility(View.GONE);
        viewPagerLayout.setVisibility(View.VISIBLE);
        final Bitmap snapshot = ViewHelper.getViewBitmap(editor);
        new Thread(new Runnable() {
            @Override
            public void run() {
                BlurBitmapProcessor bitmapProcessor = new BlurBitmapProcessor(25);
                final Bitmap blurredBitmap = bitmapProcessor.process(BdBitmapHelper.resizeBitmap(snapshot, snapshot.getWidth() / 4, snapshot.getHeight() / 4));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        viewPagerBg.setImageBitmap(blurredBitmap);
                        ViewHelper.startAnimation(viewPagerBg, R.anim.alpha_show);
                    }
                });
            }
        }).start();
    }

    private void hideViewPagerLayout(){
        viewPagerLayout.setVisibility(View.GONE);
    }

    private void requestSearchPics(){
        BBBaseHttpMessage searchMsg = new BBBaseHttpMessage<>(1004001);
        searchMsg.addParam("content", inputText);
        // The `from` parameter depends on the account type: type 0 sends "android", and every
        // other type sends "sdktbandroid".
        if (BBAccountMananger.getInstance().getAccountType() == 0) {
            searchMsg.addParam("from", "android");
        }else {
            searchMsg.addParam("from", "sdktbandroid");
        }
        sendMessage(searchMsg);
    }

    /**
     * Sets a bitmap as the background and picks stroke colours from its brightness, for both the
     * label and every gallery page. Brightness below 178 gives (BLACK, WHITE), and 178 or more
     * gives (WHITE, BLACK). For example, a value of 200 takes the second branch.
     */
    private void applyBitmapBackground(Bitmap bitmap){
        // Clears any background resource so only the bitmap shows.
        backgroundImage.setBackgroundResource(0);
        int colorValue = BBBitmapHelper.getBrightness(bitmap);
        picColor = BBBitmapHelper.getPicColor(bitmap);
        if (colorValue < 178) {
            labelText.setColors(Color.BLACK, Color.WHITE);
            imageAdapter.setColors(Color.BLACK, Color.WHITE);
        } else if (colorValue >= 178) {
            labelText.setColors(Color.WHITE, Color.BLACK);
            imageAdapter.setColors(Color.WHITE, Color.BLACK);
        }
        backgroundImage.setImageBitmap(bitmap);
    }

    /**
     * Sizes and positions the preview label before each draw. The label width is capped at the
     * screen width minus 50 and minus twice the gap, and the text size is that width divided by
     * 11. For example, a 1080 px screen with a 40 px gap gives 950 px of width and an 86 px text
     * size.
     */
    private void setupTitleAutoSize(){
        labelText.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    public boolean onPreDraw() {
                        int labelPadding = getResources()
                                .getDimensionPixelSize(R.dimen.default_gap_20);
                        int screenWidth = BdUtilHelper.getScreenWidth(SubmitActivity.this);
                        int maxLabelWidth = screenWidth - 50 - labelPadding * 2;
                        int calcedSize = maxLabelWidth / 11;

                        labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, calcedSize);
                        // A label already at or past the cap is clamped to it. Otherwise its width
                        // shrinks to its widest line, measured with the current paint, so the
                        // centring below uses the real text width.
                        if (labelText.getWidth() >= maxLabelWidth) {
                            labelText.setWidth(maxLabelWidth);
                        } else {
                            try {
                                String[] res = labelText.getText().toString()
                                        .split("\n");

                                float max = 0;
                                for (int i = 0; i < res.length; i++) {
                                    float val = labelText.getPaint().measureText(
                                            res[i]);
                                    if (val > max) {
                                        max = val;
                                    }
                                }
                                labelText.setWidth((int) max);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        int lineCount = labelText.getLineCount();
                        int textWidth = labelText.getWidth();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) labelText
                                .getLayoutParams();

                        // A single line is centred, and longer text is justified across the width.
                        if (lineCount == 1) {
                            labelText.setGravity(Gravity.CENTER);
                        } else {
                            labelText.setGravity(Gravity.FILL_HORIZONTAL);
                        }

                        // Centres the label horizontally on the screen, using the width just set.
                        layoutParams.leftMargin = (screenWidth - textWidth) / 2;

                        layoutParams.topMargin = calcLabelTop(lineCount, calcedSize);

                        labelText.requestLayout();
                        // Returning true lets the current draw go ahead.
                        return true;
                    }
                });
        // The default downloaded typeface, when there is one, is applied once at setup to the
        // label and the gallery.
        Typeface typeface = FontDownloadManager.getInstance().getTypeface();
        if (typeface != null) {
            labelText.setTypeface(typeface);
            imageAdapter.setTypeface(typeface);
        }
    }

    /**
     * Places the label's top inside the background's fill area, so fewer lines sit lower. The
     * offset is (10 - lines) / 2 text heights. For example, 3 lines at 86 px give fillRect.top +
     * 3.5 * 86 = fillRect.top + 301.
     */
    public int calcLabelTop(int lineCount, int calcedSize) {
        return (int) (backgroundImage.getFillRect().top + (10.0f - lineCount) / 2.0f * calcedSize);
    }

    /**
     * Returns true when commit certification is turned off in the config, when cert data is
     * missing, or when the phone cert status is neither 100 (never certified) nor 2 (failed).
     */
    private boolean needsCertification() {
        SysextConfigData sysextConfigData = StategyManager.getInstance().getSysextConfig();
        CertData certData = BBAccountMananger.getInstance().getCertData();
        return sysextConfigData == null
                || sysextConfigData.bolCertificateCommit != 1
                || certData == null || certData.certInfoTel == null
                || (certData.certInfoTel.certStatus != 100 && certData.certInfoTel.certStatus != 2);
    }

    private void submitWhisper() {
        // An incomplete profile sends the user to finish it first, and nothing is submitted.
        if (UserHelper.isProfileIncomplete()) {
            ProfileRouter.INSTANCE.openCompleteProfile( this,
                    BBAccount.INSTANCE.getUser());
            return;
        }
        // Redraws the background and builds the editor's drawing cache, so the snapshot shows the
        // current text and picture.
        backgroundImage.invalidate();
        editor.buildDrawingCache();
        Bitmap bitmap = editor.getDrawingCache();
        Bitmap contentBitmap = null;
        WhisperData data = new WhisperData();
        if (bitmap != null) {
            Rect rect = backgroundImage.getFillRect();
            try {
                // Negative offsets of the fill rect are clamped to 0 before cropping the snapshot
                // to the visible picture area.
                if (rect.left < 0) {
                    rect.left = 0;
                }
                if (rect.top < 0) {
                    rect.top = 0;
                }

                contentBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top,
                        rect.width(), rect.height());
                data.fakePic = contentBitmap;
            } catch (OutOfMemoryError error) {
                // If the crop runs out of memory, a toast is shown and submission goes on without
                // a picture.
                BdUtilHelper.showToast(this, "内存不足");
            }
        } else {
            // When no drawing cache could be built, an analytics event is logged and the post is
            // sent without a picture.
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "draw_cache_failed");
        }

        data.content = editText.getText().toString();
        UserProfileData user = BBAccountMananger.getInstance().getUserProfile();
        if (user != null) {
            data.user = user;
        } else {
            // With no profile cached, an empty one is used so the fields below can still be set.
            data.user = new UserProfileData();
        }

        data.user.isSelf = 1;
        data.isFake = 1;
        // Assigned again here, so the field holds the cropped bitmap, or null when no crop was
        // made.
        data.fakePic = contentBitmap;
        data.picColor = picColor;
        // Time in whole seconds since the epoch.
        data.timeInt = (int) (TimeHelper.currentTimeMillis() / 1000);
        data.mTid = mindType;
        data.mMindContent = mindContent;
        data.mIndex = index;
        if (hasCustomImage) {
            data.mIsUserPhoto = true;
            data.originalPic = originalBitmap;
        }

        if (LBSCacheManager.getInstance().currentAddress != null) {
            data.user.userBase.position = LBSCacheManager.getInstance().currentAddress.show;
        }
        // Lifetime in seconds: 24 * 60 * 60 = 86400, one day.
        data.lifeTime = 24 * 60 * 60;

        // The post is queued for sending, and a local message is dispatched so the UI can show it
        // before any server reply.
        SubmitQueue.getInstance().enqueue(data);
        SubmitFakeCustomMessage msg = new SubmitFakeCustomMessage(data);
        MessageManager.getInstance().dispatchResponsedMessageToUI(msg);

        // Returns result code -1, the value of RESULT_OK, together with the mind type to the
        // caller.
        deliverResult(
                new BBResult<Object>(-1, Integer.valueOf(mindType)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result of the image picker started from the gallery or select buttons.
                case 12:
                    if (data != null) {
                        Uri uri = data.getData();
                        // The picked image is decoded for a 600x1000 target size. If loading
                        // fails, a toast is shown and the activity closes.
                        ImageLoader.getInstance().loadImage(uri.toString(),
                                new ImageSize(600, 1000), ImageConfig.defaultOptions,
                                new SimpleImageLoadingListener() {
                                    @Override
                                    public void onLoadingFailed(
                                            String imageUri, View view,
                                            FailReason failReason) {
                                        BdUtilHelper.showToast(SubmitActivity.this,
                                                "图片载入失败！");
                                        finish();
                                    }

                                    @Override
                                    public void onLoadingComplete(
                                            String imageUri, View view,
                                            Bitmap loadedImage) {
                                        applyBitmapBackground(loadedImage);
                                        viewPagerLayout.setVisibility(View.GONE);
                                        // Marks the background as the user's own photo and keeps
                                        // the bitmap for the post.
                                        hasCustomImage = true;
                                        originalBitmap = loadedImage;
                                        // With text already typed in INPUT mode, a simulated tap
                                        // on the title action moves straight to NORMAL, since a
                                        // photo now exists. With no text, the keyboard is
                                        // reopened. In other modes, sending is re-enabled once
                                        // there is text.
                                        if (StringHelper.isNotEmpty(inputText) && mode == INPUT){
                                            rightView.performClick();
                                        } else if (mode == INPUT){
                                            BdUtilHelper.showSoftKeyPad(SubmitActivity.this, editText);
                                        } else {
                                            if (StringHelper.isNotEmpty(inputText)) {
                                                submitText.setEnabled(true);
                                            }
                                        }
                                    }
                                });
                    }
                    break;
                // A result for request code 36 retries submission directly.
                case 36:
                    submitWhisper();
                    break;
                // Result of the editor opened through `postEditorEvent`. Its data is forwarded as
                // event 7002 with request code 111.
                case 110:
                    EventBusMessage message = new EventBusMessage(7002, this);
                    message.requestCode = 111;
                    message.data = data.getData();
                    message.isLocal = data.getBooleanExtra("is_local", false);
                    EventBus.getDefault().post(message);
                    break;
                default:
                    break;
            }
        } else {
            if (resultCode == RESULT_CANCELED){
                // Cancelling the step opened with request code 111 reopens the editor.
                if (requestCode == 111) {
                    postEditorEvent();
                }
            } else if (resultCode == 2){
                if (requestCode == 110) {
                    postEditorEvent();
                    overridePendingTransition(0, 0);
                }
            }
        }
    }

    /**
     * Asks, through event 7001 on the event bus, for the editor to be opened with request code
     * 110, so its result comes back to `onActivityResult`.
     */
    private void postEditorEvent(){
        EventBusMessage editorEvent = new EventBusMessage(7001, this);
        editorEvent.requestCode = 110;
        EventBus.getDefault().post(editorEvent);
    }

    /**
     * Cycles through the downloaded fonts, only in NORMAL mode. Position `fontIndex % fontCount`
     * picks the font, and position 0 means the manager's default typeface. For example, with 3
     * fonts the taps load files 1, 2, then the default at 3 % 3 = 0.
     */
    public void switchFont() {
        if (mode != NORMAL) {
            return;
        }
        LinkedList<String> fonts = FontDownloadManager.getInstance().getFontFileNames();
        if (fonts == null || fonts.size() == 0) {
            return;
        }
        fontCount = fonts.size();
        int fontPosition = fontIndex % fontCount;
        Typeface typeface = null;
        try {
            if (fontPosition == 0) {
                typeface = FontDownloadManager.getInstance().getTypeface();
            } else {
                String fontDir = fonts.get(fontPosition);
                // Fonts other than the first are loaded from the font files directory by their
                // listed names.
                File fileResource = BdFileHelper.getFile("/BBfonts/"
                        + fontDir);
                if (fileResource != null) {
                    typeface = Typeface.createFromFile(fileResource);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The index only moves forward when a typeface was loaded, so a font that fails to load is
        // tried again on the next tap.
        if (typeface != null) {
            labelText.setTypeface(typeface);
            imageAdapter.setTypeface(typeface);
            this.fontIndex++;
        }

    }

    /**
     * Hides the gallery and dismisses any search dialog first, then copies the current text to the
     * label and pages, so every mode starts from the same view state.
     */
    private void switchMode(final int op) {
        hideViewPagerLayout();

        if (searchDialog != null) {
            searchDialog.dismiss();
        }
        labelText.setText(inputText);
        imageAdapter.setDir(inputText);
        switch (op) {
            case INPUT:
                titleBar.setRightText(getString(R.string.submit_next));
                BdUtilHelper.showSoftKeyPad(this, editText);
                labelText.setVisibility(View.GONE);
                backgroundImage.setIsSelecting(false);
                inputLayout.setVisibility(View.VISIBLE);
                break;
            case SEARCH:
                BdUtilHelper.hideSoftKeyPad(SubmitActivity.this, editText);
                labelText.setVisibility(View.GONE);
                // Only the first entry into SEARCH sends a request. If pictures were already
                // fetched, SEARCH just hides the keyboard and label.
                if (picUrls == null) {
                    requestSearchPics();
                    if (!hasCustomImage) {
                        // A blocking dialog is shown while waiting, and `searchListener` later
                        // moves to NORMAL. The dialog's cancel button drops the pending search for
                        // this activity and returns to INPUT.
                        View view = LayoutInflater.from(SubmitActivity.this).inflate(
                                R.layout.search_dialog_layout, null);
                        searchDialog = DialogHelper.createDialog(SubmitActivity.this, view,
                                Gravity.CENTER, false);
                        view.findViewById(R.id.cancel_button).setOnClickListener(
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        if (searchDialog != null) {
                                            searchDialog.dismiss();
                                        }

                                        MessageManager.getInstance().removeMessage(
                                                1004001, getUniqueId());
                                        switchMode(INPUT);
                                    }
                                });
                    } else {
                        switchMode(NORMAL);
                    }
                }

                break;
            case NORMAL:
                // Entering the preview without any picture source starts a search so a background
                // can arrive later.
                if (picUrls == null) {
                    if (!hasCustomImage) {
                        requestSearchPics();
                    }
                }

                BdUtilHelper.hideSoftKeyPad(this, editText);
                labelText.setVisibility(View.VISIBLE);
                backgroundImage.setBackgroundResource(0);
                // Turns on picture selection in the background view, which sets the fill area used
                // to crop and place the label.
                backgroundImage.setIsSelecting(true);
                inputLayout.setVisibility(View.GONE);

                titleBar.setRightText(getString(R.string.send));
                break;
        }

        mode = op;
    }

}
