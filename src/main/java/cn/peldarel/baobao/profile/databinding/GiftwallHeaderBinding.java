/*
 * Base type for the gift-wall header binding: it holds the account-id text view and a bindable
 * User that the implementing class reads.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.adk.data.User;

public abstract class GiftwallHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountIdView;
  /**
   * Stays null until a user is set; the implementation treats null as having no user.
   */
  @Bindable
  protected User mUser;

  protected GiftwallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountIdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIdView = accountIdView;
  }
}
