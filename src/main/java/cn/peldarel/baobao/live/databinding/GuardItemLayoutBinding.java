/*
 * Abstract binding for one guard price item: it exposes the item's root and two text views and
 * holds, as bindable fields, the item's own TimeOption and the currently selected one, which
 * subclasses set through the two abstract setters.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TimeOption;

public abstract class GuardItemLayoutBinding extends ViewDataBinding {

  public final RelativeLayout itemRoot;
  public final TextView subtitleText;
  public final TextView titleText;
  @Bindable
  protected TimeOption mOption;
  @Bindable
  protected TimeOption mSelectedOption;

  protected GuardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRoot, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setOption(TimeOption option);

  public abstract void setSelectedOption(TimeOption selectedOption);
}
