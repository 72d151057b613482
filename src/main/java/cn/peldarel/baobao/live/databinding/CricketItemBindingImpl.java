/*
 * Keeps the text view of cricket_item in step with the String v. setV, or setVariable with BR.v,
 * stores the value, sets bit 0x1, notifies property listeners and asks for a rebind.
 * executeBindings later copies and clears the flags under the lock. If bit 0x1 or 0x2 was set, it
 * writes v into the text view.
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

/**
 * Binds BR.v (one attribute String) into cricket_item; dirty bits: 0x1 v, 0x2 invalidateAll.
 */
public class CricketItemBindingImpl extends CricketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. mapBindings fills slot 0 with the root and slot 1 with the
        // text view that carries the expression.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Replaced by 0x2 in the constructor's invalidateAll, so the first pass writes mV, still null
     * then, as the text.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CricketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CricketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // True from construction or a setV call until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.v is accepted. A non-null value that is not a String fails the cast with
        // ClassCastException.
        if (BR.v == variableId) {
            setV((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setV(@Nullable java.lang.String v) {
        this.mV = v;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that v changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.v);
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
            // Copies and then zeroes the flags in one locked step. A setV arriving while the text
            // is being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String v = mV;
        // The 0x3 mask covers both bits. After setV("a") the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so the text is set. After invalidateAll the flags are 0x2, and the text is set too. With
        // 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, v);
        }
    }
}
