/*
 * Abstract binding for a donation header. It exposes the gain and tip text views and holds two
 * bindable values, a DonateData and an Integer hide status, whose setters the subclass implements
 * to update the views.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DonateData;

public abstract class DonateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView gainText;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected DonateData mData;

  /**
   * A boxed Integer, so it may be null; the subclass unboxes null as 0.
   */
  @Bindable
  protected Integer mHideStatus;

  protected DonateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gainText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gainText = gainText;
    this.tipText = tipText;
  }

  public abstract void setData(@Nullable DonateData Data);

  public abstract void setHideStatus(@Nullable Integer HideStatus);

  public DonateData getData() {
    return mData;
  }

  public Integer getHideStatus() {
    return mHideStatus;
  }
}
