/*
 * The same stepping animation applied to a view's top margin, which drops 5 pixels per timer tick
 * until it reaches the target and then notifies the listener.
 */
package cn.peldarel.adp.widget.ScrollView;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

public class BdMaginTopAnimation {
	private int step;
	private int interval;
	private int target;
	private boolean finished;
	private BdOnAnimationOverListener listener;
	
	public BdMaginTopAnimation(int start, int target, int medium) {
		step = 5;
		interval = 10;
		finished = false;
		// The step count sets the tick period: start 50, target -100 and medium 300 give 30 steps
		// and a 10 ms period.
		float idx = (float)Math.abs(start-target) / (float)step;
		this.target = target;
		this.interval = (int)((float)medium / idx);
	}
	
	public void setOnAnimationOverListener(BdOnAnimationOverListener listener) {
		this.listener = listener;
	}
	
	public void startAnimation(final View view) {
		// Resetting the flag lets the same instance run again after a finished run.
		finished = false;
		final Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				view.post(new Runnable() {
					@Override
					public void run() {
						if(finished) {
							return;
						}
						LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
						lp.topMargin -= step;
						// Clamping keeps an overshoot from leaving the margin below target when
						// the distance is not a multiple of 5.
						if(lp.topMargin <= target) {
							lp.topMargin = target;
							timer.cancel();
							finished = true;
						}
						view.setLayoutParams(lp);
						if(finished) {
							if(listener != null) {
								listener.onAnimationOver();
							}
						}
					}
				});
			};
		}, 0, interval);
	}
}
