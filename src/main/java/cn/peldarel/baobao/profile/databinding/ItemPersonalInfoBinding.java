/*
 * Declares the label, value, hint and enabled state of a personal info row as bindable properties
 * with getters, and leaves each setter abstract. The subclass implements the setters and binds the
 * label, value and hint to its two text views.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPersonalInfoBinding extends ViewDataBinding {
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mHint;

  @Bindable
  protected Boolean mEnabled;

  protected ItemPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(String label);

  public abstract void setValue(String value);

  public abstract void setHint(String hint);

  public abstract void setEnabled(Boolean enabled);

  public String getLabel() {
    return mLabel;
  }

  public String getValue() {
    return mValue;
  }

  public String getHint() {
    return mHint;
  }

  public Boolean getEnabled() {
    return mEnabled;
  }
}
