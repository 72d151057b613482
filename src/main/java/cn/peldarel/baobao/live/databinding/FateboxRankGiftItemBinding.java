/*
 * Base for a gift row binding that exposes no views, only a bindable fatebox gift field that its
 * subclass sets and reads when binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.FateboxGift;

public abstract class FateboxRankGiftItemBinding extends ViewDataBinding {
  @Bindable
  protected FateboxGift mFateboxGift;

  protected FateboxRankGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
