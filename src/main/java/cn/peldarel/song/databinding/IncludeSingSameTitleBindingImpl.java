/*
 * Binds a title bar made of a back icon and a title text to a StateViewModel. Setting the view
 * model through setViewModel or setVariable sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads isRecording, and
 * shows or hides both views. The icon's click listener is attached only on a full invalidation,
 * and a click sends back navigation to the hosting Activity.
 */
package cn.peldarel.song.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;
import cn.peldarel.song.activity.record.StateViewModel;
import cn.peldarel.song.generated.callback.OnClickListener;

public class IncludeSingSameTitleBindingImpl extends IncludeSingSameTitleBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Click listener with callback id 1; clicks reach _internalCallbackOnClick, which ignores the
     * id because this is the only callback.
     */
    private final View.OnClickListener mCallback2;

    public IncludeSingSameTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots by binding tag: index 0 the bar, 1 the icon and 2 the
        // text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSingSameTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.titleIcon.setTag(null);
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Must come after the callback is created, so the first pass can attach it under the
        // full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale. It replaces the current bits rather than
                // adding to them, and the 0x6 mask lets it cover the view model too.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
    }
    @Override
    public void setViewModel(StateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending full-invalidation bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and zeroing in one locked step means bits set by a setter after this point
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateViewModel viewModel = mViewModel;
        boolean viewModelIsRecording = false;
        int viewModelIsRecordingViewINVISIBLEViewVISIBLE = 0;

        // True for a new view model or a full invalidation. A null view model leaves isRecording
        // false, so both views are shown.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelIsRecording = viewModel.isRecording();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsRecording) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // back icon and title are hidden while recording
                viewModelIsRecordingViewINVISIBLEViewVISIBLE = viewModelIsRecording ? View.INVISIBLE : View.VISIBLE;
        }
        // The listener never changes after construction, so it is set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleIcon.setVisibility(viewModelIsRecordingViewINVISIBLEViewVISIBLE);
            this.titleText.setVisibility(viewModelIsRecordingViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, View callbackArg_0) {
        // The cast comes before the null test, so this layout must be inflated with an Activity
        // context.
        if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
