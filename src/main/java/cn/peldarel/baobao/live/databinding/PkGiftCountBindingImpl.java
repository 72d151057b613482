/*
 * Binds the PK gift-count layout. mapBindings finds the RelativeLayout root and four views by id,
 * the views go to the parent's fields, and the constructor schedules a first bind. A Coronate can
 * be set by variable id, but executeBindings only takes and clears the dirty flags, so nothing
 * here writes to the views. The PK background binding invalidates, configures and executes this
 * binding within its own passes.
 */
package cn.peldarel.baobao.live.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class PkGiftCountBindingImpl extends PkGiftCountBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_progress, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.time_progress, 3);
        sViewsWithIds.put(R.id.pong, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 5 slots: the root at 0 and the gift progress, text, time progress and pong views at 1 to 4.
     */
    public PkGiftCountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PkGiftCountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit. It replaces any earlier flags, which keeps hasPendingBindings
     * true until executeBindings runs.
     */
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
    /**
     * Returns false for any id other than BR.coronate. A value that is not a Coronate makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coronate == variableId) {
            setCoronate((cn.peldarel.adk.data.Coronate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested.
     */
    public void setCoronate(@Nullable cn.peldarel.adk.data.Coronate Coronate) {
        this.coronate = Coronate;
    }

    /**
     * Copying and clearing the flags under the lock turns hasPendingBindings false after the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
