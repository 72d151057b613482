/*
 * A single shared instance is created lazily by obtain, which does no synchronization, so it
 * assumes calls from one thread such as the UI thread.
 */
package cn.peldarel.baobao.live.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * Link movement method that passes taps outside of links on to the TextView's parent.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    private static CustomLinkMovementMethod instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static CustomLinkMovementMethod obtain() {
        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }

        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            boolean ret = super.onTouchEvent(widget, buffer, event);
            // When no link consumed the event, a finger lift clicks the parent and returns that
            // click's result; other actions return false.
            if (!ret) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ViewParent vp = widget.getParent();
                    if (vp instanceof ViewGroup) {
                        return ((ViewGroup) vp).performClick();
                    }
                }
            }
            return ret;
        } catch (Exception e) {
        }

        // Any exception thrown while handling the touch is swallowed and the event is reported as
        // consumed.
        return true;
    }
}
