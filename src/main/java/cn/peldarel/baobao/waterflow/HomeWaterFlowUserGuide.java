/*
 * Full-screen overlay that shows one of four guide hints over the main tab. show() attaches it
 * once to the container found for R.id.maintab. setMode picks which guide panels are visible.
 * Tapping any action text or tip button hides the overlay and detaches it from its parent. The
 * overlay swallows its own taps, so touches don't reach the views beneath while it is shown. All
 * three constructors inflate the same layout through initView.
 */
package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.switcher.SwitcherManager;

public class HomeWaterFlowUserGuide extends RelativeLayout {
    private TextView mAction;
    private TextView mActionExt;
    private TextView mActionLP;
    private TextView mActionSubmit;
    private View mLongPressGuideView;
    private View mHomeGuideButtView;
    private View mPBGuideButtView;
    private View mSubmitGuideButtView;
    private View mBottomGuideView;
    private View mPBGuideView;
    private View mSubmitGuideView;
    private View mPBGuideButton;
    private View mSubmitGuideButton;
    private View mHomeGuideButton;

    private int mMode = 0;
    /**
     * This is a field initializer, so it runs before any constructor body and is non-null when
     * initView registers it on the buttons. After removeView, getParent() is null again, which
     * lets show() attach the overlay anew.
     */
    private OnClickListener mListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            setVisibility(View.GONE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(HomeWaterFlowUserGuide.this);
            }
        }

    };

    public HomeWaterFlowUserGuide(Context context) {
        super(context);
        initView(context);
    }

    public HomeWaterFlowUserGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeWaterFlowUserGuide(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void show(View view, boolean needOffSet) {
        // The guard keeps the overlay from being added twice, since addView throws for a child
        // that already has a parent.
        if (getParent() == null) {
            // 获取view在屏幕中的位置
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // The result is cast to ViewGroup, so the container found for R.id.maintab must be
            // one, or the cast fails.
            ViewGroup mRoot = (ViewGroup) ViewHelper.getRootView(view,R.id.maintab);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mRoot.addView(this, lp);
            // Only the top gains the default_gap_25 offset, in pixels from getDimension. The other
            // sides reuse the view's current left, width and height as read right after addView,
            // before the new layout pass.
            if (needOffSet) {
                int padLeft = getLeft();
                int padTop = getTop();
                int padRight = getWidth();
                int padBottom = getHeight();
                int offset = (int) getResources().getDimension(R.dimen.default_gap_25);
                setPadding(padLeft, padTop + offset, padRight, padBottom);
            }
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_wf_user_guide_layout, this);

        mLongPressGuideView = view.findViewById(R.id.lp_guide);
        mBottomGuideView = view.findViewById(R.id.bottom_guide);
        mPBGuideView = view.findViewById(R.id.pb_guide);
        mSubmitGuideView = view.findViewById(R.id.submit_guide);
        mPBGuideButtView = view.findViewById(R.id.pb_guide_button);
        mSubmitGuideButtView = view.findViewById(R.id.submit_guide_button);
        mHomeGuideButtView = view.findViewById(R.id.home_guide_button);
        mAction = view.findViewById(R.id.action_text);
        mActionExt = view.findViewById(R.id.action_text1);
        mActionLP = view.findViewById(R.id.action_text2);
        mActionSubmit = view.findViewById(R.id.action_text4);
        mPBGuideButton = view.findViewById(R.id.pb_tip1);
        mSubmitGuideButton = view.findViewById(R.id.pb_tip2);
        mHomeGuideButton = view.findViewById(R.id.pb_tip3);

        mAction.setOnClickListener(mListener);
        mActionExt.setOnClickListener(mListener);
        mActionLP.setOnClickListener(mListener);
        mActionSubmit.setOnClickListener(mListener);
        mPBGuideButton.setOnClickListener(mListener);
        mSubmitGuideButton.setOnClickListener(mListener);
        mHomeGuideButton.setOnClickListener(mListener);
        // An empty listener still makes the overlay clickable, so taps on blank areas are consumed
        // here instead of falling through.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // pb_tip3 is the same view as mHomeGuideButton. It gets the alternate background whenever
        // the switcher reports the test as not closed.
        if (!SwitcherManager.sharedInstance().isTestClosed()) {
            findViewById(R.id.pb_tip3).setBackgroundResource(R.drawable.but_guidebg_home_new);
        }
    }

    /**
     * Modes 0 to 3 each set all seven panels explicitly, so switching modes leaves nothing from
     * the previous one visible. Mode 0 shows the bottom guide and home button, 1 shows the
     * long-press guide, 2 shows the PB guide and its button, and 3 shows the submit guide and its
     * button. Any other value only updates mMode.
     */
    public void setMode(int mode) {
        mMode = mode;
        if (mMode == 0) {
            mBottomGuideView.setVisibility(View.VISIBLE);
            mLongPressGuideView.setVisibility(View.GONE);
            mPBGuideView.setVisibility(View.GONE);
            mPBGuideButtView.setVisibility(View.GONE);
            mHomeGuideButtView.setVisibility(View.VISIBLE);
            mSubmitGuideButtView.setVisibility(View.GONE);
            mSubmitGuideView.setVisibility(View.GONE);
        } else if (mMode == 1) {
            mBottomGuideView.setVisibility(View.GONE);
            mLongPressGuideView.setVisibility(View.VISIBLE);
            mPBGuideView.setVisibility(View.GONE);
            mPBGuideButtView.setVisibility(View.GONE);
            mHomeGuideButtView.setVisibility(View.GONE);
            mSubmitGuideButtView.setVisibility(View.GONE);
            mSubmitGuideView.setVisibility(View.GONE);
        } else if (mMode == 2) {
            mBottomGuideView.setVisibility(View.GONE);
            mLongPressGuideView.setVisibility(View.GONE);
            mPBGuideView.setVisibility(View.VISIBLE);
            mPBGuideButtView.setVisibility(View.VISIBLE);
            mHomeGuideButtView.setVisibility(View.GONE);
            mSubmitGuideButtView.setVisibility(View.GONE);
            mSubmitGuideView.setVisibility(View.GONE);
        } else if (mMode == 3) {
            mBottomGuideView.setVisibility(View.GONE);
            mLongPressGuideView.setVisibility(View.GONE);
            mPBGuideView.setVisibility(View.GONE);
            mPBGuideButtView.setVisibility(View.GONE);
            mHomeGuideButtView.setVisibility(View.GONE);
            mSubmitGuideView.setVisibility(View.VISIBLE);
            mSubmitGuideButtView.setVisibility(View.VISIBLE);
        }
    }

}
