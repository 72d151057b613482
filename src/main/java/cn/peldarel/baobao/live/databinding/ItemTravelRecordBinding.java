/*
 * Declares the two text views of a visa send record row and the SendRecord it shows, with factory
 * methods for the item_travel_record layout. The subclass implements setRecord and fills titleText
 * and timeText from the record.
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
import cn.peldarel.baobao.live.travel.SendRecord;

/**
 * One visa send record: its title and time.
 */
public abstract class ItemTravelRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;

  /**
   * Written only through setRecord; getRecord returns it as it is, and it is null until a record
   * is set.
   */
  @Bindable
  protected SendRecord mRecord;

  protected ItemTravelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setRecord(@Nullable SendRecord record);

  @Nullable
  public SendRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemTravelRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets layout params sized for root but is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_record, root, attachToRoot);
  }

  @NonNull
  public static ItemTravelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params until it is added somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_record, null, false);
  }

  /**
   * For a view already inflated from item_travel_record: returns the binding already attached to
   * it, or makes one.
   */
  public static ItemTravelRecordBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
