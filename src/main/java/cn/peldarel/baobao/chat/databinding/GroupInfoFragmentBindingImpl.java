/*
 * Binds the group info layout to one GroupChatData variable. It shows the master user's nickname
 * and stag and the group's position and name, and it uses the current user's group mark and joined
 * state to pick which views appear and what the button says. Setting the data or calling
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then copies the bits,
 * walks the data's nested references with a null check at each level, and writes every bound view
 * in one pass. A null anywhere in the chain falls back to null text and to zero mark and joined
 * values.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserGroupData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.personal.details.widget.CommonItemDetail;
import cn.peldarel.devlib.widget.BBImageView;

public class GroupInfoFragmentBindingImpl extends GroupInfoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 9 to 20 fill slots 9 to 20 of the 21-slot array; slots 1 to 8 hold the views whose
        // tags are cleared below, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.group_head, 11);
        sViewsWithIds.put(R.id.group_id, 12);
        sViewsWithIds.put(R.id.group_host_lay, 13);
        sViewsWithIds.put(R.id.lay_group_member, 14);
        sViewsWithIds.put(R.id.group_member, 15);
        sViewsWithIds.put(R.id.group_member_num, 16);
        sViewsWithIds.put(R.id.member_list, 17);
        sViewsWithIds.put(R.id.group_msg_setting, 18);
        sViewsWithIds.put(R.id.group_edit, 19);
        sViewsWithIds.put(R.id.group_mem, 20);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public GroupInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private GroupInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the slot indexes,
        // not the argument positions, tie each argument to its layout view.
        super(bindingComponent, root, 0
            , (DrawableCenterText) bindings[19]
            , (BBImageView) bindings[11]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CommonItemDetail) bindings[12]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (DrawableCenterText) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (ScrollView) bindings[10]
            , (TitleBar) bindings[9]
            );
        // These eight views are the ones executeBindings writes; their tags are cleared before
        // setRootTag claims the root.
        this.masterName.setTag(null);
        this.masterStag.setTag(null);
        this.groupPosition.setTag(null);
        this.markView.setTag(null);
        this.groupName.setTag(null);
        this.joinChatButton.setTag(null);
        this.memberEntryView.setTag(null);
        this.memberActionView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 means a new GroupChatData;
                // executeBindings applies everything when either is set.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.groupChatData is accepted; any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (BR.groupChatData == variableId) {
            setGroupChatData((GroupChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupChatData(@Nullable GroupChatData groupChatData) {
        // Stores the reference, sets bit 0x1 under the lock, notifies listeners of the
        // groupChatData property and requests a rebind; the values are only applied later in
        // executeBindings.
        this.mGroupChatData = groupChatData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupChatData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupChatData s = mGroupChatData;
        // These defaults are used when any link of the chain is null: null strings and zero mark
        // and joined values.
        String sMasterUserUserBaseNickName = null;
        int sUserUserGroupJoined = 0;
        int sUserUserGroupMark = 0;
        UserProfileData sMasterUser = null;
        String sPosition = null;
        String sGName = null;
        UserBaseData sMasterUserUserBase = null;
        String sMasterUserUserBaseStag = null;
        UserGroupData sUserUserGroup = null;
        User sUser = null;
        boolean sUserUserGroupMarkIsOne = false;
        boolean sUserUserGroupNotJoined = false;
        int markViewVisibility = 0;
        int joinChatButtonVisibility = 0;
        int memberViewVisibility = 0;
        String joinChatButtonText = null;

        // Runs on a new variable (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null, so a null GroupChatData
                // leaves every value at its default.
                if (s != null) {
                    // read s.masterUser
                    sMasterUser = s.masterUser;
                    // read s.getUser()
                    sUser = s.getUser();
                    // read s.position
                    sPosition = s.position;
                    // read s.gName
                    sGName = s.gName;
                }


                if (sMasterUser != null) {
                    // read s.masterUser.userBase
                    sMasterUserUserBase = sMasterUser.userBase;
                }
                if (sUser != null) {
                    // read s.getUser().userGroup
                    sUserUserGroup = sUser.userGroup;
                }


                if (sMasterUserUserBase != null) {
                    // read s.masterUser.userBase.nickName
                    sMasterUserUserBaseNickName = sMasterUserUserBase.getNickName();
                    // read s.masterUser.userBase.stag
                    sMasterUserUserBaseStag = sMasterUserUserBase.getStag();
                }
                if (sUserUserGroup != null) {
                    // read s.getUser().userGroup.mark
                    sUserUserGroupMark = sUserUserGroup.getMark();
                    // read s.getUser().userGroup.isJoined()
                    sUserUserGroupJoined = sUserUserGroup.isJoined();
                }


                // read (s.getUser().userGroup.mark) == (1)
                sUserUserGroupMarkIsOne = ((sUserUserGroupMark) == (1));
                // read (s.getUser().userGroup.isJoined()) == (0)
                sUserUserGroupNotJoined = ((sUserUserGroupJoined) == (0));
            // By this point a missing user group has left mark and joined at 0, which gives
            // markIsOne false and notJoined true.
            if((dirtyFlags & 0x3L) != 0) {
                if(sUserUserGroupMarkIsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sUserUserGroupNotJoined) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // Mark 1 shows the mark view and hides the join button; any other mark does the
                // reverse. Not joined picks the join-apply text and hides both member views, while
                // joined picks the begin-chat text and shows them. For example, mark 1 and joined
                // 1 give mark view VISIBLE, button GONE and member views VISIBLE; null data gives
                // mark view GONE, button VISIBLE with the join-apply text, and member views GONE.
                markViewVisibility = ((sUserUserGroupMarkIsOne) ? (View.VISIBLE) : (View.GONE));
                joinChatButtonVisibility = ((sUserUserGroupMarkIsOne) ? (View.GONE) : (View.VISIBLE));
                // The text comes from the button's own resources; only the string matching the
                // joined state is fetched.
                joinChatButtonText = ((sUserUserGroupNotJoined) ? (joinChatButton.getResources().getString(R.string.group_join_apply)) : (joinChatButton.getResources().getString(R.string.group_begin_chat)));
                memberViewVisibility = ((sUserUserGroupNotJoined) ? (View.GONE) : (View.VISIBLE));
        }
        // All views are written together under the same condition, including null text when the
        // data is missing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.masterName, sMasterUserUserBaseNickName);
            TextViewBindingAdapter.setText(this.masterStag, sMasterUserUserBaseStag);
            TextViewBindingAdapter.setText(this.groupPosition, sPosition);
            this.markView.setVisibility(markViewVisibility);
            TextViewBindingAdapter.setText(this.groupName, sGName);
            TextViewBindingAdapter.setText(this.joinChatButton, joinChatButtonText);
            this.joinChatButton.setVisibility(joinChatButtonVisibility);
            // Both member views share one visibility value, so they always appear or hide
            // together.
            this.memberEntryView.setVisibility(memberViewVisibility);
            this.memberActionView.setVisibility(memberViewVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
