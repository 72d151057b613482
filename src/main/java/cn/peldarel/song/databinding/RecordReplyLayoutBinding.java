/*
 * Declares the reply recording layout's views and its two bindable variables, a StateViewModel and
 * a WhisperData, for a concrete subclass to fill. The views are the two lyric lines, the scroll
 * container, the singer label, the delete icon and the reply player. Setters are left to the
 * subclass, and the getters return the stored fields, which stay null until set.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.activity.record.StateViewModel;
import cn.peldarel.song.widget.SongReplyPlayerView;

public abstract class RecordReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLyricView;

  @NonNull
  public final TextView secondLyricView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView singerView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SongReplyPlayerView songContainer;

  @Bindable
  protected StateViewModel mStateViewModel;

  @Bindable
  protected WhisperData mWhisperData;

  /**
   * The subclass passes views by their slot in its binding array, in this parameter order rather
   * than field order, so the two must be changed together.
   */
  protected RecordReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLyricView, View moreViewRoot, SongReplyPlayerView songContainer,
      TextView secondLyricView, ScrollView scrollContainer, TextView singerView, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLyricView = firstLyricView;
    this.secondLyricView = secondLyricView;
    this.scrollContainer = scrollContainer;
    this.singerView = singerView;
    this.ivDelete = ivDelete;
    this.songContainer = songContainer;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public WhisperData getWhisperData() {
    return mWhisperData;
  }
}
