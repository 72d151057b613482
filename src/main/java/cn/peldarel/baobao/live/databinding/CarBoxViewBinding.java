/*
 * Abstract binding for a view with a title text and a RecyclerView list, holding a bindable
 * CarInfo in mCarInfo. A subclass implements setCarInfo and the rebinding logic, and getCarInfo
 * returns whatever value was last stored.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CarBoxViewBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.CarInfo mCarInfo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView boxList;

  /**
   * The constructor only stores the two views supplied by the subclass and forwards
   * _localFieldCount to ViewDataBinding.
   */
  protected CarBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView boxList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.boxList = boxList;
  }

  public abstract void setCarInfo(@Nullable cn.peldarel.adk.data.CarInfo carInfo);

    public cn.peldarel.adk.data.CarInfo getCarInfo() {
        return mCarInfo;
    }
}
