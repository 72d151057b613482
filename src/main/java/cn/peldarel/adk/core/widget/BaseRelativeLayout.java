/*
 * A RelativeLayout that runs a caller's Runnable every time it is detached from a window, after
 * the default detach handling.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BaseRelativeLayout extends RelativeLayout {
    /**
     * Public, so it can also be set directly; when it is null, nothing runs on detach.
     */
    public Runnable detachListener = null;

    public BaseRelativeLayout(Context context) {
        super(context);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (detachListener != null)
            detachListener.run();
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnDetechListener(Runnable listener) {
        detachListener = listener;
    }
}
