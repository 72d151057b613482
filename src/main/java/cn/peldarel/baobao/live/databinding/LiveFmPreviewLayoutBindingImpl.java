/*
 * Binds the audio-room topic part to its two views. The id table puts R.id.a in slot 1 and R.id.b
 * in slot 2, and the constructor casts them to the tag flow layout and the text view. One dirty
 * bit marks a pending pass, and that pass does nothing but clear it.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;

/**
 * Binds no view expressions: LivePreview fills the topic tags and the chosen topic itself.
 */
public class LiveFmPreviewLayoutBindingImpl extends LiveFmPreviewLayoutBinding {

    /**
     * No layouts are included, so mapBindings looks only at the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveFmPreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveFmPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // This layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, because a write to a
        // non-volatile long need not be atomic in Java.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
