/*
 * Runs a two-stage composer: the user types text, then switches to a picture-editing mode where
 * the text is drawn as a label over a chosen background image, and finally the composition is
 * turned into a local whisper record. The mode field, with content, searchWords and hasBitmap,
 * decides every transition. In mode 0 the action button moves to mode 1, where a content request
 * is sent and a search dialog may be shown, or straight to mode 2. In mode 2 the action button
 * runs the certification check and then either posts a purchase event or builds the whisper. The
 * whisper is saved as a draft, dispatched to the UI, and the activity finishes with the mind type
 * as its result.
 */
package cn.peldarel.baobao.newsubmit;

import android.app.Activity;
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
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.manager.SysextManager;
import cn.peldarel.adk.base.manager.UserManager;
import cn.peldarel.adk.base.manager.ProfileManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.event.BuyEvent;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.graphics.BitmapUtils;
import cn.peldarel.adk.core.graphics.ViewUtils;
import cn.peldarel.adk.core.image.ImageOptions;
import cn.peldarel.adk.core.util.TimeUtils;
import cn.peldarel.adk.core.widget.RectSelectImageView;
import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.devlib.others.KeyboardUtil;
import cn.peldarel.adp.lib.util.StringUtils;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogUtils;
import cn.peldarel.baobao.font.FontManager;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.profile.GradeHelper;
import cn.peldarel.baobao.personal.profile.ProfileNicknamePortraitActivity;
import cn.peldarel.baobao.submit.message.SubmitFakeCustomMessage;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

/**
 * Pager panel, font cycling and background picking are only reachable while mode is 2; each of
 * those entry points checks mode before doing anything.
 */
public class SubmitActivity extends BaseActivity {

    Dialog searchDialog;
    String content;
    TextView rightTextView;
    View rightView;
    View backView;
    StrokeTextView labelText;
    EditText editText;
    LinkedList<String> searchWords;
    TextView inputRemindText;
    View submitEditor;
    ImageView viewPagerBg;
    View shortVideoButton;
    SubmitPagerAdapter pagerAdapter;
    View viewPagerLayout;
    View galleryButton;
    View selectImageButton;
    View fontButton;
    View changeButton;
    TitleBar titleBar;
    private View submitInput;
    Handler handler;
    private RectSelectImageView backgroundImage;
    boolean hasBitmap;
    private ViewPager viewPager;
    private int mindType;
    private String mindContent;
    private final String logTag = SubmitActivity.class.getSimpleName() + "__";
    private final int submitCode = 0X58;
    /**
     * Dominant colour of the last applied background; it is copied into the whisper on submit.
     */
    private long picColor;

    // 0: text input, 1: waiting for the search, 2: picture editing
    int mode = 0;
    /**
     * Never reassigned in this class, so every whisper built here gets 0 as its index.
     */
    private int mindIndex = 0;

    /**
     * Listeners hold a reference to this activity so they can call its package-level methods and
     * update its fields.
     */
    private TextWatcher textWatcher = new SubmitTextWatcher(this);
    private View.OnClickListener clickListener = new SubmitClickListener(this);

    /**
     * The message id matches the one used by sendContentRequest, so this listener receives that
     * request's responses.
     */
    private HttpMessageListener httpListener = new SubmitHttpListener(this,
            1004001);

    /**
     * Static entry point that lets other classes reach the private onBitmapPicked.
     */
    static void access$4200(SubmitActivity activity, Bitmap bitmap) {
        activity.onBitmapPicked(bitmap);
    }

    /**
     * Static entry point that lets other classes reach the private applyBackground.
     */
    static void access$4500(SubmitActivity activity, Bitmap bitmap) {
        activity.applyBackground(bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request can be sent, so the first content response is not missed.
        registerListener(httpListener);
        handler = new Handler();

        DataBindingUtil.setContentView(this, R.layout.submit_activity_layout);

        titleBar = findViewById(R.id.title_bar);
        rightTextView = titleBar.getRightTextView();
        rightView = titleBar.getRightView();
        galleryButton = findViewById(R.id.gallery_btn);
        selectImageButton = findViewById(R.id.select_image);
        fontButton = findViewById(R.id.font_btn);
        changeButton = findViewById(R.id.change_btn);
        editText = findViewById(R.id.edit_text);
        labelText = findViewById(R.id.submit_text_label);
        backgroundImage = findViewById(R.id.submit_background_image);
        backView = titleBar.getBackView();
        viewPagerLayout = findViewById(R.id.view_pager_layout);
        submitEditor = findViewById(R.id.submit_editor);
        viewPagerBg = findViewById(R.id.view_pager_bg);

        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimensionPixelSize(R.dimen.default_size_34));

        shortVideoButton = findViewById(R.id.short_video);

        pagerAdapter = new SubmitPagerAdapter();
        submitInput = findViewById(R.id.submit_input);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        pagerAdapter.setClickListener(clickListener);
        submitEditor.setOnClickListener(clickListener);

        rightView.setOnClickListener(clickListener);
        galleryButton.setOnClickListener(clickListener);
        selectImageButton.setOnClickListener(clickListener);
        fontButton.setOnClickListener(clickListener);
        shortVideoButton.setOnClickListener(clickListener);
        changeButton.setOnClickListener(clickListener);
        backView.setOnClickListener(clickListener);

        // The action button starts disabled; the text watcher is the likely place that enables it,
        // and onBitmapPicked and toggleSubmitPanel re-enable it after a capture.
        titleBar.setRightTextEnable(false);
        rightTextView.setTextColor(getResources().getColorStateList(
                R.color.whisper_submit_color));

        inputRemindText = findViewById(R.id.input_remind);

        backgroundImage.setOnPhotoTapListener(new PhotoTapListener(this));
        editText.addTextChangedListener(textWatcher);

        initTypeface();
        // The third argument is a delay value passed to KeyboardUtil; the view may not be ready to
        // take focus immediately.
        KeyboardUtil.showKeyboard(this, editText, 300);
        FontManager.getInstance().init();
        // Runs after the text watcher is attached, so prefilled text passes through the same
        // watcher as typed text.
        readIntentExtras();
    }

    /**
     * Does nothing while content is empty; it swaps modes 0 and 2 and leaves mode 1 unchanged.
     */
    final void toggleMode() {

        if (!StringUtils.isNotEmpty(content)) {
            return;
        }

        switch (mode) {
            case 0:
                setMode(2);
                break;
            case 2:
                setMode(0);
                break;
            default:
                break;
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        // Mind type defaults to 0 when the extra is absent; it is later stored in the whisper and
        // returned in the result intent.
        mindType = intent.getIntExtra("mind_type", 0);
        mindContent = intent.getStringExtra("mind_content");

        if (StringUtils.isNotEmpty(mindContent)) {
            // A trailing newline is added and the cursor is placed after it, so "Hi" becomes
            // "Hi\n" with selection at 3 and typing starts on a new line.
            mindContent = mindContent + '\n';
            editText.setText(mindContent);
            editText.setSelection(mindContent.length());
        }

    }

    /**
     * Back closes layers one at a time: first the pager panel, then picture mode, and only then
     * the activity itself.
     */
    @Override
    public void onBackPressed() {
        if (viewPagerLayout.getVisibility() == View.VISIBLE) {
            viewPagerLayout.setVisibility(View.GONE);
        } else if (mode == 2) {
            setMode(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A null bitmap is ignored. Otherwise the bitmap is applied, the panel is closed and the
     * action button is enabled again.
     */
    private void onBitmapPicked(Bitmap bitmap) {
        if (bitmap == null) return;
        applyBackground(bitmap);
        hasBitmap = false;
        hidePanel();
        rightTextView.setEnabled(true);
    }

    /**
     * Opening the panel fetches search words once, only if none are loaded yet, then starts an
     * editor capture. Closing it re-enables the action button.
     */
    final void toggleSubmitPanel() {

        if (mode != 2) return;

        if (viewPagerLayout.getVisibility() == View.GONE) {
            if (searchWords == null) {
                sendContentRequest();
            }

            captureEditorAsync();
        } else {
            viewPagerLayout.setVisibility(View.GONE);
            rightTextView.setEnabled(true);
        }
    }

    /**
     * In mode 0 the search step (mode 1) runs only when no search words or bitmap exist yet;
     * otherwise it goes straight to picture mode. In mode 2 this is the send action.
     */
    final void onActionClick() {
        if (!StringUtils.isNotEmpty(content)) return;

        switch (mode) {
            case 0:
                if (searchWords == null && !hasBitmap) {
                    setMode(1);
                } else {
                    setMode(2);
                }

                break;
            case 2:
                checkCertAndSubmit();

                break;
            default:
                break;
        }
    }

    private void checkCertAndSubmit() {

        // Sending is blocked while the pager panel is open, which is also while a capture may be
        // in progress.
        if (viewPagerLayout.getVisibility() == View.VISIBLE) return;

        // needCertification is false only when the config flag is 1 and the phone certification
        // status is 100 or 2; that case posts the purchase event instead of submitting.
        if (!needCertification()) {
            BuyEvent buyEvent = new BuyEvent(6023, this,
                    109);
            EventBus.getDefault().post(buyEvent);
        } else {
            submitFakeMind();
        }
    }

    /**
     * Shared steps run first for every mode: close the panel, dismiss any search dialog, and push
     * the current content to the label and the pager adapter. The mode field is assigned only
     * after the switch.
     */
    final void setMode(int newMode) {
        hidePanel();
        if (searchDialog != null) {
            searchDialog.dismiss();
        }
        labelText.setText(content);
        pagerAdapter.setContent(content);
        switch (newMode) {
            case 0:
                titleBar.setRightText(getString(R.string.submit_next));
                KeyboardUtil.hideKeyboard(this, editText);
                labelText.setVisibility(View.GONE);
                backgroundImage.setIsSelecting(false);
                submitInput.setVisibility(View.VISIBLE);
                break;
            case 1:
                KeyboardUtil.showKeyboard(this, editText);
                labelText.setVisibility(View.GONE);
                // Mode 1 does nothing more once search words exist. Without a bitmap it shows a
                // cancellable waiting dialog; with one it goes on to picture mode.
                if (searchWords == null) {
                    sendContentRequest();
                    if (!hasBitmap) {
                        View convertView = LayoutInflater.from(this).inflate(
                                R.layout.search_dialog_layout, null);
                        searchDialog = DialogUtils.createDialog(this,
                                convertView);
                        convertView.findViewById(R.id.cancel_button)
                                .setOnClickListener(
                                        new CancelClickListener(this));
                    } else {
                        setMode(2);
                    }
                }
                break;
            case 2:
                if (searchWords == null && !hasBitmap) {
                    sendContentRequest();
                }
                KeyboardUtil.showKeyboard(this, editText);
                labelText.setVisibility(View.VISIBLE);
                // Clears any background resource so only the image bitmap shows behind the label.
                backgroundImage.setBackgroundResource(0);
                backgroundImage.setIsSelecting(true);
                submitInput.setVisibility(View.GONE);
                titleBar.setRightText(getString(R.string.send));
                break;
            default:
                break;
        }

        mode = newMode;
    }

    /**
     * The editor snapshot is taken on the UI thread, while processing runs on a new thread through
     * CaptureRunnable. The action button stays disabled until onBitmapPicked or the panel closing
     * re-enables it.
     */
    private void captureEditorAsync() {
        pagerAdapter.setContent(content);

        rightTextView.setEnabled(false);

        viewPagerBg.setVisibility(View.GONE);
        viewPagerLayout.setVisibility(View.VISIBLE);

        Bitmap bitmap = ViewUtils.captureView(submitEditor);

        new Thread(new CaptureRunnable(this, bitmap)).start();

    }

    private void hidePanel() {
        viewPagerLayout.setVisibility(View.GONE);
    }

    /**
     * The "from" parameter is "android" for platform type 0 and "sdktbandroid" for any other
     * value.
     */
    private void sendContentRequest() {
        BBBaseHttpMessage msg = new BBBaseHttpMessage(
                1004001);
        msg.addParam("content", content);

        if (UserManager.getInstance().getPlatformType() == 0) {
            msg.addParam("from", "android");
        } else {
            msg.addParam("from", "sdktbandroid");
        }

        sendMessage(msg);
    }

    /**
     * A brightness below 178 selects BLACK then WHITE for the label and pager colours, and
     * anything else reverses them. For example, brightness 100 gives BLACK, WHITE and brightness
     * 200 gives WHITE, BLACK.
     */
    private void applyBackground(Bitmap bitmap) {
        backgroundImage.setBackgroundResource(0);

        final int bright = BitmapUtils.getBrightness(bitmap);
        picColor = BitmapUtils.getDominantColor(bitmap);
        if (bright < 178) {
            labelText.setColors(Color.BLACK, Color.WHITE);
            pagerAdapter.setColors(Color.BLACK, Color.WHITE);
        } else if (bright >= 178) {
            labelText.setColors(Color.WHITE, Color.BLACK);
            pagerAdapter.setColors(Color.WHITE, Color.BLACK);
        }

        backgroundImage.setImageBitmap(bitmap);
    }

    private void initTypeface() {
        // The pre-draw listener gets the label's layout before it is drawn.
        labelText.getViewTreeObserver().addOnPreDrawListener(
                new PreDrawListener(this));

        Typeface typeface = FontManager.getInstance().getDefaultTypeface();
        // A null default typeface leaves the system font in place.
        if (typeface != null) {
            labelText.setTypeface(typeface);
            pagerAdapter.setTypeface(typeface);
        }
    }

    /**
     * Centres a block of up to 10 lines vertically inside the image's fill rect. With top 40, 4
     * lines and line height 50: (10-4)/2.0*50 = 150, so the result is 190. The float division
     * means 5 lines give a half-line offset of 2.5*50 = 125.
     */
    public int computeOffsetY(int lineCount, int lineHeight) {
        Rect rect = backgroundImage.getFillRect();

        return (int) ((rect.top + (10 - lineCount) / 2.0f * lineHeight));
    }

    /**
     * Because && binds tighter than ||, the last two tests together mean "status is neither 100
     * nor 2". Any missing object also makes the result true.
     */
    private boolean needCertification() {
        SysextConfigData lSysConfig = SysextManager.getInstance().getConfig();
        CertData mCertData = UserManager.getInstance().getCertData();
        return lSysConfig == null
                || lSysConfig.bolCertificateCommit != 1
                || mCertData == null
                || mCertData.certInfoTel == null
                || mCertData.certInfoTel.certStatus != 100
                && mCertData.certInfoTel.certStatus != 2;
    }

    private void submitFakeMind() {
        // Users who still need a nickname or portrait are sent to that screen with request code
        // 36; onActivityResult calls this method again when it returns OK.
        if (GradeHelper.needsNicknamePortrait()) {
            ProfileNicknamePortraitActivity.start(this,
                    ProfileNicknamePortraitActivity.class, 2,
                    36);
            return;
        }
        // Invalidating before building the drawing cache makes the cache reflect the current
        // background and label.
        backgroundImage.invalidate();
        submitEditor.buildDrawingCache();
        Bitmap srcBitmap = submitEditor.getDrawingCache();
        Bitmap fakeBitmap = null;
        final WhisperData whisper = new WhisperData();
        if (srcBitmap != null) {
            Rect rect = backgroundImage.getFillRect();
            try {
                Bitmap cacheBitmap = srcBitmap;
                // Negative origins are clamped to 0 before cropping, but the rect keeps its width
                // and height.
                if (rect.left < 0) {
                    rect.left = 0;
                }
                if (rect.top < 0) {
                    rect.top = 0;
                }
                fakeBitmap = Bitmap.createBitmap(cacheBitmap, rect.left,
                        rect.top, rect.width(), rect.height());
                whisper.fakePic = fakeBitmap;
            } catch (OutOfMemoryError e) {
                Toast.makeText(this, "内存不足", Toast.LENGTH_LONG).show();
            }
        } else {
            // A null drawing cache is reported as an analytics event and submission continues
            // without a picture.
            MobclickAgent.onEvent(
                    TbadkApplication.getAppContext(), "draw_cache_failed");
        }
        whisper.content = editText.getText().toString();
        UserProfileData selfProfileData = UserManager.getInstance()
                .getUserProfile();
        if (selfProfileData != null) {
            whisper.user = selfProfileData;
        } else {
            // A fresh profile is used when none is stored, so the flags set below always have an
            // object to write to.
            whisper.user = new UserProfileData();
        }
        whisper.user.isSelf = 1;
        whisper.isFake = 1;
        whisper.fakePic = fakeBitmap;
        whisper.picColor = picColor;
        whisper.user.userBase.stag = UserManager.getInstance().getStag();
        // The current time value is divided by 1000 and truncated to an int.
        whisper.timeInt = (int) (TimeUtils.getCurrentTime() / 1000);
        whisper.mTid = mindType;
        whisper.mMindContent = mindContent;
        whisper.mIndex = mindIndex;
        if (ProfileManager.getCurrent().profile != null) {
            whisper.user.userBase.position = ProfileManager.getCurrent().profile.show;
        }
        whisper.lifeTime = 86400;

        // The draft is saved before the UI message is dispatched, so the record exists before any
        // listener handles the message.
        DraftManager.getInstance().save(whisper);

        SubmitFakeCustomMessage msg = new SubmitFakeCustomMessage(whisper);
        MessageManager.getInstance().dispatchResponsedMessageToUI(msg);

        // The main tab screen is switched to tab 1 only when an instance exists.
        if (MainTabActivity.getInstance() != null) {
            MainTabActivity.getInstance().selectTab(1);
        }

        Intent intent = new Intent();
        intent.putExtra("mind_type", mindType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes route the result: 12 loads the picked image at up to 600x1000 through
        // ImageLoadListener, 36 resumes submission, and 110 is forwarded as a purchase event
        // carrying request code 111.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12) {
                if (data != null) {
                    Uri uri = data.getData();

                    ImageLoader.getInstance().loadImage(uri.toString(),
                            new ImageSize(600, 1000), ImageOptions.DEFAULT,
                            new ImageLoadListener(this));
                }
            } else if (requestCode == 36) {
                submitFakeMind();
            } else if (requestCode == 110) {
                BuyEvent event = new BuyEvent(7002,
                        this);
                event.requestCode = 111;
                event.data = data.getData();
                event.isLocal = data.getBooleanExtra("is_local", false);
                EventBus.getDefault().post(event);
            }
            return;
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the step behind request 111 reopens the image picker.
            if (requestCode == 111) {
                requestPickImage();
            }
        } else if (resultCode == 2) {
            // Result code 2 on request 110 reopens the picker with no transition animation.
            if (requestCode == 110) {
                requestPickImage();
                overridePendingTransition(0, 0);
            }
            return;
        }
    }

    /**
     * Image picking goes through the event bus; its result returns with request code 110.
     */
    final void requestPickImage() {
        BuyEvent event = new BuyEvent(7001, this);
        event.requestCode = 110;
        EventBus.getDefault().post(event);
    }

    /**
     * Starts at 1, so the first cycle moves past the default font at index 0.
     */
    private int fontIndex = 1;

    /**
     * Index 0 of the wrapped position means the default typeface; any other index loads that
     * font's file from "/BBfonts/". With 3 fonts, successive calls use positions 1, 2, 0, 1 and so
     * on. The index advances only when a typeface was obtained, so a font that fails to load is
     * tried again on the next call.
     */
    public void cycleFont() {
        if (mode != 2) return;

        LinkedList<String> fonts = FontManager.getInstance().getFontNames();
        if (fonts == null || fonts.size() == 0) return;

        fontCount = fonts.size();

        Typeface face = null;
        int num = fontIndex % fontCount;

        try {
            if (num == 0) {
                face = FontManager.getInstance().getDefaultTypeface();
            } else {
                File file = BdFileHelper.getFile("/BBfonts/" + fonts.get(num));
                if (file != null) {
                    face = Typeface.createFromFile(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (face != null) {
            labelText.setTypeface(face);
            pagerAdapter.setTypeface(face);
            fontIndex++;
        }

    }

    /**
     * Holds the font count from the most recent cycleFont call; it is 0 until that method has run.
     */
    private int fontCount = 0;

}
