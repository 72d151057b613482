/*
 * Binds a user to the portrait and nickname of a member row. mapBindings fills four slots: the
 * root in slot 0, portrait and nickname in slots 1 and 2, and checkIcon, the only view found by
 * id, in slot 3, which gets no data. setUser stores the user, sets bit 0x1L and schedules a
 * rebind. executeBindings reads both values from userBase only when that bit or the invalidate-all
 * bit is set.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Binding for a row of the family member manager: the user's portrait and nickname; checkIcon is mapped by id.
 * Dirty bits: 0x1L is user and 0x2L is invalidate all.
 */
public class FamilyManagerItemViewLayoutBindingImpl extends FamilyManagerItemViewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.check_icon, 3);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilyManagerItemViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FamilyManagerItemViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Portrait and nickname have no id entry and are found through these tags, so clearing
        // them after the lookup leaves the views untagged.
        this.portrait.setTag(null);
        this.nickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            mDirtyFlags = 0;
        }
        User user = this.user;
        String userPortraitMid = null;
        String userNickName = null;
        // Masking with 0x3L runs the reads when the user changed or everything was invalidated.
        // For example, after construction the flags are 0x2L, a setUser call makes them 0x3L, and
        // the mask gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0 && user != null && user.userBase != null) {
            userPortraitMid = user.userBase.portraitMid();
            userNickName = user.userBase.getNickName();
        }
        // This check is separate from the null checks, so a null user or userBase still reaches
        // the views, and both are passed null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.portrait, userPortraitMid);
            TextViewBindingAdapter.setText(this.nickname, userNickName);
        }
    }
}
