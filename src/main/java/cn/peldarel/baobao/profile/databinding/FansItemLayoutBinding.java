/*
 * Declares the views of a fan list row (root layout, avatar, name, text, icon and content area)
 * plus a nested UserGradeLayoutBinding for the grade section. It also holds a bindable User for a
 * subclass to display.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FansItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  /**
   * A binding object of its own, so the grade views are reached through it rather than as direct
   * fields here.
   */
  @NonNull
  public final UserGradeLayoutBinding userGrade;

  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final BBImageView avatar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected User mUser;

  /**
   * Stores the views and the nested binding that a subclass has already found; the local field
   * count goes to ViewDataBinding.
   */
  protected FansItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView text, UserGradeLayoutBinding userGrade,
      EmojiTextView nameText, BBImageView avatar, RelativeLayout contentLayout, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.text = text;
    this.userGrade = userGrade;
    this.nameText = nameText;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.icon = icon;
  }
}
