/*
 * Holds the views of the account-completion screen as final references: a TitleBar, the avatar,
 * and the nickname and sex rows with their text views. It also holds a bindable User. Subclasses
 * locate these views and pass them through the constructor, and implement setUser to record the
 * user and schedule a rebind. getUser returns whatever was last stored, which is null until
 * setUser runs.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FragmentAccountCompleteBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final RelativeLayout nicknameLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected User mUser;

  protected FragmentAccountCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView avatarImage, TextView sexView, View lineView,
      TextView nicknameView, RelativeLayout nicknameLayout, ImageView arrowIcon,
      LinearLayout rootLayout, RelativeLayout sexLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.sexView = sexView;
    this.lineView = lineView;
    this.nicknameView = nicknameView;
    this.nicknameLayout = nicknameLayout;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.sexLayout = sexLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the user, which may be null, and mark it dirty so the next binding pass
   * rewrites the views.
   */
  public abstract void setUser(@Nullable User User);

  public User getUser() {
    return mUser;
  }
}
