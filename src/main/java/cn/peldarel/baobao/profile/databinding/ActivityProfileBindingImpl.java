/*
 * Binds a user profile screen from the layout's own views and four included sub-layouts (title
 * bar, profile head, medal list, gift wall), deriving visibilities and text from a User and a
 * HeadLineNews. Setting either variable ORs in its dirty bit, notifies observers and requests a
 * rebind. executeBindings snapshots the bits, recomputes the groups whose inputs changed, applies
 * them, then runs the included bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to the four included bindings as well. A click on the chat button
 * opens a chat with the bound user through ChatRouter.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.HeadLineNews;
import cn.peldarel.adk.data.HeadLineNewsItem;
import cn.peldarel.adk.data.MedalData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.adk.data.UserGiftWall;
import cn.peldarel.adk.data.UserMedal;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.generated.callback.OnClickListener;
import cn.peldarel.baobao.router.ChatRouter;
import cn.peldarel.baobao.widget.HighmomentView;
import cn.peldarel.baobao.widget.HighmomentViewKt;
import cn.peldarel.devlib.widget.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.LinkedList;
import java.util.List;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each include is registered under the slot of the view that holds it. Slot 1, the app
        // bar, holds the title include at 14; slot 2, the RelativeLayout, holds the profile head,
        // medal list and gift wall at 11 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"widget_title"},
            new int[] {14},
            new int[] {R.layout.widget_title});
        sIncludes.setIncludes(2, 
            new String[] {"profile_head_top", "medal_list_layout", "giftwall_list_layout"},
            new int[] {11, 12, 13},
            new int[] {R.layout.profile_head_top,
                R.layout.medal_list_layout,
                R.layout.giftwall_list_layout});
        // Id-mapped views take slots 15 to 25, after the tagged views at 0 to 10 and the includes
        // at 11 to 14, which is why mapBindings is told 26 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 15);
        sViewsWithIds.put(R.id.toolbar_layout, 16);
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.back1, 21);
        sViewsWithIds.put(R.id.view_pager, 22);
        sViewsWithIds.put(R.id.follow, 23);
        sViewsWithIds.put(R.id.send_msg, 24);
        sViewsWithIds.put(R.id.add_black, 25);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final RelativeLayout mboundView2;
    private final View mboundView4;
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback36;

    public ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, matching the ids 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[25]
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[18]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (ImageButton) bindings[8]
            , (GiftwallListLayoutBinding) bindings[13]
            , (ProfileHeadTopBinding) bindings[11]
            , (HighmomentView) bindings[3]
            , (MedalListLayoutBinding) bindings[12]
            , (CommonRefreshLayout) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (ImageView) bindings[19]
            , (WidgetTitleBinding) bindings[14]
            , (ConstraintLayout) bindings[17]
            , (Toolbar) bindings[20]
            , (CollapsingToolbarLayout) bindings[16]
            , (ViewPager) bindings[22]
            );
        this.appBar.setTag(null);
        this.bottomBar.setTag(null);
        this.friendTag.setTag(null);
        this.chatButton.setTag(null);
        setContainedBinding(this.giftwall);
        setContainedBinding(this.profileHead);
        this.highmomentView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.medal);
        this.otherUserText.setTag(null);
        this.otherUserLabel.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Source id 1 is the only click source, and _internalCallbackOnClick ignores the id.
        mCallback36 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers every group. The headLine mask 0x90 and the user mask 0xa0
                // both contain it, and the chat listener is attached only under 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes everything
        // they show.
        profileHead.invalidateAll();
        medal.invalidateAll();
        giftwall.invalidateAll();
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, since this binding's executeBindings also
        // runs them.
        if (profileHead.hasPendingBindings()) {
            return true;
        }
        if (medal.hasPendingBindings()) {
            return true;
        }
        if (giftwall.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(owner);
        profileHead.setLifecycleOwner(owner);
        medal.setLifecycleOwner(owner);
        giftwall.setLifecycleOwner(owner);
        title.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted: headLine and user trigger a rebind, while profileResponse is
        // only stored. Any other id returns false, and a value of the wrong type makes its cast
        // throw ClassCastException.
        if (BR.headLine == variableId) {
            setHeadLine((HeadLineNews) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.profileResponse == variableId) {
            setProfileResponse((UserProfileResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadLine(HeadLineNews headLine) {
        this.mHeadLine = headLine;
        synchronized(this) {
            // 0x10 selects the headLine group. notifyPropertyChanged informs observers of this
            // binding, and the rebind request lets executeBindings pick up the new bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headLine);
        super.requestRebind();
    }
    @Override
    public void setUser(User user) {
        this.mUser = user;
        synchronized(this) {
            // 0x20 selects the user group, which drives visibilities, the nickname and the user
            // handed to the includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setProfileResponse(UserProfileResponse profileResponse) {
        // Unlike the other two setters, this sets no bit and requests no rebind; executeBindings
        // never reads mProfileResponse.
        this.mProfileResponse = profileResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 medal list, 1 gift wall, 2 profile head and 3 title; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMedalList((MedalListLayoutBinding) object, fieldId);
            case 1 :
                return onChangeGiftwall((GiftwallListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeProfileHead((ProfileHeadTopBinding) object, fieldId);
            case 3 :
                return onChangeWidgetTitle((WidgetTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole included binding (BR._all) is handled. It marks this binding
     * pending with bit 0x1, and the three handlers below do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeMedalList(MedalListLayoutBinding medalList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftwall(GiftwallListLayoutBinding giftwall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileHead(ProfileHeadTopBinding profileHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetTitle(WidgetTitleBinding widgetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set later by a setter survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeadLineNews headLine = mHeadLine;
        User user = mUser;
        // 0x90 is the headLine bit 0x10 plus the full-rebind bit 0x80.
        long headLineDirtyFlags = dirtyFlags & 0x90L;
        boolean hideGiftwall = true;
        int headLineVisibility;
        if (headLineDirtyFlags != 0) {
            List<HeadLineNewsItem> headLineMsgList;
            if (headLine != null) {
                headLineMsgList = headLine.getMsgList();
            } else {
                headLineMsgList = null;
            }
            // A missing headline, a null list and an empty list all count as no messages. For
            // example, a list of 2 items gives VISIBLE and an empty one gives GONE.
            boolean hasHeadLineMsgs = (headLineMsgList != null ? headLineMsgList.size() : 0) > 0;
            // Branch bits ORed into the local copy never reach mDirtyFlags; of them, only 0x40000
            // is read later.
            dirtyFlags |= hasHeadLineMsgs ? 0x20000L : 0x10000L;
            headLineVisibility = hasHeadLineMsgs ? View.VISIBLE : View.GONE;
        } else {
            // This placeholder never reaches a view, because headLineVisibility is applied only
            // under the same 0x90 mask.
            headLineVisibility = 0;
        }
        UserGiftWall userGiftWall;
        boolean giftWallIsNull;
        String userNickName;
        int otherUserVisibility;
        int friendVisibility;
        int medalVisibility;
        // 0xa0 is the user bit 0x20 plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
            int userIsSelf;
            UserFollow userFollow;
            UserMedal userMedal;
            UserBase userBase;
            // A null user is treated as another user with no follow, gift wall, medals or name.
            // isSelf is false, so the other-user views show, while the friend tag, medal list and
            // gift wall hide.
            if (user != null) {
                userIsSelf = user.isSelf;
                userFollow = user.userFollow;
                userGiftWall = user.userGiftWall;
                userMedal = user.userMedal;
                userBase = user.userBase;
            } else {
                userMedal = null;
                userBase = null;
                userIsSelf = 0;
                userGiftWall = null;
                userFollow = null;
            }
            // isSelf and isFriend are ints compared with 1, so any other value counts as false.
            // For example, isSelf 1 hides the bottom bar, the chat button and the other-user text
            // and label.
            boolean isSelf = userIsSelf == 1;
            giftWallIsNull = userGiftWall == null;
            dirtyFlags |= isSelf ? 0x2000L : 0x1000L;
            dirtyFlags |= giftWallIsNull ? 0x80000L : 0x40000L;
            int userIsFriend = userFollow != null ? userFollow.isFriend() : 0;
            LinkedList<MedalData> medalList;
            if (userMedal != null) {
                medalList = userMedal.getMedalList();
            } else {
                medalList = null;
            }
            userNickName = userBase != null ? userBase.getNickName() : null;
            otherUserVisibility = isSelf ? View.GONE : View.VISIBLE;
            boolean isFriend = userIsFriend == 1;
            dirtyFlags |= isFriend ? 0x8000L : 0x4000L;
            int medalCount = medalList != null ? medalList.size() : 0;
            friendVisibility = isFriend ? View.VISIBLE : View.GONE;
            boolean hasMedals = medalCount > 0;
            dirtyFlags |= hasMedals ? 0x200L : 0x100L;
            medalVisibility = hasMedals ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are applied to views only under the same 0xa0 mask, so they never
            // reach the screen.
            medalVisibility = 0;
            userNickName = null;
            otherUserVisibility = 0;
            userGiftWall = null;
            friendVisibility = 0;
            giftWallIsNull = false;
        }
        // the lit gift count is only read when the user has a gift wall
        boolean giftWallEmpty = (dirtyFlags & 0x40000L) != 0
                && (userGiftWall != null ? userGiftWall.getLightGiftNum() : 0) < 0;
        int giftwallVisibility;
        if ((dirtyFlags & 0xa0L) != 0) {
            // hideGiftwall starts true, so a missing gift wall stays hidden; when a wall is
            // present, the lit-gift test above decides. Both the gift wall include and the view in
            // slot 4 take this visibility.
            if (!giftWallIsNull) {
                hideGiftwall = giftWallEmpty;
            }
            dirtyFlags |= hideGiftwall ? 0x800L : 0x400L;
            giftwallVisibility = hideGiftwall ? View.GONE : View.VISIBLE;
        } else {
            giftwallVisibility = 0;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.bottomBar.setVisibility(otherUserVisibility);
            this.friendTag.setVisibility(friendVisibility);
            this.chatButton.setVisibility(otherUserVisibility);
            // The user goes to the gift wall and profile head includes, whose own bindings run at
            // the end of this pass, and to the highmoment view.
            this.giftwall.setUser(user);
            this.giftwall.getRoot().setVisibility(giftwallVisibility);
            this.profileHead.setUser(user);
            this.highmomentView.setUser(user);
            this.mboundView4.setVisibility(giftwallVisibility);
            // A null nickname, from no user or no base info, is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.mboundView6, userNickName);
            this.medal.getRoot().setVisibility(medalVisibility);
            this.otherUserText.setVisibility(otherUserVisibility);
            this.otherUserLabel.setVisibility(otherUserVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener object is created once in the constructor and reused on every full
            // rebind.
            this.chatButton.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.highmomentView.setVisibility(headLineVisibility);
            // Runs whenever headLine or the full-rebind bit is set, including for a null headline,
            // which gets GONE from above.
            HighmomentViewKt.bindHighmomentView(this.highmomentView, headLine, Boolean.FALSE, null);
        }
        // Included bindings run last, after this pass has handed them the user, so they show the
        // new values in the same pass.
        executeBindingsOn(profileHead);
        executeBindingsOn(medal);
        executeBindingsOn(giftwall);
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mUser at click time, so the chat opens with the most recently bound user, which is
        // null before any setUser call; the source id and clicked view are not used.
        User user = mUser;
        ChatRouter chatRouter = ChatRouter.INSTANCE;
        if (chatRouter != null) {
            chatRouter.openMessageFromUser(getRoot().getContext(), user, 11);
        }
    }
    // dirty flag; 0x1-0x8 included layouts, 0x10 headLine, 0x20 user, 0x80 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
