/*
 * Exposes the close image and the record RecyclerView found in the dialog layout, plus one
 * bindable record object whose setter the subclass implements. The getter returns whatever was
 * last set, or null before any set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.adk.data.EggMyRecord;

/**
 * The user's egg draw records: the record list and the close button; eggRecord is the user's record.
 */
public abstract class EggRecordDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView button;
  @NonNull
  public final RecyclerView recordList;

  @Bindable
  protected EggMyRecord mEggRecord;

  protected EggRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button,
      RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recordList = recordList;
  }

  /**
   * The implementation stores the record and schedules a rebind.
   */
  public abstract void setEggRecord(@Nullable EggMyRecord eggRecord);

  @Nullable
  public EggMyRecord getEggRecord() {
    return mEggRecord;
  }
}
