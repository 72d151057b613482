/*
 * Fills a live item row from a RoomData. The portrait loads the room's picture URL, the live count
 * shows a formatted resource string, and the position, nickname and title come from the room and
 * its user. setRoomData raises bit 0x1 and schedules a rebind. executeBindings copies and clears
 * the flags, and when 0x1 or the full-invalidation bit 0x2 is set, it reads the room through null
 * checks and applies every value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveZfmItemLayoutBindingImpl extends LiveZfmItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds all six views by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveZfmItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the views the base class
        // receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveZfmItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, leaving the view tags free.
        this.portrait.setTag(null);
        this.liveNum.setTag(null);
        this.position.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x2. executeBindings treats it the same as a new
                // room, because both bits fall under the mask 0x3.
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
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the room, raises 0x1 under the lock, notifies listeners of BR.v, then schedules the
     * rebind.
     */
    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData roomData) {
        this.mRoomData = roomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass schedule a
        // new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long roomDataLiveNum = 0;
        cn.peldarel.adk.data.RoomData v = this.mRoomData;
        java.lang.String userBasePosition = null;
        cn.peldarel.adk.data.User user = null;
        java.lang.String userNickName = null;
        java.lang.String roomDataTitle = null;
        java.lang.String stringAndroidStringLiveNumRoomDataLiveNum = null;
        java.lang.String roomDataPicUrl = null;
        cn.peldarel.adk.data.UserBase userBase = null;
        java.lang.String resourcesStringLiveNum = null;

        // With a null room, liveNum stays 0 but the string is still formatted. The live count
        // therefore shows the resource text with 0, while position, nickname and title are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (v != null) {
                    // read v.title
                    roomDataTitle = v.getTitle();
                    // read v.user
                    user = v.getUser();
                    // read v.liveNum
                    roomDataLiveNum = v.getLiveNum();
                    // read v.picUrl
                    roomDataPicUrl = v.getPicUrl();
                }
                if (user != null) {
                    // read v.user.userBase
                    userBase = user.userBase;
                }


                // read @string/live_num
                resourcesStringLiveNum = liveNum.getResources().getString(cn.peldarel.baobao.live.R.string.live_num);
                // read String.format(@string/live_num, v.liveNum)
                stringAndroidStringLiveNumRoomDataLiveNum = java.lang.String.format(resourcesStringLiveNum, roomDataLiveNum);
                if (userBase != null) {
                    // read v.user.userBase.position
                    userBasePosition = userBase.getPosition();
                    // read v.user.userBase.nickName
                    userNickName = userBase.getNickName();
                }
        }
        // All five views are updated together whenever either bit in 0x3 is set; this binding has
        // no listener-only branch.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, roomDataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveNum, stringAndroidStringLiveNumRoomDataLiveNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, userBasePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, roomDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
