/*
 * Binds one WUser to a row of six views. The member's small portrait goes to the image view and
 * the nickname to the text view, while the apply and ignore views are only located, not bound.
 * setWUser marks a dirty bit and requests a rebind. executeBindings reads member.user.userBase
 * with a null check at each step and writes both views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WUser;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FmWaitMemberLayoutBindingImpl extends FmWaitMemberLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id into slots 3 to 5, which the
        // constructor passes on as applyLayout, applyButton and ignoreButton.
        sViewsWithIds.put(R.id.rl_apply, 3);
        sViewsWithIds.put(R.id.apply, 4);
        sViewsWithIds.put(R.id.ignore, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public FmWaitMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmWaitMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 are passed in the order the superclass constructor declares its
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces both views to be rewritten on the next bind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.data is handled. A non-WUser value throws ClassCastException, and any other id
        // returns false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setWUser((WUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWUser(WUser User) {
        this.mMember = User;
        synchronized(this) {
            // A null member is accepted; the next bind then passes null to both views.
            mDirtyFlags |= 0x1L;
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
        // Flags are read and reset under one lock, so a setWUser call during binding leaves its
        // bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WUser member = mMember;
        // Defaults stay null when the data is not dirty or any link of member.user.userBase is
        // missing. For example, a member whose user is null yields a null nickname and portrait.
        java.lang.String memberUserUserBaseNickName = null;
        java.lang.String memberUserUserBasePortraitSmall = null;
        cn.peldarel.adk.data.UserBase memberUserUserBase = null;
        cn.peldarel.adk.data.User memberUser = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (member != null) {
                    // read Member.user
                    memberUser = member.user;
                }
                if (memberUser != null) {
                    // read Member.user.userBase
                    memberUserUserBase = memberUser.userBase;
                }

                if (memberUserUserBase != null) {
                    // read Member.user.userBase.nickName
                    memberUserUserBaseNickName = memberUserUserBase.getNickName();
                    // read Member.user.userBase.portraitSmall()
                    memberUserUserBasePortraitSmall = memberUserUserBase.portraitSmall();
                }
        }
        // Writes only when the member changed or an invalidate is pending; loadImage receives
        // whatever portraitSmall returned, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, memberUserUserBasePortraitSmall);
            TextViewBindingAdapter.setText(this.mboundView2, memberUserUserBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
