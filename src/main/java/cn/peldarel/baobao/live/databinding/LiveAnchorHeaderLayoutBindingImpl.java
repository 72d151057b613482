/*
 * Binds one room's data onto the anchor header views. setRoomData stores the room and marks it
 * dirty, and the requested rebind later runs executeBindings. That pass reads the room's user, the
 * user's zhibo and base records and the live count, derives texts and visibilities from them, and
 * pushes them into the views. The included user gain layout is held as a contained binding, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. Pending
 * work is tracked in one long of dirty bits that is guarded by the instance lock.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class LiveAnchorHeaderLayoutBindingImpl extends LiveAnchorHeaderLayoutBinding {

    /**
     * Slot 5, the LinearLayout, hosts the included user_gain_layout, whose binding lands in slot
     * 10. The size of 14 matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"user_gain_layout"},
            new int[] {10},
            new int[] {cn.peldarel.adk.R.layout.user_gain_layout});
        // These views have ids but no expressions. They get slots 11 to 13 and are passed to the
        // superclass as the background layout, follow view and love group view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.bg_layout, 11);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.follow_anchor, 12);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.loveGroup_anchor, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final cn.peldarel.devlib.widget.BBImageView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final cn.peldarel.adk.databinding.UserGainLayoutBinding mUser;
    /**
     * Bit 0x1 means the room changed and 0x2 means invalidate all. Bits 0x4 to 0x80 are only set
     * on the local copy inside executeBindings to record which branch was taken. The start value
     * of -1 leaves every bit dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the existing view tree and fills 14 slots from the include and id tables
     * before the private constructor casts them.
     */
    public LiveAnchorHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveAnchorHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked, because the room arrives through
        // a plain setter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared, so none keeps the marker the layout used to find it.
        this.iconImage.setTag(null);
        this.svgaImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mUser = (cn.peldarel.adk.databinding.UserGainLayoutBinding) bindings[10];
        // Registers the included binding as a child of this one, so this binding drives its
        // execution.
        setContainedBinding(this.mUser);
        this.avatarImage.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first bind, so views get values even if
        // setRoomData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x2 outright rather than OR-ing it in. That is harmless, because the mask
        // 0x3 in executeBindings treats either bit the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is also pending while the included binding still has work, even if its own
        // flags are clear.
        if (mUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the roomData id is accepted. Any other id returns false, so the caller learns the
        // variable is not in this layout.
        if (cn.peldarel.baobao.live.BR.roomData == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomData(cn.peldarel.adk.data.RoomData RoomData) {
        // The field is written outside the lock and only the flag update is synchronized.
        // requestRebind then schedules the pass rather than binding immediately.
        this.mRoomData = RoomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.roomData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout shares this binding's lifecycle.
        mUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs during the pass
        // therefore marks the binding dirty again and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RoomData roomData = mRoomData;
        boolean showLiveTime = false;
        cn.peldarel.adk.data.User roomDataUser = null;
        cn.peldarel.adk.data.UserBase roomDataUserUserBase = null;
        java.lang.String roomDataLiveOnlineText = null;
        java.lang.String portraitBg = null;
        java.lang.String hostBg = null;
        java.lang.String hostNamePlate = null;
        java.lang.String roomDataUserUserBasePortraitSmall = null;
        int hostNamePlateVisibility = 0;
        int hostBgVisibility = 0;

        // Either the room bit or the invalidate bit recomputes every derived value. With neither
        // set, the pass only executes the included binding.
        if ((dirtyFlags & 0x3L) != 0) {
            long liveNum = 0;
            cn.peldarel.adk.data.UserZhibo roomDataUserUserZhibo = null;
            int isSelf = 0;
            int professionalLevel = 0;

            // A null room leaves the user null and liveNum at 0, and every later null check falls
            // through to defaults.
            if (roomData != null) {
                roomDataUser = roomData.getUser();
                liveNum = roomData.getLiveNum();
            }

            if (roomDataUser != null) {
                roomDataUserUserZhibo = roomDataUser.userZhibo;
                roomDataUserUserBase = roomDataUser.userBase;
                isSelf = roomDataUser.isSelf;
            }

            // The online text is formatted even without a room. liveNum 0 is then substituted into
            // the live_online_num string resource.
            roomDataLiveOnlineText = String.format(
                    titleText.getResources().getString(cn.peldarel.baobao.live.R.string.live_online_num), liveNum);

            if (roomDataUserUserZhibo != null) {
                professionalLevel = roomDataUserUserZhibo.getProfessionalLevel();
                portraitBg = roomDataUserUserZhibo.getPortraitBg();
                hostNamePlate = roomDataUserUserZhibo.getHostNamePlate();
                hostBg = roomDataUserUserZhibo.getHostBg();
            }

            if (roomDataUserUserBase != null) {
                roomDataUserUserBasePortraitSmall = roomDataUserUserBase.portraitSmall();
            }

            // TextUtils.isEmpty treats null and "" the same. A user with no zhibo record therefore
            // counts as having neither a name plate nor a host background.
            boolean hostNamePlateEmpty = TextUtils.isEmpty(hostNamePlate);
            boolean hostBgEmpty = TextUtils.isEmpty(hostBg);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hostNamePlateEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hostBgEmpty ? 0x20L : 0x10L;
            }
            // the anchor's own view shows the live time instead of the nickname once a professional level is set
            showLiveTime = isSelf == 1 & professionalLevel > 0;
            // The name plate image is shown only when its URL is non-empty.
            hostNamePlateVisibility = hostNamePlateEmpty ? View.GONE : View.VISIBLE;
            // the default background only shows while no host background is set
            hostBgVisibility = hostBgEmpty ? View.VISIBLE : View.GONE;
            // Bit 0x80 records that the live time is needed and 0x40 that the nickname is. As a
            // result, only one of the two getters below runs.
            if ((dirtyFlags & 0x3L) != 0) {
                if (showLiveTime) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // When no 0x3 bit was set, neither 0x40 nor 0x80 is set, so both strings stay null and
        // nothing reads them.
        java.lang.String nickName = (dirtyFlags & 0x40L) != 0 && roomDataUserUserBase != null
                ? roomDataUserUserBase.getNickName() : null;
        java.lang.String roomDataLiveTimeStr = (dirtyFlags & 0x80L) != 0 && roomData != null
                ? roomData.getLiveTimeStr() : null;
        java.lang.String anchorNameText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, isSelf 1 with professionalLevel 2 makes countText show the live time
            // string. isSelf 0 at any level shows the nickname, and a null user base leaves the
            // text null.
            anchorNameText = showLiveTime ? roomDataLiveTimeStr : nickName;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same portrait background is applied to both the static icon and the SVGA image.
            LiveBindingUserUtil.setPortraitBackground(this.iconImage, portraitBg);
            LiveBindingUserUtil.setPortraitBackground(this.svgaImage, portraitBg);
            TextViewBindingAdapter.setText(this.titleText, roomDataLiveOnlineText);
            // The default background view is shown only when hostBg is empty. The host background
            // image receives the hostBg URL, which may be null or empty.
            this.mboundView1.setVisibility(hostBgVisibility);
            DataBindingImageUtil.setImageUrl(this.mboundView2, hostBg);
            this.mboundView4.setVisibility(hostNamePlateVisibility);
            DataBindingImageUtil.setImageUrl(this.mboundView4, hostNamePlate);
            // Hands the whole user object, possibly null, to the included layout, which binds its
            // own fields.
            this.mUser.setUser(roomDataUser);
            DataBindingImageUtil.setImageUrl(this.avatarImage, roomDataUserUserBasePortraitSmall);
            TextViewBindingAdapter.setText(this.countText, anchorNameText);
        }
        // Runs the included binding's pending work on every pass, even when this binding had
        // nothing dirty.
        ViewDataBinding.executeBindingsOn(mUser);
    }
}
