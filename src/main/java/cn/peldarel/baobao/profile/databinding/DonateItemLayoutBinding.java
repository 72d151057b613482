/*
 * Abstract binding for one donor row. It holds nine views that callers can reach directly
 * (portrait, portraitFrame, portraitBadge, nickName, nameTag, container, rankText and the two rank
 * icons) plus one bindable User. Unlike the other abstract bindings in this package, it declares
 * no setter or getter for the user, and the subclass adds setUser.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class DonateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final TextView nameTag;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmojiTextView nickName;

  @NonNull
  public final FrameLayout portraitFrame;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ImageView rankIconLeft;

  @NonNull
  public final ImageView rankIconRight;

  @NonNull
  public final BBImageView portraitBadge;

  @Bindable
  protected User mUser;

  /**
   * Each view arrives already cast by the subclass and is stored as passed; the parameter order,
   * not the layout order, decides which view each field receives.
   */
  protected DonateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait, TextView nameTag, LinearLayout container, EmojiTextView nickName,
      FrameLayout portraitFrame, TextView rankText, ImageView rankIconLeft,
      ImageView rankIconRight, BBImageView portraitBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.nameTag = nameTag;
    this.container = container;
    this.nickName = nickName;
    this.portraitFrame = portraitFrame;
    this.rankText = rankText;
    this.rankIconLeft = rankIconLeft;
    this.rankIconRight = rankIconRight;
    this.portraitBadge = portraitBadge;
  }
}
