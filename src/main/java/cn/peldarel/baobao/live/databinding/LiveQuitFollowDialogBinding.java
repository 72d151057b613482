/*
 * Exposes the quit dialog's views as final fields that the constructor sets once. The host is kept
 * in a bindable user field, which the subclass sets and getUser returns; it is null until set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Leaving a room without following: the host's avatar and name, quit and follow-and-quit buttons and the close button; user is the host.
 */
public abstract class LiveQuitFollowDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final BBImageView avatar;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView exitText;
  @NonNull
  public final TextView exitWithFollowText;

  @Bindable
  protected User mUser;

  /**
   * nameText, exitText and exitWithFollowText are all TextViews matched by position, so swapping
   * them in the subclass call compiles but wires the buttons the wrong way round.
   */
  protected LiveQuitFollowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      BBImageView avatar,
      TextView nameText,
      TextView exitText,
      TextView exitWithFollowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.avatar = avatar;
    this.nameText = nameText;
    this.exitText = exitText;
    this.exitWithFollowText = exitWithFollowText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }
}
