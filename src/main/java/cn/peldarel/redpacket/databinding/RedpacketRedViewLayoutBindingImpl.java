/*
 * Binds a Red to a layout holding two copies of the user's nickname and portrait, switching which
 * copy shows according to whether red.leftTime is zero. At zero, the plain nickName and portrait
 * show with the finished icon, and the countdown is GONE. Otherwise the overlay copies show with
 * the counting icon and the countdown. setRed and invalidateAll mark dirty bits and request a
 * rebind. executeBindings takes and clears them under the lock, then derives the text, URL and two
 * visibility values null-safely and writes them to eight views.
 */
package cn.peldarel.redpacket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.redpacket.BR;
import cn.peldarel.redpacket.R;

public class RedpacketRedViewLayoutBindingImpl extends RedpacketRedViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.portrait lands at index 8, which the constructor casts to
        // RelativeLayout and stores as portraitContainer. The BBImageView in the portrait field
        // comes from index 2.
        sViewsWithIds.put(R.id.portrait, 8);
    }

    public RedpacketRedViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RedpacketRedViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is cast as the root field and is the same view passed as root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.redpacket.view.CountDownView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared on the eight views that receive bound values or are the root.
        // portraitContainer, which is found by id, is left as it is.
        this.nickName.setTag(null);
        this.nickNameOverlay.setTag(null);
        this.countDown.setTag(null);
        this.finishedIcon.setTag(null);
        this.countingIcon.setTag(null);
        this.portrait.setTag(null);
        this.portraitOverlay.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The first pass runs with no Red set. leftTime then counts as 0, so the plain nickname
        // and portrait are VISIBLE with null values, the overlays are INVISIBLE and the countdown
        // is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because executeBindings tests the 0x3 mask.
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
        // Only BR.red is accepted; other ids return false with no change.
        boolean variableSet = true;
        if (BR.red == variableId) {
            setRed((cn.peldarel.common.data.Red) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRed(@Nullable cn.peldarel.common.data.Red Red) {
        this.mRed = Red;
        synchronized(this) {
            // The field is set before the bit, so the rebind sees this Red.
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
            // Copy and clear together under the lock, so a setRed that arrives during the pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.common.data.Red red = mRed;
        java.lang.String redUserUserBasePortraitUrl = null;
        int countDownVisible = 0;
        cn.peldarel.adk.data.UserProfileData redUser = null;
        int countingIconVisibility = 0;
        java.lang.String redUserUserBaseNickName = null;
        int finishedIconVisibility = 0;
        cn.peldarel.adk.data.UserBaseData redUserUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {


            int redLeftTime = 0;

                // A null red leaves leftTime at 0 and user at null, which shows the plain copies
                // with null text and URL.
                if (red != null) {
                    // read red.leftTime
                    redLeftTime = red.leftTime;
                    // read red.user
                    redUser = red.user;
                }
            // read red.leftTime == 0
            boolean redLeftTime0Int0 = (redLeftTime) == (0);

                // The branch bits 0x4 to 0x80 go into the local copy only; mDirtyFlags is not
                // touched.
                if ((dirtyFlags & 0x3L) != 0) {
                    // Worked cases: leftTime 0 gives countdown GONE, finishedIconVisibility
                    // VISIBLE and countingIconVisibility INVISIBLE. leftTime 15, or any other
                    // non-zero value, gives VISIBLE, INVISIBLE and VISIBLE.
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
                // read red.leftTime == 0 ? View.INVISIBLE : View.VISIBLE
                countingIconVisibility = ((redLeftTime0Int0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read red.leftTime == 0 ? View.VISIBLE : View.INVISIBLE
                finishedIconVisibility = ((redLeftTime0Int0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if (redUser != null) {
                // read red.user.userBase
                redUserUserBase = redUser.userBase;
            }

            // The nickname and URL come from one userBase and are both null when it is missing.
            if (redUserUserBase != null) {
                // read red.user.userBase.portraitUrl
                redUserUserBasePortraitUrl = redUserUserBase.portraitUrl;
                // read red.user.userBase.nickName
                redUserUserBaseNickName = redUserUserBase.nickName;
            }
        }
        // All eight outputs are rewritten on any pass with a bit set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, redUserUserBaseNickName);
            // nickName and portrait reuse the finished icon's visibility, and the overlay copies
            // reuse the counting icon's. Exactly one copy of each pair is VISIBLE, and the other
            // is INVISIBLE so its space is kept.
            this.nickName.setVisibility(finishedIconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameOverlay, redUserUserBaseNickName);
            this.nickNameOverlay.setVisibility(countingIconVisibility);
            this.countDown.setVisibility(countDownVisible);
            this.finishedIcon.setVisibility(finishedIconVisibility);
            this.countingIcon.setVisibility(countingIconVisibility);
            // Both portrait images get the same URL on every pass, so switching visibility needs
            // no new load.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, redUserUserBasePortraitUrl);
            this.portrait.setVisibility(finishedIconVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitOverlay, redUserUserBasePortraitUrl);
            this.portraitOverlay.setVisibility(countingIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): red
        flag 1 (0x2L): null
    flag mapping end*/
}
