/*
 * Infers on-screen keyboard visibility from layout changes. After each global layout it compares
 * the root view height with the visible window frame, and it reports only changes of state to the
 * listener.
 */
package cn.peldarel.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.peldarel.adk.R;
import cn.peldarel.adp.base.AdpInterface;

public class KeyboardStatusDetector {

  /**
   * Read once at class initialization, in pixels, from the app context.
   */
  private static final int keyboardHeightThreshold =
      AdpInterface.getContext().getResources().getDimensionPixelSize(R.dimen.default_gap_200);

  private KeyboardVisibilityListener listener;

  /**
   * Starts false, so a keyboard already open at attach time is reported on the first layout.
   */
  public boolean keyboardVisible = false;

  public void attachToActivity(Activity activity) {
    attachToView(activity.getWindow().getDecorView().findViewById(android.R.id.content));
  }

  /**
   * Each call adds another layout listener to the view's tree; the listener may be set before or
   * after attaching.
   */
  public KeyboardStatusDetector attachToView(final View view) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            // Example: a root 2000 high with a visible frame 1200 high gives 800, which counts as
            // visible if it is above the threshold.
            int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
            if (heightDiff > keyboardHeightThreshold) {
              if (!keyboardVisible) {
                keyboardVisible = true;
                if (listener != null) {
                  listener.onKeyboardVisibilityChanged(true);
                }
              }
            } else {
              if (keyboardVisible) {
                keyboardVisible = false;
                if (listener != null) {
                  listener.onKeyboardVisibilityChanged(false);
                }
              }
            }
          }
        });
    return this;
  }

  public KeyboardStatusDetector setListener(KeyboardVisibilityListener l) {
    listener = l;
    return this;
  }

  public interface KeyboardVisibilityListener {

    void onKeyboardVisibilityChanged(boolean keyboardVisible);
  }

}
