/*
 * Shows a TagCategory through an included personal-info row: the category name becomes that row's
 * label and the tag text its value. This binding owns the included binding and passes
 * invalidation, pending checks, the lifecycle owner and each binding pass down to it.
 * executeBindings sets the child's variables first, then runs the child's bindings in the same
 * pass. Changes flow through mDirtyFlags, which setTagCategory and invalidateAll set and
 * executeBindings takes under a lock.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.TagCategory;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class ItemEditTagBindingImpl extends ItemEditTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root in slot 0 includes layout item_personal_info, whose binding is
        // stored in slot 1 of a two-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_personal_info"},
            new int[] {1},
            new int[] {R.layout.item_personal_info});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding mboundView1;

    public ItemEditTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.baobao.profile.databinding.ItemPersonalInfoBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding and both update in one pass.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the child's own values, not
        // only the label and value set here.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included row still has work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included row so both use one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The value is cast to TagCategory, so an object of another type throws
            // ClassCastException. Ids other than BR.item return false.
            setTagCategory((TagCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the category, sets bit 0x1, notifies BR.item and schedules a rebind. The included row
     * is updated only in the next executeBindings.
     */
    public void setTagCategory(TagCategory TagCategory) {
        this.mTagCategory = TagCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        cn.peldarel.adk.data.TagCategory tagCategory = mTagCategory;
        java.lang.String tagCategoryCateName = null;
        java.lang.String tagCategoryTagText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category both strings stay null, and the row's label and value are
                // set to null.
                if (tagCategory != null) {
                    // read tagCategory.cateName
                    tagCategoryCateName = tagCategory.getCateName();
                    // read tagCategory.tagText
                    tagCategoryTagText = tagCategory.getTagText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The child setters only record the new values and mark the child dirty;
            // executeBindingsOn below applies them in this same pass.
            this.mboundView1.setLabel(tagCategoryCateName);
            this.mboundView1.setValue(tagCategoryTagText);
        }
        // Runs on every pass, whatever this binding's flags are, so changes the child received
        // directly are applied as well.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
