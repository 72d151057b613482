/*
 * Fills one recommendation row from the LxRecItem kept in mRecItem. setRecItem and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. The later executeBindings pass takes and
 * clears those bits under the object lock, reads the item and its user's UserBase, and pushes the
 * portrait URL, nickname, heat text, button text and enabled state to the four views together.
 * When the item, its user or the UserBase is null, the matching values stay null or false and are
 * still passed to the views.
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

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.LxRecItem;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a LxRecItem: the host's portrait and nickname, its heat (hotDesc), and the action button
 * with the text of its link state (btnDesc), enabled only while no link is under way (bolEnabled).
 */
public class LxRecItemLayoutBindingImpl extends LxRecItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id map, so every bound view is found through the
        // tag the layout gave it.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LxRecItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: slot 0 is the root LinearLayout, and slots 1 to 4 hold the portrait,
        // nickname, heat and button views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LxRecItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (EmojiTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the references are kept, the tags used to find these views are cleared.
        this.mboundView0.setTag(null);
        this.portrait.setTag(null);
        this.nickNameText.setTag(null);
        this.hotText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even before setRecItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so 0x2 alone means rebind everything; this also
                // replaces the all-ones start value of the field.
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
        if (BR.recItem == variableId) {
            setRecItem((LxRecItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecItem(@Nullable LxRecItem recItem) {
        this.mRecItem = recItem;
        synchronized(this) {
            // Example: after construction the flags are 0x2. This call makes them 0x3, and the
            // next executeBindings, testing 0x3, binds once and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a LxRecItem is observed, so changing its values in place does not refresh
        // the row; setRecItem has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock, so a setRecItem arriving during
            // the bind sets a new bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        LxRecItem recItem = mRecItem;
        String portraitUrl = null;
        String nickName = null;
        String hotDesc = null;
        String btnDesc = null;
        boolean enabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
            User user = null;
            if (recItem != null) {
                user = recItem.getUser();
                hotDesc = recItem.getHotDesc();
                btnDesc = recItem.getBtnDesc();
                enabled = recItem.getBolEnabled();
            }
            UserBase userBase = user != null ? user.userBase : null;
            if (userBase != null) {
                portraitUrl = userBase.portraitSmall();
                nickName = userBase.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.portrait, portraitUrl);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            TextViewBindingAdapter.setText(this.hotText, hotDesc);
            TextViewBindingAdapter.setText(this.actionButton, btnDesc);
            // A null recItem leaves enabled false, so the button is also disabled.
            this.actionButton.setEnabled(enabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recItem
        flag 1 (0x2L): null
    flag mapping end*/
}
