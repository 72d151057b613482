/*
 * Lays the logo drawable over an activity's content view as a center-cropped image, plays the logo
 * animation on it and removes the image when the animation ends.
 */
package cn.peldarel.baobao.logo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.peldarel.baobao.R;

public class LogoHelper {
    public static void showLogoView(final Activity activity) {
        final ImageView mLogo = new ImageView(activity);
        mLogo.setImageResource(R.drawable.logo);
        mLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final View mRootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // If the content view is not a ViewGroup, the image is never added, and the end callback
        // skips removal for the same reason.
        if (mRootView instanceof ViewGroup) {
            ((ViewGroup) mRootView).addView(mLogo);
        }
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.logo_anim);
        anim.setAnimationListener(new Animation.AnimationListener()

        {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The same instanceof check guards the cast. Hiding the image first takes it off
                // screen before it is detached from the content view.
                if (mRootView instanceof ViewGroup) {
                    mLogo.setVisibility(View.GONE);
                    ((ViewGroup) mRootView).removeView(mLogo);
                }
            }
        });
        mLogo.startAnimation(anim);
    }
}
