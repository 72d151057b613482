/*
 * Shows two counts, current and total, each as text that is hidden when the count is zero. Each
 * setter stores its value, sets its own bit (0x2 for current, 0x1 for total) and requests a
 * rebind. invalidateAll sets 0x4 to refresh both. executeBindings clears the bits under the lock
 * and updates only the views whose count changed: it tests 0x6 for current and 0x5 for total.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PopInteractRemindBindingImpl extends PopInteractRemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PopInteractRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 current text, 2 total text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopInteractRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.currentView.setTag(null);
        this.totalView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks, 0x5 and 0x6, so it refreshes both counters.
                mDirtyFlags = 0x4L;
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
        // Id 109 maps to total and id 108 to current. The value is unboxed from Integer, so null
        // throws NullPointerException and any other type throws ClassCastException.
        if (109 == variableId) {
            setTotal((Integer) variable);
        }
        else if (108 == variableId) {
            setCurrent((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrent(int current) {
        // Negative counts are shown like any other nonzero value, for example "-1", visible.
        this.current = current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setTotal(int total) {
        this.total = total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock means a setter that runs mid-pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int total = this.total;
        int current = this.current;
        String currentText = null;
        String totalText = null;
        int currentVisibility = 0;
        int totalVisibility = 0;
        boolean total0 = false;
        boolean current0 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a total of 0 gives the text "0" but GONE, and a total of 12 gives "12",
            // VISIBLE.
            totalText = String.valueOf(total);
            total0 = total == 0;

            if (total0) {
                // Bits 0x8 through 0x40 live only in the local copy and are never stored back.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }

            // hide the total when it is zero
            totalVisibility = total0 ? View.GONE : View.VISIBLE;
        }
        // Mask 0x6 is true when setCurrent ran or a full refresh is pending; a setTotal on its own
        // leaves the current view untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            current0 = current == 0;
            currentText = String.valueOf(current);

            if (current0) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            // hide the current count when it is zero
            currentVisibility = current0 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.currentView, currentText);
            this.currentView.setVisibility(currentVisibility);
        }
        // Likewise, the total view is rewritten only under 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, totalText);
            this.totalView.setVisibility(totalVisibility);
        }
    }
}
