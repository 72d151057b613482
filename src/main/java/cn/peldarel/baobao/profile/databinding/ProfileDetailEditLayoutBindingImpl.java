/*
 * Concrete binding for the profile detail edit layout. mapBindings fills an 8-slot array from the
 * inflated root, with the root RelativeLayout in slot 0 and the seven views from the static table
 * in slots 1 to 7. The private constructor casts each slot and passes it to the superclass.
 * Nothing is bound from data: setVariable stores nothing and executeBindings only clears the dirty
 * flag.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.profile.R;

public class ProfileDetailEditLayoutBindingImpl extends ProfileDetailEditLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 7 follow this table; for example, R.id.age is slot 5, and the constructor
        // passes bindings[5] first as ageItem.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.photo_wall, 2);
        sViewsWithIds.put(R.id.hometown, 3);
        sViewsWithIds.put(R.id.school, 4);
        sViewsWithIds.put(R.id.age, 5);
        sViewsWithIds.put(R.id.horoscope, 6);
        sViewsWithIds.put(R.id.career, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ProfileDetailEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileDetailEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.personal.details.widget.CommonItemDetail) bindings[5]
            , (cn.peldarel.baobao.personal.details.widget.CommonItemDetail) bindings[7]
            , (cn.peldarel.baobao.personal.details.widget.CommonItemDetail) bindings[3]
            , (cn.peldarel.baobao.personal.details.widget.CommonItemDetail) bindings[6]
            , (cn.peldarel.adk.core.widget.MeasureGridView) bindings[2]
            , (cn.peldarel.baobao.personal.details.widget.CommonItemDetail) bindings[4]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            );
        // Unlike the other layouts here, this root is a RelativeLayout. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding starts with one pending rebind (flag 0x1).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every field change is ignored; the constructor declares 0 observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
