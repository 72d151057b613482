/*
 * Binds the guard list screen from two inputs. GuardInfo supplies the guard count, the day-limit
 * description and whether the list or the empty text shows. LiveGetMsgData supplies the viewer's
 * guard status and whether the room is their own. Each setter sets its dirty bit (0x1 guard info,
 * 0x2 message data, 0x4 full refresh) and requests a rebind, and executeBindings then recomputes
 * and writes only the group whose bit is set. The day-limit text view belongs to both groups: its
 * text comes from GuardInfo and its visibility comes from the message data.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserGuard;
import cn.peldarel.adk.data.UserList;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LiveGetMsgData;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class GuardListLayoutBindingImpl extends GuardListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 6 to 10, so mapBindings
        // can hand them to the parent constructor even though nothing is bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.guard_help, 9);
        sViewsWithIds.put(R.id.swipe_target, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView4;

    public GuardListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots in all: 0 to 5 hold the bound views and 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GuardListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]
            , (TextView) bindings[3]
            , (ImageButton) bindings[9]
            , (TextView) bindings[5]
            , (View) bindings[7]
            , (View) bindings[6]
            , (RecyclerView) bindings[10]
            , (SwipeToLoadLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x6 masks, so a full refresh rewrites both
                // groups.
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
        // BR.guardInfo sets the guard summary and BR.data sets the message data; any other id
        // returns false and leaves both untouched.
        if (BR.guardInfo == variableId) {
            setGuardInfo((GuardInfo) variable);
        }
        else if (BR.data == variableId) {
            setMsgData((LiveGetMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuardInfo(GuardInfo guardInfo) {
        this.mGuardInfo = guardInfo;
        synchronized(this) {
            // Only the GuardInfo-driven views are rebuilt for this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guardInfo);
        super.requestRebind();
    }
    @Override
    public void setMsgData(LiveGetMsgData msgData) {
        this.mMsgData = msgData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The message data is announced under BR.data, the same id that setVariable accepts for
        // it.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside GuardInfo or the message data after they are
        // set appear only after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter racing with this
            // pass leaves its bit for the next one.
            mDirtyFlags = 0;
        }
        GuardInfo guardInfo = mGuardInfo;
        LiveGetMsgData msgData = mMsgData;
        String guardLimitDayDesc;
        String guardNumText;
        int emptyViewVisibility;
        int swipeToLoadLayoutVisibility;

        if ((dirtyFlags & 0x5L) != 0) {
            UserList topUserList;
            if (guardInfo != null) {
                // read GuardInfo.guardLimitDayDesc
                guardLimitDayDesc = guardInfo.getGuardLimitDayDesc();
                // read GuardInfo.topUserList
                topUserList = guardInfo.getTopUserList();
            } else {
                topUserList = null;
                guardLimitDayDesc = null;
            }

            // read GuardInfo.topUserList.userNum
            int userNum = topUserList != null ? topUserList.getUserNum() : 0;

            guardNumText = String.format(tvTitle.getResources().getString(R.string.guard_num), Integer.valueOf(userNum));
            // For example, userNum 0 shows the empty text and hides the refresh list, and userNum
            // 5 does the opposite. The title always shows the formatted count, including 0.
            boolean hasGuards = userNum > 0;
            if (hasGuards) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }

            emptyViewVisibility = hasGuards ? View.GONE : View.VISIBLE;
            swipeToLoadLayoutVisibility = hasGuards ? View.VISIBLE : View.GONE;
        } else {
            swipeToLoadLayoutVisibility = 0;
            emptyViewVisibility = 0;
            guardNumText = null;
            guardLimitDayDesc = null;
        }

        String guardButtonText;
        Drawable guardButtonBackground;
        int renewVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            RoomData room;
            User user;
            if (msgData != null) {
                // read MsgData.user
                user = msgData.getUser();
                // read MsgData.room
                room = msgData.getRoom();
            } else {
                room = null;
                user = null;
            }
            // read MsgData.user.userGuard
            UserGuard userGuard = user != null ? user.userGuard : null;

            // read MsgData.room.isSelf()
            int isSelf = room != null ? room.isSelf() : 0;
            int bolGuard = 0;
            int guardType;
            if (userGuard != null) {
                bolGuard = userGuard.getBolGuard();
                guardType = userGuard.getGuardType();
            } else {
                guardType = 0;
            }

            // Only isSelf 1 counts as the viewer's own room; there the day-limit text and the
            // action button are set to GONE, and otherwise both are VISIBLE.
            boolean selfRoom = isSelf == 1;
            dirtyFlags |= selfRoom ? 0x1000L : 0x800L;

            // Only bolGuard 1 switches the button to the renewal text; 0, any other value or a
            // missing guard record gives the open text.
            boolean guarding = bolGuard == 1;
            // guard type 2 takes the yearly button background
            boolean yearGuard = guardType == 2;
            renewVisibility = selfRoom ? View.GONE : View.VISIBLE;
            dirtyFlags |= guarding ? 0x40L : 0x20L;
            dirtyFlags |= yearGuard ? 0x100L : 0x80L;

            // For example, bolGuard 1 with guardType 2 gives the renewal text on the yearly
            // background. A null message data gives the open text on the weekly background and,
            // because isSelf is then 0, leaves the button visible.
            guardButtonText = mboundView5.getResources().getString(guarding ? R.string.guard_renewals : R.string.guard_open);
            guardButtonBackground = AppCompatResources.getDrawable(mboundView5.getContext(),
                    yearGuard ? R.drawable.btn_guard_nian : R.drawable.btn_guard_week);
        } else {
            guardButtonBackground = null;
            guardButtonText = null;
            renewVisibility = 0;
        }
        // GuardInfo-dependent writes, run for bit 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, guardLimitDayDesc);
            this.swipeToLoadLayout.setVisibility(swipeToLoadLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, guardNumText);
        }
        // Message-data-dependent writes, run for bit 0x2 or 0x4; the same renewVisibility shows or
        // hides the day-limit text and the button together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(renewVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, guardButtonText);
            ViewBindingAdapter.setBackground(this.mboundView5, guardButtonBackground);
            this.mboundView5.setVisibility(renewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
