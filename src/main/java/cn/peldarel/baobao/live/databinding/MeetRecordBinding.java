/*
 * Gives typed access to the four views of one meet_record row and carries one bindable RecordItem.
 * The static inflate and bind methods go through DataBindingUtil to get the concrete subclass.
 * setRecord is implemented in that subclass, and getRecord returns the stored record.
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

import cn.peldarel.adk.data.RecordItem;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One meet draw record: its title and time, and the gift it gave with the count.
 */
public abstract class MeetRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final BBImageView giftImage;
  @NonNull
  public final TextView giftNumText;

  /**
   * Null until setRecord runs; the subclass reads this field during each bind pass.
   */
  @Bindable
  protected RecordItem mRecord;

  /**
   * The views are passed in the order the subclass reads them from its bindings array: title,
   * time, image, then count. All four TextViews and the image share constructor slots by position
   * only, so that order must be kept.
   */
  protected MeetRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView timeText,
      BBImageView giftImage,
      TextView giftNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.giftImage = giftImage;
    this.giftNumText = giftNumText;
  }

  public abstract void setRecord(@Nullable RecordItem record);

  @Nullable
  public RecordItem getRecord() {
    return mRecord;
  }

  /**
   * root may be null. With attachToRoot false, the row is inflated against the parent but is not
   * added to it.
   */
  @NonNull
  public static MeetRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.meet_record, root, attachToRoot);
  }

  @NonNull
  public static MeetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.meet_record, null, false);
  }

  public static MeetRecordBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
