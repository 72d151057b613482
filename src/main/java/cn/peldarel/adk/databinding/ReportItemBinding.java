/*
 * Exposes one text view and a ReportItem data variable whose value the concrete class shows in
 * that text.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One report reason.
 */
public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected cn.peldarel.adk.data.ReportItem mData;

  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind; getData returns the field
   * as stored, possibly null.
   */
  public abstract void setData(@Nullable cn.peldarel.adk.data.ReportItem data);

  @Nullable
  public cn.peldarel.adk.data.ReportItem getData() {
    return mData;
  }
}
