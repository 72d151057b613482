/*
 * Holds the single image view of a remind-like item layout and a bindable RemindLike field. The
 * view arrives through the protected constructor. The RemindLike field is protected, so only
 * subclasses or code in the same package can set it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.remind.RemindLike;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemRemindLikeBinding extends ViewDataBinding {
  public final BBImageView image;

  @Bindable
  protected RemindLike mRemindLike;

  protected ItemRemindLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
