/*
 * Concrete self-info binding: setUser stores the LoveGroupUser, sets bit 0x2 and asks for a
 * rebind, and executeBindings then writes the button text, the expiry text, the avatar and the
 * nameplate from it. Bit 0x1 records a change reported by the nested nameplate binding, and 0x4
 * comes from invalidateAll. The nameplate binding's own pending work is run at the end of every
 * pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.LoveGroupUser;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class LovegroupSelfInfoBindingImpl extends LovegroupSelfInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The LinearLayout at index 2 includes lovegroup_nameplate, whose binding is placed at
        // index 5.
        sIncludes.setIncludes(2, 
            new String[] {"lovegroup_nameplate"},
            new int[] {5},
            new int[] {R.layout.lovegroup_nameplate});
        // Null, because every bound view here is found by binding tag and none by id.
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;

    public LovegroupSelfInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LovegroupSelfInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for observing the nameplate binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LovegroupNameplateBinding) bindings[5]
            , (BBImageView) bindings[1]
            );
        this.actionText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.nameplate);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x6 mask, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        nameplate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nameplate work counts as pending, since executeBindings always runs it.
        if (nameplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The user variable is accepted under the user id here. Any other id returns false, and
        // nothing is set.
        if (BR.user == variableId) {
            setUser((LoveGroupUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(LoveGroupUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property change is announced under the same user id that setVariable accepts.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nameplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameplate((LovegroupNameplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameplate(LovegroupNameplateBinding Nameplate, int fieldId) {
        // Only a whole-object change marks bit 0x1, which lies outside mask 0x6, so this row's own
        // views are not rewritten for it.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a setUser call made during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userSelfPortraitSmall = null;
        NamePlate userNamePlate = null;
        String userExpireDateStr = null;
        String userBtnText = null;
        UserBase userSelf = null;
        LoveGroupUser user = mUser;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null user leaves all four values null, so both texts clear, the avatar loads null
            // and the nameplate gets null.
            if (user != null) {
                // read user.namePlate
                userNamePlate = user.getNamePlate();
                // read user.expireDateStr
                userExpireDateStr = user.getExpireDateStr();
                // read user.btnText
                userBtnText = user.getBtnText();
                // read user.self
                userSelf = user.getSelf();
            }
            // A user with no self gives a null portrait for the avatar.
            if (userSelf != null) {
                // read user.self.portraitSmall
                userSelfPortraitSmall = userSelf.portraitSmall();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, userBtnText);
            TextViewBindingAdapter.setText(this.mboundView3, userExpireDateStr);
            this.nameplate.setNamePlate(userNamePlate);
            DataBindingImageUtil.loadImage(this.avatar, userSelfPortraitSmall);
        }
        // Runs on every pass, so nameplate changes are drawn even when this row's own flags were
        // clear.
        executeBindingsOn(nameplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
