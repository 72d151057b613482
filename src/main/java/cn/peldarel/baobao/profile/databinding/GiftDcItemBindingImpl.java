/*
 * Binds one gift-wall entry to a row: the gift picture in giftImage, a formatted line of gift name
 * and count, and the sender's portrait. setVariable or setGiftWallItem stores the item, raises a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the bits, derives
 * every display value from the item and GiftManager, and pushes the values to the views.
 * mDirtyFlags is the only state shared between the setters and the binding pass, and it is guarded
 * by the instance lock.
 */
package cn.peldarel.baobao.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.GiftWallItem;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.common.util.CommonBinderKt;
import cn.peldarel.devlib.widget.BBImageView;

public class GiftDcItemBindingImpl extends GiftDcItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final BBImageView mboundView3;

    /**
     * mapBindings walks root and fills a four-slot array indexed by the view numbers the layout
     * assigns: slot 0 is the root, 1 the gift image, 2 the text and 3 the portrait, with no
     * includes and no id-only views.
     */
    public GiftDcItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftDcItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WhisperImageView) bindings[1]
            );
        // The tags mapBindings used to find each view are cleared, setRootTag ties this binding to
        // root, and invalidateAll schedules the first full bind.
        this.giftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for a full rebind, so assigning it instead of OR-ing it loses nothing: 0x2
     * alone satisfies the 0x3 mask that gates every update.
     */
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

    /**
     * Any id other than BR.item returns false, so the caller can tell this layout does not declare
     * that variable; a value of the wrong type for BR.item throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGiftWallItem((GiftWallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is raised, so the next pass reads the new reference; null
     * is accepted and binds the defaults traced in executeBindings.
     */
    public void setGiftWallItem(@Nullable GiftWallItem GiftWallItem) {
        this.mGiftWallItem = GiftWallItem;
        synchronized(this) {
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
        // Because the flags are copied and zeroed under the lock, a setter that runs while views
        // are being written raises a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftWallItem giftWallItem = mGiftWallItem;
        float giftImageAlpha = 0f;
        UserBase giftWallItemYUser = null;
        int giftWallItemLightUp = 0;
        java.lang.String portraitUrl = null;
        java.lang.String giftName = null;
        int giftWallItemGiftId = 0;
        int giftWallItemGiftNum = 0;
        boolean notLightUp = false;
        GiftItemData giftItemData = null;
        boolean portraitUrlEmpty = false;
        java.lang.String descText = null;
        int portraitVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves giftId 0, lightUp 0, giftNum 0 and no user, so GiftManager is
                // still asked for gift 0, the image is dimmed and the portrait is hidden.
                if (giftWallItem != null) {
                    // read giftWallItem.giftId
                    giftWallItemGiftId = giftWallItem.getGiftId();
                    // read giftWallItem.lightUp
                    giftWallItemLightUp = giftWallItem.getLightUp();
                    // read giftWallItem.giftNum
                    giftWallItemGiftNum = giftWallItem.getGiftNum();
                    // read giftWallItem.yUser
                    giftWallItemYUser = giftWallItem.getYUser();
                }
                // read GiftManager.getInstance().getGift(giftWallItem.giftId)
                giftItemData = GiftManager.getInstance().getGift(giftWallItemGiftId);


                // read giftWallItem.lightUp != 1
                notLightUp = (giftWallItemLightUp) != (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(notLightUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (giftWallItemYUser != null) {
                    // read giftWallItem.yUser.portraitUrl
                    portraitUrl = giftWallItemYUser.getPortraitUrl();
                }
                if (giftItemData != null) {
                    // read giftItemData.name
                    giftName = giftItemData.getName();
                }
                // read giftWallItem.lightUp != 1 ? 0.3f : 1f
                giftImageAlpha = (notLightUp) ? (0.3f) : (1f);
                // read TextUtils.isEmpty(giftWallItem.yUser.portraitUrl)
                portraitUrlEmpty = TextUtils.isEmpty(portraitUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(portraitUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read view.getResources().getString(R.string.gift_dc_desc, giftItemData.name, giftWallItem.giftNum)
                descText = mboundView2.getResources().getString(R.string.gift_dc_desc, giftName, giftWallItemGiftNum);
                // read TextUtils.isEmpty(giftWallItem.yUser.portraitUrl) ? View.GONE : View.VISIBLE
                portraitVisibility = (portraitUrlEmpty) ? (View.GONE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API 11, so the call is gated on the device's SDK
            // level.
            if (getBuildSdkInt() >= 11) {
                    this.giftImage.setAlpha(giftImageAlpha);
            }
            CommonBinderKt.bindGiftImage(this.giftImage, giftWallItemGiftId);
            TextViewBindingAdapter.setText(this.mboundView2, descText);
            DataBindingImageUtil.setSimpleImage(this.mboundView3, portraitUrl);
            this.mboundView3.setVisibility(portraitVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
