/*
 * Binds a LiveMsgData and a Boolean style switch to a ConstraintLayout item that includes a
 * user-grade sub-binding. setMsg sets bit 0x2 and setStyleLan sets bit 0x8, and each then requests
 * a rebind. executeBindings splits its work in two. The message mask 0x12 drives the grade
 * layout's user, the nickname, the avatar URL and a room-dependent label, while the style mask
 * 0x18 swaps three drawables. invalidateAll sets bit 0x10, which both masks contain, and also
 * invalidates the included binding, whose own bindings are run at the end of every pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class BulletChaofengItemBindingImpl extends BulletChaofengItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots in all; the root (slot 0) contains one included layout, placed in slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"user_grade_layout"},
            new int[] {5},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        // msg_content has no binding expression but is found by id into slot 6, so the constructor
        // can hand it to the superclass as danmuView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.msg_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BulletChaofengItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the root, four tagged views, the include and one id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BulletChaofengItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onChangeUserGradeLayout.
        super(bindingComponent, root, 1
            , (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[5]
            , (cn.peldarel.baobao.live.view.DanmuView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // This links the included binding to this one as its container.
        setContainedBinding(this.userGradeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls inside both 0x12 and 0x18, so a single invalidation recomputes
                // both the message-driven and the style-driven views.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views rebind together with this
        // item.
        userGradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this item.
        if (userGradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are accepted; any other id returns false and changes nothing.
        if (BR.msg == variableId) {
            setMsg((cn.peldarel.adk.data.LiveMsgData) variable);
        }
        else if (BR.pkInfo == variableId) {
            setPkInfo((cn.peldarel.adk.data.PkInfo) variable);
        }
        else if (BR.styleLan == variableId) {
            setStyleLan((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable cn.peldarel.adk.data.LiveMsgData Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x2 lies only in the message mask 0x12, so a new message does not reload the
            // style drawables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    @Override
    public void setStyleLan(@Nullable Boolean StyleLan) {
        this.mStyleLan = StyleLan;
        synchronized(this) {
            // Bit 0x8 lies only in the style mask 0x18, so a style change leaves the text and the
            // avatar alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.styleLan);
        super.requestRebind();
    }
    @Override
    public void setPkInfo(@Nullable cn.peldarel.adk.data.PkInfo PkInfo) {
        this.mPkInfo = PkInfo;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the include uses the same owner as this
        // binding.
        userGradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserGradeLayout((cn.peldarel.adk.databinding.UserGradeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserGradeLayout(cn.peldarel.adk.databinding.UserGradeLayoutBinding UserGradeLayout, int fieldId) {
        // Only the _all notification sets bit 0x1; a specific property id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so setters that run during this pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LiveMsgData msg = mMsg;
        android.graphics.drawable.Drawable styleLanBackground = null;
        android.graphics.drawable.Drawable styleLanIdentity = null;
        long msgZId = 0;
        java.lang.String msgUserUserBasePortraitSmall = null;
        java.lang.Boolean styleLan = mStyleLan;
        java.lang.String msgUserUserBaseNickName = null;
        cn.peldarel.adk.data.UserBase msgUserUserBase = null;
        java.lang.String pkText = null;
        boolean msgZIdIsCurrentRoom = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStyleLan = false;
        cn.peldarel.adk.data.User msgUser = null;
        android.graphics.drawable.Drawable styleLanBorder = null;

        // Example: after only setStyleLan the flags are 0x8, and 0x8 & 0x12 = 0, so this block is
        // skipped and the message-driven views keep their last values.
        if ((dirtyFlags & 0x12L) != 0) {



                if (msg != null) {
                    // read msg.user
                    msgUser = msg.getUser();
                    // read msg.zId
                    msgZId = msg.getZId();
                }


                if (msgUser != null) {
                    // read msg.user.userBase
                    msgUserUserBase = msgUser.userBase;
                }
                // read msg.zId == LiveMessageManager.getInstance().getRoomId()
                msgZIdIsCurrentRoom = (msgZId) == (cn.peldarel.baobao.live.LiveMessageManager.getInstance().getRoomId());
            if((dirtyFlags & 0x12L) != 0) {
                if(msgZIdIsCurrentRoom) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // A null userBase leaves both the nickname and the portrait URL null, and those nulls
            // are passed straight to the views below.
            if (msgUserUserBase != null) {
                // read msg.user.userBase.portraitSmall()
                msgUserUserBasePortraitSmall = msgUserUserBase.portraitSmall();
                // read msg.user.userBase.NickName
                msgUserUserBaseNickName = msgUserUserBase.getNickName();
            }

            // read msg.zId == LiveMessageManager.getInstance().getRoomId() ? @string/pk_self : @string/pk_other
                if (msgZIdIsCurrentRoom) {
                    // The label text comes from mboundView4's resources: pk_self when the message
                    // is from the current room, pk_other otherwise.
                    pkText = mboundView4.getResources().getString(R.string.pk_self);
                }
                else {
                    pkText = mboundView4.getResources().getString(R.string.pk_other);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(styleLan)
                androidxDatabindingViewDataBindingSafeUnboxStyleLan = androidx.databinding.ViewDataBinding.safeUnbox(styleLan);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStyleLan) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStyleLan) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read styleLan ? @drawable/chaofeng_bg_lan : @drawable/chaofeng_bg_zi
            styleLanBackground = AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxStyleLan ? R.drawable.chaofeng_bg_lan : R.drawable.chaofeng_bg_zi);
            // read styleLan ? @drawable/chaofeng_identity_lan : @drawable/chaofeng_identity_zi
            styleLanIdentity = androidxDatabindingViewDataBindingSafeUnboxStyleLan ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.chaofeng_identity_lan) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.chaofeng_identity_zi);
            // read styleLan ? @drawable/chaofeng_border_lan : @drawable/chaofeng_border_zi
            styleLanBorder = AppCompatResources.getDrawable(mboundView2.getContext(), androidxDatabindingViewDataBindingSafeUnboxStyleLan ? R.drawable.chaofeng_border_lan : R.drawable.chaofeng_border_zi);
        }
        // The included layout receives the user object here, and its own pass runs later through
        // executeBindingsOn.
        if ((dirtyFlags & 0x12L) != 0) {

            this.userGradeLayout.setUser(msgUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, msgUserUserBaseNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, msgUserUserBasePortraitSmall);
        }
        // The style-driven writes set a background on the root and on the label, and the border
        // drawable on mboundView2.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleLanBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, styleLanBorder);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, styleLanIdentity);
        }
        // The included binding's pending work runs on every pass, even when neither mask matched,
        // so a setUser or an invalidation reaching it is applied within this same pass.
        executeBindingsOn(userGradeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userGradeLayout
        flag 1 (0x2L): msg
        flag 3 (0x8L): styleLan
        flag 4 (0x10L): null
    flag mapping end*/
}
