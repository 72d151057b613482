/*
 * Binds a User and a UserList to the profile part 1 layout. The total gain number of the user's
 * userZhibo decides whether selfInfoLayout shows, and the first three users of the list fill three
 * portrait images. setUser, setUserList and invalidateAll each set their own dirty bit under the
 * lock and request a rebind; executeBindings then recomputes only the parts whose bits are set. A
 * portrait gets a url and becomes clickable only when the list has a user at its index. Clicks
 * arrive in _internalCallbackOnClick by source id and go through ProfileRouter.INSTANCE either to
 * a donate list or to that user's profile.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class ProfilePart1BindingImpl extends ProfilePart1Binding implements cn.peldarel.baobao.profile.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views with no bound expression are mapped by id, into slots 5 to 7; the root
     * in slot 0 and slots 1 to 4 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.donate_title, 5);
        sViewsWithIds.put(R.id.fans_donate, 6);
        sViewsWithIds.put(R.id.operations, 7);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener secondPortraitClickListener;
    private final android.view.View.OnClickListener thirdPortraitClickListener;
    private final android.view.View.OnClickListener selfInfoClickListener;
    private final android.view.View.OnClickListener firstPortraitClickListener;

    public ProfilePart1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 8 slots: the root, selfInfoLayout and the three portraits, then donateTitle,
        // fansDonate and operations.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfilePart1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, and each cast must match the view type in
        // its slot or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[7]
            );
        this.firstPortrait.setTag(null);
        this.secondPortrait.setTag(null);
        this.thirdPortrait.setTag(null);
        this.selfInfoLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // the ids are the sourceId values handled in _internalCallbackOnClick
        secondPortraitClickListener = new cn.peldarel.baobao.profile.generated.callback.OnClickListener(this, 3);
        // Source ids 3 and 4 map to list positions 1 and 2 in _internalCallbackOnClick;
        // renumbering breaks that mapping.
        thirdPortraitClickListener = new cn.peldarel.baobao.profile.generated.callback.OnClickListener(this, 4);
        // Source id 1 is the self info layout; _internalCallbackOnClick answers it by opening the
        // donate list for the current user.
        selfInfoClickListener = new cn.peldarel.baobao.profile.generated.callback.OnClickListener(this, 1);
        // Source id 2 is the first portrait, which opens list position 0.
        firstPortraitClickListener = new cn.peldarel.baobao.profile.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with bit 2 alone. Both the 0x5 and 0x6 masks include
        // that bit, so the first pass binds every part, including the self info listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else if (BR.userList == variableId) {
            setUserList((cn.peldarel.adk.data.UserList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(cn.peldarel.adk.data.User User) {
        // Bit 0 appears only in the 0x5 mask, so a new user refreshes the self info visibility but
        // leaves the portraits alone.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setUserList(cn.peldarel.adk.data.UserList UserList) {
        // Bit 1 appears only in the 0x6 mask, so a new list rebinds the portrait urls and click
        // states but leaves self info alone.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter called during this pass sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserZhibo userUserZhibo = null;
        // The user and the list are each read once into locals, so the whole pass sees one
        // consistent pair.
        cn.peldarel.adk.data.User user = mUser;
        java.lang.String userSecondPortraitUserBaseGetPortraitUrl = null;
        cn.peldarel.adk.data.User userListUser2 = null;
        cn.peldarel.adk.data.UserList userList = mUserList;
        java.util.LinkedList<cn.peldarel.adk.data.User> userListUser = null;
        java.lang.String userThirdPortraitUserBaseGetPortraitUrl = null;
        int userTotalGainNum = 0;
        java.lang.String userFirstPortraitUserBaseGetPortraitUrl = null;
        int userListUserSize = 0;
        boolean userTotalGainNumGtEq100 = false;
        cn.peldarel.adk.data.UserBase userListUser0UserBase = null;
        cn.peldarel.adk.data.User userListUser1 = null;
        cn.peldarel.adk.data.UserBase userListUser1UserBase = null;
        cn.peldarel.adk.data.User userListUser0 = null;
        int selfInfoLayoutVisibility = 0;
        cn.peldarel.adk.data.UserBase userListUser2UserBase = null;
        boolean userListUserSizeGt0 = false;
        boolean userListUserSizeGt1 = false;
        boolean userListUserSizeGt2 = false;
        boolean userListUserSizeGtEq1 = false;
        boolean userListUserSizeGtEq2 = false;
        boolean userListUserSizeGtEq3 = false;

        // Example: getTotalGainNum returning 150 gives true and View.VISIBLE. A value of 99 gives
        // View.GONE, and so does a null user or a null userZhibo, since the count then stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.userZhibo
                    userUserZhibo = user.userZhibo;
                }


                if (userUserZhibo != null) {
                    // read user.userZhibo.getTotalGainNum()
                    userTotalGainNum = userUserZhibo.getTotalGainNum();
                }


                // read (userTotalGainNum) >= (100)
                userTotalGainNumGtEq100 = (userTotalGainNum) >= (100);
            if((dirtyFlags & 0x5L) != 0) {
                if(userTotalGainNumGtEq100) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (userTotalGainNum) >= (100) ? View.VISIBLE : View.GONE
                selfInfoLayoutVisibility = ((userTotalGainNumGtEq100) ? (View.VISIBLE) : (View.GONE));
        }
        // A null list or a null user list counts as size 0. Each size test below also sets a bit
        // in the local dirtyFlags, and bits 0x10, 0x400 and 0x1000 (size at least 1, 2 and 3)
        // later guard the get(0), get(1) and get(2) reads.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userList != null) {
                    // read userList.user
                    userListUser = userList.getUser();
                }


                // read userList.user.size()
                userListUserSize = ((userListUser != null) ? (userListUser.size()) : (0));


                // read userList.user.size() > 0
                userListUserSizeGt0 = (userListUserSize) > (0);
                // read userList.user.size() >= 3
                userListUserSizeGtEq3 = (userListUserSize) >= (3);
                // read userList.user.size() >= 2
                userListUserSizeGtEq2 = (userListUserSize) >= (2);
                // read userList.user.size() > 2
                userListUserSizeGt2 = (userListUserSize) > (2);
                // read userList.user.size() >= 1
                userListUserSizeGtEq1 = (userListUserSize) >= (1);
                // read userList.user.size() > 1
                userListUserSizeGt1 = (userListUserSize) > (1);
            // Example for a list of two users: bits 0x10000, 0x800, 0x400, 0x20, 0x10 and 0x100
            // are set, so the first two portrait urls are read and the third stays null.
            if((dirtyFlags & 0x6L) != 0) {
                if(userListUserSizeGt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userListUserSizeGtEq3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userListUserSizeGtEq2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userListUserSizeGt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userListUserSizeGtEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(userListUserSizeGt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Bit 0x400 is set only when the size test for at least 2 passed; without this guard,
        // LinkedList.get(1) on a shorter list would throw IndexOutOfBoundsException.
        if ((dirtyFlags & 0x400L) != 0) {


            if (userListUser != null) {
                // read userList.user.get(1)
                userListUser1 = userListUser.get(1);
            }


            if (userListUser1 != null) {
                // read userList.user.get(1).userBase
                userListUser1UserBase = userListUser1.userBase;
            }


            if (userListUser1UserBase != null) {
                // read userList.user.get(1).userBase.getPortraitUrl()
                userSecondPortraitUserBaseGetPortraitUrl = userListUser1UserBase.getPortraitUrl();
            }
        }
        // Same pattern for index 2, guarded by bit 0x1000 (size at least 3).
        if ((dirtyFlags & 0x1000L) != 0) {


            if (userListUser != null) {
                // read userList.user.get(2)
                userListUser2 = userListUser.get(2);
            }


            if (userListUser2 != null) {
                // read userList.user.get(2).userBase
                userListUser2UserBase = userListUser2.userBase;
            }


            if (userListUser2UserBase != null) {
                // read userList.user.get(2).userBase.getPortraitUrl()
                userThirdPortraitUserBaseGetPortraitUrl = userListUser2UserBase.getPortraitUrl();
            }
        }
        // Index 0, guarded by bit 0x10 (size at least 1); an empty list leaves the first url null.
        if ((dirtyFlags & 0x10L) != 0) {


            if (userListUser != null) {
                // read userList.user.get(0)
                userListUser0 = userListUser.get(0);
            }


            if (userListUser0 != null) {
                // read userList.user.get(0).userBase
                userListUser0UserBase = userListUser0.userBase;
            }


            if (userListUser0UserBase != null) {
                // read userList.user.get(0).userBase.getPortraitUrl()
                userFirstPortraitUserBaseGetPortraitUrl = userListUser0UserBase.getPortraitUrl();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // a portrait only shows a url when the list is long enough
            if (!userListUserSizeGtEq1) {
                userFirstPortraitUserBaseGetPortraitUrl = null;
            }
            if (!userListUserSizeGtEq2) {
                userSecondPortraitUserBaseGetPortraitUrl = null;
            }
            if (!userListUserSizeGtEq3) {
                userThirdPortraitUserBaseGetPortraitUrl = null;
            }
        }

        // ViewBindingAdapter.setOnClick attaches the listener and makes the view clickable only
        // when its size test passed; for a list of two users, thirdPortrait is left unclickable
        // and its url is null.
        if ((dirtyFlags & 0x6L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.firstPortrait, userFirstPortraitUserBaseGetPortraitUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.firstPortrait, firstPortraitClickListener, userListUserSizeGt0);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.secondPortrait, userSecondPortraitUserBaseGetPortraitUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondPortrait, secondPortraitClickListener, userListUserSizeGt1);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.thirdPortrait, userThirdPortraitUserBaseGetPortraitUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.thirdPortrait, thirdPortraitClickListener, userListUserSizeGt2);
        }
        // The self info listener object never changes, so it is attached only on a full rebind
        // (bit 2), not on every user change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.selfInfoLayout.setOnClickListener(selfInfoClickListener);
        }
        // Visibility follows both user changes and full rebinds.
        if ((dirtyFlags & 0x5L) != 0) {
            this.selfInfoLayout.setVisibility(selfInfoLayoutVisibility);
        }
    }
    /**
     * Handles clicks from the four OnClickListener instances, with sourceId choosing the action.
     * The user and the list are read at click time, not bind time, so a click sees the latest
     * setter values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userList
        cn.peldarel.adk.data.UserList userList = mUserList;
        // user
        cn.peldarel.adk.data.User user = mUser;
        // userList != null
        boolean userListJavaLangObjectNull = false;
        // userList.user != null
        boolean userListUserJavaUtilLinkedListCn_peldarel_adk_data_UserNull = false;
        // profileRouter != null
        boolean javaLangObjectNull = false;
        // user != null
        boolean userJavaLangObjectNull = false;
        // user.userBase != null
        boolean userUserBaseJavaLangObjectNull = false;
        cn.peldarel.baobao.router.ProfileRouter profileRouter = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
        cn.peldarel.adk.data.UserBase userUserBase = null;
        java.util.LinkedList<cn.peldarel.adk.data.User> userListUser = null;



        // If ProfileRouter.INSTANCE is null, every click is ignored.
        javaLangObjectNull = (profileRouter) != (null);
        if (javaLangObjectNull) {


            switch(sourceId) {
                // A self info click needs both the user and user.userBase; if either is missing,
                // nothing happens.
                case 1: {

                    userJavaLangObjectNull = (user) != (null);


                    if ((javaLangObjectNull) && (userJavaLangObjectNull)) {

                        userUserBase = user.userBase;
                        userUserBaseJavaLangObjectNull = (userUserBase) != (null);
                        if (userUserBaseJavaLangObjectNull) {

                            profileRouter.openDonateList(getRoot().getContext(), userUserBase.getUId());
                        }
                    }
                    break;
                }
                // Cases 2 to 4 open the list entry at index sourceId minus 2 with
                // openProfileIfBbid; for example, source id 4 reads get(2). Each portrait was made
                // clickable only when the bound list had an entry at that index.
                case 2: {

                    userListJavaLangObjectNull = (userList) != (null);


                    if ((javaLangObjectNull) && (userListJavaLangObjectNull)) {

                        userListUser = userList.getUser();
                        userListUserJavaUtilLinkedListCn_peldarel_adk_data_UserNull = (userListUser) != (null);
                        if (userListUserJavaUtilLinkedListCn_peldarel_adk_data_UserNull) {

                            profileRouter.openProfileIfBbid(getRoot().getContext(), userListUser.get(0));
                        }
                    }
                    break;
                }
                case 3: {

                    userListJavaLangObjectNull = (userList) != (null);


                    if ((javaLangObjectNull) && (userListJavaLangObjectNull)) {

                        userListUser = userList.getUser();
                        userListUserJavaUtilLinkedListCn_peldarel_adk_data_UserNull = (userListUser) != (null);
                        if (userListUserJavaUtilLinkedListCn_peldarel_adk_data_UserNull) {

                            profileRouter.openProfileIfBbid(getRoot().getContext(), userListUser.get(1));
                        }
                    }
                    break;
                }
                case 4: {

                    userListJavaLangObjectNull = (userList) != (null);


                    if ((javaLangObjectNull) && (userListJavaLangObjectNull)) {

                        userListUser = userList.getUser();
                        userListUserJavaUtilLinkedListCn_peldarel_adk_data_UserNull = (userListUser) != (null);
                        if (userListUserJavaUtilLinkedListCn_peldarel_adk_data_UserNull) {

                            profileRouter.openProfileIfBbid(getRoot().getContext(), userListUser.get(2));
                        }
                    }
                    break;
                }
            }
        }
    }
    // dirty flag: bit 0 marks a new user, bit 1 a new user list, bit 2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
