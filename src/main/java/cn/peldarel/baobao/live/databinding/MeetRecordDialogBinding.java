/*
 * Gives typed access to the back button and the record RecyclerView of the meet record dialog, and
 * holds one bindable MeetRecord. The subclass implements setMeetRecord, and getMeetRecord returns
 * the stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.peldarel.adk.data.MeetRecord;

/**
 * The user's meet game records: back button and the record list; meetRecord is the user's record.
 */
public abstract class MeetRecordDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RecyclerView listView;

  /**
   * Null until setMeetRecord stores a value.
   */
  @Bindable
  protected MeetRecord mMeetRecord;

  /**
   * backButton comes first, then listView, matching bindings slots 1 and 2 in the subclass.
   */
  protected MeetRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.listView = listView;
  }

  public abstract void setMeetRecord(@Nullable MeetRecord meetRecord);

  @Nullable
  public MeetRecord getMeetRecord() {
    return mMeetRecord;
  }
}
