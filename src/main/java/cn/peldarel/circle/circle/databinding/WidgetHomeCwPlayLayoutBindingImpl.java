/*
 * Binds no data: it maps the play widget layout's root FrameLayout and its play_status and
 * duration views into fields, and its dirty flags only record that a pass is pending. mapBindings
 * returns three slots, the root in 0, play_status in 1 and duration in 2; the constructor hands
 * slot 2 to duration and slot 1 to playStatus.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetHomeCwPlayLayoutBindingImpl extends WidgetHomeCwPlayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.play_status, 1);
        sViewsWithIds.put(cn.peldarel.circle.circle.R.id.duration, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public WidgetHomeCwPlayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetHomeCwPlayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
        boolean variableSet = true;
        // Every id is reported as set, though no variable exists to store it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
