/*
 * Concrete bottom tab bar binding in which mapBindings finds the tab row and the post button by id
 * under a FrameLayout root. The constructor hands both views to the base class and marks the
 * binding dirty. The rebind that follows only clears that mark.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.launcher.MaintabPostButton;

/**
 * Binds no variables; the tab buttons are added to the row by the main page.
 */
public class WidgetBottomTabBindingImpl extends WidgetBottomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tab_layout takes slot 1 and post_btn slot 2, but the base constructor takes the post
        // button first, so bindings[2] is read before bindings[1] below.
        sViewsWithIds.put(cn.peldarel.baobao.R.id.tab_layout, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.post_btn, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetBottomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout root at 0 and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetBottomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaintabPostButton) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // The root is kept as rootLayout; its tag is cleared and setRootTag attaches this binding
        // to it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones initial flags, so hasPendingBindings stays true
                // until the first executeBindings.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // This only clears the flags, because no view is written from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
