/*
 * ViewPager that shifts all drawn children sideways by a tenth of its measured width. The offset
 * is to the right by default and to the left while lastFlag is set. Selecting page 0 sets the flag
 * and redraws; selecting any other page clears it, and setLastFlag can set it directly. Example:
 * at width 1000 the pages are drawn 100 px to the right, or 100 px to the left when the flag is
 * set.
 */
package cn.peldarel.baobao.newsubmit;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class CenterViewPager extends ViewPager {

	public CenterViewPager(Context context) {
		this(context, null);
	}

	public CenterViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		addOnPageChangeListener(pageListener);
	}

	private boolean lastFlag = false;

	private OnPageChangeListener pageListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int pos) {
			lastFlag = false;
			if (pos == 1) {
				return;
			}
			if (pos == 0) {
				lastFlag = true;
				invalidate();

			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};

	public void setLastFlag(boolean flag) {
		lastFlag = flag;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		int save = canvas.save();
		if (!lastFlag) { // 中间
			canvas.translate((int) (0.1f * getMeasuredWidth()), 0);
		} else {
			canvas.translate((int) (-0.1f * getMeasuredWidth()), 0);
		}
		super.dispatchDraw(canvas);
		// Restoring to the saved count undoes the translation, so drawing after the children is
		// not shifted.
		canvas.restoreToCount(save);
	}

}
