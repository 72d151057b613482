package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A combo small-gift message; SmallGiftItemView finds its views by id.
 */
public abstract class LivemsgSmallGiftItemBinding extends ViewDataBinding {

  protected LivemsgSmallGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
