/*
 * Draws the random-chat layout, routes match-button clicks to the activity and shows the live
 * count in the state text. setMode draws each mode; mMode and isTimeOut decide whether a later
 * count update may replace the state text. The lottery overlay is built the first time it is
 * needed and added full size to the root only while it has no parent.
 */
package cn.peldarel.baobao.chat.random;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.connection.RandomManager;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.voice.BBSoundPlayer;
import cn.peldarel.baobao.chat.random.widget.FlyView;
import cn.peldarel.baobao.newgame.lottery.LotteryView;

public class RandomChatView extends BaseView {

	private Button mMatchButton = null;
	private FlyView mFlyView = null;
	private TextView mRandomNum = null;
	private TextView mRandomState = null;
	private LotteryView mLotteryView;

	/**
	 * Set when the waiting reminder is shown, so setNum stops replacing it until setMode or reset
	 * clears the flag.
	 */
	private boolean isTimeOut = false;
	private RandomChatActivity mActivity;
	private int mMode = 0;

	public RandomChatView(Context context) {
		super(context, R.layout.random_chat_activity);
		mActivity = (RandomChatActivity) context;
		findViews();
		setNum(RandomManager.sharedInstance().getLiveNum());
	}

	public void findViews() {
		mFlyView = mRootView.findViewById(R.id.fly_view);
		mMatchButton = mRootView.findViewById(R.id.match_button);
		mRandomNum = mRootView.findViewById(R.id.match_num);
		mRandomState = mRootView.findViewById(R.id.match_state);
		mMatchButton.setOnClickListener(mActivity);
		// The count view stays hidden; the count is shown through mRandomState instead.
		mRandomNum.setVisibility(View.GONE);
	}

	public View getMatchButton() {
		return mMatchButton;
	}

	public void setNum(int num) {
		String fomat = mActivity.getResources().getString(R.string.random_chat_num);
		fomat = String.format(fomat, num);
		// Updates are skipped while the reminder shows or in mode 4, so the matched text is kept.
		if (!isTimeOut && mMode != 4) {
			mRandomState.setText(fomat);
		}
	}

	public void setTimeOut(String text) {
		isTimeOut = true;
		mRandomState.setText(text);
	}

	public void reset() {
		mFlyView.reset();
		isTimeOut = false;
	}

	public void setMode(final int mode) {
		mMode = mode;
		// Any mode change clears the reminder flag, so count updates can show again.
		isTimeOut = false;

		switch (mode) {
		case 0:
			mMatchButton.setBackgroundResource(R.drawable.but_find_air_n);
			mRandomState.setVisibility(View.INVISIBLE);
			mMatchButton.setText(R.string.random_chat_start);
			mFlyView.stop();
			break;

		case 1:
			mMatchButton.setBackgroundResource(R.drawable.but_find_air_s);
			mRandomState.setVisibility(View.VISIBLE);
			mMatchButton.setText(R.string.random_chat_end);
			mFlyView.start();
			break;

		case 4:
			mMatchButton.setBackgroundResource(R.drawable.but_find_air_s);
			mRandomState.setText(R.string.random_chat_matched);
			mMatchButton.setText(R.string.random_chat_end);
			// The fly animation and connect sound start 1500 ms later, before the activity returns
			// the view to mode 0 at 2500 ms.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mFlyView.startFly();
					BBSoundPlayer.sharedInstance().playConnect();
				}
			}, 1500);
			break;

		}
	}

	public void showLotteryView() {
		mMatchButton.setVisibility(View.INVISIBLE);
		if (mLotteryView == null) {
			mLotteryView = new LotteryView(mContext);
		}
		// A view that already has a parent cannot be added again, so the overlay is reset and
		// attached only when it is detached.
		if (mLotteryView.getRootView().getParent() == null) {
			mLotteryView.reset();
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			((RelativeLayout) mRootView).addView(mLotteryView.getRootView(), lp);
			mLotteryView.setOnClickListener(mActivity);
		}
	}

	public void showSucc() {
		if (mLotteryView != null) {
			mLotteryView.switchSucc();
		}
	}

	public void showFail() {
		if (mLotteryView != null) {
			mLotteryView.switchFail();
		}
	}

	public void hideLotteryView() {
		// Restores the button that showLotteryView hid, even if the overlay was never created.
		mMatchButton.setVisibility(View.VISIBLE);
		if (mLotteryView != null) {
			ViewHelper.removeViewFromParent(mLotteryView.getRootView());
		}
	}
}
