/*
 * Holds the views of a follow-list row as final references, together with the included
 * grade-layout binding and a bindable User that a concrete subclass fills and binds. The
 * constructor only stores what the subclass has already located, and nothing here reads or updates
 * views.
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

public abstract class FollowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView userInfoView;

  @NonNull
  public final UserGradeLayoutBinding gradeLayout;

  @NonNull
  public final EmojiTextView nicknameView;

  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final ImageView sexIcon;

  @Bindable
  protected User mUser;

  protected FollowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView userInfoView, UserGradeLayoutBinding gradeLayout,
      EmojiTextView nicknameView, BBImageView avatarImage, RelativeLayout followLayout,
      ImageView sexIcon) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // FollowItemLayoutBindingImpl passes 1, for gradeLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.userInfoView = userInfoView;
    this.gradeLayout = gradeLayout;
    this.nicknameView = nicknameView;
    this.avatarImage = avatarImage;
    this.followLayout = followLayout;
    this.sexIcon = sexIcon;
  }
}
