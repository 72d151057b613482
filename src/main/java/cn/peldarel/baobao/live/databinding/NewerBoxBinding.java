/*
 * Keeps a reference to one image view and a @Bindable FreeGiftConf field; the subclass constructor
 * assigns the view once, and this class declares no setter or getter.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class NewerBoxBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView fire;

  @Bindable
  protected cn.peldarel.adk.data.FreeGiftConf mGift;

  protected NewerBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView fire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fire = fire;
  }
}
