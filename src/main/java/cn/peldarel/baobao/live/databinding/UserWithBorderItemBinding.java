/*
 * Abstract base for a binding that exposes one BBImageView portrait and holds the bindable
 * UserProfileData whose portrait URL the subclass loads into it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class UserWithBorderItemBinding extends ViewDataBinding {
  @Bindable
  protected UserProfileData mUserProfile;

  public final BBImageView portraitView;

  protected UserWithBorderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitView = portraitView;
  }
}
