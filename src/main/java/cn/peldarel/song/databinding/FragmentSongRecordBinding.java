/*
 * Declares the typed view handle for the song-recording screen. It holds public final references
 * to its views and four nested layout bindings, plus four bindable inputs: song, user profile,
 * state view model and recording flag. A subclass receives the views already resolved from the
 * inflated hierarchy. Setting an input through its abstract setter is what refreshes the screen,
 * while the getters only hand back the last value stored.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.song.activity.record.StateViewModel;
import cn.peldarel.song.widget.RecordTextView;

public abstract class FragmentSongRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecordButtonLayoutBinding recordButtonLayout;

    @NonNull
    public final RecordTextView recordText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final IncludeSingSameTitleBinding includeSingSameTitle;

    @NonNull
    public final SongRecordLayoutBinding songRecordLayout;

    @NonNull
    public final IncludeSongRecordTitleBinding includeSongRecordTitle;

    /**
     * Each bindable field holds the last value passed to its setter. Before any set, the
     * references are null and mRecording is false.
     */
    @Bindable
    protected SongInfo mSongInfo;

    @Bindable
    protected UserProfileData mUserProfile;

    @Bindable
    protected StateViewModel mViewModel;

    @Bindable
    protected boolean mRecording;

    /**
     * Each nested binding is registered with setContainedBinding right after it is stored. A
     * rebind that the child requests is then routed to this binding instead of being scheduled on
     * its own.
     */
    protected FragmentSongRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecordButtonLayoutBinding recordButtonLayout, RecordTextView recordText, LinearLayout leftLayout
        , LinearLayout rightLayout, IncludeSingSameTitleBinding includeSingSameTitle, SongRecordLayoutBinding songRecordLayout
        , IncludeSongRecordTitleBinding includeSongRecordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordButtonLayout = recordButtonLayout;
        setContainedBinding(this.recordButtonLayout);
        this.recordText = recordText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includeSingSameTitle = includeSingSameTitle;
        setContainedBinding(this.includeSingSameTitle);
        this.songRecordLayout = songRecordLayout;
        setContainedBinding(this.songRecordLayout);
        this.includeSongRecordTitle = includeSongRecordTitle;
        setContainedBinding(this.includeSongRecordTitle);
    }

    /**
     * The concrete binding records which input changed before storing it. Callers must use these
     * setters rather than the fields, or the views will not refresh.
     */
    public abstract void setSongInfo(@Nullable SongInfo songInfo);

    @Nullable
    public SongInfo getSongInfo() {
        return mSongInfo;
    }

    public abstract void setUserProfile(@Nullable UserProfileData userProfile);

    public abstract void setViewModel(@Nullable StateViewModel viewModel);

    public abstract void setRecording(boolean recording);

  public UserProfileData getUserProfile() {
    return mUserProfile;
  }

  public StateViewModel getViewModel() {
    return mViewModel;
  }

  public boolean getRecording() {
    return mRecording;
  }
}
