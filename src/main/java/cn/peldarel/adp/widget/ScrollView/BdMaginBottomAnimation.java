/*
 * Moves a view's bottom margin down toward a target in fixed 5-pixel steps. A Timer posts each
 * tick onto the view's thread, and a listener is told once the target is reached.
 */
package cn.peldarel.adp.widget.ScrollView;

import android.view.View;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

public class BdMaginBottomAnimation {
	
	private int step;
	private int interval;
	private int target;
	private boolean finished;
	private BdOnAnimationOverListener listener;
	
	public BdMaginBottomAnimation(int start, int target, int medium) {
		step = 5;
		interval = 10;
		finished = false;
		// The interval spreads the run over about medium milliseconds: start 100, target 0, medium
		// 200 gives 20 steps and a 10 ms interval.
		float idx = (float)Math.abs(start-target) / (float)step;
		this.target = target;
		this.interval = (int)((float)medium / idx);
	}
	
	public void setOnAnimationOverListener(BdOnAnimationOverListener listener) {
		this.listener = listener;
	}
	
	public void startAnimation(final View view) {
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
						// The view's layout params must be LinearLayout.LayoutParams, or the cast
						// throws.
						LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
						// The margin only ever decreases, so start is used only for timing and not
						// as the first margin value.
						lp.bottomMargin -= step;
						if(lp.bottomMargin <= target) {
							lp.bottomMargin = target;
							// Cancelling stops new ticks, but ticks already posted still run; the
							// finished check at the top makes them return at once.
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
