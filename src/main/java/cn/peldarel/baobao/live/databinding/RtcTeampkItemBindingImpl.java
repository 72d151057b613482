/*
 * Binds one RtcTeamUser to a row: its portrait image, its nickname text, and whether the
 * change-team icon is visible. setItem records the user, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2 to force a full refresh. executeBindings takes and clears the
 * bits under a lock. If either bit was set, it rewrites all three views, treating a null item as
 * null values.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * Portrait and name of the member; the change-team button shows on the user's own row.
 */
public class RtcTeampkItemBindingImpl extends RtcTeampkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table because every view here is either the root or carries a binding
        // expression. mapBindings finds them through the tags the layout gives them.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView avatar;
    @NonNull
    private final android.widget.TextView nameText;

    public RtcTeampkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RtcTeampkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // Each view's locating tag is cleared once mapping is done.
        this.changeTeam.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It is kept apart from the item bit, and the
                // 0x3 mask in executeBindings covers both.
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
        if (BR.item == variableId) {
            setItem((cn.peldarel.adk.data.RtcTeamUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.RtcTeamUser item) {
        // The field is written before the dirty bit is set, so the pass scheduled below reads this
        // user.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the item changed.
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
            // Because the flags are copied and then zeroed under the lock, a setItem that arrives
            // during the pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RtcTeamUser item = mItem;
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views
        // update. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes a null URL to loadImage and null text to setText.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(avatar, item != null ? item.getPortraitUrl() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, item != null ? item.getNickName() : null);
            // Only the user can move themself to the other team.
            this.changeTeam.setVisibility(item != null && item.isSelf() == 1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
