/*
 * Concrete binding for a celebrity card. setData, or setVariable with BR.data, stores the item,
 * notifies listeners and schedules a rebind. executeBindings then copies the item's picture URL,
 * title, description and name into the four views. The lock around mDirtyFlags lets setters mark
 * work while a pass reads and clears it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Binds BR.data into celebrity_item; dirty bits: 0x1 data, 0x2 invalidateAll.
 */
public class CelebrityItemBindingImpl extends CelebrityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CelebrityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CelebrityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared once the view is found, so the layout's marker does not
        // stay on it.
        this.pic.setTag(null);
        this.title.setTag(null);
        this.desc.setTag(null);
        this.name.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.data is accepted; the cast throws ClassCastException if the value is not a
        // CelebrityItem.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.CelebrityItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.CelebrityItem data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that data changed, separately from scheduling
        // the view refresh.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so this sees the latest item even if setData ran after
        // the flags were taken.
        cn.peldarel.adk.data.CelebrityItem data = mData;
        // 0x3 covers the data bit and the invalidateAll bit. setData gives 0x1 and invalidateAll
        // gives 0x2, and either way the result of & 0x3 is nonzero, so all four views are
        // rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every view is given null, so a card reused with no item does not
            // keep old values; the text views then show no text.
            DataBindingImageUtil.setImageUrl(this.pic, data != null ? data.getPicUrl() : null);
            TextViewBindingAdapter.setText(this.title, data != null ? data.getTitle() : null);
            TextViewBindingAdapter.setText(this.desc, data != null ? data.getDesc() : null);
            TextViewBindingAdapter.setText(this.name, data != null ? data.name() : null);
        }
    }
}
