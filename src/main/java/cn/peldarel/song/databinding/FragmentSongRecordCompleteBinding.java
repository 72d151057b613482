/*
 * Declares the typed view handle for the screen shown after a recording. It holds public
 * references to its lyric, avatar, player, back and next-step views, plus three bindable inputs:
 * state view model, song info and user profile. The concrete subclass resolves the views and
 * implements the setters, which store the inputs and refresh the views. The getters only return
 * the last values stored.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.activity.record.StateViewModel;
import cn.peldarel.song.widget.AudioPlayerView;

public abstract class FragmentSongRecordCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView lyricImage;

    @NonNull
    public final FrameLayout backContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AudioPlayerView playerView;

    @NonNull
    public final BBImageView avatarView;

    @NonNull
    public final LinearLayout lyricContainer;

    @NonNull
    public final LinearLayout nextStepContainer;

    @NonNull
    public final TextView nextStepText;

    /**
     * Each bindable field holds the last value passed to its setter and is null until one is set.
     */
    @Bindable
    protected StateViewModel mViewModel;

    @Bindable
    protected SongInfo mSongInfo;

    @Bindable
    protected UserProfileData mUserProfile;

    /**
     * Views are only stored here. This layout has no nested bindings, so nothing is registered
     * with setContainedBinding.
     */
    protected FragmentSongRecordCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView lyricImage, FrameLayout backContainer, RelativeLayout layout
        , TextView titleText, AudioPlayerView playerView, BBImageView avatarView
        , LinearLayout lyricContainer, LinearLayout nextStepContainer, TextView nextStepText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyricImage = lyricImage;
        this.backContainer = backContainer;
        this.titleText = titleText;
        this.playerView = playerView;
        this.avatarView = avatarView;
        this.lyricContainer = lyricContainer;
        this.nextStepContainer = nextStepContainer;
        this.nextStepText = nextStepText;
    }

    /**
     * Callers must go through these setters, since writing the fields directly refreshes nothing.
     */
    public abstract void setViewModel(@Nullable StateViewModel viewModel);

    public abstract void setSongInfo(@Nullable SongInfo songInfo);

    public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  public StateViewModel getViewModel() {
    return mViewModel;
  }

  public SongInfo getSongInfo() {
    return mSongInfo;
  }

  public UserProfileData getUserProfile() {
    return mUserProfile;
  }
}
