/*
 * Drives the catch-one screen: a hand image plays a repeating guide animation, and the screen then
 * shows either a failure message that hides itself after a delay or a card describing a caught
 * whisper. The owning activity calls showProgress, hideProgress, showFailView, showSuccView and
 * stopGuide. Both result panels are inflated once and reused inside the same frame, and a shared
 * Handler and runnable time the return to the hand.
 */
package cn.peldarel.baobao.discovery.catchone;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.adk.data.WhisperData;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

public class CatchOneView extends BaseView {
    private ImageView mHandView = null;
    private Animation mAnimation = null;
    private View mCatchFailView = null;
    private View mCatchSuccView = null;
    private LinearLayout mFrame = null;
    private Handler mHandler = null;
    private View mProgress = null;
    private TitleBar mTitleBar = null;
    private ImageView mTopView = null;
    private ImageView mBottomView = null;

    public CatchOneView(Context context) {
        super(context, R.layout.catch_one_activity);
        mHandler = new Handler();
        mTopView = mRootView.findViewById(R.id.top_img);
        mBottomView = mRootView.findViewById(R.id.bottom_img);
        mHandView = mRootView.findViewById(R.id.hand);
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.hand_catch);
        mFrame = mRootView.findViewById(R.id.frame);
        mTitleBar = mRootView.findViewById(R.id.title_bar);
        mProgress = mRootView.findViewById(R.id.progress_layout);
        // The context is cast to View.OnClickListener here and mContext to BaseActivity for the
        // hand, so it must be both; clicks on the title bar's right button and on the hand go to
        // it.
        mTitleBar.setRightClickListener((View.OnClickListener) context);
        // The first play plus three repeats gives four hand strokes per startAnimation before
        // onAnimationEnd fires.
        mAnimation.setRepeatCount(3);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setAnimationListener(mAnimationListener);
        // The first guide round starts 600 ms after construction.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                mHandView.startAnimation(mAnimation);
            }
        }, 600);
        mHandView.setOnClickListener((BaseActivity)mContext);
        // The top and bottom images are decoded synchronously on the calling thread, scaled for a
        // 600 by 600 target with ImageConfig.mNoDiscOpnion, while the hand image below is loaded
        // asynchronously.
        Bitmap top = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.catch_one_top,
                new ImageSize(600,600), ImageConfig.mNoDiscOpnion);
        mTopView.setImageBitmap(top);
        Bitmap bottom = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.catch_one_bottom,
                new ImageSize(600,600), ImageConfig.mNoDiscOpnion);
        mBottomView.setImageBitmap(bottom);

        ImageLoader.getInstance().displayImage("drawable://" + R.drawable.catch_one_hand, mHandView);
    }

    /**
     * Counts finished guide rounds; stopGuide sets it to 3 so onAnimationEnd schedules no further
     * round.
     */
    private int count = 0;
    private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        // After each round the animation is cleared 500 ms later and, while fewer than three
        // rounds have ended, restarted after 1000 ms if the hand is still visible. Trace: the
        // rounds ending with count 1 and 2 restart, the one ending with count 3 does not, so the
        // guide plays at most three rounds.
        @Override
        public void onAnimationEnd(Animation animation) {
            count++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandView.clearAnimation();
                    mRootView.invalidate();
                }
            },500);

            if(count<3){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mHandView.getVisibility() == View.VISIBLE){
                            mHandView.startAnimation(mAnimation);
                        }
                    }
                },1000);
            }
        }
    };

    public void stopGuide() {
        count = 3;
        mHandView.clearAnimation();
        mAnimation.reset();
    }

    /**
     * Hides the hand while a request runs; hideProgress does not show it again.
     */
    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mHandView.setVisibility(View.GONE);
    }

    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    /**
     * A resid of 0 selects the default catch_one_fail text. The fail layout's root is cast to
     * TextView, so it must be one. Any pending runnable is removed before the 2000 ms repost, so
     * repeated failures restart the timer instead of stacking hide calls.
     */
    public void showFailView(int resid) {
        mHandView.setVisibility(View.GONE);
        mFrame.setVisibility(View.GONE);
        if(mCatchFailView==null){
            // Inflated on first use and reused for every later failure.
            mCatchFailView = LayoutInflater.from(mContext).inflate(R.layout.catch_one_fail_layout, null);
        }

        mCatchFailView.setVisibility(View.VISIBLE);
        mFrame.removeAllViews();
        mFrame.addView(mCatchFailView);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Both side margins come from default_gap_80.
        lp.leftMargin =  mRootView.getResources().getDimensionPixelSize(R.dimen.default_gap_80);
        lp.rightMargin = lp.leftMargin;
        mCatchFailView.setLayoutParams(lp);
        // The frame was set GONE above and is then handed to ViewHelper.showViewAnim with the
        // catch_up animation.
        ViewHelper.showViewAnim(mFrame, R.anim.catch_up);
        if(resid!=0) {
            ((TextView) mCatchFailView).setText(resid);
        } else {
            ((TextView) mCatchFailView).setText(R.string.catch_one_fail);
        }
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 2000);
    }

    public void hideGuide() {
        mHandView.clearAnimation();
        mHandView.setVisibility(View.GONE);
    }

    /**
     * Only empties the frame; the frame's visibility and the hand are left as they are.
     */
    public void hideDialogView() {
        mFrame.removeAllViews();
    }

    public void showSuccView(final WhisperData whisper) {
        mHandView.setVisibility(View.GONE);
        mFrame.setVisibility(View.GONE);
        if(mCatchSuccView == null) {
            mCatchSuccView = LayoutInflater.from(mContext).inflate(R.layout.catch_one_succ_layout, null);
        }
        // Cancels a pending auto-hide from an earlier failure so the success card stays until
        // clicked.
        mHandler.removeCallbacks(runnable);
        mFrame.removeAllViews();
        mFrame.addView(mCatchSuccView);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        lp.leftMargin = mRootView.getResources().getDimensionPixelSize(R.dimen.default_gap_80);
        lp.rightMargin = lp.leftMargin;
        mCatchSuccView.setLayoutParams(lp);
        ViewHelper.showViewAnim(mFrame, R.anim.catch_up);
        // The whisper's icon is looked up by name as a drawable in the application package;
        // getIdentifier returns 0 when no drawable has that name.
        int id = mRootView.getResources().getIdentifier(whisper.icon, "drawable",
                TbadkApplication.getInst().getPackageName());
        TextView mSexView = mCatchSuccView.findViewById(R.id.chat_sex);
        TextView mUserName = mCatchSuccView.findViewById(R.id.chat_name);
        TextView mLocation = mCatchSuccView.findViewById(R.id.chat_lastmsg);
        ImageView mImage = mCatchSuccView.findViewById(R.id.chat_img);
        mImage.setImageResource(id);
        mUserName.setText(whisper.user.userBase.nickName);
        // The tag background is the boy drawable for male and the girl drawable otherwise; a blank
        // stag then makes the tag INVISIBLE, which keeps its space in the layout.
        if(UserHelper.INSTANCE.isMale(whisper.user.userBase.sex)){
            mSexView.setVisibility(View.VISIBLE);
            ViewHelper.setBackground(mSexView, R.drawable.but_tag_boy_16);
        }else{
            mSexView.setVisibility(View.VISIBLE);
            ViewHelper.setBackground(mSexView, R.drawable.but_tag_girl_16);
        }

        if(StringHelper.checkString(whisper.user.userBase.stag)){
            mSexView.setText(whisper.user.userBase.stag);
        }else{
            mSexView.setVisibility(View.INVISIBLE);
        }
        mLocation.setText(whisper.user.userBase.position);
        // Clicking opens CatchOneSuccActivity for this whisper, empties the frame and shows the
        // hand again.
        mCatchSuccView.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CatchOneSuccActivity.startActivity(mContext, whisper);
                hideDialogView();
                mHandView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Auto-hide for the fail panel: the frame leaves with catch_down at once and the hand
     * reappears 400 ms later. It is public; showFailView posts it on mHandler and showSuccView
     * removes it.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHandView.postDelayed(new Runnable() {
                public void run() {
                    mHandView.setVisibility(View.VISIBLE);
                }
            }, 400);
            ViewHelper.hideViewAnim(mFrame, R.anim.catch_down);
        }
    };
}
