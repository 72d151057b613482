/*
 * Binds one HeadLine into the short headline row: the gift picture, an "x<count>" label and the
 * sender's portrait. setHeadLine or setVariable stores the headline, sets bit 0 and requests a
 * rebind. executeBindings takes and clears the flag mask under the lock, reads the sender's base
 * data and the gift info with a null check at each hop, and writes all three views in one step.
 * Slots 4 and 5 of the mapped array are the id-only views handed to the base class.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.HeadLine;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class HeadlineShortBindingImpl extends HeadlineShortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 follow the four bound views at 0 to 3, giving the 6 entries passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count_down, 4);
        sViewsWithIds.put(R.id.flash, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView3;

    // bit 0: headline changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeadlineShortBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class at that slot of the layout, and the constructor ends
     * with invalidateAll so the views are filled on the first pass.
     */
    private HeadlineShortBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.redpacket.view.CountDownView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind needs only bit 1, because executeBindings tests 0x3 and treats
                // either bit the same way.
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
        // Unknown variable ids return false and leave mHeadLine unchanged.
        if (BR.headLine == variableId) {
            setHeadLine((HeadLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadLine(@Nullable HeadLine HeadLine) {
        this.mHeadLine = HeadLine;
        // The flag update is under the lock because executeBindings reads and resets the same
        // field.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since a local field count of 0 means nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here means a change that arrives mid-pass sets fresh bits and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.HeadLine HeadLine = mHeadLine;
        cn.peldarel.adk.data.UserBaseData userBase = null;
        java.lang.String iPicUrl = null;
        int giftNum = 0;
        java.lang.String giftCount = null;
        cn.peldarel.adk.data.GiftItemData giftInfo = null;
        java.lang.String portraitUrl = null;
        cn.peldarel.adk.data.UserProfileData sendUser = null;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null headline every value stays at its default: both image URLs null and
                // giftNum 0.
                if (HeadLine != null) {
                    sendUser = HeadLine.sendUser;
                    giftInfo = HeadLine.giftInfo;
                    giftNum = HeadLine.giftNum;
                }


                if (sendUser != null) {
                    userBase = sendUser.userBase;
                }


                if (giftInfo != null) {
                    iPicUrl = giftInfo.getIPicUrl();
                }


                // portraitUrl needs two hops, sendUser then userBase, so a missing sender leaves
                // it null.
                if (userBase != null) {
                    portraitUrl = userBase.portraitUrl;
                }


                // For example, giftNum 5 gives "x5", and no headline gives "x0".
                giftCount = "x" + java.lang.String.valueOf(giftNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, iPicUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftCount);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView3, portraitUrl);
        }
    }
}
