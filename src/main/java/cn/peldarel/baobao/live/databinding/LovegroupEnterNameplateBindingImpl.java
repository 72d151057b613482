/*
 * Binds a NamePlate to the entry nameplate layout, writing the plate's name to nameView, its love
 * level as decimal text to levelView, and letting a shared helper color the level view from the
 * same plate. setNamePlate, or setVariable with BR.data, stores the plate and sets bit 0x1;
 * executeBindings takes and clears the bits under the lock and rewrites all three targets whenever
 * the plate bit or the full-invalidate bit 0x2 is present. Nothing inside the plate is observed,
 * so edits to an already-set NamePlate appear only after setting it again or invalidating.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupEnterNameplateBindingImpl extends LovegroupEnterNameplateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the view with id pic is mapped by id, into slot 3, which
        // becomes iconView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic, 3);
    }
    private final android.widget.RelativeLayout mboundView0;

    public LovegroupEnterNameplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root RelativeLayout, the two texts and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LovegroupEnterNameplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the dynamic nameplate binding, here slot 2 is the name text and slot 1 the level
        // text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adk.core.widget.StrokeTextView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.levelView.setTag(null);
        setRootTag(root);
        // The first pass thus runs with only the full-invalidate bit, binding whatever plate is
        // set by then, or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, included in the 0x3 mask tested by
                // executeBindings.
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
        // Any id other than BR.data is not handled and returns false.
        if (BR.data == variableId) {
            setNamePlate((NamePlate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNamePlate(NamePlate NamePlate) {
        this.mNamePlate = NamePlate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.NamePlate namePlate = mNamePlate;
        int namePlateLoveLevel = 0;
        java.lang.String namePlateNamePlate = null;
        java.lang.String namePlateLoveLevelInJavaLangStringNamePlate = null;

        // Mask 0x3 is the plate bit or the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no plate the name stays null and the level 0, so levelView reads "0"; a
                // plate with loveLevel 7 gives "7".
                if (namePlate != null) {
                    // read namePlate.namePlate
                    namePlateNamePlate = namePlate.getNamePlate();
                    // read namePlate.loveLevel
                    namePlateLoveLevel = namePlate.getLoveLevel();
                }


                // read String.valueOf(namePlate.loveLevel)
                namePlateLoveLevelInJavaLangStringNamePlate = java.lang.String.valueOf(namePlateLoveLevel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, namePlateNamePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelView, namePlateLoveLevelInJavaLangStringNamePlate);
            // The helper receives the same plate, null included.
            cn.peldarel.baobao.lovegroup.LoveGroupBindingUtil.applyOuterColor(this.levelView, namePlate);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): namePlate
        flag 1 (0x2L): null
    flag mapping end*/
}
