/*
 * Declares the views and the single bindable LoveGroupUser for the self-info row, with setUser
 * left to a concrete subclass that fills the texts, the avatar and the nested nameplate from that
 * user.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LoveGroupUser;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LovegroupSelfInfoBinding extends ViewDataBinding {
  public final TextView actionText;

  /**
   * Nested binding for the included nameplate layout, fed by the subclass from the user's name
   * plate.
   */
  public final LovegroupNameplateBinding nameplate;

  public final BBImageView avatar;

  @Bindable
  protected LoveGroupUser mUser;

  protected LovegroupSelfInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, LovegroupNameplateBinding nameplate, BBImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.nameplate = nameplate;
    this.avatar = avatar;
  }

  public abstract void setUser(LoveGroupUser user);
}
