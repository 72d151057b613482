/*
 * Binds a Red object to a list item. The user's nickname and portrait come from red.user.userBase.
 * The visibility of the countdown view and the two icons depends on whether red.leftTime is zero.
 * setRed and invalidateAll set dirty bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, derives every value null-safely, then writes all five bound outputs
 * whenever bit 0x1 or 0x2 was set.
 */
package cn.peldarel.redpacket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.redpacket.BR;

public class RedpacketItemBindingImpl extends RedpacketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used. The constructor reads all six views from the indexes that mapBindings
        // fills for the bound views alone.
        sViewsWithIds = null;
    }

    public RedpacketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RedpacketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container, which is also the root view of this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.redpacket.view.CountDownView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Every looked-up view receives a bound value or is the root, so all six tags are cleared
        // before setRootTag links the root to this binding.
        this.nickName.setTag(null);
        this.countDown.setTag(null);
        this.finishedIcon.setTag(null);
        this.countingIcon.setTag(null);
        this.portrait.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The first pass runs even with no Red set. leftTime then reads as 0, so the countdown is
        // GONE, the finished icon is VISIBLE, the counting icon is INVISIBLE, and the nickname and
        // URL are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings acts on the combined 0x3 mask.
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
        // Only BR.red is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.red == variableId) {
            setRed((cn.peldarel.common.data.Red) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRed(@Nullable cn.peldarel.common.data.Red Red) {
        // Written before the dirty bit, so the requested rebind sees the new Red.
        this.mRed = Red;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.red);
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
            // Copy and clear happen together, so a setRed during the pass sets a new bit that is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.common.data.Red red = mRed;
        java.lang.String redUserUserBasePortraitUrl = null;
        int countDownVisible = 0;
        int finishedIconVisible = 0;
        int countingIconVisible = 0;
        cn.peldarel.adk.data.UserProfileData redUser = null;
        java.lang.String redUserUserBaseNickName = null;
        cn.peldarel.adk.data.UserBaseData redUserUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {


            int redLeftTime = 0;

                // A null red leaves leftTime at 0, which the code below treats as finished.
                if (red != null) {
                    // read red.leftTime
                    redLeftTime = red.leftTime;
                    // read red.user
                    redUser = red.user;
                }
            // read red.leftTime == 0
            boolean redLeftTime0Int0 = (redLeftTime) == (0);

                // Bits 0x4 to 0x80 are ORed into the local copy only; mDirtyFlags is not changed
                // here.
                if ((dirtyFlags & 0x3L) != 0) {
                    // Worked cases: leftTime 0 gives countdown GONE, finished icon VISIBLE,
                    // counting icon INVISIBLE. leftTime 30, or any non-zero value including a
                    // negative one, gives VISIBLE, INVISIBLE, VISIBLE.
                    if(redLeftTime0Int0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read red.leftTime == 0 ? View.GONE : View.VISIBLE
                countDownVisible = ((redLeftTime0Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read red.leftTime == 0 ? View.VISIBLE : View.INVISIBLE
                finishedIconVisible = ((redLeftTime0Int0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read red.leftTime == 0 ? View.INVISIBLE : View.VISIBLE
                countingIconVisible = ((redLeftTime0Int0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // A missing user leaves userBase null, so the nickname and URL both stay null.
            if (redUser != null) {
                // read red.user.userBase
                redUserUserBase = redUser.userBase;
            }

            // The nickname and portrait URL come from the same userBase and are null together when
            // it is missing.
            if (redUserUserBase != null) {
                // read red.user.userBase.portraitUrl
                redUserUserBasePortraitUrl = redUserUserBase.portraitUrl;
                // read red.user.userBase.nickName
                redUserUserBaseNickName = redUserUserBase.nickName;
            }
        }
        // All outputs are written on every pass that had any bit set, even when their values did
        // not change.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, redUserUserBaseNickName);
            // GONE removes the countdown from layout, while INVISIBLE keeps each icon's space, so
            // the icons keep their positions whichever one is shown.
            this.countDown.setVisibility(countDownVisible);
            this.finishedIcon.setVisibility(finishedIconVisible);
            this.countingIcon.setVisibility(countingIconVisible);
            // The image loader receives null when the user or userBase is missing.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, redUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): red
        flag 1 (0x2L): null
    flag mapping end*/
}
