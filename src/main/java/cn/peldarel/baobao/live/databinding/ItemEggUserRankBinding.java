/*
 * Declares the bindable UserRank field and the constructor for the ItemEggUserRank binding;
 * ItemEggUserRankBindingImpl reads mUserRank and binds it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.UserRank;

public abstract class ItemEggUserRankBinding extends ViewDataBinding {
  @Bindable
  protected UserRank mUserRank;

  protected ItemEggUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
