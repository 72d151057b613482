/*
 * Declares the views and bindable variables of the audio-recording fragment layout, leaving the
 * setters to a subclass that also updates the views. The constructor stores the views it is
 * handed, and each getter returns whatever the latest setter stored, so it is null until set.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.send.viewmodel.PostAudioVM;
import cn.peldarel.circle.circle.widget.SoundRecordView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class PostCircleAudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPlayButton;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final SoundRecordView recordView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setter stores the view model here before marking it dirty.
   */
  @Bindable
  protected PostAudioVM mViewModel;

  /**
   * Boxed, so it can be null; the audio subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mPlaying;

  @Bindable
  protected String mText;

  protected PostCircleAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvComplete, TextView tvPlayButton, TextView tvReRecord,
      ImageButton btnRecord, CircularProgressBar progressBar, FrameLayout containerFrame,
      SoundRecordView recordView, TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass tracks; the audio subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvComplete = tvComplete;
    this.tvPlayButton = tvPlayButton;
    this.tvReRecord = tvReRecord;
    this.btnRecord = btnRecord;
    this.progressBar = progressBar;
    this.containerFrame = containerFrame;
    this.recordView = recordView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PostAudioVM viewModel);

  public abstract void setPlaying(@Nullable Boolean playing);

  @Nullable
  public Boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public PostAudioVM getViewModel() {
    return mViewModel;
  }
}
