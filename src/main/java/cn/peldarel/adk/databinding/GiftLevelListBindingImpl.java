/*
 * Fills the level row by binding only the icon, to the level's picture URL; the description and
 * progress bar are looked up by id but not set here. setLevel stores the level, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, reads picUrl when either bit is set and passes it to the image helper. A null
 * level yields a null URL.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import cn.peldarel.adk.BR;

public class GiftLevelListBindingImpl extends GiftLevelListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // desc and level_progress have no binding expressions, so they are found by id at slots 2
        // and 3; the icon is the bound view at slot 1.
        sViewsWithIds.put(cn.peldarel.adk.R.id.desc, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.level_progress, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GiftLevelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the icon and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftLevelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.level == variableId) {
            setLevel((cn.peldarel.adk.data.GiftLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevel(cn.peldarel.adk.data.GiftLevel Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.level);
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
            // Flags are read and zeroed in one locked step, so a setLevel that races with binding
            // is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.GiftLevel level = mLevel;
        java.lang.String picUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {


                if (level != null) {
                    // read level.picUrl
                    picUrl = level.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This also runs with a null URL, so the helper receives the cleared state when no
            // level is set.
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.iconView, picUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): level
        flag 1 (0x2L): null
    flag mapping end*/
}
