/*
 * Exposes the cancel button, confirm button and no-remind check box of the close_audio_dialog
 * layout, and holds an RtcUser as its bindable data. The static inflate and bind methods go
 * through DataBindingUtil, which builds the CloseAudioDialogBindingImpl subclass. That subclass
 * fills the three view fields through this constructor and supplies setData.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout close_audio_dialog that its users reach.
 */
public abstract class CloseAudioDialogBinding extends ViewDataBinding {
  /**
   * Found by id btn_cancel at slot 1 of the mapped views; btnConfirm and cbNoRemind come from
   * btn_confirm and cb_no_remind at slots 2 and 3.
   */
  @NonNull
  public final android.view.View btnCancel;

  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.CheckBox cbNoRemind;

  /**
   * Returned by getData and written only by the subclass's setData, which schedules no rebind.
   */
  @Bindable
  protected cn.peldarel.adk.data.RtcUser mData;

  /**
   * Called only from the subclass with the views it found. A local field count of 0 means no
   * observable fields are watched.
   */
  protected CloseAudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnCancel,
      android.view.View btnConfirm,
      android.widget.CheckBox cbNoRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbNoRemind = cbNoRemind;
  }

  @NonNull
  public static CloseAudioDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.close_audio_dialog, null, false);
  }

  @NonNull
  public static CloseAudioDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.close_audio_dialog, root, attachToRoot);
  }

  public static CloseAudioDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setData(@Nullable cn.peldarel.adk.data.RtcUser data);

  @Nullable
  public cn.peldarel.adk.data.RtcUser getData() {
    return mData;
  }
}
