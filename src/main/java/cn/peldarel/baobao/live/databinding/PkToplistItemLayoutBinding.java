/*
 * Holds typed references to a ranking list item's views, along with a bindable User stored in
 * mUser. The views are a rank text, an EmojiTextView for the name, the item's RelativeLayout and
 * an avatar. The constructor only assigns the views passed to it, and a subclass implements
 * setUser.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class PkToplistItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView rank;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final BBImageView avatar;

  /**
   * No getter is declared for this field here, so subclasses reach it directly as a protected
   * field.
   */
  @Bindable
  protected User mUser;

  protected PkToplistItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rank, EmojiTextView nameText, RelativeLayout itemLayout, BBImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rank = rank;
    this.nameText = nameText;
    this.itemLayout = itemLayout;
    this.avatar = avatar;
  }

  public abstract void setUser(@Nullable User user);
}
