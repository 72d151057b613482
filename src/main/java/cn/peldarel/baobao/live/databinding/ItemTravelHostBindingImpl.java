/*
 * Keeps a host row in step with one RoomData. setRoomData stores the room and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; each then asks for a rebind. executeBindings later takes and
 * clears the bits under the lock. It reads user.userBase and zId from the room and passes the
 * portrait URL, zId and nickname to portrait, zhiboSvga and nickNameText. A null room, user or
 * userBase leaves both strings null and zId 0.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds a RoomData: the host's portrait and nickname, and the living animation over the portrait
 * while the room is open (zId > 0).
 */
public class ItemTravelHostBindingImpl extends ItemTravelHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTravelHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root at index 0 and the three tagged children at 1 to
        // 3. sViewsWithIds is null, so no untagged view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTravelHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (SVGAImageView) bindings[2]
            , (EmojiTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view; the root then gets the
        // binding's own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.portrait.setTag(null);
        this.zhiboSvga.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first bind,
        // so the row is filled even if setRoomData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats either bit of 0x3 as a
                // reason to rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false and leaves the binding unchanged. A
        // value that is not a RoomData throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomData(@Nullable RoomData roomData) {
        this.mRoomData = roomData;
        synchronized(this) {
            // The field is written before the bit is set, so the rebind the bit triggers reads the
            // new room.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count given to the superclass is 0),
        // so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter running meanwhile sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomData roomData = mRoomData;
        String portraitUrl = null;
        String nickName = null;
        long zId = 0L;

        // Bit 0x1 (new room) and bit 0x2 (full invalidation) both lead to the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            User user = null;
            if (roomData != null) {
                user = roomData.user;
                zId = roomData.zId;
            }
            UserBase userBase = user != null ? user.userBase : null;
            if (userBase != null) {
                portraitUrl = userBase.portraitSmall();
                nickName = userBase.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.portrait, portraitUrl);
            // zId stays 0 when roomData is null, so a cleared row passes 0, not the previous
            // room's id.
            DataBindingUserUtil.bindZhibotx(this.zhiboSvga, zId);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomData
        flag 1 (0x2L): null
    flag mapping end*/
}
