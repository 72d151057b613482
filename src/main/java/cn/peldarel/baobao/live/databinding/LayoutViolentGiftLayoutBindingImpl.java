/*
 * Shows a WheelInfo's violence gift: it loads the gift picture, sets the gift name and a formatted
 * multiple text, and hides the whole root unless violenceGiftId is above 0. setWheelInfo sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings snapshots and clears the flags under a lock and redraws when either bit is set
 * (mask 0x3). Gift name and root layout are held privately; background, gift image and times text
 * come from the base class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutViolentGiftLayoutBindingImpl extends LayoutViolentGiftLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg is the only view found by id instead of by binding tag, and it fills slot 4.
        sViewsWithIds.put(R.id.bg, 4);
    }
    // views
    @NonNull
    private final TextView giftNameText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Five slots: 0 is the root, 1 the gift name, 2 the gift image, 3 the times text and 4 the
     * background.
     */
    public LayoutViolentGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the base constructor: bgImage, giftImage, timesText.
     */
    private LayoutViolentGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.giftImage.setTag(null);
        // The root and the gift name text are not exposed by the base class, so they are kept in
        // private fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftNameText = (android.widget.TextView) bindings[1];
        this.giftNameText.setTag(null);
        this.timesText.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass, so a binding with no WheelInfo starts out hidden.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, which alone falls inside the 0x3 mask and forces a full
     * redraw.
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
     * Accepts only BR.wheelInfo and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wheelInfo == variableId) {
            setWheelInfo((cn.peldarel.baobao.live.data.WheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of wheelInfo and schedules a rebind.
     */
    @Override
    public void setWheelInfo(@Nullable cn.peldarel.baobao.live.data.WheelInfo WheelInfo) {
        this.mWheelInfo = WheelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wheelInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setter that races with this pass
        // schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wheelInfoViolenceMultiple = null;
        java.lang.String wheelInfoViolenceGiftName = null;
        // Despite its name, this int ends up holding the root visibility (VISIBLE or GONE), while
        // the variable ending in 1 holds the raw gift id.
        int androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftId = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftIdTimesTextResourcesGetStringViolentTimesViolenceMultiple = null;
        cn.peldarel.baobao.live.data.WheelInfo wheelInfo = mWheelInfo;
        java.lang.String wheelInfoViolenceGiftPicUrl = null;
        boolean AndroidXDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftIdInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftId1 = 0;
        cn.peldarel.adk.data.GiftItemData wheelInfoViolenceGift = null;

        // The times text is formatted with R.string.violent_times on every pass, even when
        // wheelInfo is null and the argument passed is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null wheelInfo the id stays 0, so 0 > 0 is false and the root becomes
                // GONE.
                if (wheelInfo != null) {
                    // read wheel_info.violenceMultiple
                    wheelInfoViolenceMultiple = wheelInfo.getViolenceMultiple();
                    // read wheel_info.violenceGiftId
                    androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftId1 = wheelInfo.getViolenceGiftId();
                    // read wheel_info.violenceGift
                    wheelInfoViolenceGift = wheelInfo.getViolenceGift();
                }

                // read @string/violent_times(wheel_info.violenceMultiple)
                androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftIdTimesTextResourcesGetStringViolentTimesViolenceMultiple = timesText.getResources().getString(R.string.violent_times, wheelInfoViolenceMultiple);

                // read (wheel_info.violenceGiftId > 0)
                AndroidXDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftIdInt0 = (androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftId1) > (0);
                // 0x8 records the positive-id branch and 0x4 records the other one.
                if((dirtyFlags & 0x3L) != 0) {
                    if(AndroidXDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftIdInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // A null gift leaves both the picture URL and the name null, and those nulls are
                // passed on to loadImage and setText.
                if (wheelInfoViolenceGift != null) {
                    // read wheel_info.violenceGift.GPicUrl
                    wheelInfoViolenceGiftPicUrl = wheelInfoViolenceGift.getGPicUrl();
                    // read wheel_info.violenceGift.name
                    wheelInfoViolenceGiftName = wheelInfoViolenceGift.getName();
                }

                // read (wheel_info.violenceGiftId > 0) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftId = ((AndroidXDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, violenceGiftId 7 gives VISIBLE and shows the loaded gift, while 0 or a
        // negative id hides the whole layout, whatever the texts hold.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftImage, wheelInfoViolenceGiftPicUrl);
            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameText, wheelInfoViolenceGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesText, androidxDatabindingViewDataBindingSafeUnboxWheelInfoViolenceGiftIdTimesTextResourcesGetStringViolentTimesViolenceMultiple);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
