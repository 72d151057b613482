/*
 * Declares the base binding for a user item. It publishes the avatar image and portrait view
 * fields set by the constructor and holds the bindable User that a subclass reads when binding.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.common.widget.user.PortraitView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemHomeRecommendVipBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final PortraitView portrait;

  @Bindable
  protected User mUser;

  protected ItemHomeRecommendVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView avatarImage, PortraitView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.portrait = portrait;
  }
}
