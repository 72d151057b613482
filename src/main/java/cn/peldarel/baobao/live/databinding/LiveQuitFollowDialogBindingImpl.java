/*
 * Binds a User to a LinearLayout with five id'd views. setUser stores the user, sets dirty bit 0x1
 * and requests a rebind. The later executeBindings pass copies and clears the flags under the
 * lock. When bit 0x1 or 0x2 is set, it loads the user's portrait URL into the avatar and writes
 * the nickname into the name text. The other three views are only held for callers.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 
 */
public class LiveQuitFollowDialogBindingImpl extends LiveQuitFollowDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot in the bindings array that mapBindings fills. Slot 0 is the
        // root, so five ids need an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.close_image, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.avatar, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.name_text, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.exit_text, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.exit_with_follow_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LiveQuitFollowDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveQuitFollowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both bits that executeBindings tests, so a full invalidation refreshes
                // the avatar and name even when no user was set.
                mDirtyFlags = 0x3L;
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
    public void setUser(@Nullable cn.peldarel.adk.data.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as unknown, so a user reaches this binding only through
        // setUser.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setUser that lands during this pass
        // sets its bit again and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        if ((dirtyFlags & 0x3L) != 0) {
            String portrait = null;
            String nickName = null;
            // A null user or userBase leaves both values null. For example, setUser(null) sets bit
            // 0x1; 0x1 & 0x3 is nonzero, so the avatar URL and name are both set to null.
            if (user != null && user.userBase != null) {
                portrait = user.userBase.getPortraitUrl();
                nickName = user.userBase.getNickName();
            }
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.avatar, portrait);
            this.nameText.setText(nickName);
        }
    }
}
