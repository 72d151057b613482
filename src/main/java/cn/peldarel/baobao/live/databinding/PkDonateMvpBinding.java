/*
 * Abstract binding for a donor MVP item. It holds five view references and one @Bindable
 * PkDonateUser for a concrete subclass to read when binding. The constructor passes the component,
 * root and observed-field count to ViewDataBinding and stores the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.PkDonateUser;
import cn.peldarel.common.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class PkDonateMvpBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ImageView mvpImage;

  public final EmojiTextView nicknameText;

  public final BBImageView portraitView;

  public final ImageView badgeView;

  @Bindable
  protected PkDonateUser mDonateUser;

  /**
   * Takes the views already cast by the caller, in this parameter order.
   */
  protected PkDonateMvpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView mvpImage, EmojiTextView nicknameText,
      BBImageView portraitView, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.mvpImage = mvpImage;
    this.nicknameText = nicknameText;
    this.portraitView = portraitView;
    this.badgeView = badgeView;
  }
}
