/*
 * Declares the `infoView` and `nickNameView` fields and the bindable `userProfile` for a compact
 * user-info layout. The subclass supplies the views and the binding logic.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class UserInfoMinBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoView;

  @NonNull
  public final EmojiTextView nickNameView;

  /**
   * Set and read by the subclass; it may be null, and it feeds all three text views.
   */
  @Bindable
  protected UserProfileData mUserProfile;

  protected UserInfoMinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoView, EmojiTextView nickNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
    this.nickNameView = nickNameView;
  }
}
