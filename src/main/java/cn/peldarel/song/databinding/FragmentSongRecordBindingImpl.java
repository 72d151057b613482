/*
 * Concrete binding for the song-recording screen. It maps the inflated view tree into nine fixed
 * slots and tracks changed inputs as bits in mDirtyFlags. On rebind it derives visibilities from
 * the recording flag and from the state view model's recording, mode, recorded and none states.
 * Setters and child-change callbacks only set bits and request a rebind. executeBindings later
 * snapshots and clears the bits under the object lock, computes values only for affected branches,
 * pushes them into views and nested bindings, then runs each nested binding's pending work.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.SongInfo;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class FragmentSongRecordBindingImpl extends FragmentSongRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are nine slots in total. View slot 0 hosts the song layout include (slot 6), slot
        // 1 hosts the two title includes (slots 4 and 5) and slot 3 hosts the button include (slot
        // 7). The record text view gets slot 8 by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"song_record_layout"},
            new int[]{6}, new int[]{R.layout.song_record_layout});
        sIncludes.setIncludes(1, new String[]{"include_sing_same_title", "include_song_record_title"},
            new int[]{4, 5}, new int[]{R.layout.include_sing_same_title, R.layout.include_song_record_title});
        sIncludes.setIncludes(3, new String[]{"record_button_layout"},
            new int[]{7}, new int[]{R.layout.record_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_text, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView1;

    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Bits 0x1 to 0x8 flag a change in the four nested bindings, 0x10 recording, 0x20 song info,
     * 0x40 user profile, 0x80 view model, and 0x100 a full refresh. Higher bits are set only
     * inside executeBindings to note which side of a condition was taken. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSongRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the nine-slot array described by sIncludes and
        // sViewsWithIds. The private constructor then casts each slot into its field.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSongRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (cn.peldarel.song.databinding.RecordButtonLayoutBinding) bindings[7]
            , (cn.peldarel.song.widget.RecordTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.peldarel.song.databinding.IncludeSingSameTitleBinding) bindings[4]
            , (cn.peldarel.song.databinding.SongRecordLayoutBinding) bindings[6]
            , (cn.peldarel.song.databinding.IncludeSongRecordTitleBinding) bindings[5]
        );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tags that located these views frees them for other uses. setRootTag then
        // links the root view back to this binding.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every field above is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment rather than an OR. 0x100 alone is enough because every
                // apply mask in executeBindings (0x110, 0x180, 0x190, 0x100, 0x120, 0x140)
                // contains it, so all views are rewritten.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so they redo all their views. The single requestRebind
        // then schedules one pass for this binding, and that pass also executes the children.
        includeSingSameTitle.invalidateAll();
        includeSongRecordTitle.invalidateAll();
        songRecordLayout.invalidateAll();
        recordButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock, then each nested binding. A pending
            // change anywhere in the tree therefore reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSingSameTitle.hasPendingBindings()) {
            return true;
        }
        if (includeSongRecordTitle.hasPendingBindings()) {
            return true;
        }
        if (songRecordLayout.hasPendingBindings()) {
            return true;
        }
        if (recordButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout. The value for BR.recording must be a non-null Boolean, since it is unboxed.
            if (BR.recording == variableId) {
                setRecording((boolean) variable);
            }
            else if (BR.songInfo == variableId) {
                setSongInfo((cn.peldarel.adk.data.song.SongInfo) variable);
            }
            else if (BR.userProfile == variableId) {
                setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((cn.peldarel.song.activity.record.StateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all four nested bindings, so they share this screen's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeSingSameTitle.setLifecycleOwner(lifecycleOwner);
        includeSongRecordTitle.setLifecycleOwner(lifecycleOwner);
        songRecordLayout.setLifecycleOwner(lifecycleOwner);
        recordButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to the nested bindings as 0 song record title, 1 sing-same title, 2
        // song layout, 3 button layout. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSongRecordTitle((cn.peldarel.song.databinding.IncludeSongRecordTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSingSameTitle((cn.peldarel.song.databinding.IncludeSingSameTitleBinding) object, fieldId);
            case 2 :
                return onChangeSongRecordLayout((cn.peldarel.song.databinding.SongRecordLayoutBinding) object, fieldId);
            case 3 :
                return onChangeRecordButtonLayout((cn.peldarel.song.databinding.RecordButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSongRecordTitle(cn.peldarel.song.databinding.IncludeSongRecordTitleBinding IncludeSongRecordTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. Property-level notifications
        // from the child return false and set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSingSameTitle(cn.peldarel.song.databinding.IncludeSingSameTitleBinding IncludeSingSameTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSongRecordLayout(cn.peldarel.song.databinding.SongRecordLayoutBinding SongRecordLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordButtonLayout(cn.peldarel.song.databinding.RecordButtonLayoutBinding RecordButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the value, sets its dirty bit under the lock, notifies observers of this binding and
     * schedules a rebind. Views change only when executeBindings runs, not here. The other three
     * setters follow the same steps with their own bits.
     */
    @Override
    public void setSongInfo(@Nullable cn.peldarel.adk.data.song.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.peldarel.song.activity.record.StateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass sets a fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recording = mRecording;
        SongInfo songInfo = mSongInfo;
        UserProfileData userProfile = mUserProfile;
        StateViewModel viewModel = mViewModel;
        // 0x190 means recording, view model or full refresh, which covers anything that can change
        // which title is shown. Branch bits note recording true (0x10000) or false (0x8000), and
        // 0x1000000 or 0x800000 for its negation, which the mode step below reads.
        long recordingFlags = dirtyFlags & 0x190L;
        boolean notRecording;
        if (recordingFlags != 0L) {
            if (recordingFlags != 0L) {
                if (recording) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            notRecording = !recording;
            if ((dirtyFlags & 0x190L) != 0L) {
                if (notRecording) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            notRecording = false;
        }
        boolean viewModelRecording;
        int leftVisibility;
        // 0x180 means view model or full refresh. The view model's own recording state sets the
        // left panel to VISIBLE while recording and INVISIBLE otherwise, and a null view model
        // counts as not recording. Its branch bits feed the later none check, which uses 0x200000
        // when not recording.
        if ((dirtyFlags & 0x180L) != 0L) {
            if (viewModel != null) {
                viewModelRecording = viewModel.isRecording();
            } else {
                viewModelRecording = false;
            }
            if ((dirtyFlags & 0x20200L) != 0L) {
                if (viewModelRecording) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                if (viewModelRecording) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                }
            }
            leftVisibility = viewModelRecording ? View.VISIBLE : View.INVISIBLE;
        } else {
            viewModelRecording = false;
            leftVisibility = 0;
        }
        boolean hideRecordTitle = true;
        // not recording and mode 0
        boolean idleModeZero;
        // recording or mode 1
        boolean recordingOrModeOne;
        // Mode is read only when the recording flag is false (branch bits 0x1000000 or 0x8000),
        // and a null view model counts as mode 0. Example: recording false with mode 0 gives
        // idleModeZero true, and with mode 1 gives recordingOrModeOne true.
        if ((dirtyFlags & 0x1008000L) != 0L) {
            int mode;
            if (viewModel != null) {
                mode = viewModel.getMode();
            } else {
                mode = 0;
            }
            idleModeZero = (0x1000000L & dirtyFlags) != 0L && mode == 0;
            recordingOrModeOne = (0x8000L & dirtyFlags) != 0L && mode == 1;
        } else {
            recordingOrModeOne = false;
            idleModeZero = false;
        }
        long modeFlags = dirtyFlags & 0x190L;
        // Completes both conditions: recording true forces recordingOrModeOne true and
        // idleModeZero false. So recording true with mode 0 yields recordingOrModeOne true and
        // idleModeZero false.
        if (modeFlags != 0L) {
            if (recording) {
                recordingOrModeOne = true;
            }
            if (!notRecording) {
                idleModeZero = false;
            }
            if (modeFlags != 0L) {
                if (recordingOrModeOne) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                if (idleModeZero) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            recordingOrModeOne = false;
            idleModeZero = false;
        }
        int noneVisibility = View.GONE;
        int hideWhileRecording;
        boolean recorded;
        // Runs when the sing-same title is not hidden by idle mode 0 (0x20000), or when the record
        // title depends on the recorded state (0x800). hideWhileRecording is GONE while the view
        // model reports recording and VISIBLE otherwise. recorded is read only on the 0x800 path
        // and is otherwise false.
        if ((dirtyFlags & 0x20800L) != 0L) {
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (viewModel != null) {
                    viewModelRecording = viewModel.isRecording();
                }
                if ((dirtyFlags & 0x20200L) != 0L) {
                    if (viewModelRecording) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0L) {
                    if (viewModelRecording) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                }
                if (viewModelRecording) {
                    hideWhileRecording = View.GONE;
                } else {
                    hideWhileRecording = View.VISIBLE;
                }
            } else {
                hideWhileRecording = 0;
            }
            recorded = (0x800L & dirtyFlags) != 0L && viewModel != null ? viewModel.isRecorded() : false;
        } else {
            recorded = false;
            hideWhileRecording = 0;
        }
        long titleFlags = dirtyFlags & 0x190L;
        int sameTitleVisibility;
        // hideRecordTitle is true when recordingOrModeOne or recorded holds. The sing-same title
        // is GONE in idle mode 0 and otherwise follows hideWhileRecording. Example: recording
        // false, mode 0, not recorded and view model idle gives sing-same title GONE and record
        // title VISIBLE.
        if (titleFlags != 0L) {
            if (!recordingOrModeOne) {
                hideRecordTitle = recorded;
            }
            sameTitleVisibility = idleModeZero ? View.GONE : hideWhileRecording;
            if (titleFlags != 0L) {
                if (hideRecordTitle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hideRecordTitle = false;
            sameTitleVisibility = 0;
        }
        // hideWhileRecording is skipped above in idle mode 0, so it may still be unset when the
        // record title can show. It is derived again here.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelRecording = viewModel.isRecording();
            }
            if ((dirtyFlags & 0x20200L) != 0L) {
                if (viewModelRecording) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x180L) != 0L) {
                if (viewModelRecording) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                }
            }
            if (viewModelRecording) {
                hideWhileRecording = View.GONE;
            } else {
                hideWhileRecording = View.VISIBLE;
            }
        }
        // The 0 fallback is never applied, because the record title's visibility is set only under
        // the same 0x190 mask.
        int recordTitleVisibility = (dirtyFlags & 0x190L) != 0L ? hideRecordTitle ? View.GONE : hideWhileRecording : 0;
        long noneFlags = dirtyFlags & 0x200000L;
        // Only when the view model is not recording: noneVisibility becomes VISIBLE if isNone() is
        // true and otherwise keeps its initial GONE. A null view model counts as not none.
        if (noneFlags != 0L) {
            boolean none;
            if (viewModel != null) {
                none = viewModel.isNone();
            } else {
                none = false;
            }
            if (noneFlags != 0L) {
                dirtyFlags |= none ? 0x4000L : 0x2000L;
            }
            if (none) {
                noneVisibility = View.VISIBLE;
            }
        } else {
            noneVisibility = 0;
        }
        long viewModelFlags = dirtyFlags & 0x180L;
        // The frame is VISIBLE while the view model records. Otherwise it is VISIBLE only in the
        // none state, else GONE.
        int frameVisibility = viewModelFlags != 0L ? !viewModelRecording ? noneVisibility : View.VISIBLE : 0;
        // On a recording change or full refresh, the flag goes to the button and song layouts and
        // turns on search in the record title.
        if ((0x110L & dirtyFlags) != 0L) {
                this.recordButtonLayout.setRecording(recording);
                this.songRecordLayout.setRecording(recording);
                this.includeSongRecordTitle.setSearchEnabled(recording);
        }
        // This binding does not listen to the view model, so the frame and left panel refresh only
        // after setViewModel or invalidateAll. setRecording re-evaluates only the two titles
        // against the view model's current state.
        if (viewModelFlags != 0L) {
                this.recordButtonLayout.setStateViewModel(viewModel);
                this.mboundView1.setVisibility(frameVisibility);
                this.leftLayout.setVisibility(leftVisibility);
                this.includeSingSameTitle.setViewModel(viewModel);
                this.songRecordLayout.setStateViewModel(viewModel);
                this.includeSongRecordTitle.setStateViewModel(viewModel);
        }
        if ((0x190L & dirtyFlags) != 0L) {
                this.includeSingSameTitle.getRoot().setVisibility(sameTitleVisibility);
                this.includeSongRecordTitle.getRoot().setVisibility(recordTitleVisibility);
        }
        // The sing-same title text comes from a string resource and is set only on a full refresh.
        if ((0x100L & dirtyFlags) != 0L) {
                this.includeSingSameTitle.setTitle(getRoot().getResources().getString(R.string.sing_same));
        }
        if ((0x120L & dirtyFlags) != 0L) {
                this.songRecordLayout.setSongInfo(songInfo);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
                this.songRecordLayout.setUserProfile(userProfile);
        }
        // Nested bindings execute after their inputs are set above, so they render the values from
        // this same pass.
        executeBindingsOn(includeSingSameTitle);
        executeBindingsOn(includeSongRecordTitle);
        executeBindingsOn(songRecordLayout);
        executeBindingsOn(recordButtonLayout);
    }
}
