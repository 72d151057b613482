/*
 * Abstract binding for a reward item layout; it exposes the picture view and holds a bindable
 * reward that the concrete subclass shows as an image and two text values.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxReward;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FateboxHighDrawItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView picture;

  /**
   * Set through setVariable with BR.data in the concrete subclass.
   */
  @Bindable
  protected FateboxReward mReward;

  protected FateboxHighDrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }
}
