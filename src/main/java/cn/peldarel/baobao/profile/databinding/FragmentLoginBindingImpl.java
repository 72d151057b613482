/*
 * Binds the login screen's button background and notice text. setSysNlinit stores its value, sets
 * bit 0x2 under the instance lock and requests a rebind; setUser and setLoginTip only store their
 * values. executeBindings swaps the dirty bits for zero. On a full invalidation it picks the
 * button drawable from BBAccount.INSTANCE.getNewer(). Whenever bit 0x2 or 0x8 is set, it sets the
 * notice text and its visibility from sysNlinit.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.profile.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x2 sysNlinit, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 18 are found by view id; slots 0 to 2 are the root and the two views whose
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_bottom, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.login_image, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
        sViewsWithIds.put(R.id.login_icon, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.slogan_textview, 9);
        sViewsWithIds.put(R.id.tv_other_phone, 10);
        sViewsWithIds.put(R.id.tv_other_type, 11);
        sViewsWithIds.put(R.id.third_view, 12);
        sViewsWithIds.put(R.id.weibo, 13);
        sViewsWithIds.put(R.id.wx, 14);
        sViewsWithIds.put(R.id.qq, 15);
        sViewsWithIds.put(R.id.privacy_checkbox, 16);
        sViewsWithIds.put(R.id.protocol_remind, 17);
        sViewsWithIds.put(R.id.gy_privacy, 18);
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots, indexed 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
                , (cn.peldarel.devlib.widget.ResizableImageView) bindings[3]
                , (cn.peldarel.devlib.widget.ResizableImageView) bindings[4]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.Button) bindings[1]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
        );
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginTipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit that drives the drawable block, and since 0xa includes 0x8 it drives
            // the notice block as well.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Three ids are accepted; any other returns false, and a value of the wrong type for a
        // matched id fails its cast.
        boolean variableSet = true;
        if (cn.peldarel.baobao.profile.BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        } else if (cn.peldarel.baobao.profile.BR.sysNlinit == variableId) {
            setSysNlinit((cn.peldarel.adk.data.SysNlinit) variable);
        } else if (cn.peldarel.baobao.profile.BR.loginTip == variableId) {
            setLoginTip((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.mUser = User;
    }

    @Override
    public void setSysNlinit(@Nullable cn.peldarel.adk.data.SysNlinit SysNlinit) {
        this.mSysNlinit = SysNlinit;
        synchronized (this) {
            // Bit 0x2 only drives the notice block; it does not recompute the button drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.sysNlinit);
        super.requestRebind();
    }
    public void setLoginTip(@Nullable java.lang.String LoginTip) {
        this.mLoginTip = LoginTip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Locked read-and-clear so a setter during binding sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.SysNlinit sysNlinit = mSysNlinit;
        int loginTipSysNlinitAndroidDatabindingViewDataBindingSafeUnboxLoginTipLength0ViewGONEViewVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxLoginTipLength0 = false;
        android.graphics.drawable.Drawable androidDrawableBtnDlLoginButtonGetContextLoginTipSysNlinitAndroidDatabindingViewDataBindingSafeUnboxNewer1 = null;
        boolean drawableBtnDlIcon;
        java.lang.String loginTipSysNlinitNoticeText = null;

        // The drawable is computed only on a full invalidation, and getNewer() is read at that
        // moment, so a later change there shows only after another invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {


            drawableBtnDlIcon = BBAccount.INSTANCE.getNewer();

            if((dirtyFlags & 0x8L) != 0) {
                if(drawableBtnDlIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // true picks btn_dl and false picks btn_dl_no_icon, loaded through
                // AppCompatResources with the button's context.
                androidDrawableBtnDlLoginButtonGetContextLoginTipSysNlinitAndroidDatabindingViewDataBindingSafeUnboxNewer1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(loginButton.getContext(), drawableBtnDlIcon ? R.drawable.btn_dl : R.drawable.btn_dl_no_icon);
        }

        // 0xa = 0x8 | 0x2. After only setSysNlinit the snapshot is 0x2: 0x2 & 0x8 = 0 skips the
        // drawable, and 0x2 & 0xa = 0x2 runs this block.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null sysNlinit leaves the notice text null.
                if (sysNlinit != null) {
                    // read sysNlinit.noticeText
                    loginTipSysNlinitNoticeText = sysNlinit.getNoticeText();
                }

            // TextUtils.isEmpty is true for both null and "", so either one hides the tip.
            androidDatabindingViewDataBindingSafeUnboxLoginTipLength0 = android.text.TextUtils.isEmpty(loginTipSysNlinitNoticeText);

            if((dirtyFlags & 0xaL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxLoginTipLength0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // hide the tip when there is no notice text
            if (androidDatabindingViewDataBindingSafeUnboxLoginTipLength0) {
                // The visibility local starts at 0, which is View.VISIBLE. For example, a notice
                // of "Hi" leaves it at 0 and shows the text, while null or "" sets GONE.
                loginTipSysNlinitAndroidDatabindingViewDataBindingSafeUnboxLoginTipLength0ViewGONEViewVISIBLE = android.view.View.GONE;
            }
        }

        // Written only on the full-invalidation passes that computed the drawable.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, androidDrawableBtnDlLoginButtonGetContextLoginTipSysNlinitAndroidDatabindingViewDataBindingSafeUnboxNewer1);
        }
        // Text and visibility are set together, so a hidden tip still receives its null or empty
        // text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTipText, loginTipSysNlinitNoticeText);
            this.loginTipText.setVisibility(loginTipSysNlinitAndroidDatabindingViewDataBindingSafeUnboxLoginTipLength0ViewGONEViewVISIBLE);
        }
    }
}
