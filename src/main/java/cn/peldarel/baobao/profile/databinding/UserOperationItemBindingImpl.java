/*
 * Shows one UserOperationItem as an icon and a name inside a LinearLayout. setOperationItem marks
 * bit 0x1 and asks for a rebind, while invalidateAll marks 0x2. executeBindings reacts to either
 * bit through the mask 0x3 by reading the item's name and passing the whole item to
 * UserBindUtil.setOperationIcon.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.data.UserOperationItem;
import cn.peldarel.baobao.profile.BR;

public class UserOperationItemBindingImpl extends UserOperationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, since all three are found through their binding tags, so the
        // three-slot array holds only bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView nameText;

    public UserOperationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserOperationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It replaces the all-ones starting value, so the
                // first pass fills both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item is bound under BR.data, and any other id returns false and stores nothing.
        if (BR.data == variableId) {
            setOperationItem((UserOperationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOperationItem(@Nullable UserOperationItem OperationItem) {
        this.operationItem = OperationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and clearing under the lock keeps a setter called during this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.data.UserOperationItem operationItem = this.operationItem;
        java.lang.String operationItemName = null;
        // A null item leaves the name null, which empties the text, while the icon helper still
        // receives the null item.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (operationItem != null) {
                        // read operationItem.getName()
                        operationItemName = operationItem.getName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views update together whenever either bit is set, since the name and the icon
            // come from the same item.
            cn.peldarel.baobao.personal.UserBindUtil.setOperationIcon(this.iconImage, operationItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, operationItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
