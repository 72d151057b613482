/*
 * Binds the reply-recording screen: a root LinearLayout with a reply icon, two text views and two
 * included layouts, driven by a StateViewModel and a WhisperData. Each setter stores its value,
 * sets that value's bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * those bits and pushes only the affected values, first into its own views and then into the two
 * included bindings, which it then runs. The included bindings report whole-object changes back
 * through onFieldChange, and clicks on the reply icon come back through _internalCallbackOnClick.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;

public class FragmentSongReplyRecordBindingImpl extends FragmentSongReplyRecordBinding implements cn.peldarel.song.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 to 3 are tagged views, 4 and 5 hold the
        // record-reply and reply-button layouts included under root index 0, and 6 is the head
        // view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"record_reply_layout", "song_reply_button_layout"},
            new int[] {4, 5},
            new int[] {cn.peldarel.song.R.layout.record_reply_layout,
                cn.peldarel.song.R.layout.song_reply_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.song.R.id.head, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSongReplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSongReplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields: id 0 is the reply-button include and id 1
        // the record-reply include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.song.databinding.SongReplyButtonLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (cn.peldarel.song.databinding.RecordReplyLayoutBinding) bindings[4]
            , (cn.peldarel.song.widget.RecordTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tag that was used to locate each view during mapping.
        this.replyIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyText.setTag(null);
        this.replyStatusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.song.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-refresh bit so the first pass binds
        // everything, including the click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than OR-ing it, folding any pending bits into one full refresh, since
     * every block in executeBindings tests 0x20. Both includes are invalidated before the rebind
     * is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        replyRecordLayout.invalidateAll();
        replyButtonLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are set or if either included binding still
     * has work; the lock guards only the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyRecordLayout.hasPendingBindings()) {
            return true;
        }
        if (replyButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for ids this layout does not know.
     * A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.whisperData == variableId) {
            setWhisperData((cn.peldarel.adk.data.WhisperData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.peldarel.song.activity.record.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to both includes so they run under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        replyRecordLayout.setLifecycleOwner(lifecycleOwner);
        replyButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its handler; ids other than 0 and 1 report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSongReplyButton((cn.peldarel.song.databinding.SongReplyButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRecordReply((cn.peldarel.song.databinding.RecordReplyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the reply-button include marks bit 0x1 and returns
     * true; any other field id is ignored.
     */
    private boolean onChangeSongReplyButton(cn.peldarel.song.databinding.SongReplyButtonLayoutBinding SongReplyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeSongReplyButton, but for the record-reply include, marking bit 0x2.
     */
    private boolean onChangeRecordReply(cn.peldarel.song.databinding.RecordReplyLayoutBinding RecordReply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        // not bound in this layout
    }
    /**
     * The value reaches the record-reply include on the next executeBindings, through the 0x30
     * mask.
     */
    @Override
    public void setWhisperData(@Nullable cn.peldarel.adk.data.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.whisperData);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the recording visibility on the next pass and hands the view model to both
     * includes.
     */
    @Override
    public void setViewModel(@Nullable cn.peldarel.song.activity.record.StateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Swaps the flags to zero under the lock, so setters that run during this pass mark bits for
     * the next pass instead of being lost; the rest works from the local snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.song.activity.record.StateViewModel viewModel = mViewModel;
        boolean viewModelIsRecording = false;
        cn.peldarel.adk.data.WhisperData whisperData = mWhisperData;
        int viewModelIsRecordingViewVISIBLEViewGONE = 0;
        int viewModelIsRecordingViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x28 means the view model changed (0x8) or a full refresh is due (0x20). A null
        // view model leaves isRecording false, so the non-recording state shows.
        if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRecording()
                    viewModelIsRecording = viewModel.isRecording();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(viewModelIsRecording) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Worked case: recording true gives replyText VISIBLE and the icon and status text
                // INVISIBLE. False gives replyText GONE and the other two VISIBLE, so the text
                // collapses while the icon keeps its space.
                viewModelIsRecordingViewVISIBLEViewGONE = ((viewModelIsRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsRecordingViewINVISIBLEViewVISIBLE = ((viewModelIsRecording) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Only the full-refresh bit installs the click listener, so it is set after construction
        // or invalidateAll and not on every view-model change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.replyIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.replyIcon.setVisibility(viewModelIsRecordingViewINVISIBLEViewVISIBLE);
            this.replyButtonLayout.setStateViewModel(viewModel);
            this.replyRecordLayout.setStateViewModel(viewModel);
            this.replyText.setVisibility(viewModelIsRecordingViewVISIBLEViewGONE);
            this.replyStatusText.setVisibility(viewModelIsRecordingViewINVISIBLEViewVISIBLE);
        }
        // Mask 0x30 covers a new WhisperData (0x10) or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            this.replyRecordLayout.setWhisperData(whisperData);
        }
        // Runs the includes after their variables were set above, so they bind the fresh values in
        // this same pass.
        executeBindingsOn(replyRecordLayout);
        executeBindingsOn(replyButtonLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the reply icon acts as a back button for the hosting activity
        if ((android.app.Activity) getRoot().getContext() != null) {
            ((android.app.Activity) getRoot().getContext()).onBackPressed();
        }
    }
}
