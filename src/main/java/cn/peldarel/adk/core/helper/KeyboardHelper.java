/*
 * Shows or hides the soft keyboard for a view through the InputMethodManager, swallowing any
 * exception. Showing is delayed 300 ms and first makes a second view visible; hiding happens at
 * once.
 */
package cn.peldarel.adk.core.helper;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    public static void showKeyboard(final View view, final View postView) {
        if (view == null || view.getContext() == null) {
            return;
        }
        // The Handler binds to the calling thread's Looper, so this must be called from a thread
        // that has one.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    postView.setVisibility(View.VISIBLE);
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, 0);
                } catch (Exception e) {
                }
            }
        }, 300);
    }

    public static void hideKeyboard(View view) {
        if (view == null || view.getContext() == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

}
