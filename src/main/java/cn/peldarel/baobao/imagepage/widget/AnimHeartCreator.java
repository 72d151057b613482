/*
 * Overlays short-lived heart images on the window's content view, placed over a target view, and
 * animates them away. Each start method reads the target's visible rectangle and adds new
 * invisible ImageViews to the content container. It sizes them from the target height times the
 * scale, keeping the drawable's aspect ratio, and posts the animation start to the shared handler.
 * Each HeartAnimationListener shows its view when the animation starts and, when it ends, posts
 * the removal of that view from its parent.
 */
package cn.peldarel.baobao.imagepage.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.R;

public class AnimHeartCreator {

    /**
     * Static, so it is built when the class is first loaded and uses that thread's looper; every
     * post in this class goes through it.
     */
    private static Handler handler = new Handler();

    /**
     * Bound to exactly one overlay view, so each animated image gets its own listener and removes
     * only itself.
     */
    private static class HeartAnimationListener implements Animation.AnimationListener {
        private View targetView;

        public HeartAnimationListener(View target) {
            targetView = target;
        }

        @Override
        public void onAnimationEnd(Animation arg0) {
            // remove the view in a later pass instead of inside the animation callback
            if(targetView.getParent() != null && (targetView.getParent() instanceof ViewGroup)) {
                // removeViewInLayout takes the child out without requesting another layout of the
                // parent; the instanceof check only guards the cast made here.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        ((ViewGroup)targetView.getParent()).removeViewInLayout(targetView);
                    }
                    
                });
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
            // The overlays are added INVISIBLE, so they appear only once their animation is
            // running, not at their plain laid-out position first.
            targetView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * scale is a fraction of the target's height. For example, a 200 px tall target with scale 0.5
     * gives h = 100; an 80x64 drawable then gives w = 80 * 100 / 64 = 125.
     */
    public static void startHeartAnimation(View target, float scale) {
        Context context = target.getContext();
        Rect rect = new Rect();
        // Only left and top are taken from the visible rectangle; the horizontal centre uses the
        // view's full width from getWidth.
        target.getGlobalVisibleRect(rect);

        ViewGroup container = (ViewGroup) ViewHelper.getContentView(target);

        Drawable d = target.getResources().getDrawable(R.drawable.icon_like_heart);

        final ImageView heartView = new ImageView(context);
        heartView.setImageDrawable(d);
        heartView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        heartView.setVisibility(View.INVISIBLE);

        // Adding the view first makes the container generate its layout params, which are read and
        // cast to FrameLayout.LayoutParams below; that cast needs the container to hand out
        // FrameLayout params.
        container.addView(heartView);

        int centerX = rect.left + target.getWidth() / 2;
        int topY = rect.top;

        final int h = (int)(target.getHeight() * scale);
        // Multiplying before dividing keeps integer precision, so the width follows the drawable's
        // width-to-height ratio at the new height.
        final int w = d.getIntrinsicWidth() * h / d.getIntrinsicHeight();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) heartView.getLayoutParams();
        params.width = w;
        params.height = h;
        // Centres the heart on the target. With rect.left 100, a target width 200 and w 125,
        // centerX is 200 and leftMargin is 200 - 62 = 138.
        params.leftMargin = centerX - w / 2;
        params.topMargin = topY;
        heartView.setLayoutParams(params);
        heartView.requestLayout();

        HeartAnimationListener listener = new HeartAnimationListener(heartView);
        final Animation emptyHeart = AnimationUtils.loadAnimation(context, R.anim.red_hart_disappear);
        emptyHeart.setAnimationListener(listener);

        // The start is posted rather than called directly, so it runs on a later handler message
        // after the layout request above.
        handler.post(new Runnable() {
            @Override
            public void run() {
                heartView.startAnimation(emptyHeart);
            }
        });
    }

    /**
     * Shows a heart split in two halves that meet at the target's horizontal centre, each with its
     * own disappear animation. For example, with w = 60 and centerX = 300, the left half spans 240
     * to 300 and the right half spans 300 to 360.
     */
    public static void startNoLikeAnimation(View target, float scale) {
        Context context = target.getContext();
        Rect rect = new Rect();
        target.getGlobalVisibleRect(rect);
        ViewGroup container = (ViewGroup) ViewHelper.getContentView(target);

        Drawable dLight = target.getResources().getDrawable(R.drawable.icon_no_like_left);
        Drawable dGray = target.getResources().getDrawable(R.drawable.icon_no_like_right);

        final ImageView lightHalfHeart = new ImageView(context);
        final ImageView grayHalfHeart = new ImageView(context);

        lightHalfHeart.setImageDrawable(dLight);
        lightHalfHeart.setScaleType(ImageView.ScaleType.FIT_CENTER);
        lightHalfHeart.setVisibility(View.INVISIBLE);
        container.addView(lightHalfHeart);

        grayHalfHeart.setImageDrawable(dGray);
        grayHalfHeart.setScaleType(ImageView.ScaleType.FIT_CENTER);
        grayHalfHeart.setVisibility(View.INVISIBLE);
        container.addView(grayHalfHeart);

        final int h =  (int)(target.getHeight() * scale);
        // Both halves use this size, which comes from the left drawable's proportions, so the
        // right drawable is fitted into the same box by FIT_CENTER.
        final int w = dLight.getIntrinsicWidth() * h / dLight.getIntrinsicHeight();

        int centerX = rect.left + target.getWidth() / 2;
        int topY = rect.top;

        // layout the lightHalfHeart
        FrameLayout.LayoutParams lightHeartParams = (FrameLayout.LayoutParams) lightHalfHeart.getLayoutParams();
        lightHeartParams.width = w;
        lightHeartParams.height = h;
        lightHeartParams.topMargin = topY;
        lightHeartParams.leftMargin = centerX - w;
        lightHalfHeart.setLayoutParams(lightHeartParams);
        lightHalfHeart.requestLayout();

        // layout the grayHalfHeart
        FrameLayout.LayoutParams grayHeartParams = (FrameLayout.LayoutParams) grayHalfHeart.getLayoutParams();
        grayHeartParams.width = w;
        grayHeartParams.height = h;
        grayHeartParams.topMargin = topY;
        grayHeartParams.leftMargin = centerX;
        grayHalfHeart.setLayoutParams(grayHeartParams);
        grayHalfHeart.requestLayout();

        // Each half has its own listener, so each one becomes visible and is removed on its own
        // animation's timing.
        HeartAnimationListener listener = new HeartAnimationListener(lightHalfHeart);
        final Animation lightHeartAnim = AnimationUtils.loadAnimation(context, R.anim.gray_left_hart_disappear);
        lightHeartAnim.setAnimationListener(listener);

        listener = new HeartAnimationListener(grayHalfHeart);
        final Animation grayHeartAnim = AnimationUtils.loadAnimation(context, R.anim.gray_right_hart_disappear);
        grayHeartAnim.setAnimationListener(listener);

        // Both animations start in the same runnable, so the two halves begin on the same handler
        // message.
        handler.post(new Runnable() {

            @Override
            public void run() {
                lightHalfHeart.startAnimation(lightHeartAnim);
                grayHalfHeart.startAnimation(grayHeartAnim);
            }
        });
    }
}
