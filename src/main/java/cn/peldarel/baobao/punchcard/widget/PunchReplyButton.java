/*
 * An image button that scales its image up while pressed and restores it when the touch ends.
 */
package cn.peldarel.baobao.punchcard.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

public class PunchReplyButton extends ImageButton {
	
	/**
	 * The press scale factor: the image is drawn at 1.4 times its size on both axes.
	 */
	private static float SCALE = 1.4f;
	private Matrix mImageMatrix = new Matrix();
	
	public PunchReplyButton(Context context) {
        super(context);
		
    }
    
    public PunchReplyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public PunchReplyButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	
	public void init() {
		setImageMatrix(mImageMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The normal touch handling runs first and its result is returned, so clicks work as usual
		// and the scaling only changes how the image is drawn.
		boolean result = super.onTouchEvent(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A single matrix instance is reused. It is set to the scale here and reset to
			// identity on release.
			mImageMatrix.setScale(SCALE, SCALE);
			setImageMatrix(mImageMatrix);
			break;
		case MotionEvent.ACTION_UP:
		// ACTION_CANCEL is handled too, so a cancelled gesture restores the normal image.
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			mImageMatrix.reset();
			setImageMatrix(mImageMatrix);
			break;
		}
		return result;
	}
	
	public void startFly() {
		new PunchReplyButton(getContext());
	}
}
