/*
 * Holds the action button of an advert layout and the NewAdData bound to it. Subclasses implement
 * setNewAdData, and the data is read back through getNewAdData.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import cn.peldarel.adk.data.NewAdData;

public abstract class NewAdViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @Bindable
  protected NewAdData mNewAdData;

  protected NewAdViewLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setNewAdData(@Nullable NewAdData newAdData);

  public NewAdData getNewAdData() {
    // Null until a subclass's setNewAdData has stored a value.
    return mNewAdData;
  }
}
