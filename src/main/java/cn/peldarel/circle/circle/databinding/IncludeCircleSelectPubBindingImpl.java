/*
 * Writes the content string of a WhoCanSee into the title TextView of a ConstraintLayout row.
 * setWhoCanSee stores the value, marks bit 0 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and then sets the text. The initial-bind bit set in the
 * constructor makes the first pass run even if no WhoCanSee was ever set.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class IncludeCircleSelectPubBindingImpl extends IncludeCircleSelectPubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2, found by the at id, becomes contentText; titleText is slot 1 and the root is
        // slot 0.
        sViewsWithIds.put(R.id.at, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: bit 0 whoCanSee, bit 1 initial bind
    private long mDirtyFlags = -1L;

    public IncludeCircleSelectPubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCircleSelectPubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and titleText have their tags cleared; contentText has no binding
        // expressions.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit with the initial-bind bit; because the 0x3 mask
                // covers bit 1, the next pass still rewrites titleText.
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
        // Only BR.whoCanSee is recognised; any other id returns false.
        if (BR.whoCanSee == variableId) {
            setWhoCanSee((cn.peldarel.adk.data.WhoCanSee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhoCanSee(@Nullable cn.peldarel.adk.data.WhoCanSee WhoCanSee) {
        // The value is stored before the bit is set, so the scheduled pass reads the new value.
        this.mWhoCanSee = WhoCanSee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.whoCanSee);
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
            // Clearing under the lock lets a bit set by a concurrent setter survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WhoCanSee whoCanSee = mWhoCanSee;
        java.lang.String whoCanSeeContent = null;

        // Mask 0x3 means the variable changed or this is the initial bind.
        if ((dirtyFlags & 0x3L) != 0) {
                // read whoCanSee != null ? whoCanSee.content : null
                whoCanSeeContent = ((whoCanSee) != (null)) ? (whoCanSee.getContent()) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null WhoCanSee clears the title text.
            TextViewBindingAdapter.setText(this.titleText, whoCanSeeContent);
        }
    }
}
