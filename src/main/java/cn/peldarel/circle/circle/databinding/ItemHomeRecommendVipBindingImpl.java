/*
 * Shows a User in a recommendation row: a portrait, an avatar image whose visibility follows the
 * user's follow state, and a nickname text. setUser stores the user, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes the dirty flags and clears them under the object's
 * lock, and if bit 0x1 or bit 0x2 is set it pushes the values to all three views. The constructor
 * ends with invalidateAll, so the first pass runs even if no user is ever set.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.circle.circle.BR;
import cn.peldarel.common.widget.user.PortraitView;
import cn.peldarel.common.widget.user.PortraitViewKt;
import cn.peldarel.devlib.widget.BBImageView;

public class ItemHomeRecommendVipBindingImpl extends ItemHomeRecommendVipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout and the nickname view are kept here because the base class exposes only
     * avatarImage and portrait.
     */
    private final RelativeLayout mboundView0;
    private final EmojiTextView nicknameView;

    public ItemHomeRecommendVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots: 0 is the root, 1 the portrait, 2 the avatar image and 3 the nickname.
        // There are no included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[2]
            , (PortraitView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view has been placed in the bindings array.
        this.avatarImage.setTag(null);
        this.portrait.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameView = (EmojiTextView) bindings[3];
        this.nicknameView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass falls under the 0x3 mask. With no user, the avatar
        // becomes visible and the nickname text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 matches the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Its value is cast to User, so a value of another type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null user is allowed: executeBindings then treats the user as not followed and the
     * nickname as null.
     */
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so a change inside an already-set User is not
        // shown until setUser or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs during this
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean userHasFollow;
        String nicknameViewNickNameModelNickName = null;
		int avatarImageViewGONEViewVISIBLE = 0;
        User User = mUser;

        // Bit 0x1 (user set) and bit 0x2 (full invalidation) both lead here. A missing user,
        // userFollow or userBase falls back to 0 or null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {

                    final UserFollow userFollow;
                    final UserBase userBase;
                    if (User != null) {
                        userFollow = User.userFollow;
                        userBase = User.userBase;
                    }
                    else {
                        userFollow = null;
                        userBase = null;
                    }
                    // Only a value of exactly 1 counts as followed. For example, 0, 2 or a missing
                    // userFollow all give false, which leaves the avatar image VISIBLE.
                    final int userFollowHasFollow = userFollow != null ? userFollow.getHasFollow() : 0;
                    nicknameViewNickNameModelNickName = userBase != null ? userBase.getNickName() : null;
                    // the avatar image is hidden once the user is followed
                    userHasFollow = (userFollowHasFollow) == (1);

                        // The chosen branch is recorded in the local copy of the flags: 0x8 when
                        // followed, 0x4 when not.
                        if((dirtyFlags & 0x3L) != 0) {
                            if(userHasFollow)
                                {
                                        dirtyFlags |= 0x8L;
                                }
                            else
                                {
                                        dirtyFlags |= 0x4L;
                                }
                        }


                    avatarImageViewGONEViewVISIBLE = ((userHasFollow) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarImage.setVisibility(avatarImageViewGONEViewVISIBLE);
            // The whole user, which may be null, is handed to the portrait; the three remaining
            // arguments are passed as null.
            PortraitViewKt.bindPortraitUser(this.portrait, User, null, null, null);
            TextViewBindingAdapter.setText(this.nicknameView, nicknameViewNickNameModelNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
