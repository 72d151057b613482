/*
 * Drives the call screen built from phone_call_fragment, switching between a calling layout
 * (answer/refuse) and a speaking layout through setMode and setStep. setUserList feeds a scrolling
 * user flow. Selecting a user runs a 3000 ms countdown whose end moves to step 1, tells
 * PhoneCallManager to start speaking and vibrates. The call timer's onTime shows the 18 button,
 * but only when the switch is on. One click listener is shared by every button, and getters expose
 * each button so the owner can tell which was clicked. The owner must call onDestroy to stop the
 * timers and drop the delayed wait tip.
 */
package cn.peldarel.baobao.call;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.data.UserData;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.util.VibrationHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.widget.CountDownView;
import cn.peldarel.baobao.call.widget.PhoneZXHVolView;
import cn.peldarel.baobao.call.widget.TimerTextView;
import cn.peldarel.baobao.call.widget.UserFlowView;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.baobao.data.UserListData;
import cn.peldarel.baobao.ndkadapter.NDKDeviceInterface;
import cn.peldarel.baobao.newgame.lottery.LotteryView;
import cn.peldarel.baobao.switcher.SwitcherManager;

public class PhoneCallView extends BaseView {

    private View mCallingLayout = null;
    private View mSpeakingLayout = null;
    private Button mSpeakingHandFree = null;
    private Button mSpeakingEnd = null;
    private Button mSpeakingMute = null;

    private Button mCallingRefuse = null;
    private Button mCallingAnswer = null;

    private ImageView mPhoneCallIcon = null;
    private ImageView mPhoneCallSrc = null;
    private TextView mUserName1 = null;
    private TextView mStag1 = null;
    private TextView mRandomWaitTip = null;
    private TextView mRandomPosition = null;
    private ImageView mPhoneCallIcon1 = null;
    private TimerTextView mTimerTextView = null;
    private UserFlowView mUserFlowView = null;
    private View mZXHButton = null;
    /**
     * Kept GONE from construction until setStep(2).
     */
    private View m18Button = null;
    private PhoneZXHVolView mZXHPlayView = null;
    private CountDownView mCountDownView = null;
    private ImageView mPhoneCallHalo = null;
    private Animation mHaloAnim = null;

    private View mCallingView = null;
    private View mSpeakingView = null;
    private UserData mUserData = null;
    /**
     * The last value passed to setMode, read back by getMode.
     */
    private int mMode;
    /**
     * Set by setSelected and reused by setData. If setData runs before any setSelected, the
     * position text is set to null.
     */
    private String mPosition;
    private LotteryView mLotteryView;
    /**
     * Created with no looper argument, so it posts to the thread that built the view. It is used
     * only for the delayed wait tip.
     */
    private final Handler mHandler = new Handler();

    public PhoneCallView(Context context) {
        super(context, R.layout.phone_call_fragment);
        mCallingLayout = mRootView.findViewById(R.id.phone_call_calling);
        mSpeakingLayout = mRootView.findViewById(R.id.phone_call_speaking);
        mSpeakingHandFree = mRootView.findViewById(R.id.phone_call_hand_free);
        mSpeakingMute = mRootView.findViewById(R.id.phone_call_mute);
        mSpeakingEnd = mRootView.findViewById(R.id.phone_call_hangup);
        mCallingAnswer = mRootView.findViewById(R.id.phone_call_answer);
        mCallingRefuse = mRootView.findViewById(R.id.phone_call_refuse);
        mPhoneCallHalo = mRootView.findViewById(R.id.phone_call_head_halo);
        mHaloAnim = AnimationUtils.loadAnimation(context, R.anim.phone_head_halo);

        mUserFlowView = mRootView.findViewById(R.id.user_info_view);
        mPhoneCallIcon = mRootView.findViewById(R.id.phone_call_head_icon);
        mTimerTextView = mRootView.findViewById(R.id.phone_call_time);
        mZXHButton = mRootView.findViewById(R.id.zxh_button);
        m18Button = mRootView.findViewById(R.id.button_18);
        mRandomWaitTip = mRootView.findViewById(R.id.phone_call_random_wait_tip);
        mCountDownView = mRootView.findViewById(R.id.count_down);
        mZXHPlayView = mRootView.findViewById(R.id.zxh_play_view);
        // The 18 button and wait tip start hidden; setStep(2) and the mode-2 delay show them
        // later.
        m18Button.setVisibility(View.GONE);
        mRandomWaitTip.setVisibility(View.INVISIBLE);
        mRandomPosition = mRootView.findViewById(R.id.phone_call_position);
        // The hands-free button's selected state starts out matching the device's default speaker
        // setting.
        boolean default_speaker = NDKDeviceInterface.sharedInstance().BBD_Audio_Default_Speaker();
        if (default_speaker) {
            mSpeakingHandFree.setSelected(true);
        } else {
            mSpeakingHandFree.setSelected(false);
        }
        // Stays hidden until startCountDown makes it visible.
        mCountDownView.setVisibility(View.INVISIBLE);
        mUserName1 = mRootView.findViewById(R.id.phone_call_name_1);
        mStag1 = mRootView.findViewById(R.id.phone_call_stag_1);
        mPhoneCallIcon1 = mRootView.findViewById(R.id.phone_call_head_icon_1);
        mCallingView = mRootView.findViewById(R.id.phone_call_calling_layout);
        mSpeakingView = mRootView.findViewById(R.id.phone_call_speaking_layout);
        // Fires when the call timer reports its time. With the 18 switch off, nothing happens.
        mTimerTextView.setOnTime(new TimerTextView.OnTimeListener() {

            @Override
            public void onTime() {
                if (SwitcherManager.sharedInstance().is18On()) {
                    setStep(2);
                }

            }
        });
        mUserFlowView.setOnUserChangedListenr(new UserFlowView.OnUserChangedListener() {

            @Override
            public void onUserChanged(UserData data) {
                // A null user is ignored. Sex code 1 picks the boy drawables, and any other value
                // picks the girl ones, for both icons, the halo and the tag background.
                if (data != null) {
                    mUserName1.setText(data.nickName);
                    mStag1.setText(data.stag.name);
                    mPhoneCallIcon.setVisibility(View.VISIBLE);
                    if (data.sex == 1) {
                        mPhoneCallIcon.setImageResource(R.drawable.icon_call_boy_210);
                        mPhoneCallIcon.setBackgroundResource(R.drawable.bg_call_boy_210);
                        mPhoneCallIcon1.setImageResource(R.drawable.icon_call_boy_210);
                        mPhoneCallIcon1.setBackgroundResource(R.drawable.bg_call_boy_210);
                        mPhoneCallHalo.setImageResource(R.drawable.phone_call_halo_boy);
                        ViewHelper.setBackground(mStag1, R.drawable.but_tag_boy_18);
                    } else {
                        mPhoneCallIcon.setImageResource(R.drawable.icon_call_girl_210);
                        mPhoneCallIcon.setBackgroundResource(R.drawable.bg_call_girl_210);
                        mPhoneCallIcon1.setImageResource(R.drawable.icon_call_girl_210);
                        mPhoneCallIcon1.setBackgroundResource(R.drawable.bg_call_girl_210);
                        mPhoneCallHalo.setImageResource(R.drawable.phone_call_halo_girl);
                        ViewHelper.setBackground(mStag1, R.drawable.but_tag_girl_18);
                    }
                }
            }

        });
        mUserFlowView.setOnUserSelectedListenr(new UserFlowView.OnUserSelectedListener() {
            @Override
            public void onUserSelected(UserData data) {
                // The selected user data is ignored; selection only starts the countdown.
                startCountDown();
            }
        });
        // The halo pulses from construction until setStep(1) stops it.
        startHaloAnim();
    }

    /**
     * Overridden so one listener receives clicks from all seven buttons; compare the clicked view
     * with the getters below.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mSpeakingEnd.setOnClickListener(listener);
        mSpeakingHandFree.setOnClickListener(listener);
        mSpeakingMute.setOnClickListener(listener);
        mCallingAnswer.setOnClickListener(listener);
        mCallingRefuse.setOnClickListener(listener);
        m18Button.setOnClickListener(listener);
        mZXHButton.setOnClickListener(listener);
    }

    /**
     * Mode 0 shows the speaking layout with both head icons. Mode 2 shows the speaking layout and
     * may queue the wait tip. Any other value shows the calling layout. None of these starts the
     * timer; that happens only in setStep(1).
     */
    public void setMode(int mode) {
        mMode = mode;
        if (mode == 0) {
            mRandomPosition.setVisibility(View.VISIBLE);
            mPhoneCallIcon1.setVisibility(View.VISIBLE);
            mPhoneCallIcon.setVisibility(View.VISIBLE);
            mSpeakingLayout.setVisibility(View.VISIBLE);
            mCallingLayout.setVisibility(View.GONE);
        } else if (mode == 2) {
            mRandomPosition.setVisibility(View.VISIBLE);
            mSpeakingLayout.setVisibility(View.VISIBLE);
            mCallingLayout.setVisibility(View.GONE);
            // show the waiting tip after 30 seconds for users with sex code 1
            if (BBAccountMananger.sharedInstance().getUserSexCode() == 1) {
                // The delayed task is cancelled in onDestroy.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRandomWaitTip.setVisibility(View.VISIBLE);
                    }
                }, 30000);
            }
        } else {
            mSpeakingLayout.setVisibility(View.GONE);
            mCallingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * data must not be null, because its position is read straight away. Storing it here also
     * makes setStep(1) show the position and timer.
     */
    public void setSelected(UserData data) {
        mUserData = data;
        mUserFlowView.setSelected(data);
        mPosition = data.position;
        mRandomPosition.setText(mPosition);
    }

    /**
     * Clears the main icon image with resource 0, then runs a 3000 ms countdown. Its finish
     * listener is attached after the countdown starts.
     */
    private void startCountDown() {
        mCountDownView.setVisibility(View.VISIBLE);
        mPhoneCallIcon.setImageResource(0);
        mCountDownView.setDuration(3000);
        mCountDownView.startCoutDown();
        mCountDownView.setOnFinishlistener(new CountDownView.onCountDownFinishListerner() {
            @Override
            public void onFinish() {
                // Switches to the speaking layout, starts speaking through PhoneCallManager and
                // vibrates for 500 ms, in that order.
                setStep(1);
                PhoneCallManager.sharedInstance().startSpeaking();
                VibrationHelper.vibrat(500);
            }
        });
    }

    /**
     * A null chat is ignored. Otherwise the peer's name, tag and sex fill the same views as
     * onUserChanged, the user flow is set to this single peer, and the halo restarts.
     */
    public void setData(ChatData data) {
        if (data != null) {
            mRandomPosition.setText(mPosition);
            mPhoneCallIcon.setVisibility(View.VISIBLE);
            mPhoneCallIcon1.setVisibility(View.VISIBLE);
            mUserName1.setText(data.yNickName);
            mStag1.setText(data.yStag);
            if (data.ySex == 1) {
                mPhoneCallIcon.setImageResource(R.drawable.icon_call_boy_210);
                mPhoneCallIcon.setBackgroundResource(R.drawable.bg_call_boy_210);
                mPhoneCallIcon1.setImageResource(R.drawable.icon_call_boy_210);
                mPhoneCallIcon1.setBackgroundResource(R.drawable.bg_call_boy_210);
                mPhoneCallHalo.setImageResource(R.drawable.phone_call_halo_boy);
                ViewHelper.setBackground(mStag1, R.drawable.but_tag_boy_18);
            } else {
                mPhoneCallIcon.setImageResource(R.drawable.icon_call_girl_210);
                mPhoneCallIcon.setBackgroundResource(R.drawable.bg_call_girl_210);
                mPhoneCallIcon1.setImageResource(R.drawable.icon_call_girl_210);
                mPhoneCallIcon1.setBackgroundResource(R.drawable.bg_call_girl_210);
                mPhoneCallHalo.setImageResource(R.drawable.phone_call_halo_girl);
                ViewHelper.setBackground(mStag1, R.drawable.but_tag_girl_18);
            }
            mUserFlowView.setUserInfo(data.yStag, data.yNickName, data.ySex);
            startHaloAnim();
        }
    }

    // 0: calling layout, 1: speaking layout, 2: show the 18 button
    public void setStep(int step) {
        // Step values not listed are ignored.
        switch (step) {
            case 0:
                mSpeakingLayout.setVisibility(View.GONE);
                mCallingLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                mSpeakingLayout.setVisibility(View.VISIBLE);
                mCallingLayout.setVisibility(View.GONE);
                // On top of the visibility switch, the calling view fades out and the speaking
                // view fades in. The timer starts and the halo stops.
                ViewHelper.hideViewAnim(mCallingView, R.anim.alpha_hide);
                ViewHelper.showViewAnim(mSpeakingView, R.anim.alpha_show);
                mTimerTextView.startCount();
                stopHaloAnim();
                // The position and timer are only forced visible after setSelected has stored a
                // user.
                if (mUserData != null) {
                    mRandomPosition.setVisibility(View.VISIBLE);
                    mTimerTextView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                m18Button.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void startHaloAnim() {
        mPhoneCallHalo.startAnimation(mHaloAnim);
    }

    public void stopHaloAnim() {
        mPhoneCallHalo.clearAnimation();
    }

    /**
     * Returns whatever interval the call timer reports.
     */
    public long getTime() {
        return mTimerTextView.getInterval();
    }

    /**
     * Returns the hands-free button, not a hang-up button; getEndView returns the hang-up button.
     */
    public View getHandUpView() {
        return mSpeakingHandFree;
    }

    public View getEndView() {
        return mSpeakingEnd;
    }

    public View getMuteView() {
        return mSpeakingMute;
    }

    public View getAnswerView() {
        return mCallingAnswer;
    }

    public View getRefulseView() {
        return mCallingRefuse;
    }

    public View getZXHButton() {
        return mZXHButton;
    }

    public View get18Button() {
        return m18Button;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Stops the timer and countdown. Passing null removes every pending callback on the handler,
     * including the wait tip queued by setMode(2).
     */
    public void onDestroy() {
        mTimerTextView.stopCount();
        mCountDownView.stop();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * list must not be null. Playback starts right after the users are set.
     */
    public void setUserList(UserListData list) {
        mUserFlowView.setUserList(list.users);
        mUserFlowView.startPlay();

    }

    /**
     * Starts the random animation for the given duration, then sets the text from id.
     */
    public void showZXHView(int duration, int id) {
        mZXHPlayView.startRandom(duration);
        mZXHPlayView.setText(id);
    }
    
    /**
     * The lottery view is created once and reused. It is reset and attached only while its root
     * has no parent, so repeated calls never add it twice; adding a child that already has a
     * parent would throw.
     */
    public void showLotteryView() {
        if(mLotteryView == null) {
            mLotteryView = new LotteryView(mContext);
        }
        if(mLotteryView.getRootView().getParent()==null) {
            mLotteryView.reset();
            // The overlay fills the root; the root must be a RelativeLayout for the cast.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ((RelativeLayout)mRootView).addView(mLotteryView.getRootView(), lp);
        }
    }
    
    /**
     * Does nothing before the first showLotteryView call.
     */
    public void showSucc() {
        if(mLotteryView != null) {
            mLotteryView.switchSucc();
        }
    }
    
    /**
     * Does nothing before the first showLotteryView call.
     */
    public void showFail() {
        if(mLotteryView != null) {
            mLotteryView.switchFail();
        }
    }
    
    /**
     * Detaches the overlay but keeps the instance, so the next showLotteryView resets it and
     * attaches it again.
     */
    public void hideLotteryView() {
        if(mLotteryView != null) {
            ViewHelper.removeViewFromParent(mLotteryView.getRootView());
        }
    }
}
