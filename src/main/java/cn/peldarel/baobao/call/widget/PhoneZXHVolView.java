/*
 * A volume indicator with a hint text, inflated from a layout, that can run a pulsing level for a
 * set time. startRandom shows the view, clears every pending post on mHandler, starts a loop that
 * sets a new level every 200 ms while the view is visible, and posts a hide after the given
 * seconds. Once the view is hidden, the next tick does not repost.
 */
package cn.peldarel.baobao.call.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.baobao.R;
import cn.peldarel.adk.post.voice.VolView;

public class PhoneZXHVolView extends RelativeLayout {

	private VolView mVolView = null;

	private TextView mRemindView = null;

	public PhoneZXHVolView(Context context) {
		super(context);
		init();
	}

	public PhoneZXHVolView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PhoneZXHVolView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.record_view_layout,
				this);

		mVolView = findViewById(R.id.vol);
		mRemindView = findViewById(R.id.remind_text);
	}

	public void setVol(int vol) {
		mVolView.setVol(vol);
	}

	public void setText(int id) {
		mRemindView.setText(id);
	}

	private Handler mHandler = new Handler();
	
	private Runnable mVolRunnable = new Runnable() {

		@Override
		public void run() {

			// Cosine of the time in tenths of a second gives -100 to 100 with a period near 628
			// ms; the negative half is clamped to 10, e.g. cos = -0.5 gives -50, shown as 10.
			int mVol = (int) (Math
					.cos(System.currentTimeMillis() / 100.0) * 100.0 );

			if (mVol > 100)
				mVol = 100;
			if (mVol < 10)
				mVol = 10;

			
			setVol(mVol);
			
			// Removing first keeps a single pending tick even if run was posted twice.
			mHandler.removeCallbacks(mVolRunnable);
			
			if(getVisibility()==View.VISIBLE){
				mHandler.postDelayed(mVolRunnable, 200);
			}
		}

	};

	public void startRandom(final int time) {
		setVisibility(View.VISIBLE);

		mHandler.removeCallbacksAndMessages(null);

		mHandler.post(mVolRunnable);

		// The hide runs on mHandler, so a later call cancels an earlier pending
		// hide.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				setVisibility(View.GONE);
			}
		}, time * 1000L);
	}
}
