/*
 * Singleton helper that loads an animation resource for a view and starts it, returning the
 * Animation, or null for a null view.
 */
package cn.peldarel.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class BBAnimationUtil {
  public static final BBAnimationUtil instance = new BBAnimationUtil();

  public final Animation playAnimation(View view, int animation) {
    if (view == null) {
      return null;
    }
    final Animation myAnimation = AnimationUtils.loadAnimation(view.getContext(), animation);
    // Clearing first cancels any running animation.
    view.clearAnimation();
    view.startAnimation(myAnimation);
    return myAnimation;
  }

  private BBAnimationUtil() {
  }
}
