/*
 * Builds the danmaku preview binding. mapBindings fills a four-slot array from the inflated root:
 * the root LinearLayout goes to slot 0, and the input, text_length and btn_delete views go to
 * slots 1 to 3 as the static table assigns them. The private constructor passes those three up,
 * clears the root's tag, records the binding on the root and requests a first pass. Nothing is
 * bound to data, so every pass only clears the dirty flag.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DanmakuEditPreviewBindingImpl extends DanmakuEditPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.input, 1);
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.text_length, 2);
        // These slot numbers must stay in step with the indices the constructor reads and with the
        // count 4 passed to mapBindings.
        sViewsWithIds.put(cn.peldarel.tiaoyin.video.R.id.btn_delete, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DanmakuEditPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DanmakuEditPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset uses the same lock as invalidateAll, so a concurrent invalidation either
            // lands before this reset or survives it for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
