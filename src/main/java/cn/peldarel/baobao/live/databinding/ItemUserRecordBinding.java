/*
 * Declares the title and time views and the WheelLog value of the item_user_record layout, with
 * factory methods that inflate or bind that layout; the subclass implements setLog and does the
 * actual binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.WheelLog;

/**
 * One wheel draw record: its title and time over the gifts it hit.
 */
public abstract class ItemUserRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;

  /**
   * Assigning this field directly skips the dirty flag; only setLog makes the views update.
   */
  @Bindable
  protected WheelLog mLog;

  protected ItemUserRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setLog(@Nullable WheelLog log);

  @Nullable
  public WheelLog getLog() {
    return mLog;
  }

  @NonNull
  public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_user_record through DataBindingUtil and returns the binding created for that
    // layout.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_record, root, attachToRoot);
  }

  @NonNull
  public static ItemUserRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated detached and gets no layout params from a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_record, null, false);
  }

  public static ItemUserRecordBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
