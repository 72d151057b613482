/*
 * Binding base for a lottery animation layout that exposes one ImageView, named image, and has no
 * bindable variable of its own.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LotteryAnimationLayoutBinding extends ViewDataBinding {
  public final ImageView image;

  protected LotteryAnimationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
