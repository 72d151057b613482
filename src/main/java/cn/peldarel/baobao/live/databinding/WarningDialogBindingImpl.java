/*
 * Binds a warning's tips and reason texts into a dialog layout of seven mapped views. setWarning
 * stores the warning, sets bit 0x1 and requests a rebind. executeBindings rewrites both texts
 * whenever that bit or the full-rebind bit 0x2 is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class WarningDialogBindingImpl extends WarningDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps a view found by resource id to its slot in the bindings array. Slots 3 to 6
        // follow the three tagged slots 0 to 2, which gives the array length 7 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.submit, 5);
        sViewsWithIds.put(R.id.lookup, 6);
    }

    public WarningDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WarningDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views in slots 0 to 2 have their tags cleared. The id-mapped views in
        // slots 3 to 6 are passed to the superclass as they are.
        this.rootLayout.setTag(null);
        this.tipsView.setTag(null);
        this.reasonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1. This is harmless, because
                // the 0x3 mask rewrites the same two texts for either bit.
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
        // Only the data id is accepted. A null warning is stored as it is and leads to null texts
        // on the next pass.
        if (BR.data == variableId) {
            setWarning((cn.peldarel.adk.data.PortraitWarning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarning(@Nullable cn.peldarel.adk.data.PortraitWarning Warning) {
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        cn.peldarel.adk.data.PortraitWarning warning = mWarning;
        java.lang.String warningTips = null;
        java.lang.String warningReason = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null warning, both texts stay null and null is passed to both views.
                if (warning != null) {
                    // read warning.tips
                    warningTips = warning.getTips();
                    // read warning.reason
                    warningReason = warning.getReason();
                }
        }
        // This repeats the test above. Both texts depend on the single warning bit, so they are
        // always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, warningTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, warningReason);
        }
    }
    // bit 0: warning, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
