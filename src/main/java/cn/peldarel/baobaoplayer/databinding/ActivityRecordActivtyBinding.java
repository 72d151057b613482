/*
 * Abstract binding for the recording screen layout. It exposes ten views as final public fields
 * and two bindable variables: a RecordData holding recording state and a RecordActivty receiving
 * clicks. Subclasses implement the setters and decide how changes reach the views. The getters
 * here only return the stored references.
 */
package cn.peldarel.baobaoplayer.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobaoplayer.data.RecordData;
import cn.peldarel.baobaoplayer.record.RecordActivty;
import cn.peldarel.baobaoplayer.record.RecordView;

public abstract class ActivityRecordActivtyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final RecordView recordView;

  /**
   * Null until setRecordData is called. getRecordData returns this reference itself.
   */
  @Bindable
  protected RecordData mRecordData;

  /**
   * Stays null until setRecordActivty runs. The subclass stores it here for getRecordActivty to
   * return.
   */
  @Bindable
  protected RecordActivty mRecordActivty;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView selectFileButton;

  @NonNull
  public final TextView swapCameraButton;

  @NonNull
  public final RelativeLayout title;

  /**
   * Arguments are assigned in order to the fields. The caller supplies views already cast from the
   * mapped layout.
   */
  protected ActivityRecordActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout controls, TextView deleteButton, TextView doneButton,
      ProgressBar progressBar, ImageButton recordButton, RecordView recordView, ImageView icon,
      TextView selectFileButton, TextView swapCameraButton, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controls = controls;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.progressBar = progressBar;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.icon = icon;
    this.selectFileButton = selectFileButton;
    this.swapCameraButton = swapCameraButton;
    this.title = title;
  }

  /**
   * Implementations store into mRecordData, which getRecordData reads back.
   */
  public abstract void setRecordData(RecordData recordData);

  public abstract void setRecordActivty(RecordActivty recordActivty);

  public RecordData getRecordData() {
    return mRecordData;
  }

  public RecordActivty getRecordActivty() {
    return mRecordActivty;
  }
}
