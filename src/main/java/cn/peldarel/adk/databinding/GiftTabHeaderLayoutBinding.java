/*
 * Declares the view fields and the bindable user variable for a tab header with a count text, an
 * icon, an image and a title. A subclass supplies setUser and the bindings that push the user into
 * these views.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GiftTabHeaderLayoutBinding extends ViewDataBinding {
  @NonNull

  public final TextView countText;
  public final BBImageView iconView;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView titleText;
  /**
   * Holds the value last passed to setUser. getUser returns it unchanged and returns null until it
   * is set.
   */
  @Bindable
    protected User mUser;

    protected GiftTabHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
          , TextView countText, BBImageView iconView, ImageView imageView, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.countText = countText;
            this.iconView = iconView;
            this.imageView = imageView;
            this.titleText = titleText;
    }
    public abstract void setUser(@Nullable User User);

  public User getUser() {
    return mUser;
  }
}
