/*
 * Fills a certification dialog from two User objects. displayUser drives the portrait, nickname,
 * description, the enabled state of three text views and the status icon mboundView9. currentUser
 * drives the cert button's text, enabled state and visibility, and the visibility of mboundView7.
 * Each setter marks its own bit (0x1 displayUser, 0x2 currentUser, 0x4 full rebind) and asks for a
 * rebind, and executeBindings updates only the views whose mask, 0x5 or 0x6, matches. No
 * observable fields are registered, so changes made inside a User after it is set appear only when
 * a setter or invalidateAll runs again.
 */
package cn.peldarel.baobao.profile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class UserCertDialogBindingImpl extends UserCertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound values take slots 10 to 14. Bound views take slots 0 to
        // 9 through their binding tags, which gives the fifteen slots passed to mapBindings.
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.btn_close, 10);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.btn_help, 11);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.right, 12);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.protocol, 13);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.empty_space, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public UserCertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserCertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.certButton.setTag(null);
        this.certDescText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameText.setTag(null);
        this.portraitImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full rebind refreshes the views
                // tied to either user.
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
        // The displayed user is bound under BR.data and the other under BR.currentUser. Any other
        // id is refused with false.
        if (BR.data == variableId) {
            setDisplayUser((User) variable);
        }
        else if (BR.currentUser == variableId) {
            setCurrentUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayUser(@Nullable User DisplayUser) {
        this.displayUser = DisplayUser;
        synchronized(this) {
            // Bit 0x1 reaches only the views computed under mask 0x5, so the cert button keeps its
            // state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setCurrentUser(@Nullable User CurrentUser) {
        this.currentUser = CurrentUser;
        synchronized(this) {
            // Bit 0x2 reaches only the cert button and mboundView7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentUser);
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
            // Snapshotting and clearing under the lock means a setter called during this pass
            // queues its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User displayUser = this.displayUser;
        User currentUser = this.currentUser;
        String displayUserHeadCertDesc = null;
        String displayUserUserBasePortraitUrl = null;
        String displayUserUserBaseNickName = null;
        boolean displayUserHeadCertStatus3 = false;
        boolean displayUserIsSelfAndNotStatus6 = false;
        Drawable mboundView9Drawable = null;
        String currentUserHeadCertBtn = null;
        boolean currentUserHeadCertStatusNot2 = false;
        int certButtonVisibility = 0;
        int mboundView9Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            int displayUserIsSelf = 0;
            UserBase displayUserUserBase = null;
            int displayUserHeadCertStatus = 0;
            // A null displayUser or userBase leaves status 0 and isSelf 0, with null description,
            // nickname and portrait. Status 0 then selects icon_renzheng_hui, disables the three
            // texts and hides mboundView9.
            if (displayUser != null) {
                // read displayUser.headCertDesc
                displayUserHeadCertDesc = displayUser.getHeadCertDesc();
                // read displayUser.isSelf
                displayUserIsSelf = displayUser.isSelf;
                // read displayUser.userBase
                displayUserUserBase = displayUser.userBase;
            }
            if (displayUserUserBase != null) {
                displayUserUserBasePortraitUrl = displayUserUserBase.getPortraitUrl();
                displayUserUserBaseNickName = displayUserUserBase.getNickName();
                displayUserHeadCertStatus = displayUserUserBase.getHeadCertStatus();
            }
            // read displayUser.userBase.headCertStatus == 3
            displayUserHeadCertStatus3 = displayUserHeadCertStatus == 3;
            if ((dirtyFlags & 0x5L) != 0) {
                if (displayUserHeadCertStatus3) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read displayUser.isSelf == 1 && displayUser.userBase.headCertStatus != 6
            displayUserIsSelfAndNotStatus6 = displayUserIsSelf == 1 && displayUserHeadCertStatus != 6;
            mboundView9Drawable = AppCompatResources.getDrawable(this.mboundView9.getContext(),
                    displayUserHeadCertStatus3
                            ? cn.peldarel.baobao.profile.R.drawable.icon_renzheng
                            : cn.peldarel.baobao.profile.R.drawable.icon_renzheng_hui);
            if ((dirtyFlags & 0x5L) != 0) {
                if (displayUserIsSelfAndNotStatus6) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            UserBase currentUserUserBase = null;
            int currentUserHeadCertStatus = 0;
            // Without a currentUser, the status falls back to 0 and the button text to null, which
            // leaves the button enabled and visible.
            if (currentUser != null) {
                // read currentUser.userBase
                currentUserUserBase = currentUser.userBase;
                // read currentUser.headCertBtn
                currentUserHeadCertBtn = currentUser.getHeadCertBtn();
            }
            if (currentUserUserBase != null) {
                currentUserHeadCertStatus = currentUserUserBase.getHeadCertStatus();
            }
            boolean currentUserHeadCertStatus2 = currentUserHeadCertStatus == 2;
            boolean currentUserHeadCertStatus3 = currentUserHeadCertStatus == 3;
            if ((dirtyFlags & 0x6L) != 0) {
                if (currentUserHeadCertStatus2) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (currentUserHeadCertStatus3) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Status 2 disables the button but keeps it shown. Status 3 hides both the button and
            // mboundView7 but leaves the button enabled. Any other status shows an enabled button.
            currentUserHeadCertStatusNot2 = !currentUserHeadCertStatus2;
            certButtonVisibility = currentUserHeadCertStatus3 ? 8 : 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The icon shows when isSelf is 1 and the status is not 6, or whenever the status is
            // 3. For instance, isSelf 0 with status 3 shows it, isSelf 1 with status 4 shows it,
            // and isSelf 1 with status 6 hides it.
            boolean mboundView9Visible = displayUserIsSelfAndNotStatus6 || displayUserHeadCertStatus3;
            if ((dirtyFlags & 0x5L) != 0) {
                if (mboundView9Visible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            mboundView9Visibility = mboundView9Visible ? 0 : 8;
        }
        // The button and mboundView7 share one visibility value, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.certButton.setEnabled(currentUserHeadCertStatusNot2);
            TextViewBindingAdapter.setText(this.certButton, currentUserHeadCertBtn);
            this.certButton.setVisibility(certButtonVisibility);
            this.mboundView7.setVisibility(certButtonVisibility);
        }
        // The three texts mboundView3 to mboundView5 follow only the status-3 check, and their
        // text is not set here.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.certDescText, displayUserHeadCertDesc);
            this.mboundView3.setEnabled(displayUserHeadCertStatus3);
            this.mboundView4.setEnabled(displayUserHeadCertStatus3);
            this.mboundView5.setEnabled(displayUserHeadCertStatus3);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
            this.mboundView9.setVisibility(mboundView9Visibility);
            TextViewBindingAdapter.setText(this.nickNameText, displayUserUserBaseNickName);
            // The portrait URL is passed to DataBindingImageUtil.loadImage even when it is null,
            // as for a user without a userBase.
            DataBindingImageUtil.loadImage(this.portraitImage, displayUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
