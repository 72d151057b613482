/*
 * Fills a gift row from two separate inputs. A gift item supplies the icon picture and the name,
 * and a host rank supplies a multiplier shown through a formatted string resource. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears the flags and updates only the views whose bit, or the
 * full-rebind bit 0x4, is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class ViolenceGiftBindingImpl extends ViolenceGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView multipleView;

    public ViolenceGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots. Slots 0 to 2 are this class's own views, and slot 3 is the
        // image passed up as the inherited icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViolenceGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            );
        this.icon.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.multipleView = (android.widget.TextView) bindings[2];
        this.multipleView.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass writes every view even if no
        // input has been set yet, using nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only two variable ids are accepted, and any other id returns false. A value of the wrong
        // class fails the cast with ClassCastException.
        if (BR.gift == variableId) {
            setGiftItemData((cn.peldarel.adk.data.GiftItemData) variable);
        }
        else if (BR.data == variableId) {
            setUserHostRank((cn.peldarel.baobao.live.data.UserHostRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftItemData(@Nullable cn.peldarel.adk.data.GiftItemData GiftItemData) {
        this.mGiftItemData = GiftItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    @Override
    public void setUserHostRank(@Nullable cn.peldarel.baobao.live.data.UserHostRank UserHostRank) {
        this.mUserHostRank = UserHostRank;
        synchronized(this) {
            // Bit 0x2 marks the rank. With only this bit set, 0x2 & 0x5 is 0, so the icon and name
            // are not rewritten. 0x2 & 0x6 is 2, so the multiple text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any setter call made during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftItemDataName = null;
        cn.peldarel.adk.data.GiftItemData giftItemData = mGiftItemData;
        java.lang.String giftItemDataGPicUrl = null;
        cn.peldarel.baobao.live.data.UserHostRank userHostRank = mUserHostRank;
        java.lang.String userHostRankViolenceMultipleStringFormatWheelViolenceMultiple = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null gift leaves both the name and the URL null, and those nulls are still
                // pushed to the views below.
                if (giftItemData != null) {
                    // read giftItemData.name
                    giftItemDataName = giftItemData.getName();
                    // read giftItemData.GPicUrl
                    giftItemDataGPicUrl = giftItemData.getGPicUrl();
                }
        }
        // With a null rank the format call still runs, with null as its argument.
        if ((dirtyFlags & 0x6L) != 0) {

                // read userHostRank.violenceMultiple
                userHostRankViolenceMultipleStringFormatWheelViolenceMultiple = (userHostRank != null) ? userHostRank.getViolenceMultiple() : null;

                // format the multiple into the wheel_violenceMultiple string
                userHostRankViolenceMultipleStringFormatWheelViolenceMultiple = java.lang.String.format(multipleView.getResources().getString(R.string.wheel_violenceMultiple), userHostRankViolenceMultipleStringFormatWheelViolenceMultiple);
        }
        // Writes use the same masks as the reads above, so a view only receives a value that was
        // read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.icon, giftItemDataGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, giftItemDataName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleView, userHostRankViolenceMultipleStringFormatWheelViolenceMultiple);
        }
    }
    // bit 0: gift item, bit 1: host rank, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
