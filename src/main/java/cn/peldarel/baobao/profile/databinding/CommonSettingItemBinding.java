/*
 * Abstract binding for a setting row that holds three bindable values: a title, a description and
 * a divider flag. The subclass implements the setters so that each one stores its value and
 * updates the views, and the getters here return the last value stored.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSettingItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDesc;

  @Bindable
  protected Boolean mShowDivider;

  protected CommonSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so that the subclass can both store the value and schedule a rebind
   * of its views.
   */
  public abstract void setTitle(@Nullable String Title);

  public abstract void setDesc(@Nullable String Desc);

  public abstract void setShowDivider(@Nullable Boolean ShowDivider);

  public String getTitle() {
    return mTitle;
  }

  public String getDesc() {
    return mDesc;
  }

  public Boolean getShowDivider() {
    return mShowDivider;
  }
}
