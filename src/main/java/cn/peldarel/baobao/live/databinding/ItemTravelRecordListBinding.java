/*
 * Declares the views of a travel record row (time, status and tips texts and the visaList recycler
 * view) and the TravelVisaRecord it shows, with factory methods for the item_travel_record_list
 * layout. The subclass implements setRecord and fills all four views from that one record.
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
import cn.peldarel.baobao.live.travel.TravelVisaRecord;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * One travel record: its time, status and tips over the grid of the visas it holds.
 */
public abstract class ItemTravelRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView tipsText;
  /**
   * Not filled from a string: the subclass passes the whole record to
   * TravelBinding.bindTravelRecordData.
   */
  @NonNull
  public final CommonRecyclerView visaList;

  /**
   * Written only by setRecord in the subclass, and null until then.
   */
  @Bindable
  protected TravelVisaRecord mRecord;

  protected ItemTravelRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText,
      TextView statusText,
      TextView tipsText,
      CommonRecyclerView visaList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.statusText = statusText;
    this.tipsText = tipsText;
    this.visaList = visaList;
  }

  public abstract void setRecord(@Nullable TravelVisaRecord record);

  @Nullable
  public TravelVisaRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemTravelRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false gives a view sized for root but not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_record_list, root, attachToRoot);
  }

  @NonNull
  public static ItemTravelRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_record_list, null, false);
  }

  public static ItemTravelRecordListBinding bind(@NonNull View view) {
    // Returns the binding already held by a view inflated from item_travel_record_list, or makes
    // one for it.
    return DataBindingUtil.bind(view);
  }
}
