/*
 * Concrete binding for the bottom row that maps its three id'd views into fixed slots, hands them
 * to the base class and binds no variables. The constructor collects the views through mapBindings
 * and then marks the binding dirty. The scheduled rebind only clears that mark, since no
 * expression writes to any view.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.AnimTextView;
import cn.peldarel.baobao.R;

/**
 * The layout whisper_bottom_layout is the whisper module's bottom row: bao_view is the zan count,
 * chat_view the info label, reply_view the reply count.
 */
public class WhisperBottomLayoutBindingImpl extends WhisperBottomLayoutBinding {

    /**
     * The layout has no include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices in the array mapBindings returns; slot 0
        // is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_view, 1);
        sViewsWithIds.put(R.id.bao_view, 2);
        sViewsWithIds.put(R.id.reply_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WhisperBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the slot array: the root at 0 plus the three id'd views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WhisperBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (AnimTextView) bindings[2]
            , (AnimTextView) bindings[3]
            );
        // The root comes from slot 0; its tag is cleared and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any earlier pending state collapses to this
                // one bit, and hasPendingBindings returns true until executeBindings runs.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind: no expression writes to a view, so the only
        // effect is that hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
