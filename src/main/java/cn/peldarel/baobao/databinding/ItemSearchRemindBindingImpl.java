/*
 * Shows one suggestion string in a row with an icon. setText, also reached through setVariable
 * with id 38, stores the string, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies the string into the TextView when either bit is set, and the icon is only
 * exposed to callers, never bound.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchRemindBindingImpl extends ItemSearchRemindBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id, at slot 2; the text view at slot 1 and the root
        // RelativeLayout at slot 0 are found by tag.
        sViewsWithIds.put(2131362324, 2);
    }
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView textView;

    public ItemSearchRemindBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setText((String) variable);
        }
        else {
            // Other ids return false, telling the caller the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so that a concurrent setText marks a new
            // bit instead of being erased.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setText("abc") yields flags 0x1, 0x1 & 0x3 is nonzero, and the TextView
            // shows abc; a null text goes to the adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
