/*
 * Overlays short-lived images on the root view above a given view and animates them away. Each
 * play method reads the target's visible rectangle, adds invisible ImageViews to the root found by
 * ViewHelper, sizes them from the target's height times ratio while keeping the drawable's aspect
 * ratio, and places them by margins at the target's top edge around its horizontal centre. A
 * static Handler starts the animations in a later message. HeartAnimationListener shows each image
 * when its animation starts and removes it from its parent in a further posted message once the
 * animation ends.
 */
package cn.peldarel.common.anim;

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

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.helper.ViewHelper;

public class AnimHeartCreator {

    /**
     * Built with the no-argument constructor, so it uses the looper of whichever thread first
     * initializes the class; both the animation start and the view removal are posted through it.
     */
    private static Handler handler = new Handler();

    /**
     * Shows a left and a right image side by side, meeting at the target's horizontal centre, each
     * with its own animation. The root must return FrameLayout.LayoutParams from addView, or the
     * casts below throw ClassCastException; a target with zero height yields zero-sized images.
     */
    public static void playNoLikeAnimation(final View parent, float ratio) {
        Context context = parent.getContext();
        Rect rect = new Rect();
        // The visible rectangle is in the coordinate space of the hierarchy's root, which is why
        // its corner can serve directly as margins inside that root.
        parent.getGlobalVisibleRect(rect);

        ViewGroup rootView = (ViewGroup) ViewHelper.findRootView(parent);

        Drawable no_like_left_drawable = parent.getResources().getDrawable(R.drawable.icon_no_like_left);
        Drawable no_like_right_drawable = parent.getResources().getDrawable(R.drawable.icon_no_like_right);

        final ImageView likeImageLeftView = new ImageView(context);
        final ImageView likeImageRightView = new ImageView(context);

        likeImageLeftView.setImageDrawable(no_like_left_drawable);
        likeImageLeftView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Stays invisible until onAnimationStart, so the image is not drawn at a default position
        // before its layout params take effect.
        likeImageLeftView.setVisibility(View.INVISIBLE);
        rootView.addView(likeImageLeftView);

        likeImageRightView.setImageDrawable(no_like_right_drawable);
        likeImageRightView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        likeImageRightView.setVisibility(View.INVISIBLE);
        rootView.addView(likeImageRightView);

        // Example: target height 200 and ratio 0.5 give tempHeight 100; a 60x80 drawable then
        // gives tempWidth 100*60/80 = 75. Multiplying before dividing keeps integer precision, and
        // the left drawable's aspect is used for both images.
        int tempHeight = (int) (parent.getHeight() * ratio);
        int tempWidth = (tempHeight * no_like_left_drawable.getIntrinsicWidth()) / no_like_left_drawable.getIntrinsicHeight();
        // Horizontal centre of the target: rect.left 300 and width 200 give 400.
        int leftMargin = rect.left + parent.getWidth() / 2;
        int topMargin = rect.top;

        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) likeImageLeftView.getLayoutParams();
        params1.width = tempWidth;
        params1.height = tempHeight;
        params1.topMargin = topMargin;
        // The left image ends at the centre: 400 - 75 = 325.
        params1.leftMargin = leftMargin - tempWidth;
        likeImageLeftView.setLayoutParams(params1);
        likeImageLeftView.requestLayout();

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) likeImageRightView.getLayoutParams();
        params2.width = tempWidth;
        params2.height = tempHeight;
        params2.topMargin = topMargin;
        params2.leftMargin = leftMargin;

        likeImageRightView.setLayoutParams(params2);
        likeImageRightView.requestLayout();

        HeartAnimationListener listener1 = new HeartAnimationListener(likeImageLeftView);

        final Animation leftAnimation = AnimationUtils.loadAnimation(context, R.anim.gray_left_hart_disappear);
        leftAnimation.setAnimationListener(listener1);

        HeartAnimationListener listener2 = new HeartAnimationListener(likeImageRightView);
        final Animation rightAnimation = AnimationUtils.loadAnimation(context, R.anim.gray_right_hart_disappear);
        rightAnimation.setAnimationListener(listener2);

        // The animations start in a separate message on the handler's looper, after this method
        // has returned and the new layout params have been set.
        handler.post(()->
        {
                likeImageLeftView.startAnimation(leftAnimation);
                likeImageRightView.startAnimation(rightAnimation);
        });
    }

    /**
     * Single-image variant: one image centred horizontally over the target with its top on the
     * target's visible top edge; CENTER_INSIDE only shrinks the drawable and never enlarges it.
     */
    public static void playLikeAnimation(View parent, float ratio) {
        final Context context = parent.getContext();
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);

        ViewGroup rootView = (ViewGroup) ViewHelper.findRootView(parent);

        Drawable icon_like_heart = parent.getResources().getDrawable(R.drawable.icon_like_heart);

        final ImageView likeImageView = new ImageView(context);

        likeImageView.setImageDrawable(icon_like_heart);
        likeImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        likeImageView.setVisibility(View.INVISIBLE);
        rootView.addView(likeImageView);


        int leftMargin = rect.left + parent.getWidth() / 2;
        int topMargin = rect.top;
        int tempHeight = (int) (parent.getHeight() * ratio);
        int tempWidth = (tempHeight * icon_like_heart.getIntrinsicWidth()) / icon_like_heart.getIntrinsicHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) likeImageView.getLayoutParams();
        params.width = tempWidth;
        params.height = tempHeight;
        // Centres the image on the target: a centre of 400 and a width of 75 give 400 - 37 = 363,
        // because 75 / 2 truncates to 37.
        params.leftMargin = leftMargin - tempWidth / 2;
        params.topMargin = topMargin;

        likeImageView.setLayoutParams(params);
        likeImageView.requestLayout();

        HeartAnimationListener listener = new HeartAnimationListener(likeImageView);

        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.red_hart_disappear);
        animation.setAnimationListener(listener);

        handler.post(()->
        {
                likeImageView.startAnimation(animation);
        });
    }


    /**
     * Ties one overlay view's visibility and lifetime to one animation: the view is shown at start
     * and detached from its parent after the end.
     */
    private static class HeartAnimationListener implements android.view.animation.Animation.AnimationListener {

        private View view;

        public HeartAnimationListener(View view) {
            this.view = view;
        }

        private void removeSelf() {
            ViewGroup parent = (ViewGroup) view.getParent();
            // removeViewInLayout detaches the child without asking the parent for a new layout
            // pass.
            parent.removeViewInLayout(view);
        }

        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // If the view is already detached or its parent is not a ViewGroup, nothing is
            // removed.
            if (view.getParent() == null || !(view.getParent() instanceof ViewGroup)) {
                return;
            }

            // Removal runs in a later message rather than inside this callback, which Animation
            // can invoke while the parent is drawing its children.
            handler.post(()->
            {
                    removeSelf();
            });
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
