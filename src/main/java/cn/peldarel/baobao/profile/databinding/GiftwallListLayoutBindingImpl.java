/*
 * Shows the user's gift-wall level in the section's one bound text view. setUser stores the user,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2. executeBindings copies
 * and clears the bits under the lock, reads user.userGiftWallLevel (null when the user is null)
 * and passes it to UserBindingUtil.bindGiftwallLevelText, which fills the text.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class GiftwallListLayoutBindingImpl extends GiftwallListLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The list and the more button have ids but no bound expression, so they are mapped by id
        // into slots 2 and 3; slot 0 is the root and slot 1 is the level text.
        sViewsWithIds.put(R.id.giftwall_list, 2);
        sViewsWithIds.put(R.id.more_giftwall, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public GiftwallListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftwallListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to locate the text view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind runs with a null user, so the level passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything, and the assignment replaces the all-ones start
                // value.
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
        // Only BR.user is accepted; any other id returns false and changes nothing.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(cn.peldarel.adk.data.User User) {
        this.user = User;
        synchronized(this) {
            // The OR keeps a pending 0x2, so both bits clear together at the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the user are not observed; call setUser again to refresh the level text.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear, under the lock, so a setUser call during this bind is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserGiftWallLevel userUserGiftWallLevel = null;
        cn.peldarel.adk.data.User user = this.user;

        // 0x3 covers the user bit and the rebind-all bit; the level is read straight from the
        // public field.
        if ((dirtyFlags & 0x3L) != 0) {


            // read user != null ? user.userGiftWallLevel : null
            userUserGiftWallLevel = ((user) != (null)) ? (user.userGiftWallLevel) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.baobao.UserBindingUtil.bindGiftwallLevelText(this.mboundView1, userUserGiftWallLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
