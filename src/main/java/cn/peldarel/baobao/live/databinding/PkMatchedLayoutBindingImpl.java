/*
 * Binding for the PK matched layout that reads the opponent from a PkInfo and shows its portrait
 * and nickname. setPkInfo stores the value, raises bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and, when either bit is set, walks pkInfo.yuser.userBase with a
 * null check at each step. A missing link at any level writes null to both views instead of
 * leaving the old values.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * Shows the portrait and name of the opponent (pkInfo.yuser).
 */
public class PkMatchedLayoutBindingImpl extends PkMatchedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map; the three views are found through their layout tags alone, at slots
        // 0 to 2.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView opponentAvatar;
    @NonNull
    private final android.widget.TextView opponentName;

    public PkMatchedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the avatar and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PkMatchedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opponentAvatar = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.opponentAvatar.setTag(null);
        this.opponentName = (android.widget.TextView) bindings[2];
        this.opponentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable, used only to force a full rebind; it still lies
                // inside the 0x3 mask.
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
        // Only BR.pkInfo is accepted; any other id returns false.
        if (BR.pkInfo == variableId) {
            setPkInfo((cn.peldarel.adk.data.PkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPkInfo(@Nullable cn.peldarel.adk.data.PkInfo pkInfo) {
        this.mPkInfo = pkInfo;
        synchronized(this) {
            // OR keeps the invalidate bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pkInfo);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.PkInfo pkInfo = mPkInfo;
        // 0x3 covers the pkInfo bit and the invalidate bit; for example after setPkInfo alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.adk.data.UserBase pkInfoYuserUserBase = null;
            if (pkInfo != null && pkInfo.yuser != null) {
                // read pkInfo.yuser.userBase
                pkInfoYuserUserBase = pkInfo.yuser.userBase;
            }
            // A null UserBase passes null for both the URL and the name; the name text is then
            // emptied, while what the portrait shows for null is up to loadImage.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(opponentAvatar, pkInfoYuserUserBase != null ? pkInfoYuserUserBase.portraitUrl : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(opponentName, pkInfoYuserUserBase != null ? pkInfoYuserUserBase.nickName : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
