/*
 * ViewPager that shifts the drawing of all its pages sideways and can refuse touch. dispatchDraw
 * moves the canvas right by 2% of the width, or left by 10% once setLastFlag(true) is called; at
 * width 1000 that is +20 or -100 px. Only the drawing moves, not where touches land. When
 * swipeEnabled is false, both touch methods return false.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TranslateViewPager extends ViewPager {
	
	private boolean swipeEnabled = true;
	private boolean lastFlag = false;
	public TranslateViewPager(Context context) {
		super(context);
	}
	

	@Override
	protected void dispatchDraw(Canvas canvas) {
		int count = canvas.save();
		if(!lastFlag){
			canvas.translate((int)(getMeasuredWidth()*0.02f), 0);
		}else{
			canvas.translate((int)(-getMeasuredWidth()*0.1f), 0);
		}
		super.dispatchDraw(canvas);
		// Restoring to the saved count undoes the translation before the canvas goes back to the
		// parent.
		canvas.restoreToCount(count);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
	    if (swipeEnabled){
	    	return super.onInterceptTouchEvent(event);
	    }
	    else {
	    	return false;
	    }
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    if (swipeEnabled) {
	        return super.onTouchEvent(event);
	    }
	    return false;
	}

	public TranslateViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLastFlag(boolean last){
		lastFlag = last;
	}
}
