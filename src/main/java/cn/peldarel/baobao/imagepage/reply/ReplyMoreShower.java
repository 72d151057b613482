/*
 * Wraps a ReplyMoreView and takes its root out of its parent when the user touches outside the
 * anchor view, or after the hide animation ends. Both animations are static and shared by all
 * instances. Each constructor attaches its own listener to the shared hide animation, so the most
 * recently built instance receives the callbacks until detachListener clears them. Removal always
 * checks for a ViewGroup parent first, so it does nothing for a view that is not attached.
 */
package cn.peldarel.baobao.imagepage.reply;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.imagepage.widget.ReplyMoreView;

public class ReplyMoreShower {

    /**
     * Loaded once with the application context when the class loads, and shared by every instance.
     */
    private static Animation showAnimation = AnimationUtils.loadAnimation(TbadkApplication.getAppContext(), R.anim.reply_more_show_anim);
    private static Animation hideAnimation = AnimationUtils.loadAnimation(TbadkApplication.getAppContext(), R.anim.reply_more_hide_anim);
    private ReplyMoreView mMoreView = null;
    private View mAnchorView = null;
    private volatile boolean mAnimating = false;
    private Handler mHandler = new Handler();

    public ReplyMoreShower(Context context,
                           final View.OnClickListener caller) {
        // This replaces the listener of any earlier instance on the shared animation.
        hideAnimation.setAnimationListener(animationListener);
        mMoreView = new ReplyMoreView(context, caller);
        mMoreView.getRootView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mAnchorView != null) {
                    Rect anchorRect = new Rect();
                    mAnchorView.getGlobalVisibleRect(anchorRect);
                    // Touches inside the anchor's on-screen rectangle do not dismiss; both paths
                    // return false so the event is not consumed.
                    if (anchorRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        return false;
                    }
                }
                dismiss();
                return false;
            }
        });
    }

    public void dismiss() {
        if (mMoreView.getRootView().getParent() instanceof android.view.ViewGroup) {
            android.view.ViewGroup mParent = (android.view.ViewGroup) mMoreView.getRootView().getParent();
            mParent.removeView(mMoreView.getRootView());
        }
    }

    public void detachListener() {
        // Clears the shared animation's listener for every instance, not just this one.
        hideAnimation.setAnimationListener(null);
    }

    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {

        public void onAnimationStart(Animation animation) {
            mAnimating = true;
        }

        public void onAnimationEnd(Animation animation) {
            mAnimating = false;
            // The removal is posted so it runs after the animation callback returns, not during
            // it.
            mHandler.post(new Runnable() {

                public void run() {
                    if (mMoreView.getRootView().getParent() instanceof android.view.ViewGroup) {
                        android.view.ViewGroup mParent = (android.view.ViewGroup) mMoreView.getRootView().getParent();
                        mParent.removeView(mMoreView.getRootView());
                    }
                }

            });

        }

        public void onAnimationRepeat(Animation animation) {

        }
    };

}
