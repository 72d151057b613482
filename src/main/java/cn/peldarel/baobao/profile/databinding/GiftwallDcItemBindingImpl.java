/*
 * Binds one gift-wall entry to a list row: title, description, time, cover image, and either a
 * progress line or a completion icon. setGiftWallItem or setVariable stores the entry and raises
 * bit 0x1, and invalidateAll raises 0x2. executeBindings snapshots the bits, derives every display
 * value from the entry's counts and text, and writes all six views in one pass. The dirty flags
 * are the only state shared between setters and the binding pass, and they are read and written
 * under the instance lock.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.DcGiftWallItem;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.common.util.CommonBinderKt;
import cn.peldarel.devlib.widget.BBImageView;

public class GiftwallDcItemBindingImpl extends GiftwallDcItemBinding  {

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
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public GiftwallDcItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the cover image, and 2 to 6 the other bound views; no view
        // is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftwallDcItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags are cleared on every mapped view, the cover image included. setRootTag then links
        // root to this binding before the first full bind is scheduled.
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it is enough, because 0x2 alone satisfies the
                // 0x3 mask that gates every update.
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
        // This row declares its variable as BR.giftWallItem, so adapters must set the id that
        // matches each layout.
        if (BR.giftWallItem == variableId) {
            setGiftWallItem((DcGiftWallItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is accepted; the row then shows the defaults traced in executeBindings.
     */
    public void setGiftWallItem(@Nullable DcGiftWallItem GiftWallItem) {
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running while views are
        // written raises a fresh bit and triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DcGiftWallItem giftWallItem = mGiftWallItem;
        java.lang.String descText = null;
        java.lang.String giftWallItemDesc = null;
        int giftWallItemUpGiftNum = 0;
        java.lang.String giftWallItemTitle = null;
        int giftWallItemCoverGiftId = 0;
        boolean notAllLit = false;
        int giftWallItemGiftNum = 0;
        java.lang.String giftWallItemStrTime = null;
        boolean allLit = false;
        float coverAlpha = 0f;
        int completeIconVisibility = 0;
        int descVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both counts are 0 and all text values are null, so the row
                // counts as fully lit: the cover is at full opacity, the completion icon is shown
                // and the progress line is hidden.
                if (giftWallItem != null) {
                    // read giftWallItem.title
                    giftWallItemTitle = giftWallItem.getTitle();
                    // read giftWallItem.upGiftNum
                    giftWallItemUpGiftNum = giftWallItem.getUpGiftNum();
                    // read giftWallItem.desc
                    giftWallItemDesc = giftWallItem.getDesc();
                    // read giftWallItem.giftNum
                    giftWallItemGiftNum = giftWallItem.getGiftNum();
                    // read giftWallItem.coverGiftId
                    giftWallItemCoverGiftId = giftWallItem.getCoverGiftId();
                    // read giftWallItem.strTime
                    giftWallItemStrTime = giftWallItem.getStrTime();
                }


                // read view.getResources().getString(R.string.giftwall_dc_desc, giftWallItem.upGiftNum, giftWallItem.giftNum)
                descText = (mboundView2.getResources().getString(R.string.giftwall_dc_desc, giftWallItemUpGiftNum, giftWallItemGiftNum));
                // read giftWallItem.giftNum != giftWallItem.upGiftNum
                notAllLit = (giftWallItemGiftNum) != (giftWallItemUpGiftNum);
            // These branch bits only mark the chosen branch in the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(notAllLit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read giftWallItem.giftNum != giftWallItem.upGiftNum ? 0.3f : 1f
                coverAlpha = (notAllLit) ? (0.3f) : (1f);
                // read giftWallItem.upGiftNum == giftWallItem.giftNum
                allLit = (giftWallItemUpGiftNum) == (giftWallItemGiftNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(allLit) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read giftWallItem.upGiftNum == giftWallItem.giftNum ? View.VISIBLE : View.GONE
                completeIconVisibility = (allLit) ? (View.VISIBLE) : (View.GONE);
                // read giftWallItem.upGiftNum == giftWallItem.giftNum ? View.GONE : View.VISIBLE
                descVisibility = (allLit) ? (View.GONE) : (View.VISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are both written on every pass, so binding an incomplete entry
            // after a complete one brings the progress line back.
            TextViewBindingAdapter.setText(this.mboundView2, descText);
            this.mboundView2.setVisibility(descVisibility);
            this.mboundView3.setVisibility(completeIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, giftWallItemTitle);
            TextViewBindingAdapter.setText(this.mboundView5, giftWallItemDesc);
            TextViewBindingAdapter.setText(this.mboundView6, giftWallItemStrTime);
            // The cover is bound from the raw coverGiftId, which is 0 for a null entry. Alpha is
            // set afterwards, gated on API 11 because View.setAlpha needs it.
            CommonBinderKt.bindGiftImage(this.coverImage, giftWallItemCoverGiftId);
            if (getBuildSdkInt() >= 11) {
                    coverImage.setAlpha(coverAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
