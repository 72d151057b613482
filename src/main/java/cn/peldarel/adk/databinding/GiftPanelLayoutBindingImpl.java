/*
 * Binds a gift panel layout to its variables. Values arrive through typed setters or setVariable;
 * a setter stores the value, records the variable's bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, derives visibilities,
 * text, images and a background from the stored values, and writes only to views whose inputs
 * changed. Two included bindings, an input header and an ad layout, are invalidated, given the
 * lifecycle owner and executed together with this one, and their changes come back through
 * onFieldChange. When giftCount is 5, the derived values hide the banner, tips, batch controls, ad
 * layout and footer and show the arrow and name instead.
 */
package cn.peldarel.adk.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.data.GiftBanner;
import cn.peldarel.adk.data.GiftData;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.HitGift;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.baobao.gift.GiftSelected;
import cn.peldarel.baobao.gift.view.GiftBannerViewKt;
import cn.peldarel.baobao.gift.view.GiftLevelViewKt;
import cn.peldarel.common.databinding.DataBindingImageUtil;

import java.util.LinkedList;
import java.util.List;

public class GiftPanelLayoutBindingImpl extends GiftPanelLayoutBinding {

    /**
     * Describes the two layouts included under root slot 0: gift_input_header fills binding slot
     * 19 and gift_ad fills slot 20, out of the 33 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"gift_input_header", "gift_ad"},
            new int[] {19, 20},
            new int[] {R.layout.gift_input_header, R.layout.gift_ad});
        // Views located by id rather than by binding tag. Each id gets a fixed slot from 21 to 32,
        // which the private constructor then casts to the matching field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 21);
        sViewsWithIds.put(R.id.experience, 22);
        sViewsWithIds.put(R.id.radio_group, 23);
        sViewsWithIds.put(R.id.gift_pk, 24);
        sViewsWithIds.put(R.id.gift_pack, 25);
        sViewsWithIds.put(R.id.pack_new, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
        sViewsWithIds.put(R.id.send_gift, 28);
        sViewsWithIds.put(R.id.combo_click, 29);
        sViewsWithIds.put(R.id.combo_progress, 30);
        sViewsWithIds.put(R.id.combo_text, 31);
        sViewsWithIds.put(R.id.frequency, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView9;
    /**
     * Bit set of pending changes, always read and written under synchronized(this). Bits 0x1 and
     * 0x2 mark the included bindings, 0x4 to 0x1000 mark the variables the setters below flag, and
     * 0x2000 marks a full invalidation. Starting at -1 means every bit is set until invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the 33-slot array that the private
     * constructor distributes to fields.
     */
    public GiftPanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the parent constructor's parameter list, and the slot
     * numbers must match sIncludes and sViewsWithIds. The 2 is the count of watched local fields,
     * which are the two included bindings.
     */
    private GiftPanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (cn.peldarel.baobao.gift.view.GiftBannerView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (cn.peldarel.adk.core.widget.CircleProcessbar) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (cn.peldarel.adk.databinding.GiftAdBinding) bindings[20]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (cn.peldarel.adk.databinding.GiftInputHeaderBinding) bindings[19]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (cn.peldarel.baobao.gift.view.GiftLevelView) bindings[18]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.peldarel.baobao.gift.view.HorizontalBatchView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (cn.peldarel.adk.core.ScrollControlViewPager) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.avatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.bannerView.setTag(null);
        this.divider.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.bottomLayout.setTag(null);
        // Included bindings are registered as child bindings instead of having a tag cleared.
        setContainedBinding(this.adLayout);
        this.firstTabRadio.setTag(null);
        this.secondTabRadio.setTag(null);
        setContainedBinding(this.inputHeader);
        this.thirdTabRadio.setTag(null);
        this.fourthTabRadio.setTag(null);
        this.levelView.setTag(null);
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        this.batchView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.HorizontalScrollView) bindings[9];
        this.mboundView9.setTag(null);
        this.leftArrow.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then makes the
        // first executeBindings compute every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in; the masks tested in executeBindings that depend
     * directly on variables include this bit, so it stands for every change at once. Both included
     * bindings are invalidated too before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        inputHeader.invalidateAll();
        adLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own bits are nonzero or when either included
     * binding has pending bindings. The lock is held only while mDirtyFlags is read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputHeader.hasPendingBindings()) {
            return true;
        }
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for an id this layout does not
     * declare. A value of the wrong type fails its cast with ClassCastException, while null passes
     * through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showPack == variableId) {
            setShowPack((java.lang.Boolean) variable);
        }
        else if (BR.bannerList == variableId) {
            setBannerList((java.util.LinkedList) variable);
        }
        else if (BR.giftList == variableId) {
            setGiftList((java.util.LinkedList) variable);
        }
        else if (BR.showAd == variableId) {
            setShowAd((java.lang.Boolean) variable);
        }
        else if (BR.batchList == variableId) {
            setBatchList((java.util.LinkedList) variable);
        }
        else if (BR.giftData == variableId) {
            setGiftData((cn.peldarel.adk.data.GiftData) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (BR.currentUser == variableId) {
            setCurrentUser((cn.peldarel.adk.data.User) variable);
        }
        else if (BR.levelList == variableId) {
            setLevelList((java.util.LinkedList) variable);
        }
        else if (BR.giftSelected == variableId) {
            setGiftSelected((cn.peldarel.baobao.gift.GiftSelected) variable);
        }
        else if (BR.giftCount == variableId) {
            setGiftCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x4 under the lock, notifies property observers and requests a
     * rebind. The other setters that flag a dirty bit follow the same order with their own bit, so
     * executeBindings finds both the value and its bit.
     */
    public void setShowPack(@Nullable java.lang.Boolean ShowPack) {
        this.mShowPack = ShowPack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showPack);
        super.requestRebind();
    }
    @Override
    public void setBannerList(@Nullable java.util.LinkedList BannerList) {
        this.mBannerList = BannerList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bannerList);
        super.requestRebind();
    }
    @Override
    public void setGiftList(@Nullable java.util.LinkedList GiftList) {
        this.mGiftList = GiftList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.giftList);
        super.requestRebind();
    }
    @Override
    public void setShowAd(@Nullable java.lang.Boolean ShowAd) {
        this.mShowAd = ShowAd;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showAd);
        super.requestRebind();
    }
    @Override
    public void setBatchList(@Nullable java.util.LinkedList BatchList) {
        this.mBatchList = BatchList;
    }
    @Override
    public void setGiftData(@Nullable cn.peldarel.adk.data.GiftData GiftData) {
        this.mGiftData = GiftData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.giftData);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    @Override
    public void setCurrentUser(@Nullable cn.peldarel.adk.data.User CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.currentUser);
        super.requestRebind();
    }
    @Override
    public void setLevelList(@Nullable java.util.LinkedList LevelList) {
        this.mLevelList = LevelList;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.levelList);
        super.requestRebind();
    }
    @Override
    public void setGiftSelected(@Nullable cn.peldarel.baobao.gift.GiftSelected GiftSelected) {
        this.mGiftSelected = GiftSelected;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.giftSelected);
        super.requestRebind();
    }
    @Override
    public void setGiftCount(@Nullable java.lang.Integer giftCount) {
        this.mGiftCount = giftCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.giftCount);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings, so their observations follow this binding's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputHeader.setLifecycleOwner(lifecycleOwner);
        adLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 and 1 are the two included bindings counted in the constructor. Any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftInputHeader((cn.peldarel.adk.databinding.GiftInputHeaderBinding) object, fieldId);
            case 1 :
                return onChangeGiftAd((cn.peldarel.adk.databinding.GiftAdBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes
     * hasPendingBindings report pending work. A change to a single property of the header returns
     * false and leaves the flags alone.
     */
    private boolean onChangeGiftInputHeader(cn.peldarel.adk.databinding.GiftInputHeaderBinding GiftInputHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ad binding, using bit 0x2.
     */
    private boolean onChangeGiftAd(cn.peldarel.adk.databinding.GiftAdBinding GiftAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then reads each variable once into a local, so a
     * setter call made during this pass only affects the next pass. Most blocks test a mask of the
     * variables they depend on, including 0x2000, and fall back to default values when that mask
     * is clean. The write section at the end touches only views whose mask matches, and the
     * included bindings run after that.
     */
    @Override
    protected void executeBindings() {
        // the two lowest dirty bits belong to the included layouts, the higher ones to the changed variables
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean showPack = mShowPack;
        LinkedList bannerList = mBannerList;
        LinkedList giftList = mGiftList;
        Boolean showAd = mShowAd;
        GiftData giftData = mGiftData;
        Integer selectedPosition = mSelectedPosition;
        User currentUser = mCurrentUser;
        LinkedList levelList = mLevelList;
        GiftSelected giftSelected = mGiftSelected;
        Integer giftCount = mGiftCount;
        int normalTabVisibility = 0;
        boolean showPackValue;
        boolean notShowPack;
        // 0x203c covers showAd, giftList, bannerList and showPack. safeUnbox turns a null showPack
        // into false. notShowPack is computed only when bannerList, giftList or showPack changed
        // (0x201c); otherwise it stays false.
        if ((0x203cL & dirtyFlags) != 0L) {
            showPackValue = ViewDataBinding.safeUnbox(showPack);
            if ((dirtyFlags & 0x2024L) != 0L) {
                // The branch taken here matters later: bit 0x100000 is set only when showPack is
                // false, and that bit gates reading showAd below.
                if (showPackValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x201cL) != 0L) {
                notShowPack = !showPackValue;
            } else {
                notShowPack = false;
            }
        } else {
            showPackValue = false;
            notShowPack = false;
        }
        long dirtyBannerTab = dirtyFlags & 0x200cL;
        int bannerTabVisibility;
        if (dirtyBannerTab != 0L) {
            // thirdTabRadio shows only when bannerList has at least one element and showPack is
            // false. A null list counts as size 0. So a null or empty list gives 8 (View.GONE),
            // and three banners with showPack false give 0 (View.VISIBLE).
            boolean showBannerTab = ViewDataBinding.safeUnbox(Boolean.valueOf((bannerList != null ? bannerList.size() : 0) > 0 & notShowPack));
            if (dirtyBannerTab != 0L) {
                dirtyFlags |= showBannerTab ? 134217728L : 67108864L;
            }
            if (!showBannerTab) {
                bannerTabVisibility = 8;
            } else {
                bannerTabVisibility = 0;
            }
        } else {
            bannerTabVisibility = 0;
        }
        long dirtyGiftTab = dirtyFlags & 0x2014L;
        int giftTabVisibility;
        if (dirtyGiftTab != 0L) {
            // Same rule for fourthTabRadio, using giftList: visible only for a non-empty list
            // while showPack is false.
            boolean showGiftTab = (giftList != null ? giftList.size() : 0) > 0 & notShowPack;
            if (dirtyGiftTab != 0L) {
                dirtyFlags |= showGiftTab ? 140737488355328L : 70368744177664L;
            }
            if (!showGiftTab) {
                giftTabVisibility = 8;
            } else {
                giftTabVisibility = 0;
            }
        } else {
            giftTabVisibility = 0;
        }
        List<GiftBanner> giftBanners;
        String iconUrl;
        boolean iconUrlEmpty;
        boolean showBanners;
        boolean showIcon;
        boolean showGiftTip;
        int inputHeaderVisibility;
        String giftTipText;
        GiftItemData giftItem;
        // 0x3880 covers giftData, giftSelected, giftCount and a full invalidation. The banner view
        // qualifies only when the selected gift's ad picture is null or empty (TextUtils.isEmpty)
        // and giftData carries at least one banner.
        if ((dirtyFlags & 0x3880L) != 0L) {
            if (giftData != null) {
                giftBanners = giftData.getBannerList();
            } else {
                giftBanners = null;
            }
            if (giftSelected != null) {
                iconUrl = giftSelected.getAdPic();
            } else {
                iconUrl = null;
            }
            int giftBannerCount = giftBanners != null ? giftBanners.size() : 0;
            iconUrlEmpty = TextUtils.isEmpty(iconUrl);
            if ((dirtyFlags & 0x3800L) != 0L) {
                dirtyFlags |= iconUrlEmpty ? 34359738368L : 17179869184L;
            }
            showBanners = iconUrlEmpty & giftBannerCount > 0;
            // The selected gift and the isPk flag are read only when giftSelected changed
            // (0x2800). The input header is visible when isPk() is true and gone otherwise,
            // including when giftSelected is null.
            long dirtySelected = dirtyFlags & 0x2800L;
            if (dirtySelected != 0L) {
                boolean isPk;
                if (giftSelected != null) {
                    giftItem = giftSelected.getSelectedGift();
                    isPk = giftSelected.isPk();
                } else {
                    isPk = false;
                    giftItem = null;
                }
                if (dirtySelected != 0L) {
                    dirtyFlags |= isPk ? 536870912L : 268435456L;
                }
                if (isPk) {
                    inputHeaderVisibility = 0;
                } else {
                    inputHeaderVisibility = 8;
                }
            } else {
                inputHeaderVisibility = 0;
                giftItem = null;
            }
            // With a null giftSelected or a null pack gift, both the ad-picture-only flag and the
            // tip flag are false, so the icon and the tip end up hidden. The tip text itself is
            // read only when giftSelected changed.
            if ((dirtyFlags & 0x3800L) != 0L) {
                HitGift hitGift;
                if (giftSelected != null) {
                    showIcon = giftSelected.isAdPicOnly();
                    hitGift = giftSelected.getPackGift();
                } else {
                    showIcon = false;
                    hitGift = null;
                }
                showGiftTip = hitGift != null ? hitGift.bolShowGiftTip() : false;
                if ((dirtyFlags & 0x2800L) != 0L && hitGift != null) {
                    giftTipText = hitGift.getGiftTip();
                } else {
                    giftTipText = null;
                }
            } else {
                showIcon = false;
                showGiftTip = false;
                giftTipText = null;
            }
        } else {
            inputHeaderVisibility = 0;
            showBanners = false;
            iconUrlEmpty = false;
            showIcon = false;
            showGiftTip = false;
            giftBanners = null;
            iconUrl = null;
            giftItem = null;
            giftTipText = null;
        }
        boolean batchSelected;
        boolean batchNotSelected;
        // safeUnbox maps a null selectedPosition to 0, so only position 1 counts as batch
        // selected. Every other value, null included, takes the batch-icon branch.
        if ((dirtyFlags & 0x3100L) != 0L) {
            int selectedPositionValue = ViewDataBinding.safeUnbox(selectedPosition);
            batchSelected = selectedPositionValue == 1;
            batchNotSelected = selectedPositionValue != 1;
        } else {
            batchNotSelected = false;
            batchSelected = false;
        }
        boolean hasBbid;
        String gradeStr;
        // gradeStr comes from currentUser.userZhibo and is read only when currentUser changed.
        // hasBbid is true only when userBase exists and its bbid is nonzero; a bbid of 0 or a null
        // userBase gives false.
        if ((dirtyFlags & 0x3200L) != 0L) {
            if ((dirtyFlags & 0x2200L) != 0L) {
                UserZhibo userZhibo;
                if (currentUser != null) {
                    userZhibo = currentUser.userZhibo;
                } else {
                    userZhibo = null;
                }
                if (userZhibo != null) {
                    gradeStr = userZhibo.gradeStr();
                } else {
                    gradeStr = null;
                }
            } else {
                gradeStr = null;
            }
            UserBase userBase;
            if (currentUser != null) {
                userBase = currentUser.userBase;
            } else {
                userBase = null;
            }
            hasBbid = (userBase != null ? userBase.getBbid() : 0L) != 0L;
        } else {
            hasBbid = false;
            gradeStr = null;
        }
        // hasLevels is 1 only when levelList or giftCount changed and the list is non-empty; a
        // null list counts as empty.
        int hasLevels = (dirtyFlags & 0x3400L) != 0L && (levelList != null ? levelList.size() : 0) > 0 ? 1 : 0;
        int isModeFive;
        Drawable contentBackground;
        int bannerVisibility;
        int batchIconVisibility;
        int batchViewVisibility;
        int giftTipVisibility;
        int gradeVisibility;
        int headerVisibility;
        int panelTitleVisibility;
        int giftIconVisibility;
        int levelTabVisibility;
        // giftCount drives the mode. safeUnbox maps null to 0, and 5 is the only value treated as
        // the reduced mode (isModeFive = 1).
        if ((dirtyFlags & 0x3f80L) != 0L) {
            int giftCountValue = ViewDataBinding.safeUnbox(giftCount);
            long dirtyMode = dirtyFlags & 0x3800L;
            if (dirtyMode != 0L) {
                if (giftCountValue == 5) {
                    isModeFive = 1;
                } else {
                    isModeFive = 0;
                }
                if (dirtyMode != 0L) {
                    if (isModeFive != 0) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    dirtyFlags |= isModeFive != 0 ? 2199023255552L : 1099511627776L;
                }
                // headerVisibility becomes 8 only when giftCount changed and is not 5, so
                // arrowImage and nameText are visible only in mode 5.
                if ((dirtyFlags & 0x3000L) != 0L && isModeFive == 0) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
                isModeFive = 0;
            }
            long dirtyLevels = dirtyFlags & 0x3400L;
            if (dirtyLevels != 0L) {
                // secondTabRadio needs a giftCount of 0 and at least one level. A count of 0 with
                // 2 levels gives visible; a count of 3 or 5 gives gone.
                int showLevelTab = (giftCountValue == 0 ? 1 : 0) & hasLevels;
                if (dirtyLevels != 0L) {
                    dirtyFlags |= showLevelTab != 0 ? 8796093022208L : 4398046511104L;
                }
                if (showLevelTab == 0) {
                    levelTabVisibility = 8;
                } else {
                    levelTabVisibility = 0;
                }
            } else {
                levelTabVisibility = 0;
            }
            // Every flag derived in this block is ANDed with notModeFive. With giftCount 5, grade,
            // gift icon, tip, batch controls and banner therefore all resolve to 8.
            if ((dirtyFlags & 0x3b80L) != 0L) {
                boolean notModeFive;
                if (giftCountValue != 5) {
                    notModeFive = true;
                } else {
                    notModeFive = false;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    long modeFlags;
                    long backgroundFlag;
                    if (notModeFive) {
                        modeFlags = dirtyFlags | 0x2000000L;
                        backgroundFlag = 35184372088832L;
                    } else {
                        modeFlags = dirtyFlags | 0x1000000L;
                        backgroundFlag = 17592186044416L;
                    }
                    dirtyFlags = modeFlags | backgroundFlag;
                }
                long dirtyGrade = dirtyFlags & 0x3200L;
                if (dirtyGrade != 0L) {
                    // footerLayout shows only when the user has a nonzero bbid and giftCount is
                    // not 5.
                    boolean showGrade = hasBbid & notModeFive;
                    if (dirtyGrade != 0L) {
                        dirtyFlags |= showGrade ? 32768L : 16384L;
                    }
                    if (!showGrade) {
                        gradeVisibility = 8;
                    } else {
                        gradeVisibility = 0;
                    }
                } else {
                    gradeVisibility = 0;
                }
                long dirtyTip = dirtyFlags & 0x3800L;
                if (dirtyTip != 0L) {
                    boolean showGiftIcon = showIcon & notModeFive;
                    boolean showTip = showGiftTip & notModeFive;
                    if (dirtyTip != 0L) {
                        dirtyFlags |= showGiftIcon ? 562949953421312L : 281474976710656L;
                    }
                    if ((dirtyFlags & 0x3800L) != 0L) {
                        dirtyFlags |= showTip ? 137438953472L : 68719476736L;
                    }
                    giftIconVisibility = showGiftIcon ? 0 : 8;
                    giftTipVisibility = showTip ? 0 : 8;
                } else {
                    giftIconVisibility = 0;
                    giftTipVisibility = 0;
                }
                // bottomLayout gets the gift_bg drawable outside mode 5 and no background in it.
                // priceText and mboundView9 share panelTitleVisibility.
                if ((dirtyFlags & 0x3000L) != 0L) {
                    if (notModeFive) {
                        contentBackground = AppCompatResources.getDrawable(bottomLayout.getContext(), R.drawable.gift_bg);
                    } else {
                        contentBackground = null;
                    }
                    panelTitleVisibility = notModeFive ? 0 : 8;
                } else {
                    panelTitleVisibility = 0;
                    contentBackground = null;
                }
                long dirtyBatch = dirtyFlags & 0x3100L;
                if (dirtyBatch != 0L) {
                    // Outside mode 5, batchView and leftArrow exclude each other: position 1 shows
                    // batchView, and any other position shows leftArrow. In mode 5 both are gone.
                    boolean showBatchIcon = batchNotSelected & notModeFive;
                    boolean showBatchView = batchSelected & notModeFive;
                    if (dirtyBatch != 0L) {
                        dirtyFlags |= showBatchIcon ? 8589934592L : 4294967296L;
                    }
                    if ((dirtyFlags & 0x3100L) != 0L) {
                        dirtyFlags |= showBatchView ? 2251799813685248L : 1125899906842624L;
                    }
                    if (showBatchIcon) {
                        batchIconVisibility = 0;
                    } else {
                        batchIconVisibility = 8;
                    }
                    batchViewVisibility = showBatchView ? 0 : 8;
                } else {
                    batchIconVisibility = 0;
                    batchViewVisibility = 0;
                }
                long dirtyBanner = dirtyFlags & 0x3880L;
                if (dirtyBanner != 0L) {
                    boolean showBannerView = showBanners & notModeFive;
                    if (dirtyBanner != 0L) {
                        dirtyFlags |= showBannerView ? 549755813888L : 274877906944L;
                    }
                    bannerVisibility = showBannerView ? 0 : 8;
                } else {
                    bannerVisibility = 0;
                }
            } else {
                bannerVisibility = 0;
                giftTipVisibility = 0;
                giftIconVisibility = 0;
                panelTitleVisibility = 0;
                batchIconVisibility = 0;
                gradeVisibility = 0;
                batchViewVisibility = 0;
                contentBackground = null;
            }
        } else {
            bannerVisibility = 0;
            headerVisibility = 0;
            giftTipVisibility = 0;
            levelTabVisibility = 0;
            giftIconVisibility = 0;
            panelTitleVisibility = 0;
            batchIconVisibility = 0;
            gradeVisibility = 0;
            isModeFive = 0;
            batchViewVisibility = 0;
            contentBackground = null;
        }
        boolean adTextEmpty;
        // Bit 0x10000 was set above only when the giftSelected or giftCount masks were dirty and
        // giftCount is not 5, so the ad text is looked up only then. giftItem is read again here
        // because the earlier read runs only when giftSelected itself changed.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (giftSelected != null) {
                giftItem = giftSelected.getSelectedGift();
            }
            adTextEmpty = TextUtils.isEmpty(giftItem != null ? giftItem.getAdText() : null);
        } else {
            adTextEmpty = false;
        }
        boolean showAdValue;
        if ((dirtyFlags & 0x100000L) != 0L) {
            showAdValue = ViewDataBinding.safeUnbox(showAd);
        } else {
            showAdValue = false;
        }
        // The divider is shown only for a non-empty ad picture URL with a giftCount other than 5.
        // An empty URL or mode 5 hides it.
        long dirtyIconBackground = dirtyFlags & 0x3800L;
        int iconBackgroundVisibility;
        if (dirtyIconBackground != 0L) {
            int hideIconBackground;
            if (iconUrlEmpty) {
                hideIconBackground = 1;
            } else {
                hideIconBackground = isModeFive;
            }
            if (dirtyIconBackground != 0L) {
                dirtyFlags |= hideIconBackground != 0 ? 2147483648L : 1073741824L;
            }
            iconBackgroundVisibility = hideIconBackground != 0 ? 8 : 0;
        } else {
            iconBackgroundVisibility = 0;
        }
        // In mode 5, adTextEmpty is forced to true, so the ad layout root is gone whatever its
        // text. Otherwise the root shows only when the selected gift has non-empty ad text.
        long dirtyAd = dirtyFlags & 0x3800L;
        int adVisibility;
        if (dirtyAd != 0L) {
            if (isModeFive != 0) {
                adTextEmpty = true;
            }
            if (dirtyAd != 0L) {
                dirtyFlags |= adTextEmpty ? 524288L : 262144L;
            }
            adVisibility = adTextEmpty ? 8 : 0;
        } else {
            adVisibility = 0;
        }
        // firstTabRadio: a true showPack forces the hiding branch; otherwise showAd decides. For
        // example, showPack false with showAd null gives false, which leaves normalTabVisibility
        // at 0 (visible).
        long dirtyNormalTab = dirtyFlags & 0x2024L;
        if (dirtyNormalTab != 0L) {
            if (showPackValue) {
                showAdValue = true;
            }
            if (dirtyNormalTab != 0L) {
                dirtyFlags |= showAdValue ? 8388608L : 4194304L;
            }
            if (showAdValue) {
                normalTabVisibility = 8;
            }
        }
        // Each derived value is applied only when its mask matches, so views whose inputs did not
        // change keep their current state.
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.avatarImage.setVisibility(giftIconVisibility);
            this.divider.setVisibility(iconBackgroundVisibility);
            this.adLayout.getRoot().setVisibility(adVisibility);
            this.subtitleText.setVisibility(giftTipVisibility);
        }
        // The image URL, ad item, input header visibility, level view and tip text depend only on
        // giftSelected, or on a full invalidation.
        if ((dirtyFlags & 0x2800L) != 0L) {
            DataBindingImageUtil.setImageUrl(this.avatarImage, iconUrl);
            this.adLayout.setGiftItem(giftItem);
            this.inputHeader.getRoot().setVisibility(inputHeaderVisibility);
            GiftLevelViewKt.bindGiftLevel(this.levelView, giftItem);
            TextViewBindingAdapter.setText(this.subtitleText, giftTipText);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            this.arrowImage.setVisibility(headerVisibility);
            this.nameText.setVisibility(headerVisibility);
            this.priceText.setVisibility(panelTitleVisibility);
            ViewBindingAdapter.setBackground(this.bottomLayout, contentBackground);
            this.mboundView9.setVisibility(panelTitleVisibility);
        }
        if ((dirtyFlags & 0x3880L) != 0L) {
            this.bannerView.setVisibility(bannerVisibility);
        }
        // Banner data is rebound only when giftData changed; the banner's visibility set above
        // also depends on giftSelected and giftCount.
        if ((0x2080L & dirtyFlags) != 0L) {
            GiftBannerViewKt.bindBannerData(this.bannerView, giftBanners, null, null);
        }
        if ((dirtyFlags & 0x2024L) != 0L) {
            this.firstTabRadio.setVisibility(normalTabVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.secondTabRadio.setVisibility(levelTabVisibility);
        }
        if ((dirtyFlags & 0x200cL) != 0L) {
            this.thirdTabRadio.setVisibility(bannerTabVisibility);
        }
        if ((dirtyFlags & 0x2014L) != 0L) {
            this.fourthTabRadio.setVisibility(giftTabVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.footerLayout.setVisibility(gradeVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.batchView.setVisibility(batchViewVisibility);
            this.leftArrow.setVisibility(batchIconVisibility);
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, gradeStr);
        }
        // The included bindings run last, so they see the gift item and the root visibility set on
        // them in this pass.
        ViewDataBinding.executeBindingsOn(inputHeader);
        ViewDataBinding.executeBindingsOn(adLayout);
    }
}
