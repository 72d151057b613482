/*
 * Binds a LiveMsgData to a RelativeLayout that shows the nickname, the content and a small
 * portrait. setLiveMsgData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits, reads user, userBase, portraitSmall() and nickname with null
 * checks, then writes both texts and loads the portrait. Three more views are found only by id and
 * passed to the base class without a bound value. No layout is included, so this binding's flags
 * alone make up its pending state.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class LayoutTuhaoRechargeBindingImpl extends LayoutTuhaoRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; rect, portrait_wrap and light_bg have no bound value and are
        // mapped by id to slots 4, 5 and 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.rect, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.portrait_wrap, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.light_bg, 6);
    }
    /**
     * Root view in slot 0; it is kept only to clear its marker tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * There are seven slots: 0 the root, 1 nickname, 2 content, 3 portrait, 4 rect, 5 portrait
     * wrap, and 6 light background.
     */
    public LayoutTuhaoRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTuhaoRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is watched; for example, slot 6 from
        // R.id.light_bg becomes lightBgView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags on the four views that carry bound values; the id-only views are
        // left as they are.
        this.mboundView0.setTag(null);
        this.contentView.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x2, which matches the 0x3 mask, so the first pass
        // binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 alone forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With nothing included, only this binding's flags count as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveMsgData is accepted; other ids return false, and a mistyped value fails at
        // the cast.
        boolean variableSet = true;
        if (BR.liveMsgData == variableId) {
            setLiveMsgData((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveMsgData(@Nullable cn.peldarel.adk.data.LiveMsgData LiveMsgData) {
        // Null is allowed; the next pass then passes null for both texts and the portrait.
        this.mLiveMsgData = LiveMsgData;
        synchronized(this) {
            // Sets the data bit 0x1 and keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsgData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setLiveMsgData during the pass sets a
        // new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData liveMsgData = mLiveMsgData;
        java.lang.String userBasePortraitSmallUserUserBase = null;
        java.lang.String contentLiveMsgData = null;
        java.lang.String userBaseNickNameUserUserBase = null;
        cn.peldarel.adk.data.User UserBaseUser = null;
        cn.peldarel.adk.data.UserBase userBaseUser = null;

        // Both 0x1 (data set) and 0x2 (invalidateAll) match the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (liveMsgData != null) {
                    // read liveMsgData.user
                    UserBaseUser = liveMsgData.getUser();
                    // read liveMsgData.content
                    contentLiveMsgData = liveMsgData.getContent();
                }


                if (UserBaseUser != null) {
                    // read liveMsgData.user.userBase
                    userBaseUser = UserBaseUser.userBase;
                }
                // The portrait and nickname are read only when userBase exists. For example, a
                // message with content but no user shows the content, with a null portrait and
                // nickname.
                if (userBaseUser != null) {
                    // read liveMsgData.user.userBase.portraitSmall()
                    userBasePortraitSmallUserUserBase = userBaseUser.portraitSmall();
                    // read liveMsgData.user.userBase.nickName
                    userBaseNickNameUserUserBase = userBaseUser.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentLiveMsgData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userBaseNickNameUserUserBase);
            // The portrait string, possibly null, is passed to DataBindingImageUtil.loadImage for
            // the BBImageView.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, userBasePortraitSmallUserUserBase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsgData
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
