/*
 * Concrete binding for the personal edit layout. mapBindings fills a 6-slot array from the
 * inflated root: slot 0 is the root LinearLayout and slots 1 to 5 are the rows named in the static
 * table. The private constructor casts each row to CommonItemContent. No variables are kept and
 * executeBindings sets no view, so the dirty flag only says whether a rebind is pending.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.profile.R;

public class PersonalEditLayoutBindingImpl extends PersonalEditLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run portrait 1, nickName 2, sex 3, stag 4, details 5. The constructor reads
        // bindings[5] first because the superclass takes detailsItem first.
        sViewsWithIds.put(R.id.portrait, 1);
        sViewsWithIds.put(R.id.nickName, 2);
        sViewsWithIds.put(R.id.sex, 3);
        sViewsWithIds.put(R.id.stag, 4);
        sViewsWithIds.put(R.id.details, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PersonalEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.personal.profile.widget.CommonItemContent) bindings[5]
            , (cn.peldarel.baobao.personal.profile.widget.CommonItemContent) bindings[2]
            , (cn.peldarel.baobao.personal.profile.widget.CommonItemContent) bindings[1]
            , (cn.peldarel.baobao.personal.profile.widget.CommonItemContent) bindings[3]
            , (cn.peldarel.baobao.personal.profile.widget.CommonItemContent) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag on the root is cleared, and then setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call discards every other flag and leaves only flag 0 set, then requests a
                // rebind.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that hasPendingBindings uses, so
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
