/*
 * On every global layout pass of a view, compares the root view's height with the height of the
 * visible window frame. When the gap exceeds the dimension threshold, the keyboard counts as open.
 * keyboardVisible keeps the last state, so the listener is called only when the state flips.
 * attach simply uses the activity's content view.
 */
package cn.peldarel.facelayout.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.peldarel.facelayout.R;

/**
 * Detects soft keyboard visibility from the height of the visible window frame.
 */
public class KeyboardStatusDetector {
    /**
     * Dimension resource of the minimum height difference treated as an open keyboard
     */
    private static final int keyboardThreshold = R.dimen.default_gap_200;

    private KeyboardVisibilityListener visibilityListener;
    public boolean keyboardVisible = false;

    public void attach(Activity activity) {
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        attachToView(view);
    }

    /**
     * Returns this so setVisibilityListener can be chained; the listener field is read on each
     * pass, so it may be set before or after attaching.
     */
    public KeyboardStatusDetector attachToView(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();

                view.getWindowVisibleDisplayFrame(r);
                int screenHeight = view.getRootView().getHeight();

                // For example, a root height of 1920 with a frame from 0 to 1080 gives a
                // difference of 840 px, which then counts as open if it is larger than the
                // threshold in pixels.
                int heightDifference = screenHeight - (r.bottom - r.top);

                // The threshold resource is converted to pixels on each pass.
                if (heightDifference > view.getResources().getDimensionPixelOffset(keyboardThreshold)) {
                    if (!keyboardVisible) {
                        keyboardVisible = true;
                        if (visibilityListener != null) visibilityListener.onKeyboardVisibilityChanged(true);
                    }
                } else {
                    if (keyboardVisible) {
                        keyboardVisible = false;
                        if (visibilityListener != null) visibilityListener.onKeyboardVisibilityChanged(false);
                    }
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setVisibilityListener(KeyboardVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
        return this;
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }
}
