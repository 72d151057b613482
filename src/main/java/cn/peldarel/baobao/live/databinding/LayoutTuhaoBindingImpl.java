/*
 * Binds a LiveMsgData to a ConstraintLayout that shows the nickname, the content and the same
 * small portrait in five BBImageViews. setLiveMsgData and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then clears the bits, reads user, userBase,
 * portraitSmall() and nickname through null-checked steps, and writes two texts and five image
 * loads. Ten more views are located only by id and passed to the base class without any bound
 * value. No layout is included, so pending state is just this binding's own flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class LayoutTuhaoBindingImpl extends LayoutTuhaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; the ten ids below map views with no bound value into slots 8 to
        // 17, after slots 0 to 7 used by bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.shine, 8);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.shine_star, 9);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.rect, 10);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.rank, 11);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.flash, 12);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.portrait_highest, 13);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.portrait_60, 14);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.portrait_58, 15);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.portrait_74, 16);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.portrait_68, 17);
    }
    /**
     * Root view in slot 0; it is kept only so its marker tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 3 to 7 hold five image views that all receive the same portrait string; they are kept
     * only in these private fields.
     */
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView3;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView4;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView5;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView6;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView7;

    /**
     * There are 18 slots: 0 the root, 1 nickname, 2 content, 3 to 7 the image views, and 8 to 17
     * the id-only views from sViewsWithIds.
     */
    public LayoutTuhaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutTuhaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 12, mapped from R.id.flash, becomes flashLayout, and slot 11, from
        // R.id.rank, becomes rankView; the local field count of 0 means nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on the bound views only; the id-only views are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.peldarel.devlib.widget.BBImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cn.peldarel.devlib.widget.BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.peldarel.devlib.widget.BBImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.contentView.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones and invalidateAll narrows it to 0x2, which still passes
        // the 0x3 mask, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone makes executeBindings refresh everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layout, only this binding's flags decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.liveMsgData is accepted; other ids return false, and a value of another type
        // throws ClassCastException at the cast.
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
        // A null message is allowed; the next pass then passes null for both texts and the
        // portrait.
        this.mLiveMsgData = LiveMsgData;
        synchronized(this) {
            // Sets 0x1 and keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveMsgData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setLiveMsgData during the pass sets
        // a new bit and triggers another pass.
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

        // 0x1 from setLiveMsgData or 0x2 from invalidateAll both match 0x3, so the data is read in
        // either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // If liveMsgData is null, every value stays null and all views receive null.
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
                // portraitSmall() and the nickname are read only when userBase exists. For
                // example, a user without userBase still shows the content, with null portrait and
                // nickname.
                if (userBaseUser != null) {
                    // read liveMsgData.user.userBase.portraitSmall()
                    userBasePortraitSmallUserUserBase = userBaseUser.portraitSmall();
                    // read liveMsgData.user.userBase.nickName
                    userBaseNickNameUserUserBase = userBaseUser.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same portrait string, null included, goes to all five image views through
            // DataBindingImageUtil.loadImage.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView3, userBasePortraitSmallUserUserBase);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView4, userBasePortraitSmallUserUserBase);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView5, userBasePortraitSmallUserUserBase);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView6, userBasePortraitSmallUserUserBase);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView7, userBasePortraitSmallUserUserBase);
            // Content and nickname are written to the EmojiTextViews through the standard TextView
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, contentLiveMsgData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userBaseNickNameUserUserBase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveMsgData
        flag 1 (0x2L): all (set by invalidateAll)
    flag mapping end*/
}
