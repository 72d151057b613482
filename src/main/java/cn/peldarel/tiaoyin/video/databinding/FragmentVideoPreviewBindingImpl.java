/*
 * Binds a FrameLayout root that holds a back button, a video player view and a container, and
 * makes a click on the back button call onBackPressed on the root's Activity context. mapBindings
 * fills four slots. The constructor clears the root and back-button tags, creates the click
 * callback and calls invalidateAll. The first executeBindings sees bit 1 set and attaches that
 * callback to the button. The visible variable is stored but drives no view.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class FragmentVideoPreviewBindingImpl extends FragmentVideoPreviewBinding implements cn.peldarel.tiaoyin.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // video_view takes slot 2 and container takes slot 3. Slot 1 is the back button, which
        // has no id entry and is found by its binding tag instead.
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentVideoPreviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (cn.peldarel.tiaoyin.video.view.PostVideoPlayerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cn.peldarel.tiaoyin.video.generated.callback.OnClickListener(this, 1);
        // The callback created just above uses source id 1 and has this binding as its Listener.
        // Setting bit 1 here makes the first executeBindings attach it to the back button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for bindings that depend on no variable, and it is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // BR.visible is the variable id this layout reads. Any other id is reported as not
        // set.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings never
     * reads the value, so calling this changes no view.
     */
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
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
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Bit 1 is set only by invalidateAll, so the listener is attached on the first pass
            // and again after any later invalidateAll.
            this.backButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId and the clicked view are ignored. The root's context must be an Activity: a
        // null context skips the call, and any other non-Activity context makes the cast throw
        // ClassCastException.
        if ((Activity)(getRoot().getContext()) != null) {
            ((Activity)(getRoot().getContext())).onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
