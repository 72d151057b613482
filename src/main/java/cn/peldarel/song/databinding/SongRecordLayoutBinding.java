/*
 * Declares the recording screen's binding: nine view handles and four bindable inputs, a user
 * profile, song info, a recording flag and a StateViewModel. The constructor stores the mapped
 * views it receives in a fixed parameter order. The abstract setters are implemented by the
 * concrete binding, which stores each value in the matching protected field, and the getters
 * return those fields.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;
import cn.peldarel.song.activity.record.StateViewModel;
import cn.peldarel.song.widget.WaveLineView;
import cn.peldarel.song.widget.WidgetSongRecordLyricContainer;

public abstract class SongRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView lastSong;

  @NonNull
  public final CommonRecyclerView listView;

  @NonNull
  public final WidgetSongRecordLyricContainer lyricContainer;

  @NonNull
  public final TextView lyricView;

  @NonNull
  public final TextView songNameView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final FrameLayout waveContainer;

  @NonNull
  public final WaveLineView waveLine;

  @Bindable
  protected UserProfileData mUserProfile;

  @Bindable
  protected SongInfo mSongInfo;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected StateViewModel mStateViewModel;

  /**
   * Argument order must match the subclass's casts exactly, since several parameters share a type
   * and a swap would not fail to compile.
   */
  protected SongRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, CommonRecyclerView listView, WidgetSongRecordLyricContainer lyricContainer,
      View moreView, TextView hintView, ScrollView songContainer, LinearLayout songContainerContent,
      RelativeLayout songLyric, TextView songNameView, FrameLayout waveContainer,
      WaveLineView waveLine, TextView lastSong, LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
    this.lyricContainer = lyricContainer;
    // The argument named hintView is exposed as lyricView.
    this.lyricView = hintView;
    this.songNameView = songNameView;
    this.waveContainer = waveContainer;
    this.waveLine = waveLine;
    this.lastSong = lastSong;
    this.tagLayout = tagLayout;
  }

  public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  public abstract void setSongInfo(@Nullable SongInfo songInfo);

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  /**
   * recording is a primitive, so it has no unset state: before the first call it reads as false.
   */
  public abstract void setRecording(boolean recording);

  public UserProfileData getUserProfile() {
    return mUserProfile;
  }

  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  public boolean getRecording() {
    return mRecording;
  }

  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }
}
