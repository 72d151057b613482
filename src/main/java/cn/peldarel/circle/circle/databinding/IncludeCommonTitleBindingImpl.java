/*
 * Binds a title string into a bar's text view and makes the back button close the hosting
 * Activity. setTitle stores the string, marks bit 0 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. It attaches the click listener only on the initial bind,
 * and sets the text whenever the title bit or the initial-bind bit is dirty.
 */
package cn.peldarel.circle.circle.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.circle.circle.BR;

public class IncludeCommonTitleBindingImpl extends IncludeCommonTitleBinding implements cn.peldarel.circle.circle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The confirm button is found by its id, in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public IncludeCommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the back button, 2 the title text and 3
        // confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // confirm has no binding expressions, so only the other three views have their tags
        // cleared.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 1);
        // The single listener, source id 1, must exist before this call, because the pass it
        // schedules is the one that attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared at the end of the class but, like every Java field
                // initializer, is set to all ones before the constructor body runs; this call then
                // replaces it with 0x2, the initial-bind bit, which the 0x3 mask also covers.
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
        // Only BR.title is accepted; any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declared only on this class, not on the base type. It stores the string first, then flags
     * bit 0, notifies and schedules a rebind.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a title set during binding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once; later title changes leave the listener alone.
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title clears the text of mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // the back button closes the hosting activity
        Activity activity = ((Activity) this.getRoot().getContext());
        // sourceId is never checked, so any click routed here finishes the Activity. The root
        // context must be an Activity, or the cast above throws ClassCastException.
        if (activity != null) {
            activity.finish();
        }
    }
    // dirty flags: bit 0 title, bit 1 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
