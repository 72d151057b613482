/*
 * Binds a layout of up to three donor avatars and a clickable root to a UserList and a User. Each
 * setter sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes a snapshot
 * of the flags and reads the portrait URLs of the first three users. It loads them into the
 * avatars and lets an avatar be clicked only when a user stands behind it. Clicks reach
 * _internalCallbackOnClick through numbered OnClickListener instances, and that method reads the
 * current variables when the click happens to ask ProfileRouter to open a profile or the donate
 * list. The flags start with every bit set, and the constructor narrows them to the full-rebind
 * bit.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.generated.callback.OnClickListener;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;

public class DonateListViewBindingImpl extends DonateListViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Views without binding tags are found by id: the title text goes to slot 4 of the
        // bindings array and the donate button to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donate_title, 4);
        sViewsWithIds.put(R.id.fans_donate, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public DonateListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, slots 1 to 3 are the avatars
        // found by their binding tags, and slots 4 and 5 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private DonateListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (BBImageView) bindings[2]
            , (BBImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            );
        // Once mapBindings has found the views, their binding tags have done their job and are
        // cleared.
        this.avatarLeft.setTag(null);
        this.avatarCenter.setTag(null);
        this.avatarRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass covers every view, including the root click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, while 0x1 and 0x2 mark user and userList changes.
                // Assigning drops any other bits, which does no harm because 0x4 passes each mask
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including bits left over from the all-ones starting
        // value.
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
        // Ids this layout does not declare return false so the caller knows nothing was applied; a
        // value of the wrong type fails with ClassCastException.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.userList == variableId) {
            setUserList((UserList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // Bit 0x1 is not in any mask that updates views in executeBindings; the user is read only
        // by the root's click callback when a click happens.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserList(@Nullable UserList UserList) {
        // Bit 0x2 lies inside the 0x6 mask, so a new list recomputes all three avatars and whether
        // each can be clicked.
        this.mUserList = UserList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during binding then
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list is read once, so every view in this pass binds from the same object even if
        // setUserList runs meanwhile.
        UserList userList1 = mUserList;
        LinkedList<User> userList1User = null;
        int userListUserSize = 0;
        boolean userListUserSizeGt0 = false;
        boolean userListUserSizeGt1 = false;
        boolean userListUserSizeGt2 = false;
        boolean userListUserSizeGe1 = false;
        boolean userListUserSizeGe2 = false;
        boolean userListUserSizeGe3 = false;
        String userList1User0UserBasePortraitUrl = null;
        String userList1User1UserBasePortraitUrl = null;
        String userList1User2UserBasePortraitUrl = null;
        String portrait0Url = null;
        String portrait1Url = null;
        String portrait2Url = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null list or a null user collection leaves the size at 0, which gives every
                // avatar no portrait and no click.
                if (userList1 != null) {
                    // read userList.user
                    userList1User = userList1.getUser();
                }

                if (userList1User != null) {
                    // read userList.user.size()
                    userListUserSize = userList1User.size();
                }

                // Example: with 2 users, Gt0, Gt1, Ge1 and Ge2 are true while Gt2 and Ge3 are
                // false, so the right avatar gets no portrait and no click.
                userListUserSizeGt0 = (userListUserSize) > (0);
                userListUserSizeGt2 = (userListUserSize) > (2);
                userListUserSizeGe3 = (userListUserSize) >= (3);
                userListUserSizeGe1 = (userListUserSize) >= (1);
                userListUserSizeGt1 = (userListUserSize) > (1);
                userListUserSizeGe2 = (userListUserSize) >= (2);

                // Each block records which side of a size test was taken as a local branch bit.
                // Bits 0x10, 0x100 and 0x400 (size at least 1, 2 and 3) decide below whether user
                // 0, 1 or 2 is read, which keeps each get call inside the list.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userListUserSizeGt0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userListUserSizeGt2) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userListUserSizeGe3) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userListUserSizeGe1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userListUserSizeGt1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(userListUserSizeGe2) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
        }

        // Runs only when the list holds at least two users, so get(1) is in range; a null user or
        // userBase leaves the URL null.
        if ((dirtyFlags & 0x100L) != 0) {
                User userList1User1 = null;
                UserBase userList1User1UserBase = null;

                if (userList1User != null) {
                    // read userList.user.get(1)
                    userList1User1 = userList1User.get(1);
                }

                if (userList1User1 != null) {
                    // read userList.user.get(1).userBase
                    userList1User1UserBase = userList1User1.userBase;
                }

                if (userList1User1UserBase != null) {
                    // read userList.user.get(1).userBase.portraitUrl
                    userList1User1UserBasePortraitUrl = userList1User1UserBase.getPortraitUrl();
                }
        }
        // Guarded by a size of at least 3, so get(2) cannot run past the end.
        if ((dirtyFlags & 0x400L) != 0) {
                User userList1User2 = null;
                UserBase userList1User2UserBase = null;

                if (userList1User != null) {
                    // read userList.user.get(2)
                    userList1User2 = userList1User.get(2);
                }

                if (userList1User2 != null) {
                    // read userList.user.get(2).userBase
                    userList1User2UserBase = userList1User2.userBase;
                }

                if (userList1User2UserBase != null) {
                    // read userList.user.get(2).userBase.portraitUrl
                    userList1User2UserBasePortraitUrl = userList1User2UserBase.getPortraitUrl();
                }
        }
        // Guarded by a size of at least 1, so get(0) exists.
        if ((dirtyFlags & 0x10L) != 0) {
                User userList1User0 = null;
                UserBase userList1User0UserBase = null;

                if (userList1User != null) {
                    // read userList.user.get(0)
                    userList1User0 = userList1User.get(0);
                }

                if (userList1User0 != null) {
                    // read userList.user.get(0).userBase
                    userList1User0UserBase = userList1User0.userBase;
                }

                if (userList1User0UserBase != null) {
                    // read userList.user.get(0).userBase.portraitUrl
                    userList1User0UserBasePortraitUrl = userList1User0UserBase.getPortraitUrl();
                }
        }

        // Slots past the end of the list get a null URL instead of a value from an earlier pass;
        // what a null URL shows is decided by DataBindingImageUtil.setImageUrl.
        if ((dirtyFlags & 0x6L) != 0) {

                // read userList.user.size() >= 1 ? userList.user.get(0).userBase.portraitUrl : null
                portrait0Url = ((userListUserSizeGe1) ? (userList1User0UserBasePortraitUrl) : (null));
                // read userList.user.size() >= 2 ? userList.user.get(1).userBase.portraitUrl : null
                portrait1Url = ((userListUserSizeGe2) ? (userList1User1UserBasePortraitUrl) : (null));
                // read userList.user.size() >= 3 ? userList.user.get(2).userBase.portraitUrl : null
                portrait2Url = ((userListUserSizeGe3) ? (userList1User2UserBasePortraitUrl) : (null));
        }
        // Each avatar gets its listener together with a clickable flag that is true only when its
        // index exists. For example, one user makes only the left avatar clickable. The click
        // callbacks index the list without checking its size.
        if ((dirtyFlags & 0x6L) != 0) {

            DataBindingImageUtil.setImageUrl(this.avatarLeft, portrait0Url);
            ViewBindingAdapter.setOnClick(this.avatarLeft, mCallback2, userListUserSizeGt0);
            DataBindingImageUtil.setImageUrl(this.avatarCenter, portrait1Url);
            ViewBindingAdapter.setOnClick(this.avatarCenter, mCallback3, userListUserSizeGt1);
            DataBindingImageUtil.setImageUrl(this.avatarRight, portrait2Url);
            ViewBindingAdapter.setOnClick(this.avatarRight, mCallback4, userListUserSizeGt2);
        }
        // The root listener never changes, so it is attached only on a full rebind and not on user
        // or list updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Each case reads
        // the variables and ProfileRouter.INSTANCE at click time and does nothing if any of them
        // is null, so a click follows the latest setUser or setUserList even before a rebind has
        // run.
        switch(sourceId) {
            case 4: {
                UserList userList = mUserList;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null && userList != null) {
                    // userList.user
                    LinkedList<User> userListUser = userList.getUser();
                    if (userListUser != null) {
                        // The right avatar opens the profile of the third user; it is clickable
                        // only when the last bind saw more than two users.
                        profileRouter.openProfileIfBbid(this.getRoot().getContext(), userListUser.get(2));
                    }
                }
                break;
            }
            case 2: {
                UserList userList = mUserList;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null && userList != null) {
                    // userList.user
                    LinkedList<User> userListUser = userList.getUser();
                    if (userListUser != null) {
                        // The left avatar opens the first user's profile.
                        profileRouter.openProfileIfBbid(this.getRoot().getContext(), userListUser.get(0));
                    }
                }
                break;
            }
            case 3: {
                UserList userList = mUserList;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null && userList != null) {
                    // userList.user
                    LinkedList<User> userListUser = userList.getUser();
                    if (userListUser != null) {
                        // The center avatar opens the second user's profile.
                        profileRouter.openProfileIfBbid(this.getRoot().getContext(), userListUser.get(1));
                    }
                }
                break;
            }
            case 1: {
                User user = mUser;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null && user != null) {
                    // user.userBase
                    UserBase userUserBase = user.userBase;
                    if (userUserBase != null) {
                        // user.userBase.uId
                        String userUserBaseUId = userUserBase.getUId();
                        // The root opens the donate list for the bound user's uId; a User without
                        // a userBase makes the click do nothing.
                        profileRouter.openDonateList(this.getRoot().getContext(), userUserBaseUId);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
