package cn.peldarel.adk.core.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Infers keyboard show and hide from changes in the layout's bottom edge; the states are -1
 * initial, -3 shown, -2 hidden.
 */
public class KeyboardLinearLayout extends LinearLayout {
	private OnKybdsChangeListener listener;

	private boolean initialized = false;
	private int lastBottom = 0;
	private int maxBottom;
	private boolean keyboardShown;

	@TargetApi(11)
	public KeyboardLinearLayout(Context context, AttributeSet attrs,
								int defStyle) {
		super(context, attrs, defStyle);
	}

	public KeyboardLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardLinearLayout(Context context) {
		super(context);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);


		if (!initialized) {
			initialized = true;
			lastBottom = b;
			maxBottom = b;
			if (listener != null) {
				listener.onKeyboardStateChanged(-1);     // 初始化状态
			}
		} else {
			// maxBottom keeps the tallest bottom seen, taken as the height with the keyboard
			// hidden.
			maxBottom = maxBottom < b ? b : maxBottom;
		}

		if (initialized && maxBottom > b) {
			keyboardShown = true;
			// -3 is sent only while the bottom moves up, not on every layout while the layout is
			// shrunk.
			if (lastBottom > b) {
				if (listener != null) {
					listener.onKeyboardStateChanged(-3);     // 弹出状态
				}
			}
		}

		if (initialized && keyboardShown && maxBottom == b) {
			keyboardShown = false;
			if (listener != null) {
				listener.onKeyboardStateChanged(-2);     // 收起状态
			}
		}

		lastBottom = b;
		// This overwrites the flag set above, and the next layout's hide check uses it; it is set
		// when the bottom is above the tallest seen and the root view is more than 100 px taller
		// than this layout.
		if(maxBottom > b && getRootView().getHeight() - (b-t) > 100){
			keyboardShown = true;
		}else{
			keyboardShown = false;
		}
	}

	public void setOnkbdStateListener (OnKybdsChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * 回调接口
	 */
	public interface OnKybdsChangeListener {

		public void onKeyboardStateChanged(int state);

	}

}
