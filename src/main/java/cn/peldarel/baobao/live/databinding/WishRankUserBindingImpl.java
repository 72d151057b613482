/*
 * Shows a WishWeekUser's portrait and nickname, read from the UserBase that getUser returns, in a
 * LinearLayout row. setItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and, if either bit is set, rewrites
 * both views. A null item or a null user gives a null URL and null text.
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
 * Portrait and name of the ranker.
 */
public class WishRankUserBindingImpl extends WishRankUserBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView portrait;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView nameText;

    public WishRankUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the row at 0, the portrait at 1 and the name at 2, all found
        // through binding tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WishRankUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portrait = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.portrait.setTag(null);
        this.nameText = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings treats the same as a new
                // item.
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
        // Other ids return false; a non-null value that is not a WishWeekUser fails the cast.
        if (BR.item == variableId) {
            setItem((cn.peldarel.baobao.live.data.WishWeekUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.baobao.live.data.WishWeekUser item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock lets a setItem made during binding mark another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.WishWeekUser item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The user is fetched once, so the portrait and the name come from the same UserBase;
            // for example, an item whose getUser is null clears both.
            cn.peldarel.adk.data.UserBase itemUser = item != null ? item.getUser() : null;
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(portrait, itemUser != null ? itemUser.portraitUrl : null);
            // nickName is a field read directly, so a non-null user with a null nickName also sets
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, itemUser != null ? itemUser.nickName : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
