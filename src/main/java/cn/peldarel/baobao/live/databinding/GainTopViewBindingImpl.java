/*
 * Concrete binding that captures the root FrameLayout and seven views with ids, and passes them to
 * the parent's public fields. No view expression is bound: setVariable accepts no id,
 * setGetMsgData only stores its value, and executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class GainTopViewBindingImpl extends GainTopViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads it from, 1 through 7, with slot 0 for the
        // root. This order must match the casts in the private constructor.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.desc, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gain_content, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gain_content2, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.hot_top, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.ll_gain_content, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.progress, 6);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.scrollview, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public GainTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GainTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing is watched for changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
    public void setGetMsgData(@Nullable cn.peldarel.baobao.live.data.LiveGetMsgData getMsgData) {
        // Stores the value for getGetMsgData. It sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mGetMsgData = getMsgData;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id returns false, so the value can only be stored through setGetMsgData.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
