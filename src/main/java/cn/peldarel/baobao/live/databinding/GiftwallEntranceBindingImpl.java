/*
 * Shows a user's gift-wall progress in a single TextView. setUser sets bit 0x1 and schedules a
 * rebind. invalidateAll sets bit 0x2, and mask 0x3 covers both bits. When either bit is set,
 * executeBindings formats the giftwall_live_entrance string with the user's lit-gift count and
 * total gift count. Dirty bits are read and cleared under the instance lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class GiftwallEntranceBindingImpl extends GiftwallEntranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed: the two slots are filled from the root and a tagged TextView.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public GiftwallEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the LinearLayout root and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GiftwallEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within mask 0x3, so a full invalidate reformats the text.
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
        // The user is registered under BR.user.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        // Stores the user, sets bit 0x1, notifies listeners of BR.user and queues a rebind rather
        // than binding inline.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the text updates only when setUser or invalidateAll
        // runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so bits set by a concurrent setter
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userGiftWallLevelGiftCount2 = 0;
        int userGiftWallLevelLightGiftNum0 = 0;
        cn.peldarel.adk.data.User user = mUser;
        java.lang.String androidxDatabindingEmptyString6 = null;
        cn.peldarel.adk.data.UserGiftWallLevel userGiftWallLevel1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null user, or a user whose userGiftWallLevel is null, leaves both counts at 0,
                // so the string is still formatted, with 0 and 0.
                if (user != null) {
                    // read user.userGiftWallLevel
                    userGiftWallLevel1 = user.userGiftWallLevel;
                }


                if (userGiftWallLevel1 != null) {
                    // read user.userGiftWallLevel.lightGiftNum
                    userGiftWallLevelLightGiftNum0 = userGiftWallLevel1.getLightGiftNum();
                    // read user.userGiftWallLevel.giftCount
                    userGiftWallLevelGiftCount2 = userGiftWallLevel1.getGiftCount();
                }

            // The lit count is the first format argument and the total the second; example: a
            // level with lightGiftNum 3 and giftCount 20 passes 3 then 20.
            androidxDatabindingEmptyString6 = this.mboundView1.getResources().getString(cn.peldarel.baobao.live.R.string.giftwall_live_entrance, userGiftWallLevelLightGiftNum0, userGiftWallLevelGiftCount2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the formatting step above, so the TextView is set only
            // when a new string was built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingEmptyString6);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): null
    flag mapping end*/
}
