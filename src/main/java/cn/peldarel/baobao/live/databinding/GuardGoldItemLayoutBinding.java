/*
 * Declares the views and the single bindable User of a guard list row: a portrait, a nickname,
 * donation text, level and sex icons, and an included user grade layout inside a container.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GuardGoldItemLayoutBinding extends ViewDataBinding {
  public final TextView donateText;

  public final ImageView levelIcon;

  /**
   * Binding of the included user grade layout, not a view; the implementation passes the same User
   * into it.
   */
  public final UserGradeLayoutBinding gradeLayout;

  public final EmojiTextView nickNameText;

  public final BBImageView portraitImage;

  public final ImageView sexIcon;

  /**
   * The LinearLayout that holds the included grade layout.
   */
  public final LinearLayout container;

  /**
   * Set through setUser; the implementation reads its userBase and userDonate parts, either of
   * which may be null.
   */
  @Bindable
  protected User mUser;

  protected GuardGoldItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView donateText, ImageView levelIcon, UserGradeLayoutBinding gradeLayout,
      EmojiTextView nickNameText, BBImageView portraitImage, ImageView sexIcon,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donateText = donateText;
    this.levelIcon = levelIcon;
    this.gradeLayout = gradeLayout;
    this.nickNameText = nickNameText;
    this.portraitImage = portraitImage;
    this.sexIcon = sexIcon;
    this.container = container;
  }

  public abstract void setUser(User user);
}
