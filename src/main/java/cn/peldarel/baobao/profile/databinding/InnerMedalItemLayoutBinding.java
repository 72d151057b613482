/*
 * Holds typed references to the views of a medal item layout and the User it shows, so callers
 * reach the views through fields instead of lookups. The subclass in this package fills these
 * fields through the protected constructor and turns the bound user into the medal count text and
 * its visibility.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;

public abstract class InnerMedalItemLayoutBinding extends ViewDataBinding {
  public final TextView itemKey;

  public final View line;

  public final LinearLayout medalList;

  public final TextView medalNumText;

  public final ImageView normalRightImage;

  @Bindable
  protected User mUser;

  protected InnerMedalItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemKey, View line, LinearLayout medalList, TextView medalNumText,
      ImageView normalRightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKey = itemKey;
    this.line = line;
    this.medalList = medalList;
    this.medalNumText = medalNumText;
    this.normalRightImage = normalRightImage;
  }
}
