/*
 * Binds the reply button to a StateViewModel. setStateViewModel stores it, sets bit 0x2 and
 * requests a rebind, and invalidateAll sets the catch-all bit 0x4. When either bit is pending,
 * executeBindings reads isRecording and isRecorded once and sets the label and the container's
 * visibility from them. The recording variable is accepted by setVariable but changes nothing.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class SongReplyButtonLayoutBindingImpl extends SongReplyButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar has an id entry; slots 0 to 2 are located by tag, which is why
        // those three views have their tags cleared.
        sViewsWithIds.put(R.id.record_progress, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SongReplyButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SongReplyButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyText.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The recording value is unboxed, so it must be a non-null Boolean; unknown ids return
        // false.
        if (BR.recording == variableId) {
            setRecording((boolean) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.song.activity.record.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Accepted for the layout's variable, but not used by this binding.
    public void setRecording(boolean Recording) {
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.song.activity.record.StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so state changes inside the StateViewModel reach the views only
        // after setStateViewModel or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyTextValue = null;
        StateViewModel stateViewModel = mStateViewModel;
        int containerVisibility = 0;
        // 0x6 covers the StateViewModel bit and the catch-all bit, so both a new model and
        // invalidateAll refresh the label and container.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isRecording = false;
            boolean isRecorded = false;
            // A null StateViewModel counts as neither recording nor recorded, giving the record
            // label and a visible container.
            if (stateViewModel != null) {
                isRecording = stateViewModel.isRecording();
                isRecorded = stateViewModel.isRecorded();
            }
            if (isRecording) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (isRecorded) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Example: isRecording true shows the complete string and false shows the record
            // string; the label ignores isRecorded.
            if (isRecording) {
                replyTextValue = this.replyText.getResources().getString(R.string.complete);
            }
            else {
                replyTextValue = this.replyText.getResources().getString(R.string.record);
            }
            // containerVisibility stays 0, which equals View.VISIBLE, unless recorded; recorded
            // hides the container even while isRecording is true.
            if (isRecorded) {
                containerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.replyText, replyTextValue);
            this.buttonContainer.setVisibility(containerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
