/*
 * Abstract binding for one donor row. It holds four view references and a @Bindable PkDonateUser
 * for a concrete subclass to read. The constructor hands the component, root and observed-field
 * count to ViewDataBinding, then stores the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.PkDonateUser;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class PkDonateUserBinding extends ViewDataBinding {
  public final TextView userNameText;

  public final BBImageView portraitView;

  public final TextView numberText;

  public final ImageView badgeView;

  @Bindable
  protected PkDonateUser mDonateUser;

  /**
   * Stores the views in the order given; the subclass decides which binding slot feeds each one.
   */
  protected PkDonateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userNameText, BBImageView portraitView, TextView numberText, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameText = userNameText;
    this.portraitView = portraitView;
    this.numberText = numberText;
    this.badgeView = badgeView;
  }
}
