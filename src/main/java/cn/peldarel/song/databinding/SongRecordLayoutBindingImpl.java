/*
 * Binds the recording screen. Each setter stores its value, sets one bit (recording 0x1, songInfo
 * 0x2, userProfile 0x4, stateViewModel 0x8) and requests a rebind, while invalidateAll sets the
 * catch-all bit 0x10. executeBindings snapshots and clears the bits, then updates only views whose
 * inputs changed: the song text from songInfo, the avatar from the profile, and lyric and wave
 * visibility from the recording flag and the StateViewModel. Branch bits from 0x20 upward live
 * only in the local copy and decide which StateViewModel getters are read.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class SongRecordLayoutBindingImpl extends SongRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 have no id entry; they are located by tag, which the constructor clears for
        // each of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_lyric, 6);
        sViewsWithIds.put(R.id.song_container, 7);
        sViewsWithIds.put(R.id.song_container_content, 8);
        sViewsWithIds.put(R.id.more_view, 9);
        sViewsWithIds.put(R.id.wave, 10);
        sViewsWithIds.put(R.id.list_view, 11);
        sViewsWithIds.put(R.id.last_song, 12);
        sViewsWithIds.put(R.id.tag_layout, 13);
    }
    // views
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView4;

    public SongRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: highest index used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SongRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; by this cast order slot 3 becomes emptyView and slot 1
        // becomes lyricView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[11]
            , (cn.peldarel.song.widget.WidgetSongRecordLyricContainer) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (cn.peldarel.song.widget.WaveLineView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.emptyView.setTag(null);
        this.lyricContainer.setTag(null);
        this.mboundView4 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.lyricView.setTag(null);
        this.songNameView.setTag(null);
        this.waveContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask in executeBindings (0x12, 0x14, 0x19)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The recording value is unboxed, so it must be a non-null Boolean; an unknown id returns
        // false without touching the flags.
        if (BR.recording == variableId) {
            setRecording((boolean) variable);
        }
        else if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.adk.data.song.SongInfo) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.song.activity.record.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's BR.recording hear the change before the rebind is scheduled.
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }
    @Override
    public void setSongInfo(@Nullable cn.peldarel.adk.data.song.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.song.activity.record.StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside StateViewModel, SongInfo or the profile
        // reach the views only when a setter or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this bind sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recording = mRecording;
        SongInfo songInfo = mSongInfo;
        UserProfileData userProfile = mUserProfile;
        StateViewModel stateViewModel = mStateViewModel;
        boolean readyToRecord = false;
        // 0x19 covers recording, stateViewModel and the catch-all bit; 0x100 or 0x80 records the
        // recording branch, 0x400 or 0x200 the ready branch.
        if ((dirtyFlags & 0x19L) != 0) {
            if (recording) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (stateViewModel != null) {
                // A null StateViewModel counts as not ready, and below as mode 0, not recording
                // and not recorded.
                readyToRecord = stateViewModel.getReady();
            }
            if (readyToRecord) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        java.lang.String songWithSinger = null;
        java.lang.String firstLyric = null;
        if ((dirtyFlags & 0x12L) != 0 && songInfo != null) {
            songWithSinger = songInfo.getSongWithSinger();
            firstLyric = songInfo.getFirstLyric();
        }
        java.lang.String portraitUrl = null;
        if ((dirtyFlags & 0x14L) != 0) {
            UserBaseData userProfileUserBase = null;
            if (userProfile != null) {
                userProfileUserBase = userProfile.userBase;
            }
            if (userProfileUserBase != null) {
                portraitUrl = userProfileUserBase.getPortraitUrl();
            }
        }
        boolean lyricVisible = false;
        // lyricVisible is true only when ready and not recording; the not-ready case is forced to
        // false further down.
        if ((dirtyFlags & 0x400L) != 0) {
            lyricVisible = !recording;
        }
        boolean modeIsOne = false;
        if ((dirtyFlags & 0x80L) != 0) {
            // The mode is read only when not recording, since recording already sets hideWave.
            modeIsOne = (stateViewModel != null ? stateViewModel.getMode() : 0) == 1;
        }
        boolean hideWave = false;
        int lyricVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: recording false and mode 1 give hideWave true, so the wave is GONE without
            // reading isRecording or isRecorded.
            hideWave = recording || modeIsOne;
            if (!readyToRecord) {
                lyricVisible = false;
            }
            if (hideWave) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (lyricVisible) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            lyricVisibility = lyricVisible ? View.VISIBLE : View.INVISIBLE;
        }
        boolean isRecording = false;
        // Reached only when the wave is not hidden (0x2000); isRecorded is read only when
        // isRecording is false (0x800), since either one makes the state invisible.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (stateViewModel != null) {
                isRecording = stateViewModel.isRecording();
            }
            if (isRecording) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        boolean isRecorded = false;
        if ((dirtyFlags & 0x800L) != 0 && stateViewModel != null) {
            isRecorded = stateViewModel.isRecorded();
        }
        int stateVisibility = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean recordingOrRecorded = isRecording || isRecorded;
            if (recordingOrRecorded) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // Example: isRecording false and isRecorded true give INVISIBLE; both false give
            // VISIBLE.
            stateVisibility = recordingOrRecorded ? View.INVISIBLE : View.VISIBLE;
        }
        int waveVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0) {
            // GONE removes the wave from layout when hidden; otherwise it follows stateVisibility,
            // and INVISIBLE keeps its space.
            waveVisibility = hideWave ? View.GONE : stateVisibility;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // emptyView receives the first lyric line and songNameView the song with singer; both
            // receive null when songInfo is null.
            TextViewBindingAdapter.setText(this.emptyView, firstLyric);
            TextViewBindingAdapter.setText(this.songNameView, songWithSinger);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // portraitUrl is null when the profile or its userBase is null.
            DataBindingImageUtil.setImageUrl(this.mboundView4, portraitUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: recording false, ready true, mode 0 and neither recording nor recorded in
            // the StateViewModel give both views VISIBLE; with ready false only the lyric view
            // turns INVISIBLE.
            this.lyricView.setVisibility(lyricVisibility);
            this.waveContainer.setVisibility(waveVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
