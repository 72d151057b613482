/*
 * Renders the whisper at the top of the reply list. With images on, it loads the picture by URL.
 * In no-image mode, it fills a solid colour and shows the text at a size derived from the view
 * width. A pre-draw listener on the content text sizes it and picks its gravity once per no-image
 * setData, cancelling up to four draws while the line count is still 0. The tag chip opens the
 * relate screen. The follow button marks the author followed locally before sending the request. A
 * double click calls performClick, so it reaches the listener given to setOnClickListener.
 */
package cn.peldarel.baobao.imagepage.reply;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.BBBitmapHelper;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.home.relate.RelateActivity;
import cn.peldarel.baobao.request.RelationService;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

public class ReplyHeadView extends LinearLayout {

    private Context mContext = null;
    /**
     * Static, so every header shares one settings instance, taken when the class loads.
     */
    private static SettingManager settingManager = SettingManager.getInstance();
    private WhisperImageView mWhisperImage = null;
    private TextView mLocation = null;
    private TextView mSex = null;
    private TextView mContent = null;
    private Button mAddShadowButton = null;
    /**
     * False means the pre-draw pass still has to size the content text; only the no-image branch
     * of setData sets it back to false.
     */
    private boolean mLayoutDone = false;
    private WhisperData mWhisper = null;

    /**
     * A double click is turned into a normal click, so the external click listener handles it.
     */
    private ViewHelper.DoubleClickListener doubleClickListener = new ViewHelper.DoubleClickListener() {
        @Override
        public void onDoubleClick(View v) {
            performClick();
        }
    };
    private RelationService relationService;

    public ReplyHeadView(Context context) {
        this(context, null);
    }

    public ReplyHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        relationService = RetrofitClient.INSTANCE.getRetrofit().create(RelationService.class);
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.reply_head, this);
        mWhisperImage = findViewById(R.id.whisper_img);
        mLocation = findViewById(R.id.whisper_location);
        mContent = findViewById(R.id.whisper_content);
        mAddShadowButton = findViewById(R.id.whisper_add_shadow);
        mSex = findViewById(R.id.whisper_sex);

        // Registered once for the view's life; it does work only while mLayoutDone is false.
        mContent.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);

        ViewHelper.setOnDoubleClickListener(this, doubleClickListener);
        mSex.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWhisper != null) {
                    // Reads stagUsedNum directly and does nothing before setData has run.
                    RelateActivity.start(getContext(), mWhisper.user.userBase.stag, mWhisper.user.userBase.stagUsedNum);
                }
            }
        });
        mAddShadowButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                followUser();
            }
        });
    }

    private void followUser() {
        if (mWhisper == null) {
            return;
        }
        // The toast, the follow flag and the hidden button all change before the request is sent;
        // both result callbacks are empty, so a failed request still leaves the view showing the
        // author as followed.
        BdUtilHelper.showToast(mContext, "已关注");
        mWhisper.user.userFollow.hasFollow = 1;
        mAddShadowButton.setVisibility(View.GONE);
        relationService.flAdd(mWhisper.user.userBase.uId).
                subscribe(d -> { }, e -> { });
    }

    public void setData(WhisperData whisper) {
        mWhisper = whisper;
        if (settingManager.isNoImageOpen()) {
            // picColor is cast to an int colour and used as the solid background in place of the
            // picture.
            mWhisperImage.setBackgroundColor((int) whisper.picColor);
            mWhisperImage.setImageResource(0);
            // Cleared so the next pre-draw recomputes the size and gravity for the new text.
            mLayoutDone = false;
            mContent.setText(whisper.content);
            mContent.setMaxLines(8);

            Typeface mTypeface = FontDownloadManager.getInstance().getTypeface();
            if (mTypeface != null) {
                mContent.setTypeface(mTypeface);
            }

            // Brightness below 178 gives white text and anything else gives black; for example, a
            // brightness of 200 gives black.
            if (BBBitmapHelper.getBrightness((int) whisper.picColor) < 178) {
                mContent.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                mContent.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
        } else {
            // Image mode leaves the content text and mLayoutDone untouched.
            BBImageLoader.loadImage(mWhisperImage, whisper.picUrl);
        }

        // A location equal to the fixed placeholder string, or an empty one, shows as blank text.
        if (!"火星".equals(mWhisper.user.userBase.position) && StringHelper.isNotEmpty(mWhisper.user.userBase.position)) {

            mLocation.setText(mWhisper.user.userBase.position);
        } else {
            mLocation.setText("");
        }

        // tType 6 always shows the card background and skips the tag and gender checks.
        if (whisper.tType == 6) {
            mSex.setBackgroundResource(R.drawable.icon_card_gf);
            mSex.setVisibility(VISIBLE);
        } else {
            if (StringHelper.isNotEmpty(whisper.user.userBase.stag)) {
                if ("1".equals(whisper.user.userBase.sex)) {
                    mSex.setBackgroundResource(R.drawable.icon_boy_xh_16);
                } else {
                    mSex.setBackgroundResource(R.drawable.icon_girl_xh_16);
                }
                mSex.setText(whisper.user.userBase.stag);
                mSex.setVisibility(VISIBLE);
            } else {
                mSex.setVisibility(GONE);
            }
        }

        // The follow button is hidden for the user's own whisper, for tType 6, when follow info is
        // missing, or when the author is already followed.
        if (whisper.user.isSelf == 1 || whisper.tType == 6 || whisper.user.userFollow == null || whisper.user.userFollow.hasFollow != 0) {
            mAddShadowButton.setVisibility(View.GONE);
        } else {
            mAddShadowButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Counts cancelled draws; the check below stops cancelling once it reaches 4.
     */
    int preDrawRetries = 0;

    private ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {

        @Override
        public boolean onPreDraw() {

            if (!mLayoutDone) {

                int mContentWidth = mContent.getWidth();


                // 字号按（内容宽度 - 边距）/ 10 计算
                int textSize = (mContentWidth - getResources().getDimensionPixelSize(R.dimen.default_gap_55)) / 10;

                // Pixel units apply the size literally; for example, a width of 1080 px with a 80
                // px gap gives (1080 - 80) / 10 = 100 px.
                mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                // The line count is 0 until the TextView has a layout for the new size.
                int lines = mContent.getLineCount();

                // Returning false cancels this draw so the next frame tries again; empty text or
                // four earlier retries fall through and finish with the current count.
                if (preDrawRetries < 4 && lines == 0 && mContent.getText() != null && mContent.getText().length() > 0) {
                    preDrawRetries++;
                    return false;
                }
                // One line is centred, and any other count, 0 included, is spread across the
                // width.
                if (lines == 1) {
                    mContent.setGravity(Gravity.CENTER);
                } else {
                    mContent.setGravity(Gravity.FILL_HORIZONTAL);
                }
                mLayoutDone = true;
            }
            // Returning true lets the draw go ahead once sizing is done or not needed.
            return true;
        }
    };

}
