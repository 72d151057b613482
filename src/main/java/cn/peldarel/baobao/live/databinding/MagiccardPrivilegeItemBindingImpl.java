/*
 * Binds one privilege row in two steps. setPrivilege stores the item, sets dirty bit 0x1 and
 * schedules a rebind; later, executeBindings reads the icon URL and name and pushes them into
 * iconImage and nameText. The dirty bits are state shared between setters and the binding pass,
 * and they are guarded by synchronized(this). Bit 0x1 means the privilege changed and bit 0x2
 * means everything is invalid. sViewsWithIds is null because every child view is located by its
 * binding tag rather than by id.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.MagicCardPrivilege;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a MagicCardPrivilege: its icon (iconUrl) and its name.
 */
public class MagiccardPrivilegeItemBindingImpl extends MagiccardPrivilegeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MagiccardPrivilegeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at index 0 and the two tagged views at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MagiccardPrivilegeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views, now that direct
        // references are held.
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; a pass that sees it rebinds both views even when
                // the privilege has not changed.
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
        // BR.item is the id under which setPrivilege is reachable; any other id returns false.
        if (BR.item == variableId) {
            setPrivilege((MagicCardPrivilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivilege(@Nullable MagicCardPrivilege privilege) {
        this.mPrivilege = privilege;
        synchronized(this) {
            // OR-ing keeps any pending invalidate-all bit, so calling the setter right after
            // construction leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets another pass, rather than having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagicCardPrivilege privilege = mPrivilege;
        String iconUrl = null;
        String name = null;

        // The 0x3 mask passes on either bit. For example, flags of 0x2 right after construction,
        // with no privilege set, bind null to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (privilege != null) {
                iconUrl = privilege.getIconUrl();
                name = privilege.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always updated together, so a null privilege sends a null URL and a
            // null name in the same pass.
            DataBindingImageUtil.loadImage(this.iconImage, iconUrl);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privilege
        flag 1 (0x2L): null
    flag mapping end*/
}
