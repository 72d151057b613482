/*
 * Binds one GiftWallItem to a row layout: the gift's name and formatted count go into two text
 * views, the YUser portrait goes into an image that is hidden when there is no URL, and the gift
 * picture goes into portraitView, dimmed unless the item is lit. setGiftWallItem stores the item
 * and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each then asks for a rebind.
 * executeBindings takes and clears those bits under the object lock, reads every value from the
 * item in one pass, and writes the views only when bit 0x1 or 0x2 was set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.GiftWallItem;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.common.util.CommonBinderKt;

public class GiftwallItemHasPortraitBindingImpl extends GiftwallItemHasPortraitBinding  {

    /**
     * Both lookups are null, so mapBindings fills the five view slots from the layout alone, with
     * no included layouts and no views mapped only by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final cn.peldarel.devlib.widget.BBImageView mboundView3;

    public GiftwallItemHasPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has five slots: slot 0 is the root layout, slot 1 is portraitView, and slots 2
        // to 4 are the other bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftwallItemHasPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // The mboundView names are offset from the slots: mboundView1 takes slot 2, mboundView2
        // takes slot 3 and mboundView3 takes slot 4.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.mboundView3.setTag(null);
        this.portraitView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled even before an item is set; with no item,
        // every read falls back to its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone means rebind everything, and the
                // assignment also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setGiftWallItem((cn.peldarel.adk.data.GiftWallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftWallItem(cn.peldarel.adk.data.GiftWallItem GiftWallItem) {
        this.item = GiftWallItem;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll, until the next
            // executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the item does not trigger a rebind;
        // setGiftWallItem must be called again for it to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock, so a setter that runs during this bind sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemGiftId = 0;
        int ItemLightUp = 0;
        int ItemGiftNum = 0;
        int mboundView3VISIBLEMboundView3GONE = 0;
        String mboundView2GiftNumText = null;
        float boundInt2Floatint0 = 0f;
        UserBase ItemYUser = null;
        String ItemYUserPortraitUrl = null;
        GiftWallItem item = this.item;
        boolean ItemLightUpInt1 = false;
        GiftItemData gift_data = null;
        boolean ItemYUserPortraitUrlEmpty = false;
        String gift_dataName = null;

        // 0x3 covers the item bit and the rebind-all bit; either one makes every value below be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the id, lightUp and count stay 0 and YUser stays null, so the
                // gift is still looked up with id 0.
                if (item != null) {
                    // read item.giftId
                    ItemGiftId = item.getGiftId();
                    // read item.lightUp
                    ItemLightUp = item.getLightUp();
                    // read item.giftNum
                    ItemGiftNum = item.getGiftNum();
                    // read item.YUser
                    ItemYUser = item.getYUser();
                }

                // read GiftManager.getInstance().getGiftById(item.giftId)
                gift_data = GiftManager.getInstance().getGiftById(ItemGiftId);
                // read item.lightUp==1
                ItemLightUpInt1 = (ItemLightUp) == (1);
                // read the gift count text
                mboundView2GiftNumText = this.mboundView2.getResources().getString(R.string.giftwall_num, ItemGiftNum);
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemLightUpInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Without a YUser the URL stays null; TextUtils.isEmpty treats null as empty, so
                // the portrait view ends up GONE.
                if (ItemYUser != null) {
                    // read item.YUser.portraitUrl
                    ItemYUserPortraitUrl = ItemYUser.getPortraitUrl();
                }
                // If GiftManager returns no gift for the id, the name stays null and the first
                // text view is given null.
                if (gift_data != null) {
                    // read GiftManager.getInstance().getGiftById(item.giftId).name
                    gift_dataName = gift_data.getName();
                }
                // read item.lightUp==1 ? 1f : 0.3f
                boundInt2Floatint0 = ItemLightUpInt1 ? 1.0f : 0.3f;
                // read TextUtils.isEmpty(item.YUser.portraitUrl)
                ItemYUserPortraitUrlEmpty = TextUtils.isEmpty(ItemYUserPortraitUrl);
                if((dirtyFlags & 0x3L) != 0) {
                    if(ItemYUserPortraitUrlEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read TextUtils.isEmpty(item.YUser.portraitUrl) ? View.GONE : View.VISIBLE
                mboundView3VISIBLEMboundView3GONE = ItemYUserPortraitUrlEmpty ? View.GONE : View.VISIBLE;
        }
        // Writes happen only when 0x1 or 0x2 was set, and all four views are updated together from
        // the values read above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, gift_dataName);
            // The text comes from R.string.giftwall_num with giftNum as its only format argument;
            // for example, a count of 5 is passed in as 5.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2GiftNumText);
            // loadImage is called even when the URL is null or empty; the next line then sets the
            // view GONE, as with a null YUser.
            DataBindingImageUtil.loadImage(this.mboundView3, ItemYUserPortraitUrl);
            this.mboundView3.setVisibility(mboundView3VISIBLEMboundView3GONE);
            // The gift picture is chosen from the id alone by CommonBinderKt.setGiftById, so it is
            // set even for id 0.
            CommonBinderKt.setGiftById(this.portraitView, ItemGiftId);
            // View.setAlpha exists only from API 11, hence the check. Alpha is 1.0 when lightUp is
            // exactly 1 and 0.3 for any other value; for example, lightUp 0 or 2 both give 0.3.
            if(getBuildSdkInt() >= 11) {
                this.portraitView.setAlpha(boundInt2Floatint0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
