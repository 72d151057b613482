/*
 * Declares the single header text view and a bindable User for a list header layout, for a
 * subclass to fill in.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class DonatelistHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * Set by the subclass's setUser.
   */
  @Bindable
  protected User mUser;

  protected DonatelistHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}
