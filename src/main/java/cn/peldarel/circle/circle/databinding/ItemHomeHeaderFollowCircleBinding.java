/*
 * Declares the base binding for a followed-circle header item. It exposes the avatar image view
 * set through the constructor and holds the bindable Circle that the subclass reads when it
 * rebinds.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Circle;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemHomeHeaderFollowCircleBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarImage;

  @Bindable
  protected Circle mCircle;

  protected ItemHomeHeaderFollowCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
