/*
 * Binds the completed-reply screen. It passes a StateViewModel, a WhisperData, a count and a
 * UserProfileData down to the included recorded-reply binding, and hides the header and submit
 * rows depending on the view model's duration. Each setter stores a value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots the bits, updates only the views
 * and include inputs whose bits are set, then runs the include. The include reports whole-object
 * changes back as bit 0x1.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;

public class FragmentSongReplyRecordCompleteBindingImpl extends FragmentSongReplyRecordCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 header, 2 submit layout, 3 included recorded reply, 4 back2, 5
        // submit, 6 re_record and 7 save_draft found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"recorded_reply_layout"},
            new int[] {3},
            new int[] {cn.peldarel.song.R.layout.recorded_reply_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.song.R.id.back2, 4);
        sViewsWithIds.put(cn.peldarel.song.R.id.submit, 5);
        sViewsWithIds.put(cn.peldarel.song.R.id.re_record, 6);
        sViewsWithIds.put(cn.peldarel.song.R.id.save_draft, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSongReplyRecordCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSongReplyRecordCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, id 0, which is the recorded-reply include. The views are taken
        // from slots 4, 1, 3, 2, 5, 6 and 7 in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (cn.peldarel.song.databinding.RecordedReplyLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the root, header and submit layouts were located by tag, so only their tags are
        // cleared; the others were found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.submitLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the full-refresh bit 0x40 before the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets exactly 0x40, which every mask in executeBindings includes, and invalidates the include
     * so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        recordedReply.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has bits set or the recorded-reply include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recordedReply.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes each BR id to its setter and returns false for unknown ids; songInfo is accepted but
     * has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.song.activity.record.StateViewModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.adk.data.song.SongInfo) variable);
        }
        else if (BR.whisperData == variableId) {
            setWhisperData((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the include on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recordedReply.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordedReply((cn.peldarel.song.databinding.RecordedReplyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole include changed (BR._all); returns false otherwise.
     */
    private boolean onChangeRecordedReply(cn.peldarel.song.databinding.RecordedReplyLayoutBinding RecordedReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2; the value reaches recordedReply.setUserProfile on the next pass.
     */
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the duration check and the include's view model.
     */
    @Override
    public void setViewModel(@Nullable cn.peldarel.song.activity.record.StateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8; a null count is passed to the include unchanged.
     */
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    public void setSongInfo(@Nullable cn.peldarel.adk.data.song.SongInfo SongInfo) {
        // not bound in this layout
    }
    /**
     * Bit 0x20; forwarded to the include's setWhisperData.
     */
    @Override
    public void setWhisperData(@Nullable cn.peldarel.adk.data.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.whisperData);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, so setter calls made during the pass mark bits
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserProfileData userProfile = mUserProfile;
        cn.peldarel.song.activity.record.StateViewModel viewModel = mViewModel;
        java.lang.Integer count = mCount;
        int viewModelGetDuration = 0;
        boolean viewModelGetDurationInt1 = false;
        cn.peldarel.adk.data.WhisperData whisperData = mWhisperData;
        int viewModelGetDurationViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x44 is a view-model change or a full refresh. With a null view model the duration
        // stays 0.
        if ((dirtyFlags & 0x44L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDuration()
                    viewModelGetDuration = viewModel.getDuration();
                }


                // read viewModel.getDuration() == 1
                viewModelGetDurationInt1 = (viewModelGetDuration) == (1);
            if((dirtyFlags & 0x44L) != 0) {
                if(viewModelGetDurationInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (viewModel.getDuration() == 1) ? View.INVISIBLE : View.VISIBLE
                viewModelGetDurationViewINVISIBLEViewVISIBLE = ((viewModelGetDurationInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Worked case: a duration of 1 makes the header and submit rows INVISIBLE, while 0, 2 or a
        // null view model leaves them VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            this.headerLayout.setVisibility(viewModelGetDurationViewINVISIBLEViewVISIBLE);
            this.recordedReply.setStateViewModel(viewModel);
            this.submitLayout.setVisibility(viewModelGetDurationViewINVISIBLEViewVISIBLE);
        }
        // Masks 0x60, 0x48 and 0x42 pair each variable's bit with the full-refresh bit, so each
        // include input is reset only when its own value changed.
        if ((dirtyFlags & 0x60L) != 0) {
            this.recordedReply.setWhisperData(whisperData);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.recordedReply.setCount(count);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.recordedReply.setUserProfile(userProfile);
        }
        // Runs the include last, so it binds the inputs just set in this pass.
        executeBindingsOn(recordedReply);
    }
}
