/*
 * An image view that sizes itself from a fixed width-to-height ratio. Its width comes from the
 * available height after a fixed strip is reserved. onMeasure takes the parent's offered sizes,
 * builds exact specs from them and passes those to the base measure.
 */
package cn.peldarel.baobao.imagepage.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.baobao.R;

public class ReplyWhisperImageView extends BBImageView{

	/**
	 * The ratio is width divided by height.
	 */
	private static final float RATIO = 1.1210762F;// 宽高比
	
	public static final int ASPECT_RATION_BASE_X = 0;
	public static final int ASPECT_RATION_BASE_Y = 1;
	
	/**
	 * Nothing in this class changes this value, so onMeasure always takes the height-based branch.
	 */
	private int aspectRatioBase = ASPECT_RATION_BASE_Y;

	public ReplyWhisperImageView(Context context) {
		super(context);
	}
	
	public ReplyWhisperImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ReplyWhisperImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height in pixels that is taken off the measured height before the width is derived.
		int custHeight = getContext().getResources().getDimensionPixelSize(R.dimen.default_gap_42);
		// The default sizes are set first so that getMeasuredWidth and getMeasuredHeight below
		// return the parent's offer.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));
		int childWidthSize = 0;
		int childHeightSize = 0;
		int childWidthMeasureSpec;
		int childHeightMeasureSpec;
		if (aspectRatioBase != ASPECT_RATION_BASE_Y) {
			childWidthSize = getMeasuredWidth();
			childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

			// For example, a width of 224 gives a height of (int)(224 / 1.1210762) = 199.
			childHeightSize = (int) (childWidthSize / RATIO);
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);

		} else {
			childHeightSize = getMeasuredHeight();
			childHeightSize -= custHeight;
			// For example, a measured height of 300 with a 42-pixel reserve gives a width of
			// (int)(258 * 1.1210762) = 289.
			childWidthSize = (int) (childHeightSize * RATIO);
			childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);

			// Uses the full height, not the reduced one, so the reserved strip stays within the
			// view's height while only the width follows the ratio.
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);

		}
		super.onMeasure(childWidthMeasureSpec, childHeightMeasureSpec);
		setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
	}

}
