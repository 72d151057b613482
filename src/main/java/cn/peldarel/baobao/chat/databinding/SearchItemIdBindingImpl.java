/*
 * Binds a user search row. The constructor collects five views: it passes the sex tag and bbid
 * views, found by id, to the parent class and keeps the portrait image and nickname text, the only
 * views filled from data. setUser stores the user, sets dirty bit 0x1 and schedules a pass;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock
 * and reads user.userBase. If either bit was set, it loads the portrait through
 * DataBindingImageUtil and sets the nickname text.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class SearchItemIdBindingImpl extends SearchItemIdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 3 and 4. Slots 1 and 2 are the portrait and nickname views, which
        // mapBindings finds by their binding tags instead, hence the array size of 5.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.sex_tag, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.bbid, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SearchItemIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchItemIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
        if (BR.user == variableId) {
            // A value that is not a User makes this cast throw ClassCastException.
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so one pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that the user property changed; the views
        // themselves refresh later, in the scheduled pass.
        notifyPropertyChanged(BR.user);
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
            // Copy and clear happen in one locked step, so a setUser arriving during this pass
            // sets its bit again afterwards and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        UserBase userBase = null;
        String userBasePortraitMid = null;
        String userBaseNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user or null userBase leaves both strings null. For example,
                // setUser(null) sends null to both the image loader and setText.
                if (user != null) {
                    userBase = user.userBase;
                }
                if (userBase != null) {
                    userBasePortraitMid = userBase.portraitMid();
                    userBaseNickName = userBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.mboundView1, userBasePortraitMid);
            TextViewBindingAdapter.setText(this.mboundView2, userBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
