/*
 * Drives the visibility and text of the stopped-live layout from a Boolean displayFlag and a
 * RoomQuit. The flag chooses whether noticeText or stopTipText is shown. The RoomQuit supplies the
 * contact text and a WeChat id row that shows only when the id is non-empty. It also supplies a
 * live-time tip, shown when the room's isSelf is not 1; a set-live-time view, shown when
 * canSetLiveTime is true; and the follow text, shown when the room user is not self and not
 * followed. The setters OR in displayFlag 0x1 and roomQuit 0x2, and invalidate-all sets 0x4.
 * executeBindings applies only the groups whose bits are set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomQuit;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveStopLayoutBindingImpl extends LiveStopLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the browser count and copy views have ids without expressions; they go into slots 9
        // and 10.
        sViewsWithIds.put(R.id.browser_num, 9);
        sViewsWithIds.put(R.id.copy, 10);
    }

    public LiveStopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the total number of slots, from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LiveStopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.noticeText.setTag(null);
        this.stopTipText.setTag(null);
        this.followText.setTag(null);
        this.liveTimeTipText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setLiveTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps both 0x5 and 0x6, so the next pass refreshes both the flag group and
            // the room group.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.displayFlag == variableId) {
            setDisplayFlag((Boolean) variable);
        } else if (BR.roomQuit == variableId) {
            setRoomQuit((RoomQuit) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomQuit(RoomQuit RoomQuit) {
        this.mRoomQuit = RoomQuit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomQuit);
        super.requestRebind();
    }

    @Override
    public void setDisplayFlag(Boolean DisplayFlag) {
        this.mDisplayFlag = DisplayFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayFlag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomQuitContactWeixinWxIdText = null;
        java.lang.String roomQuitContactWeixin = null;
        int roomUserIsSelfFollowGoneInvisible = 0;
        java.lang.String roomQuitContactUsText = null;
        boolean displayFlagInt0 = false;
        java.lang.String roomQuitRoomLiveTimeTip = null;
        int roomQuitRoomCanSetLiveTimeViewVISIBLEViewGONE = 0;
        boolean displayFlag = false;
        int roomQuitRoomIsSelf = 0;
        boolean roomQuitRoomIsSelfInt0 = false;
        boolean roomQuitRoomCanSetLiveTime = false;
        boolean roomQuitContactWeixinEmpty = false;
        int roomQuitRoomIsSelfInt0ViewVISIBLEViewGONE = 0;
        int displayFlagViewVISIBLEViewGONE = 0;
        int displayFlagInt0ViewVISIBLEViewGONE = 0;
        cn.peldarel.adk.data.RoomData roomQuitRoom = null;
        cn.peldarel.adk.data.User roomQuitRoomUser = null;
        cn.peldarel.adk.data.UserFollow roomUserUserFollow = null;
        int roomUserIsSelf = 0;
        int roomUserUserFollowHasFollow = 0;
        boolean roomUserFollowVisible = false;
        java.lang.Boolean displayFlagJavaLangBoolean = mDisplayFlag;
        int roomQuitContactWeixinJavaLangStringWxIdJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        cn.peldarel.adk.data.RoomQuit roomQuit = mRoomQuit;

        // 0x5 covers the displayFlag bit and invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {


                // safeUnbox turns null into false, so a null flag behaves like false: noticeText
                // becomes visible and stopTipText becomes gone.
                displayFlag = androidx.databinding.ViewDataBinding.safeUnbox(displayFlagJavaLangBoolean);
            if ((dirtyFlags & 0x5L) != 0) {
                if (displayFlag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // read displayFlag ? View.VISIBLE : View.GONE
            displayFlagViewVISIBLEViewGONE = ((displayFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !displayFlag
            displayFlagInt0 = !displayFlag;
            // read !displayFlag ? View.VISIBLE : View.GONE
            displayFlagInt0ViewVISIBLEViewGONE = ((displayFlagInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 covers the roomQuit bit and invalidate-all. A null roomQuit leaves the contact text,
        // the WeChat id and the room all null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (roomQuit != null) {
                    // read roomQuit.contactUsText
                    roomQuitContactUsText = roomQuit.getContactUsText();
                    // read roomQuit.contactWeixin
                    roomQuitContactWeixin = roomQuit.getContactWeixin();
                    // read roomQuit.room
                    roomQuitRoom = roomQuit.getRoom();
                }


                // read (wxId).format(roomQuitContactWeixin)
                roomQuitContactWeixinWxIdText = java.lang.String.format(mboundView3.getResources().getString(R.string.wx_id), roomQuitContactWeixin);
            // read TextUtils.isEmpty(roomQuitContactWeixin)
            roomQuitContactWeixinEmpty = android.text.TextUtils.isEmpty(roomQuitContactWeixin);
            if ((dirtyFlags & 0x6L) != 0) {
                if (roomQuitContactWeixinEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // A null room leaves isSelf at 0, canSetLiveTime false, the tip null and the user
                // null.
                if (roomQuitRoom != null) {
                    // read roomQuit.room.isSelf
                    roomQuitRoomIsSelf = roomQuitRoom.isSelf();
                    // read roomQuit.room.canSetLiveTime
                    roomQuitRoomCanSetLiveTime = roomQuitRoom.canSetLiveTime();
                    // read roomQuit.room.liveTimeTip
                    roomQuitRoomLiveTimeTip = roomQuitRoom.getLiveTimeTip();
                    // read roomQuit.room.user
                    roomQuitRoomUser = roomQuitRoom.getUser();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (roomQuitRoomCanSetLiveTime) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read TextUtils.isEmpty(roomQuit.contactWeixin) ? View.GONE : View.VISIBLE
            roomQuitContactWeixinJavaLangStringWxIdJavaLangStringEmptyViewGONEViewVISIBLE = ((roomQuitContactWeixinEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read roomQuit.room.isSelf != 1
            roomQuitRoomIsSelfInt0 = roomQuitRoomIsSelf != 1;
            // read roomQuit.room.canSetLiveTime ? View.VISIBLE : View.GONE
            roomQuitRoomCanSetLiveTimeViewVISIBLEViewGONE = ((roomQuitRoomCanSetLiveTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x6L) != 0) {
                if (roomQuitRoomIsSelfInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // A missing user leaves isSelf at 0 and userFollow null.
            if (roomQuitRoomUser != null) {
                // read roomQuit.room.user.isSelf
                roomUserIsSelf = roomQuitRoomUser.isSelf;
                // read roomQuit.room.user.userFollow
                roomUserUserFollow = roomQuitRoomUser.userFollow;
            }
            // read roomQuit.room.isSelf != 1 ? View.VISIBLE : View.GONE
            roomQuitRoomIsSelfInt0ViewVISIBLEViewGONE = ((roomQuitRoomIsSelfInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (roomUserUserFollow != null) {
                    // read roomQuit.room.user.userFollow.hasFollow
                    roomUserUserFollowHasFollow = roomUserUserFollow.getHasFollow();
                }

            // read roomQuit.room.user.isSelf != 1 && hasFollow == 0 (a missing userFollow counts as not followed)
            roomUserFollowVisible = (roomUserIsSelf != 1) && (roomUserUserFollowHasFollow == 0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (roomUserFollowVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            roomUserIsSelfFollowGoneInvisible = ((roomUserFollowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the flag group: noticeText is shown when the flag is false and stopTipText when
        // it is true.
        if ((dirtyFlags & 0x5L) != 0) {

            this.noticeText.setVisibility(displayFlagInt0ViewVISIBLEViewGONE);
            this.stopTipText.setVisibility(displayFlagViewVISIBLEViewGONE);
        }
        // Applies the room group. mboundView1 takes the contact text, mboundView2 is the WeChat
        // row whose visibility follows the emptiness check, and mboundView3 shows the formatted
        // id.
        if ((dirtyFlags & 0x6L) != 0) {

            this.followText.setVisibility(roomUserIsSelfFollowGoneInvisible);
            this.liveTimeTipText.setVisibility(roomQuitRoomIsSelfInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTimeTipText, roomQuitRoomLiveTimeTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, roomQuitContactUsText);
            this.mboundView2.setVisibility(roomQuitContactWeixinJavaLangStringWxIdJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomQuitContactWeixinWxIdText);
            this.setLiveTimeText.setVisibility(roomQuitRoomCanSetLiveTimeViewVISIBLEViewGONE);
        }
    }
}
