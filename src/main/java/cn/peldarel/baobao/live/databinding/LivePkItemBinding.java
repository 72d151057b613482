/*
 * Abstract base for a PK row. It holds two included LiveHotItemBinding halves, left and right, and
 * the bindable PkRoom that the subclass splits between them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.PkRoom;

public abstract class LivePkItemBinding extends ViewDataBinding {
  @NonNull
  public final LiveHotItemBinding leftBinding;

  @NonNull
  public final LiveHotItemBinding rightBinding;

  /**
   * Set only through the subclass's setPkRoom, and null until then.
   */
  @Bindable
  protected PkRoom mPkRoom;

  protected LivePkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveHotItemBinding leftBinding, LiveHotItemBinding rightBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBinding = leftBinding;
    this.rightBinding = rightBinding;
  }
}
