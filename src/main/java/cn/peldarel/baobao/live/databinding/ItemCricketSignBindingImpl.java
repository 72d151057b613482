/*
 * Shows one CricketSign as two avatar-and-name pairs: the host's small portrait and nickname in
 * mboundView1 and mboundView2, then the user's in mboundView3 and mboundView4. setSign stores
 * mSign, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * then copies and clears the bits under the lock, reads the host and user info separately with
 * null checks, and writes all four views. The names go into EmojiTextView views through the
 * standard TextView setText adapter.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCricketSignBindingImpl extends ItemCricketSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView3;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView mboundView4;

    public ItemCricketSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the LinearLayout root, then the host image and name in 1 and 2 and
        // the user image and name in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags is declared last, but its -1L initializer runs after super returns and before
     * this body, because Java runs field initializers first.
     */
    private ItemCricketSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's mapping tag is cleared before setRootTag links this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so both pairs are written even before setSign is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because a non-volatile long read is not guaranteed atomic in Java.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2L drops a pending 0x1 bit, but 2 & 0x3 is still nonzero, so all four
            // views are rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.v is handled. A value that is not a CricketSign throws ClassCastException.
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setSign((cn.peldarel.adk.data.CricketSign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x1 and schedules a pass; images and names update later, in executeBindings.
     */
    public void setSign(@Nullable cn.peldarel.adk.data.CricketSign Sign) {
        this.mSign = Sign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a setSign that arrives during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cn.peldarel.adk.data.CricketSign sign = mSign;
        cn.peldarel.adk.data.UserBase hostInfo = null;
        java.lang.String hostInfoPortraitSmall = null;
        cn.peldarel.adk.data.UserBase userInfo = null;
        java.lang.String signHostInfoNickName = null;
        java.lang.String signUserInfoPortraitSmall = null;
        java.lang.String signUserInfoNickName = null;

        // Example: a sign with host info but a null getUserInfo fills the host pair, while
        // mboundView3 and mboundView4 receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sign != null) {
                // read sign.getHostInfo()
                hostInfo = sign.getHostInfo();
                // read sign.getUserInfo()
                userInfo = sign.getUserInfo();
            }
            // Host and user are checked independently, so one side being null does not blank the
            // other.
            if (hostInfo != null) {
                // read sign.getHostInfo().getNickName()
                signHostInfoNickName = hostInfo.getNickName();
                // read sign.getHostInfo().portraitSmall()
                hostInfoPortraitSmall = hostInfo.portraitSmall();
            }
            if (userInfo != null) {
                // read sign.getUserInfo().portraitSmall()
                signUserInfoPortraitSmall = userInfo.portraitSmall();
                // read sign.getUserInfo().getNickName()
                signUserInfoNickName = userInfo.getNickName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Images and names are written in one batch, so the values from a previous sign are
            // replaced even when the new values are null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, hostInfoPortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signHostInfoNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView3, signUserInfoPortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signUserInfoNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): sign
        flag 1 (0x2L): null
    flag mapping end*/
}
