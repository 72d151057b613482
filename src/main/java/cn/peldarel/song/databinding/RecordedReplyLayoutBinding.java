/*
 * Declares the recorded reply layout's views and three bindable variables for a concrete subclass
 * to bind into them. The views are the card player, the status container, the audio player and the
 * portrait image; the variables are a StateViewModel, a WhisperData and a UserProfileData.
 * Setters, setCount among them, are left to the subclass, and the getters return the stored
 * fields, null until set.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.activity.record.StateViewModel;
import cn.peldarel.song.widget.AudioPlayerView;
import cn.peldarel.song.widget.CardPlayerView;

public abstract class RecordedReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AudioPlayerView audioPlayer;

  @NonNull
  public final CardPlayerView cardPlayer;

  @NonNull
  public final BBImageView portraitImage;

  @NonNull
  public final FrameLayout statusContainer;

  @Bindable
  protected StateViewModel mStateViewModel;

  @Bindable
  protected WhisperData mWhisperData;

  @Bindable
  protected UserProfileData mUserProfile;

  /**
   * The subclass passes views by their binding-array slot in this parameter order, which differs
   * from field order, so both must change together.
   */
  protected RecordedReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, CardPlayerView cardPlayer, FrameLayout statusContainer,
      AudioPlayerView audioPlayer, BBImageView portraitImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.cardPlayer = cardPlayer;
    this.portraitImage = portraitImage;
    this.statusContainer = statusContainer;
  }

  public abstract void setStateViewModel(@Nullable StateViewModel stateViewModel);

  public abstract void setWhisperData(@Nullable WhisperData whisperData);

  public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  public abstract void setCount(@Nullable Integer count);

  public StateViewModel getStateViewModel() {
    return mStateViewModel;
  }

  public WhisperData getWhisperData() {
    return mWhisperData;
  }

  public UserProfileData getUserProfile() {
    return mUserProfile;
  }
}
