/*
 * Binds the share dialog content layout, whose one Boolean variable, shareVisible, shows or hides
 * shareLayout. setVariable routes BR.shareVisible to setShareVisible, which stores the value, sets
 * dirty bit 0x1 under the object's lock, notifies observers and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags in one locked step. It then
 * reads mShareVisible and sets shareLayout's visibility if either bit was set. The other views are
 * only collected from the root and passed to ShareDialogContentBinding.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;

public class ShareDialogContentBindingImpl extends ShareDialogContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here. shareLayout in slot 1 and the root in slot 0 are matched by
        // their tags, which is why both tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_dialog_line_1, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_video_view, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_weixin_view, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_weixin_friend_view, 5);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_qzone_view, 6);
        sViewsWithIds.put(cn.peldarel.adk.R.id.share_qq_friend_view, 7);
        sViewsWithIds.put(cn.peldarel.adk.R.id.recycler_view, 8);
        sViewsWithIds.put(cn.peldarel.adk.R.id.to_share_list, 9);
        sViewsWithIds.put(cn.peldarel.adk.R.id.close, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareDialogContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 for the root, 1 for shareLayout, and 2 to 10 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShareDialogContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ShareDialogContentBinding, not the slot order;
        // shareLayout from slot 1 comes first and the close view from slot 10 comes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.shareLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit here, because 0x1 is taken by shareVisible; both
                // fall inside the 0x3 mask that executeBindings tests.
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
        // An id other than BR.shareVisible leaves state untouched and returns false. A non-Boolean
        // value for that id makes the cast throw ClassCastException.
        if (BR.shareVisible == variableId) {
            setShareVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareVisible(@Nullable java.lang.Boolean ShareVisible) {
        this.mShareVisible = ShareVisible;
        synchronized(this) {
            // Bit 0x1 marks shareVisible as changed, and the OR keeps an invalidate bit 0x2 that
            // may already be set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int shareVisibleViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point leaves
            // its bit set for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean shareVisible = mShareVisible;
        // Mask 0x3 covers both the variable bit and the invalidate bit. Example: after
        // setShareVisible(true) the flags are 0x1, the value unboxes to true and the layout
        // becomes VISIBLE; after setShareVisible(null) it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean safeUnboxShareVisible = ViewDataBinding.safeUnbox(shareVisible);
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxShareVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                shareVisibleViewVISIBLEViewGONE = ((safeUnboxShareVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.shareLayout.setVisibility(shareVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flags; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
