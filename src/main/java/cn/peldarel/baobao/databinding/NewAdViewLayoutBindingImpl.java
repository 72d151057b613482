/*
 * Binds the desc text of a NewAdData onto the one button inside a LinearLayout root, and uses a
 * dirty-flag word to decide when executeBindings must write to the view. Bit 0x1 marks that the
 * variable changed and bit 0x2 marks a full invalidation. The constructor ends with invalidateAll,
 * so the first binding pass always writes text. setVariable sends variable id 5 to setNewAdData,
 * which sets the flag, notifies listeners and schedules a rebind. executeBindings copies and
 * clears the flags under the lock before it reads the data.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.NewAdData;

public class NewAdViewLayoutBindingImpl extends NewAdViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NewAdViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the root layout and slot 1 is the button, both
        // found through their binding tags, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewAdViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view that mapBindings found by its binding tag has that tag cleared, and the root
        // is then tagged with this binding by setRootTag.
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. No update is lost, because
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
        // Only id 5 is consumed, and any other id returns false. A non-null value that is not a
        // NewAdData throws ClassCastException here.
        if (5 == variableId) {
            setNewAdData((NewAdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAdData(@Nullable NewAdData newAdData) {
        this.mNewAdData = newAdData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is ever registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen inside one lock, so a setter that runs during this pass sets its
        // bit on the cleared word and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXmlBaobaoLibDataNewAdDataDesc = null;
        NewAdData newAdData = mNewAdData;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the branch
        // runs. If no data has been set yet, desc stays null and the button text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (newAdData != null) {
                    // read newAdData.desc
                    androidXmlBaobaoLibDataNewAdDataDesc = newAdData.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, androidXmlBaobaoLibDataNewAdDataDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newAdData
        flag 1 (0x2L): null
    flag mapping end*/
}
