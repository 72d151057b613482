/*
 * Concrete binding for an online-player item. It maps the root, the item layout and the avatar,
 * and it loads the user's portrait URL into the avatar. setUser sets a dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits under a lock and loads the image.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

public class OnlineItemViewLayoutMainBindingImpl extends OnlineItemViewLayoutMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 1);
        // These views take slots 1 and 2, and the root takes slot 0, so mapBindings is asked for
        // 3. The super call passes slot 2 as avatar and slot 1 as itemLayout, to match the base
        // constructor's order.
        sViewsWithIds.put(R.id.avatar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OnlineItemViewLayoutMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnlineItemViewLayoutMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and setUser uses 0x1. After construction the
                // flags are 0x2, so the first rebind still calls loadImage even with no user set,
                // passing a null URL.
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
        // BR.user is the only id this method handles. Any other id returns false and changes
        // nothing.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.adk.data.UserProfileData user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserProfileData user = mUser;
        java.lang.String userUserBasePortraitUrl = null;
        // The mask 0x3 covers both the user bit and the invalidate-all bit. Example: invalidateAll
        // then setUser leaves 0x3. One rebind reads it, clears it to 0 and loads the image once. A
        // null user or a null userBase gives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null && user.userBase != null) {
                // read user.userBase.portraitUrl
                userUserBasePortraitUrl = user.userBase.portraitUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, userUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
