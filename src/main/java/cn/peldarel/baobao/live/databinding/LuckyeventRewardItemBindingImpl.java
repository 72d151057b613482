/*
 * Concrete binding for a reward card. setData stores a WheelLuckyEvent, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings then reads the lucky user's and host's small portraits and
 * the reward text and writes them to two BBImageViews and a TextView. invalidateAll sets bit 0x2
 * instead, and both bits pass the 0x3 check. Images load through BBImageLoader directly.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.baobao.live.BR;

/**
 * Binds the lucky user's and host's portraits and the reward text from data.
 */
public class LuckyeventRewardItemBindingImpl extends LuckyeventRewardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The reward TextView has no public field, so only executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LuckyeventRewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the user portrait at 1, the reward text at 2 and the host
        // portrait at 3, found by binding tags because there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LuckyeventRewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the portrait fields; slot 2 is kept here as mboundView2.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPortrait.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.hostPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2; the pass still sees a non-zero masked value and
            // rebinds all three views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts only this card's own bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.data; a non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((WheelLuckyEvent) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable WheelLuckyEvent data) {
        this.mData = data;
        synchronized(this) {
            // ORed in so that a pending 0x2 survives, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData after this point starts a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelLuckyEvent data = mData;
        String userPortraitSmall = null;
        String hostPortraitSmall = null;
        String rewardResult = null;
        // Flags of 0x1, 0x2 or 0x3 all rebind; only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {
            // Null data leaves both URLs and the reward text null, and those nulls are still
            // passed to the views below.
            if (data != null) {
                UserBase luckyUserInfo = data.getLuckyUserInfo();
                UserBase luckyHostInfo = data.getLuckyHostInfo();
                // Each side checks its own UserBase, so a missing host still leaves the user's
                // portrait bound, and the other way round.
                if (luckyUserInfo != null) {
                    userPortraitSmall = luckyUserInfo.portraitSmall();
                }
                if (luckyHostInfo != null) {
                    hostPortraitSmall = luckyHostInfo.portraitSmall();
                }
                rewardResult = data.rewardResult();
            }
            // The view writes sit inside the flag check, so a pass with no dirty bits leaves the
            // images and text untouched.
            cn.peldarel.devlib.image.BBImageLoader.loadImage(this.userPortrait, userPortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardResult);
            cn.peldarel.devlib.image.BBImageLoader.loadImage(this.hostPortrait, hostPortraitSmall);
        }
    }
}
