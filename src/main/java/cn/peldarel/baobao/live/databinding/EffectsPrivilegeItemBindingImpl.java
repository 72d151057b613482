/*
 * Concrete binding for one privilege effect row. Storing an item marks it dirty, notifies BR.data
 * and requests a rebind. executeBindings then copies the item's picture address and three text
 * values into the views in one pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Binds BR.data (an EffectsItem) into effects_privilege_item: picture, name, expiry and the
 * show/hide status, whose view (id btn) is the one EffectsPageView listens to.
 * Dirty bits: 0x1 effectsItem, 0x2 invalidateAll.
 */
public class EffectsPrivilegeItemBindingImpl extends EffectsPrivilegeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so every slot comes from the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EffectsPrivilegeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EffectsPrivilegeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image view and slots 2 to 4 are text views; the argument order follows the
        // base class constructor, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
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
            // True while any bit remains, from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // A value that is not an EffectsItem fails this cast with ClassCastException; null is
            // stored and blanks the row on the next rebind.
            setEffectsItem((cn.peldarel.adk.data.EffectsItem) variable);
            return true;
        }
        return false;
    }

    public void setEffectsItem(@Nullable cn.peldarel.adk.data.EffectsItem effectsItem) {
        this.mEffectsItem = effectsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs after this point marks
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.EffectsItem effectsItem = mEffectsItem;
        // Example: a fresh binding holds 0x2, and setEffectsItem adds 0x1 to give 0x3. Since 0x3 &
        // 0x3 is nonzero, all four views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null to each adapter, clearing the picture and the three texts.
            DataBindingImageUtil.loadImage(this.thumbImage, effectsItem != null ? effectsItem.getStaticPicUrl() : null);
            TextViewBindingAdapter.setText(this.titleText, effectsItem != null ? effectsItem.getName() : null);
            TextViewBindingAdapter.setText(this.subtitleText, effectsItem != null ? effectsItem.expiryTime() : null);
            TextViewBindingAdapter.setText(this.statusText, effectsItem != null ? effectsItem.privilegeStatusText() : null);
        }
    }
}
