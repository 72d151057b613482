/*
 * Declares the row binding's public views and its bindable LoveGroupUser, leaving setUser to the
 * generated subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LoveGroupUser;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LovegroupZfanItemBinding extends ViewDataBinding {
  public final TextView nameView;

  public final BBImageView avatarView;

  /**
   * Written only through setUser, which marks it dirty and schedules a rebind.
   */
  @Bindable
  protected LoveGroupUser mUser;

  protected LovegroupZfanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, BBImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
  }

  public abstract void setUser(LoveGroupUser user);
}
