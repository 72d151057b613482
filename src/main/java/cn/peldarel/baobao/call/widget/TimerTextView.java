/*
 * Counts up elapsed time in a TextView, starting at 00:00. startCount records the start and calls
 * update, which redraws the text through TimeHelper and reposts itself every second until
 * stopCount clears the flag or the view detaches. getInterval gives the time from the start to the
 * last update, and the listener fires as the count passes one minute.
 */
package cn.peldarel.baobao.call.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.peldarel.adk.core.util.TimeHelper;

public class TimerTextView extends TextView {

	private final int INTERVAL = 1000;
	
	private long mStartTime = 0;
	private long mStopTime = 0;
	private boolean mIsCount = false;
	private Handler mHandler = new Handler();
	private long lastInv = 0;
	private OnTimeListener mListenr; 
	
	public TimerTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public TimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TimerTextView(Context context) {
		super(context);
		init();
	}

	private void init() {
		setText("00:00");
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopCount();
	}

	public void startCount() {
		mStartTime = System.currentTimeMillis();
		mIsCount = true;

		update();
	}

	public long getInterval(){
		return mStopTime-mStartTime;
	}
	public void stopCount() {
		// Clears the flag and drops the pending post, so no old tick survives a restart.
		mIsCount = false;
		mHandler.removeCallbacksAndMessages(null);
	}

	private void update() {
		if (mIsCount) {
			mStopTime = System.currentTimeMillis();
			long temp = mStopTime - mStartTime;
			String text = TimeHelper.getCountTimeString(temp);
			super.setText(text);
			
			if (mIsCount) {
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						update();
					}
				}, INTERVAL);
			}
			
			// Fires only on the tick that crosses 60 000 ms, e.g. lastInv 59 800 and temp 60 800;
			// on the next tick lastInv is past the mark, so it does not fire again, and a new
			// count's first tick resets lastInv.
			if(lastInv <= 60*1000 && temp > 60*1000 && mListenr!=null){
				mListenr.onTime();
			}
			
			lastInv = temp;
		}
	}
	
	public void setOnTime(OnTimeListener listener){
		mListenr = listener;
	}
	
	public interface OnTimeListener{
		public void onTime();
	}
}
