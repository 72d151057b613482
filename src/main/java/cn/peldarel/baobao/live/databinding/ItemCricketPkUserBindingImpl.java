/*
 * Shows one UserBase as an avatar and a nickname. setUser, also reached through setVariable under
 * BR.data, sets bit 0x1 and requests a rebind. executeBindings reads the nickname and small
 * portrait once. It passes them to the text view and to DataBindingImageUtil.loadImage for the
 * BBImageView.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class ItemCricketPkUserBindingImpl extends ItemCricketPkUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final BBImageView mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new user and 0x2 a full invalidation; executeBindings tests the two
     * together.
     */
    private long mDirtyFlags = -1L;
    public ItemCricketPkUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCricketPkUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Any value under BR.data must be a UserBase or the cast throws; other ids are reported as
        // not set.
        if (BR.data == variableId) {
            setUser((UserBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(UserBase User) {
        this.mUser = User;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so a user set mid-pass is bound on the
            // next pass.
            mDirtyFlags = 0;
        }
        String strUserNickName = null;
        UserBase user = mUser;
        String userPicSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user both values stay null and are still pushed to the views, which
                // clears the nickname text.
                if (user != null) {
                    // read user.nickName
                    strUserNickName = user.getNickName();
                    // read user.portraitSmall()
                    userPicSmall = user.portraitSmall();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The portrait string, null included, goes to loadImage unchanged on each pass where
            // either bit is set.
            DataBindingImageUtil.loadImage(this.mboundView1, userPicSmall);
            TextViewBindingAdapter.setText(this.mboundView2, strUserNickName);
        }
    }
}
