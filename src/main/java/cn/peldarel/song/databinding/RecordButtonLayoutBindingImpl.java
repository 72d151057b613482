/*
 * Drives the record button layout from a recording flag and a StateViewModel. Each setter ORs its
 * own bit into mDirtyFlags (0x1 for recording, 0x2 for the view model) and requests a rebind,
 * while invalidateAll resets the flags to 0x4. executeBindings then snapshots and clears the
 * flags, reads the view model only for the bits that need it, and updates the hint visibility, the
 * action text and the completion container. No listener is registered on the view model, so a
 * change inside the same instance shows only after it is set again or the binding is invalidated.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class RecordButtonLayoutBindingImpl extends RecordButtonLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 6 (the progress view, the change-song text and the record button) are looked
        // up by id only, and the total of 7 passed to mapBindings must cover them.
        sViewsWithIds.put(R.id.record_progress, 4);
        sViewsWithIds.put(R.id.change_song, 5);
        sViewsWithIds.put(R.id.record_button, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecordButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 3 come from tagged views in the layout and 4 to 6 from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecordButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.hintView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.completeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside every mask tested in executeBindings, so a full
                // invalidate refreshes all three bound views.
                mDirtyFlags = 0x4L;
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
        if (BR.recording == variableId) {
            // Casting to the primitive unboxes the value, so a null under BR.recording throws
            // NullPointerException; an unknown id makes the method return false.
            setRecording((boolean) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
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
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recording = mRecording;
        java.lang.String actionTextString = null;
        cn.peldarel.song.activity.record.StateViewModel stateViewModel = mStateViewModel;
        int completeContainerVisibility = 0;
        boolean stateViewModelRecordFinished = false;
        boolean stateViewModelAudioPlayerVisible = false;
        boolean stateViewModelContentVisible = false;
        int stateViewModelContentVisibility = 0;

        // Local bits 0x400 and 0x200 record which branch of the recording test the hint needs;
        // only 0x200, meaning not recording, causes the view model's content flag to be read
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x7L) != 0) {
                    if(recording) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both flags stay false, which gives the record string and
                // a visible completion container.
                if (stateViewModel != null) {
                    // read stateViewModel.isRecordFinished()
                    stateViewModelRecordFinished = stateViewModel.isRecordFinished();
                    // read stateViewModel.isAudioPlayerVisible()
                    stateViewModelAudioPlayerVisible = stateViewModel.isAudioPlayerVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateViewModelRecordFinished) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateViewModelAudioPlayerVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read stateViewModel.isRecordFinished() ? @string/complete : @string/record
                actionTextString = this.actionText.getResources().getString(((stateViewModelRecordFinished) ? R.string.complete : R.string.record));
                // read stateViewModel.isAudioPlayerVisible() ? View.GONE : View.VISIBLE
                completeContainerVisibility = ((stateViewModelAudioPlayerVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Because 0x200 is set on any rebind with recording false, the content flag is reread even
        // when only recording changed; when recording is true the read is skipped, since the hint
        // is hidden anyway.
        if ((dirtyFlags & 0x200L) != 0) {

                if (stateViewModel != null) {
                    // read stateViewModel.isContentVisible()
                    stateViewModelContentVisible = stateViewModel.isContentVisible();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(stateViewModelContentVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read stateViewModel.isContentVisible() ? View.VISIBLE : View.GONE
                stateViewModelContentVisibility = ((stateViewModelContentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked example: recording false and isContentVisible true gives VISIBLE; recording
            // true gives GONE whatever the view model says; a null view model with recording false
            // gives GONE.
            this.hintView.setVisibility(((recording) ? (android.view.View.GONE) : stateViewModelContentVisibility));
        }
        // A recording-only change (bit 0x1) leaves the action text and completion container as
        // they were, since neither depends on it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextString);
            this.completeContainer.setVisibility(completeContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Recording
        flag 1 (0x2L): StateViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
