/*
 * Declares the record button layout's six views, fixed when the binding is built, and its two
 * bindable variables, a recording flag and a StateViewModel, for a concrete subclass to fill in.
 * The setters are left to that subclass. The getters only return the stored fields, so they report
 * the last value set even before a rebind has drawn it, and recording reads false until set.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.activity.record.StateViewModel;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class RecordButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView changeSong;

  @NonNull
  public final FrameLayout completeContainer;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ImageView recordButton;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * Parameters come in a different order from the fields; the subclass passes each view by its
   * slot in the binding array, so both orders must stay in step.
   */
  protected RecordButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintView, TextView actionText, CircularProgressBar progressBar,
      FrameLayout completeContainer, TextView changeSong, ImageView recordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.completeContainer = completeContainer;
    this.hintView = hintView;
    this.progressBar = progressBar;
    this.changeSong = changeSong;
    this.recordButton = recordButton;
  }

  public abstract void setRecording(boolean recording);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public boolean getRecording() {
    return mRecording;
  }

  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
