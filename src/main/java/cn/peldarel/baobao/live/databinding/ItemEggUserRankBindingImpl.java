/*
 * Binds one UserRank to a row with a portrait image, a nickname and an included
 * layout_drawed_gifts layout. That layout's own LayoutDrawedGiftsBinding receives the rank's gift
 * list. The outer binding keeps this child in step by forwarding invalidateAll, hasPendingBindings
 * and setLifecycleOwner to it. executeBindings passes the list through setDrawedGifts and then
 * runs the child with executeBindingsOn. Tapping the portrait reaches _internalCallbackOnClick,
 * which opens the current mUserRank's user profile through ProfileRouter.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.generated.callback.OnClickListener;

public class ItemEggUserRankBindingImpl extends ItemEggUserRankBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. layout_drawed_gifts is registered at slot 4 inside the
        // view at slot 1, so mapBindings puts that layout's binding, not a view, into bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawed_gifts"},
            new int[] {4},
            new int[] {cn.peldarel.baobao.live.R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final cn.peldarel.devlib.widget.BBImageView mboundView2;
    private final cn.peldarel.baobao.live.databinding.LayoutDrawedGiftsBinding mboundView4;
    private final cn.peldarel.adk.emoji.widget.EmojiTextView mboundView3;
    /**
     * This listener targets this binding with source id 1 and is attached to the portrait only on
     * full rebinds.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit 0x1 marks a new UserRank and bit 0x2 a full rebind. The constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemEggUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEggUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (cn.peldarel.baobao.live.databinding.LayoutDrawedGiftsBinding) bindings[4];
        // Registers the child as contained in this binding, so rebinds the child requests are
        // routed through this one. The child is a binding, so no tag is cleared for it.
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also redraws the included gifts.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child runs inside this
        // binding's executeBindings.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child uses the same lifecycle owner as this row.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id BR.v is accepted. Any other id returns false.
        if (BR.v == variableId) {
            setUserRank((cn.peldarel.baobao.live.data.UserRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setUserRank(cn.peldarel.baobao.live.data.UserRank UserRank) {
        this.mUserRank = UserRank;
        synchronized(this) {
            // The OR keeps a pending 0x2, and requestRebind below defers the view update to the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.adk.data.HitGift> userRankGiftList = null;
        cn.peldarel.baobao.live.data.UserRank userRank = mUserRank;
        java.lang.String userRankUserInfoNickName = null;
        java.lang.String userRankUserInfoPortraitSmall = null;
        cn.peldarel.adk.data.UserBase userRankUserInfo = null;

        // With mUserRank null, the gift list, portrait URL and nickname all stay null, and these
        // nulls are still pushed to the views and the child.
        if ((dirtyFlags & 0x3L) != 0) {
            if(userRank != null) {
                // read userRank.giftList
                userRankGiftList = userRank.getGiftList();
                // read userRank.userInfo
                userRankUserInfo = userRank.getUserInfo();
            }
        if (userRankUserInfo != null) {
            // read userRank.userInfo.portraitSmall()
            userRankUserInfoPortraitSmall = userRankUserInfo.portraitSmall();
            // read userRank.userInfo.nickName
            userRankUserInfoNickName = userRankUserInfo.getNickName();
        }
    }

        // Only invalidateAll sets 0x2, so setUserRank alone never reattaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The list reaches the child before executeBindingsOn below, so the child binds it in
            // this same pass.
            this.mboundView4.setDrawedGifts(userRankGiftList);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView2, userRankUserInfoPortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userRankUserInfoNickName);
        }
        // This runs outside the dirty check, so the child applies its own pending changes on every
        // pass, even when only the child was invalidated.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cn.peldarel.baobao.live.data.UserRank userRank = mUserRank;
        cn.peldarel.baobao.router.ProfileRouter profileRouter = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
        // userRank != null
        boolean userRankJavaLangObjectNull = false;
        userRankJavaLangObjectNull = (userRank) != (null);
        // No profile is opened while no rank is set. The rank is read at tap time, and its
        // userInfo is passed on as is.
        if (profileRouter != null && userRankJavaLangObjectNull) {



            profileRouter.openProfileByUserBase(getRoot().getContext(), userRank.getUserInfo(), 123);
        }
    }
}
