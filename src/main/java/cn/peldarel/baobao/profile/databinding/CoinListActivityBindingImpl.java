/*
 * Binds CoinData and User onto the coin list screen and drives an included coin_item_title_layout
 * binding as a child. setCoinData and setUser store their value, set dirty bits 0x1 and 0x2, and
 * request a rebind; invalidateAll sets 0x4 and also invalidates the child. executeBindings
 * snapshots the bits and works in two parts. When 0x1 or 0x4 is set (mask 0x5), it derives
 * visibility for the ad banner, title row, recharge and pay buttons from CoinData. When 0x2 or 0x4
 * is set (mask 0x6), it derives the coin count, nickname and avatar from User, then runs the
 * child's bindings.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class CoinListActivityBindingImpl extends CoinListActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots; setIncludes says the view in slot 4, userInfoLayout, holds one include of
        // coin_item_title_layout whose binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"coin_item_title_layout"},
            new int[] {9},
            new int[] {cn.peldarel.adk.R.layout.coin_item_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 10 to 16 are found by id, while slots 1 to 8 are bound views that
        // mapBindings places from their tags.
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.money_prefix, 12);
        sViewsWithIds.put(R.id.pay_type, 13);
        sViewsWithIds.put(R.id.type_view, 14);
        sViewsWithIds.put(R.id.mall_list1, 15);
        sViewsWithIds.put(R.id.mall_list2, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.LinearLayout userInfoLayout;
    @NonNull
    private final cn.peldarel.adk.databinding.CoinItemTitleLayoutBinding coinItemTitle;
    @NonNull
    private final cn.peldarel.adk.core.widget.DrawableCenterText rechargeButton;

    public CoinListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CoinListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (cn.peldarel.baobao.mall.AdBannerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[15]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.adBanner.setTag(null);
        this.coinCount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.userInfoLayout = (android.widget.LinearLayout) bindings[4];
        this.userInfoLayout.setTag(null);
        this.coinItemTitle = (cn.peldarel.adk.databinding.CoinItemTitleLayoutBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.coinItemTitle);
        this.rechargeButton = (cn.peldarel.adk.core.widget.DrawableCenterText) bindings[7];
        this.rechargeButton.setTag(null);
        this.aliPayButton.setTag(null);
        this.wxPayButton.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also reaches the included title row.
        coinItemTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (coinItemTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The CoinData variable is registered as BR.data, not under its setter's name.
        if (BR.data == variableId) {
            setCoinData((cn.peldarel.adk.data.CoinData) variable);
        }
        else if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinData(@Nullable cn.peldarel.adk.data.CoinData CoinData) {
        this.mCoinData = CoinData;
        synchronized(this) {
            // Bit 0x1 marks only the CoinData-dependent views for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 marks only the User-dependent views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding uses the same lifecycle.
        coinItemTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userZhiboCoinNum = null;
        boolean hasCoinListHigh = false;
        int coinListHighItemNum = 0;
        java.lang.String nickName = null;
        int aliVisibility = 0;
        boolean isBothVisible = false;
        int adListNum = 0;
        boolean isAdVisible = false;
        int wxVisibility = 0;
        cn.peldarel.adk.data.MallList coinListHigh = null;
        int bolWx = 0;
        int bolAli = 0;
        cn.peldarel.adk.data.AdListData adList = null;
        java.lang.String portraitUrl = null;
        boolean bolAliCompareOne = false;
        cn.peldarel.adk.data.UserBase userBase = null;
        boolean bolWxCompareOne = false;
        int userZhiboCoinNumValue = 0;
        cn.peldarel.adk.data.UserZhibo userZhibo = null;

        // Snapshot and clear the flags in one locked step, so a setter called during this pass
        // schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.CoinData coinData = mCoinData;
        cn.peldarel.adk.data.User user = mUser;
        // 0x5 means bit 0x1 (CoinData set) or bit 0x4 (full refresh).
        if ((dirtyFlags & 0x5L) != 0) {



                // With null coinData every value stays 0 or null, so the banner, title row and
                // both pay buttons end up GONE and the recharge button INVISIBLE.
                if (coinData != null) {
                    // read CoinData.coinListHigh
                    coinListHigh = coinData.getCoinListHigh();
                    // read CoinData.adList
                    adList = coinData.getAdList();
                    // read CoinData.bolWx
                    bolWx = coinData.getBolWx();
                    // read CoinData.bolAli
                    bolAli = coinData.getBolAli();
                }


                // A missing coinListHigh leaves itemNum at 0, which later hides the included title
                // row.
                if (coinListHigh != null) {
                    // read CoinData.coinListHigh.itemNum
                    coinListHighItemNum = coinListHigh.itemNum;
                }


                // read bolWx == 1
                bolWxCompareOne = (bolWx) == (1);


                // read bolAli == 1
                bolAliCompareOne = (bolAli) == (1);
            // Bits 0x400 and 0x200 record which side of bolWx == 1 was taken, and 0x100 and 0x80
            // below do the same for bolAli; they are set only on the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(bolWxCompareOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(bolAliCompareOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // A missing adList leaves the count at 0, which hides the banner.
                if (adList != null) {
                    // read CoinData.adList.num
                    adListNum = adList.getNum();
                }


                // read CoinData.coinListHigh.itemNum > 0
                hasCoinListHigh = (coinListHighItemNum) > (0);


                // read bolWx==1 ? View.VISIBLE : View.GONE
                wxVisibility = (bolWxCompareOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read bolAli==1 ? View.VISIBLE : View.GONE
                aliVisibility = (bolAliCompareOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read (bolWx==1) && (bolAli==1)
                isBothVisible = (bolAliCompareOne) & (bolWxCompareOne);


                // read CoinData.adList.num > 0
                isAdVisible = (adListNum) > (0);
            // Bits 0x40 and 0x20 record the title-row check, in the same pattern as the pay-type
            // bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasCoinListHigh) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: bolWx 1 and bolAli 1 make this true and the recharge button GONE; bolWx 1
            // and bolAli 0 show wxPayButton, hide aliPayButton and leave the recharge button
            // INVISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(isBothVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Bits 0x10 and 0x8 record whether the banner has any ads.
            if((dirtyFlags & 0x5L) != 0) {
                if(isAdVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x6 means bit 0x2 (User set) or bit 0x4 (full refresh).
        if ((dirtyFlags & 0x6L) != 0) {



                // Each nested read is guarded, so a null user, userZhibo or userBase leaves the
                // coin count at 0 and the nickname and portrait url null.
                if (user != null) {
                    // read User.userZhibo
                    userZhibo = user.userZhibo;
                    // read User.userBase
                    userBase = user.userBase;
                }


                if (userZhibo != null) {
                    // read User.userZhibo.coinNum
                    userZhiboCoinNumValue = userZhibo.getCoinNum();
                }


                if (userBase != null) {
                    // read User.userBase.nickName
                    nickName = userBase.getNickName();
                    // read User.userBase.portraitUrl
                    portraitUrl = userBase.getPortraitUrl();
                }
        }
        // A missing coin count is shown as the text "0" rather than left empty.
        if ((dirtyFlags & 0x6L) != 0) {

                // read String.valueOf(User.userZhibo.coinNum)
                userZhiboCoinNum = String.valueOf(userZhiboCoinNumValue);
        }
        // Visibility and banner data are rewritten only when CoinData changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.adBanner.setVisibility(isAdVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            // adList is handed over even when it is null.
            cn.peldarel.baobao.mall.AdBannerViewKt.setBannerData(this.adBanner, adList, ((java.lang.Boolean)(java.lang.Boolean.TRUE)), (int)(3000));
            // The included layout is hidden through its root view, because the child binding
            // itself is not a View.
            this.coinItemTitle.getRoot().setVisibility(hasCoinListHigh ? android.view.View.VISIBLE : android.view.View.GONE);
            // GONE when both pay types are on, otherwise INVISIBLE, which still reserves the
            // button's space.
            this.rechargeButton.setVisibility(isBothVisible ? android.view.View.GONE : android.view.View.INVISIBLE);
            this.aliPayButton.setVisibility(aliVisibility);
            this.wxPayButton.setVisibility(wxVisibility);
        }
        // User-derived text and avatar are written only when User changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinCount, userZhiboCoinNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, nickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, portraitUrl);
        }
        // Runs the included binding's own pending work after this binding's views are set.
        executeBindingsOn(coinItemTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
