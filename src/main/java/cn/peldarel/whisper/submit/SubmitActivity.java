/*
 * Runs a compose screen where the user types a short text, puts it on a background picture and
 * submits it. The text watcher keeps `content` and the title bar's right button in step with the
 * edit box. In mode 0 that button leads to mode 1, where a picture search is sent and a waiting
 * dialog is shown, or straight to mode 2 if results or a gallery photo already exist. The search
 * response fills the `ImageAdapter` pager and, when no gallery photo was chosen, sets the first
 * result as the background. In mode 2 the button captures the editor, builds a `WhisperData`,
 * enqueues it in `SubmitQueue` and finishes the activity. `content`, `mode`, `picUrls`,
 * `photoSelected` and `picColor` are shared by the click handlers, the HTTP listener and the image
 * callbacks.
 */
package cn.peldarel.whisper.submit;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.LbsManager;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageprocessors.BlurBitmapProcessor;
import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.widget.RectSelectImageView;
import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.SearchPicData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.AppConfig;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.submit.SubmitQueue;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.others.KeyboardUtil;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.submit.message.SearchPicResponse;
import cn.peldarel.whisper.submit.message.SubmitFakeCustomMessage;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SubmitActivity extends BaseActivity {

    private TitleBar titleBar;
    private View rightView;
    private TextView rightText;
    private View galleryButton;
    private EditText editText;
    private StrokeTextView submitTextLabel;
    private RectSelectImageView backgroundImage;
    private View selectImageButton;
    private View changeButton;
    private View shortVideoButton;
    private View backButton;

    private ImageView viewPagerBg;
    private ViewPager viewPager;
    private View viewPagerLayout;
    private View submitEditor;

    private TextView remindText;
    private String content;

    private int mode; //0:编辑文字；1:编辑美图（普通） 2:编辑美图之最终表情

    private Handler handler;

    private ImageAdapter imageAdapter;
    private View submitInputView;

    /**
     * Stays null until a search response arrives; several methods test for null to decide whether
     * a search request still has to be sent.
     */
    private LinkedList<String> picUrls;
    /**
     * True only after a gallery pick has loaded; choosing a pager picture sets it back to false,
     * so the submission is not marked as a user photo.
     */
    private boolean photoSelected;
    /**
     * Brightness-derived colour of the current background, copied into the submitted whisper.
     */
    private long picColor;
    //记录用户选取的原始图片
    private Bitmap originalBitmap;

    /**
     * Sent unchanged as the whisper's MIndex.
     */
    private int index = 0;
    private SysextConfigData sysextConfig = null;
	private RxPermissions permissions;
    private int mindType;
    private String mindContent;

    /**
     * Only afterTextChanged does work.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(s == null){
                content = null;
            }else {
                // The text is trimmed, so text made only of spaces or newlines leaves `content`
                // empty and disables the right button.
                content = s.toString().trim();
            }
			int len = s != null ? content.length() : 0;
            if(len > 0){
                // Example: 95 trimmed characters with MAX_LEN 88 shows the over-length tip
                // formatted with 7. The right button is enabled for any non-empty content,
                // whatever its length.
                if(len > MAX_LEN){
                    String tipString = String.format(getString(R.string.submit_out_of_length),
					len - MAX_LEN);
					remindText.setText(Html.fromHtml(tipString));
                } else {
                    remindText.setText("");
                }
                titleBar.setRightTextEnable(true);
            }else{
                titleBar.setRightTextEnable(false);
            }
		}
    };

    @Override
    public void onNavigateBack(){
        if(viewPagerLayout.getVisibility() == View.VISIBLE){
            viewPagerLayout.setVisibility(View.GONE);
        } else if(mode == 2){
            switchMode(0);
        } else {
            super.onNavigateBack();
        }
    }

    /**
     * One listener serves every button and dispatches on view identity; pager items arrive here as
     * SubmitMultiSelectImgView instances.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the editor area behaves like the title bar's right button.
            if(v == rightView || v == submitEditor){
                onRightTextClicked();
            } else if(v == galleryButton || v == selectImageButton){
                BdUtilHelper.startImagePicker(SubmitActivity.this, REQUEST_SELECT_IMAGE);
            } else if(v == changeButton){
                toggleSearchPicPanel();
            } else if(v == backButton){
				// In mode 1 the back button does nothing.
				switch (mode) {
					case 0:
						finish();
						break;
					case 2:
						switchMode(0);
						break;
					default:
				}
            } else if(v instanceof SubmitMultiSelectImgView){
                onMultiImageSelected(((SubmitMultiSelectImgView) v).getImageContent());
            } else if(v == shortVideoButton){
                openCamera();
            }
        }
    };

    /**
     * Handles responses to message id 1004001, the same id `requestSearchPic` sends and
     * SubmitStatic registers.
     */
    private HttpMessageListener messageListener = new HttpMessageListener(1004001) {

        @Override
        public void onMessage(HttpResponsedMessage msg) {
            // On error only a toast is shown and picUrls keeps its old value, so later mode
            // switches or panel openings can send the request again.
            if(msg.hasError()){
                BdUtilHelper.showToast(TbadkApplication.getInstance(), msg.getErrorString());
                return;
            }

            SearchPicResponse response = (SearchPicResponse) msg;
			// Once picUrls is set here, later calls to switchMode and onRightTextClicked no longer
			// send a search request.
			picUrls = ((SearchPicData) response.getData()).picList.picUrl;

            imageAdapter.setImages(picUrls, content);

            // A photo the user picked from the gallery keeps priority over the first search
            // result; an empty reply leaves the current picture as it is.
            if(!photoSelected){
                // Switching to mode 2 also hides the pager and dismisses the waiting dialog opened
                // in mode 1.
                switchMode(2);
                if(picUrls.isEmpty()){
                    return;
                }
                // Load errors are ignored, so a failed first result leaves the background
                // unchanged.
                BBImageLoader.INSTANCE.createBitmapObservable(SubmitActivity.this, picUrls.get(0), 600, 1000)
				.subscribe(bitmap -> applyBitmap(bitmap), e -> {});
            }
        }

		private void applyBitmap(Bitmap bitmap) throws Exception {
			if(bitmap != null){
				setBackgroundBitmap(bitmap);
			}
		}
    };

	/**
	 * Centres the label in a box ten text lines tall that starts at the top of the image's fill
	 * rect. Example: 4 lines at 60 px with the rect top at 200 gives offset 3 and a margin of 200
	 * + 180 = 380. More than 10 lines gives a negative offset, which lifts the text above the rect
	 * top.
	 */
	public int computeTopMargin(int lines, int textSizePx) {
        float defaultLines = 10;
        float offset = (defaultLines - lines) / 2;
        int rectTop = backgroundImage.getFillRect().top;
        return (int) (rectTop + offset * textSizePx);
	}

	/**
	 * The pre-draw listener runs before every frame, so size, width and margins follow each change
	 * of the label text; returning true lets the frame draw.
	 */
	private void setupTextSizing() {
		submitTextLabel.getViewTreeObserver().addOnPreDrawListener(
			new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					int padding = getResources().getDimensionPixelSize(
						R.dimen.default_gap_20);
					int screenWidth = ScreenUtil.INSTANCE.getScreenWidth();
					// Example: a 1080 px screen with 40 px padding gives 1080 - 80 - 50 = 950 px,
					// and 950 / 11 = 86 px per character, about eleven characters per line.
					int width = screenWidth  - (padding * 2) - 50;
					int charWidth = width / 11;
					submitTextLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, charWidth);
					// A label already as wide as the box is clamped to it; otherwise it shrinks to
					// its widest line so the centring margin below is exact.
					if (submitTextLabel.getWidth() >= width) {
						submitTextLabel.setWidth(width);
					} else {
						try {
							// Only explicit newline breaks are measured, not lines created by
							// wrapping.
							String[] lines = submitTextLabel.getText().toString().split("\n");
							float maxWidth = 0;
							for (int i = 0; i < lines.length; i++){
								float length = submitTextLabel.getPaint().measureText(lines[i]);
								if (length > maxWidth) {
									maxWidth = length;
								}
							}
							submitTextLabel.setWidth((int) maxWidth);
						} catch (Exception e){
							e.printStackTrace();
						}
					}
					int lines = submitTextLabel.getLineCount();
					int width1 = submitTextLabel.getWidth();
					RelativeLayout.LayoutParams layoutParams =
						(RelativeLayout.LayoutParams) submitTextLabel.getLayoutParams();
					if (lines == 1) {
						submitTextLabel.setGravity(Gravity.CENTER);
					} else {
						submitTextLabel.setGravity(Gravity.FILL_HORIZONTAL);
					}
					// Example: screen 1080 and label 600 give a left margin of 240, centring the
					// label horizontally.
					layoutParams.leftMargin = (screenWidth  - width1) / 2;
					layoutParams.topMargin = computeTopMargin(lines, charWidth);
					submitTextLabel.requestLayout();
					return true;
				}
			}
		);
	}

    private void openCamera(){
		// RxPermissions emits one Boolean for the whole request, true only when both permissions
		// are granted; errors are ignored.
		permissions.request(Manifest.permission.CAMERA,
		Manifest.permission.RECORD_AUDIO)
		.subscribe(aBoolean -> onCameraPermissionResult(aBoolean), e -> {});
    }

	private void onCameraPermissionResult(Boolean aBoolean) throws Exception {
		if (aBoolean) {
			// The request code 110 is the one onActivityResult handles for the returning result.
			EventBusMessage msg = new EventBusMessage(7001, this);
			msg.requestCode = 110;
			EventBus.getDefault().post(msg);
		}
	}

	/**
	 * Called through `handler`, so the image view is updated on the thread that created the
	 * activity.
	 */
	private void showBlurredBackground(Bitmap bitmap) {
		viewPagerBg.setImageBitmap(bitmap);
		ViewHelper.startAnimation(viewPagerBg, R.anim.alpha_show);
	}

	/**
	 * Handles a loaded gallery picture. Because photoSelected is set before the simulated click,
	 * onRightTextClicked goes straight to mode 2 without the search dialog.
	 */
	private void onImageLoaded(Bitmap bitmap) throws Exception {
		if (bitmap != null) {
			setBackgroundBitmap(bitmap);
			viewPagerLayout.setVisibility(View.GONE);
			photoSelected = true;
			originalBitmap = bitmap;
			if (StringHelper.isNotEmpty(content) && mode == 0) {
				rightView.performClick();
			} else if (mode == 0) {
				// No text yet, so the keyboard is raised to type it.
				KeyboardUtil.showKeyboard(this, editText);
			} else if (StringHelper.isNotEmpty(content)) {
				rightText.setEnabled(true);
			}
		}
	}

	/**
	 * A failed gallery load closes the whole screen, not just the picker.
	 */
	private void onImageLoadFailed(Throwable e) throws Exception {
		BdUtilHelper.showToast(this, "图片载入失败！");
		finish();
	}

	/**
	 * Runs on a worker thread. The snapshot is shrunk to a quarter before blurring, for example
	 * 1080x1920 becomes 270x480, and the result is posted back to `handler` because views may only
	 * be touched on the main thread.
	 */
	private void blurBackground(Bitmap bitmap) {
		BlurBitmapProcessor blur =
			new BlurBitmapProcessor(25);
		Bitmap scaled = BdBitmapHelper.resizeBitmap(bitmap,
			bitmap.getWidth() / 4,
			bitmap.getHeight() / 4);
		final Bitmap blurred =
			blur.process(scaled);
		handler.post(() -> showBlurredBackground(blurred));
	}

	private void toggleSearchPicPanel() {
        // The panel can be opened only in mode 2.
        if(mode != 2){
            return;
        }

        if(viewPagerLayout.getVisibility() == View.GONE){
            // The first opening sends the search; the panel shows at once and is filled when the
            // listener calls setImages.
            if(picUrls == null){
                requestSearchPic();
            }
            showSearchPicPanel();

        } else {
            viewPagerLayout.setVisibility(View.GONE);
            // Re-enables the right button that showSearchPicPanel disabled.
            rightText.setEnabled(true);
        }
    }

    private void onSubmitRequested(){
        // Submission is ignored while the pager is open.
        if(viewPagerLayout.getVisibility() == View.VISIBLE){
            return;
        }
        submitWhisper();
    }

    /**
     * Tapping the picture toggles between modes 0 and 2 only when text exists; mode 1 is left
     * alone.
     */
    private void onPhotoTapped(){
        if(!StringHelper.isNotEmpty(content)){
            return;
        }
        switch (mode){
            case 0:
                switchMode(2);
                break;
            case 2:
                switchMode(0);
                break;
            default:
        }
    }

    private void onMultiImageSelected(Bitmap img){
        if(img == null){
            return;
        }
        setBackgroundBitmap(img);
        // A pager picture replaces any gallery photo, so originalBitmap is no longer sent.
        photoSelected = false;
        hideViewPager();
        rightText.setEnabled(true);
    }

    private void showSearchPicPanel(){
        imageAdapter.setBaseUrl(content);
        rightText.setEnabled(false);
        viewPagerBg.setVisibility(View.GONE);
        viewPagerLayout.setVisibility(View.VISIBLE);
		// The editor snapshot is taken here on the main thread; only the blur runs on the new
		// thread.
		Bitmap bitmap = ViewHelper.getViewBitmap(submitEditor);
		new Thread(() -> blurBackground(bitmap)).start();
    }

    private void hideViewPager(){
        viewPagerLayout.setVisibility(View.GONE);
    }

    private static final int REQUEST_SELECT_IMAGE = 12;
    private static final int MAX_LEN = 88;

    private Dialog searchDialog;


    /**
     * Every switch hides the pager, dismisses the dialog and pushes the current text to the label
     * and the adapter. The field is updated only after the switch statement, so code inside the
     * cases still sees the previous mode.
     */
    private void switchMode(int mode){
        hideViewPager();
        if(searchDialog != null){
            searchDialog.dismiss();
        }
        submitTextLabel.setText(content);
        imageAdapter.setBaseUrl(content);
        switch (mode){
            case 2:
                // Mode 2 searches only when there are no results yet and no gallery photo.
                if(picUrls == null && !photoSelected){
                    requestSearchPic();
                }

                KeyboardUtil.hideKeyboard(this, editText);
                submitTextLabel.setVisibility(View.VISIBLE);
                backgroundImage.setBackgroundResource(0);
                backgroundImage.setIsSelecting(true);
                submitInputView.setVisibility(View.GONE);
                titleBar.setRightText(getString(R.string.send));
                break;
            case 1:
                KeyboardUtil.hideKeyboard(this, editText);
                submitTextLabel.setVisibility(View.GONE);
                // Mode 1 is a waiting state: the request is sent and a dialog stays up until the
                // response listener calls switchMode(2).
                if(picUrls == null){
                    requestSearchPic();
                    if(!photoSelected){
                        View view = LayoutInflater.from(this).inflate(R.layout.search_dialog_layout, null);
                        searchDialog = DialogHelper.INSTANCE.showPopupDialog(this, view, Gravity.CENTER);
                        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(searchDialog != null){
                                    searchDialog.dismiss();
                                }
                                // Cancelling removes message 1004001 registered under this
                                // activity's unique id and returns to text editing.
                                MessageManager.getInstance().removeMessage(1004001, getUniqueId());
                                switchMode(0);
                            }
                        });
                    } else {
                        // A gallery photo already exists, so the dialog is skipped and the final
                        // mode is entered directly.
                        switchMode(2);
                    }
                }
                break;
            case 0:
                titleBar.setRightText(getString(R.string.submit_next));
                KeyboardUtil.showKeyboard(this, editText);
                submitTextLabel.setVisibility(View.GONE);
                backgroundImage.setIsSelecting(false);
                submitInputView.setVisibility(View.VISIBLE);
                break;
        }
        this.mode = mode;
    }

    /**
     * Picks stroke colours from the brightness of the picture. Example: brightness 120 (below 178)
     * gives black with white, and 200 gives white with black. The same pair goes to the adapter so
     * the pager previews match.
     */
    private void setBackgroundBitmap(Bitmap bitmap){
        backgroundImage.setBackgroundResource(0);
        int gray = BBBitmapHelper.getBrightness(bitmap);

        picColor = BBBitmapHelper.getPicColor(bitmap);
        if (gray < 178) {
            submitTextLabel.setStrokeColors(Color.BLACK, Color.WHITE);
            imageAdapter.setColors(Color.BLACK, Color.WHITE);
        } else if (gray >= 178) {
            submitTextLabel.setStrokeColors(Color.WHITE, Color.BLACK);
            imageAdapter.setColors(Color.WHITE, Color.BLACK);
        }
        backgroundImage.setImageBitmap(bitmap);
    }

    /**
     * Needs non-empty content. Mode 0 moves on to mode 1 or 2, mode 2 submits, and mode 1 does
     * nothing.
     */
    private void onRightTextClicked(){
        if(!StringHelper.isNotEmpty(content)){
            return;
        }
        if(mode == 0){
            if(picUrls == null && !photoSelected){
                switchMode(1);
            } else {
                switchMode(2);
            }
        } else if(mode == 2){
            onSubmitRequested();
        }
    }

    private void requestSearchPic() {
        BBBaseHttpMessage value = new BBBaseHttpMessage<>(1004001);
        value.addParam("content", content);
        // The "from" value depends on whether the app flag is 0.
        if (AppConfig.INSTANCE.getAppFlag() == 0)
            value.addParam("from", "android");
        else
            value.addParam("from", "sdktbandroid");
        sendMessage(value);
    }

    private void submitWhisper(){
        // An incomplete profile opens the profile screen instead; a RESULT_OK with request code 36
        // calls this method again.
        if (UserHelper.INSTANCE.needFillProfile()) {
            ProfileRouter.INSTANCE.openCompleteProfile(this, BBAccount.INSTANCE.getUser());
            return;
        }

        // The background is invalidated before the drawing cache is built, so the snapshot holds
        // the label drawn over the background.
        backgroundImage.invalidate();

        submitEditor.buildDrawingCache();

        Bitmap fakePic = null;
        Bitmap cache = submitEditor.getDrawingCache();

        final WhisperData data = new WhisperData();

        if (cache != null) {
            Rect rect =
                backgroundImage.getFillRect();
            try {
                // Negative origins are clamped to 0, which also shrinks the width; for example
                // left -20 and right 1060 become left 0 and width 1060.
                if (rect.left < 0) {
                    rect.left = 0;
                }
                if (rect.top < 0) {
                    rect.top = 0;
                }
                fakePic = Bitmap.createBitmap(cache, rect.left,
                    rect.top, rect.width(), rect.height());
                data.setFakePic(fakePic);
            } catch (OutOfMemoryError e) {
                BdUtilHelper.showToast(this, "内存不足");
            }
        } else {
            // A missing drawing cache is reported as an analytics event and submission goes on
            // without the picture.
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "draw_cache_failed");
        }

        // The raw edit text is sent, not the trimmed `content`.
        data.setContent(editText.getText().toString());
        UserProfileData userData = BBAccount.INSTANCE.getUserProfile();
        if (userData != null) {
            data.setUser(userData);
        } else {
            // An empty profile stands in so that getUser() below is never null.
            userData = new UserProfileData();
            data.setUser(userData);
        }

        data.getUser().isSelf = 1;
        data.setFake(1);
        data.setFakePic(fakePic);
        data.setPicColor(picColor);
        // Server time in seconds, narrowed to int.
        data.setTimeInt((int) (TimeHelper.getServerTimeMillis() / 1000));
        data.setMTid(mindType);
        data.setMMindContent(mindContent);
        data.setMIndex(index);
        if (photoSelected) {
            data.setMIsUserPhoto(true);
            data.setOriginalPic(originalBitmap);
        }
        if (LbsManager.getInstance().getLocation() != null) {
            data.getUser().userBase.setPosition(LbsManager.getInstance().getLocation().getShow());
        }
        data.setLifeTime(86400);

        // The same data is enqueued and dispatched to UI listeners as a SubmitFakeCustomMessage;
        // the result code -1 equals Activity.RESULT_OK.
        SubmitQueue.getInstance().enqueue(data);
        SubmitFakeCustomMessage msg = new SubmitFakeCustomMessage(data);
        MessageManager.getInstance().dispatchResponsedMessageToUI(msg);
        finishWithResult(new BBResult(-1, mindType));
    }

    private void readIntentData(){
        Intent intent = getIntent();
        mindType = intent.getIntExtra("mind_type", 0);

        mindContent = intent.getStringExtra("mind_content");

        // The text watcher is already registered when onCreate calls this, so setText updates
        // `content` and enables the right button; the newline puts the cursor on a fresh line.
        if(StringHelper.isNotEmpty(mindContent)){
            mindContent = mindContent + "\n";
            editText.setText(mindContent);
            editText.setSelection(mindContent.length());
        }

        sysextConfig = StategyManager.getInstance().getSysextConfig();
        // The video button shows only when the config exists and its video flag is non-zero.
        shortVideoButton.setVisibility((sysextConfig != null && sysextConfig.bolVideoWhisper != 0) ?
			View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 36:
                    submitWhisper();
                    break;
                case 110:
                    // Forwards the returned data as event 7002 with request code 111; a cancelled
                    // 111 reopens the camera flow below.
                    EventBusMessage msg = new EventBusMessage(7002, this);
                    msg.requestCode = 111;
                    msg.data = intent.getData();
                    msg.isLocal = intent.getBooleanExtra("is_local", false);
                    EventBus.getDefault().post(msg);
                    break;
                case REQUEST_SELECT_IMAGE:
                    if(intent == null){
                        return;
                    }
					Uri data = intent.getData();
					// Any URI from the picker is loaded asynchronously; success and failure go to
					// onImageLoaded and onImageLoadFailed.
					BBImageLoader.INSTANCE.createBitmapObservable(this, data.toString(), 0, 0).subscribe(bitmap -> onImageLoaded(bitmap), e -> onImageLoadFailed(e));
                    break;
            }
        } else if(resultCode == RESULT_CANCELED){
            if(requestCode == 111){
                openCamera();
            }
        } else if(resultCode == 2){
            // Result code 2 for request 110 restarts the camera flow without a transition
            // animation.
            if(requestCode == 110){
                openCamera();
                overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is registered before any search request can be sent.
        registerListener(messageListener);
        permissions = new RxPermissions(this);
        handler = new Handler();

        DataBindingUtil.setContentView(this, R.layout.submit_activity);

        titleBar = findViewById(R.id.title_bar);
        rightText = titleBar.getRightTextView();
        rightView = titleBar.getRightView();

        galleryButton = findViewById(R.id.gallery_btn);
        selectImageButton = findViewById(R.id.select_image);
        changeButton = findViewById(R.id.change_btn);
        editText = findViewById(R.id.edit_text);
        submitTextLabel = findViewById(R.id.submit_text_label);
        backgroundImage = findViewById(R.id.submit_background_image);

        backButton = titleBar.getBackView();
        viewPagerLayout = findViewById(R.id.view_pager_layout);
        submitEditor = findViewById(R.id.submit_editor);
        viewPagerBg = findViewById(R.id.view_pager_bg);

		rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.default_size_34));
        shortVideoButton = findViewById(R.id.short_video);

        imageAdapter = new ImageAdapter();
        submitInputView = findViewById(R.id.submit_input);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(clickListener);

        submitEditor.setOnClickListener(clickListener);
        rightView.setOnClickListener(clickListener);
        galleryButton.setOnClickListener(clickListener);
        selectImageButton.setOnClickListener(clickListener);
        shortVideoButton.setOnClickListener(clickListener);
        changeButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        // The right button stays disabled until text is typed.
        titleBar.setRightTextEnable(false);

        rightText.setTextColor(getResources().getColorStateList(R.color.submit_bottom_color));

        remindText = findViewById(R.id.input_remind);

        backgroundImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                onPhotoTapped();
            }
        });

        editText.addTextChangedListener(textWatcher);

        // Set up after every view is bound, because the pre-draw listener reads the label and the
        // background view.
        setupTextSizing();

        KeyboardUtil.showKeyboard(this, editText, 300);

        // Runs last: it needs the edit box, the text watcher and the video button.
        readIntentData();
    }
}
