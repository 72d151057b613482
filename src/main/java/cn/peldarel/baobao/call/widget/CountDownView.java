/*
 * Shows a countdown in whole seconds in a TextView. setDuration stores the length, cancels and
 * drops any timer and shows the full value. startCoutDown then builds a timer that ticks every 500
 * ms and starts it, or calls the finish listener at once when the duration is zero or less. Each
 * tick redraws the remaining seconds, and detaching from the window cancels the timer.
 */
package cn.peldarel.baobao.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.core.widget.TbCountDownTimer;

public class CountDownView extends TextView {
	private TbCountDownTimer mTimer;

	private long duration = 0;

	private long startTime = 0;

	private onCountDownFinishListerner mListerner;

	public CountDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CountDownView(Context context) {
		super(context);
		init(context);
	}
	
	public void init(Context context){
		
	}

	/**
	 *            计时时长 ms
	 */
	public void setDuration(long duration) {
		this.duration = duration;
		if(mTimer!=null){
			mTimer.cancel();
		}
		mTimer = null;
		refreshText(duration);
	}

	public void startCoutDown() {
		startTime = TimeHelper.currentTimeMillis();
		
		if (duration <= 0) {
			if (mListerner != null) {
				mListerner.onFinish();
			}
		} else {
			stop();
			setTime(duration, 500);
			// start does nothing while mTimer is null, so it must follow setTime; after
			// setDuration only startCoutDown can run the countdown again.
			start();
		}
	}

	private void setTime(long millisInFuture, long countDownInterval) {

		mTimer = new TbCountDownTimer(millisInFuture, countDownInterval) {
			@Override
			public void onTick(long millisUntilFinished) {
				refreshText(millisUntilFinished);
			}

			@Override
			public void onFinish() {
				if (mListerner != null) {
					mListerner.onFinish();
				}
			}
		};
	}

	private void refreshText(long millisUntilFinished) {
		// Rounds up so a partial second still shows, e.g. 1500 ms shows 2, 1000 shows 1 and 0
		// shows 0.
		setText(String.valueOf((millisUntilFinished + 999) / 1000));
	}

	public void start() {
		if (mTimer != null) {
			mTimer.start();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stop();
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	public void stop() {
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	public interface onCountDownFinishListerner {
		public void onFinish();
	}

	public void setOnFinishlistener(onCountDownFinishListerner listener) {
		mListerner = listener;
	}
}
