/*
 * Cycles a list of users through enter and exit animations until one is selected, then shakes that
 * user's name. playNext takes the selected user if there is one, otherwise the next list entry,
 * shows its info, plays a sound and runs the enter animation on the whole view. When enter ends,
 * the current user is shaken if it is the selected one; otherwise the exit animation runs, and its
 * end calls playNext again, so the loop drives itself. The shake's start reports the selection and
 * its end starts nothing, so the cycle stops there.
 */
package cn.peldarel.baobao.call.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.data.UserData;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.voice.BBSoundPlayer;

import java.util.LinkedList;

public class UserFlowView extends LinearLayout {
	
	public interface OnUserChangedListener{
		public void onUserChanged(UserData data);
	}
	
	public interface OnUserSelectedListener{
		public void onUserSelected(UserData data);
	}
	private static final int STATE_NONE = 0;
	
	
	
	private OnUserChangedListener mUserChangedListener;
	private OnUserSelectedListener mUserSelectedListener;

	private static final int STATE_FLYING = 1;

	private static final int STATE_SHAKING = 2;

	private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {

		@Override
		public void onAnimationStart(Animation animation) {
			// The selected listener fires when the shake starts, with the user shown at that
			// moment.
			if (animation == mShakeAnim) {
				if (mUserSelectedListener != null) {
					mUserSelectedListener.onUserSelected(mCurrentData);
				}
			}
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (animation == mEnterAnim) {
				// 如果用户被选中，则打断动画转为抖动，否则继续下一个动画------------------------------
				if (mSelected != null && mSelected == mCurrentData) {
					// Posted so the next animation starts after this callback has returned rather
					// than inside it.
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							mUserName.startAnimation(mShakeAnim);
							mMode = STATE_SHAKING;
						}
					});

				} else {
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							startAnimation(mExitAnim);
						}
					});

				}

				// 退出动画结束后切换到下一个人--------------------------
			} else if (animation == mExitAnim) {
				// The end of the exit animation chains straight into the next user, so the cycle
				// needs no timer.
				playNext();

				// 抖动动画结束------------------------------
			} else if (animation == mShakeAnim) {
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}
	};

	private Animation mEnterAnim = null;

	private Animation mExitAnim = null;

	private Animation mShakeAnim = null;

	private LinkedList<UserData> mFlyList = null;

	private UserData mCurrentData = null;

	private int mMode = STATE_NONE;

	private Handler mHandler = null;

	private TextView mUserName = null;

	private TextView mUserStag = null;

	private int mCount = 0;

	private UserData mSelected;

	public UserFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public UserFlowView(Context context) {
		super(context);
		init();
	}

	private void init() {
		mHandler = new Handler();
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(getContext()).inflate(
				R.layout.user_flow_layout, this);

		mUserName = findViewById(R.id.phone_call_name);
		mUserStag = findViewById(R.id.phone_call_stag);

		mEnterAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.phone_call_user_enter);
		mExitAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.phone_call_user_exit);
		mShakeAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.phone_call_user_shake);

		mEnterAnim.setAnimationListener(mAnimationListener);
		mExitAnim.setAnimationListener(mAnimationListener);
		mShakeAnim.setAnimationListener(mAnimationListener);

		setClipChildren(false);

	}

	public void setUserInfo(UserData data){
		// A user without stag is skipped entirely: no text changes and no change callback.
		if(data==null || data.stag==null){
			return;
		}
		
		setUserInfo(data.stag.name, data.nickName, data.sex);
		
		if(mUserChangedListener != null){
			mUserChangedListener.onUserChanged(data);
		}
	}
	public void setOnUserChangedListenr(OnUserChangedListener listener){
		mUserChangedListener = listener;
	}
	
	public void setOnUserSelectedListenr(OnUserSelectedListener listener){
		mUserSelectedListener = listener;
	}
	public void setUserInfo(String stag, String name, int sex) {
		mUserName.setText(name);
		mUserStag.setText(stag);

		// Any sex value other than 1 gets the girl tag background.
		if (sex == 1) {
			ViewHelper.setBackground(mUserStag, R.drawable.but_tag_boy_18);
		} else {
			ViewHelper.setBackground(mUserStag, R.drawable.but_tag_girl_18);
		}
	}

	public void setUserList(LinkedList<UserData> list) {
		mFlyList = list;
	}

	public void startPlay() {
		mMode = STATE_FLYING;
		playNext();
	}

	private void playNext() {
		// A null or empty list stops the cycle, since no enter animation starts and nothing calls
		// playNext again.
		if (mFlyList == null || mFlyList.size() <= 0) {
			return;
		}

		// A selection set mid-cycle takes effect here: the current user exits, the selected one
		// enters, and because mCurrentData is then the same object, the end of the enter animation
		// turns into a shake.
		if (mSelected != null) {
			mCurrentData = mSelected;
			BBSoundPlayer.sharedInstance().playConnectRandom();
		} else {
			// Wraps before indexing, e.g. with three users a count of 3 becomes 0, which also
			// keeps the index in range if the list has shrunk.
			mCount %= mFlyList.size();
			mCurrentData = mFlyList.get(mCount);
			BBSoundPlayer.sharedInstance().playWaitOnce();
		}

		setUserInfo(mCurrentData);
		startAnimation(mEnterAnim);

		mCount++;

	}

	public void setSelected(UserData data) {
		mSelected = data;
	}
}
