/*
 * Binds one room entry of a home list to its views. setRoomData stores a RoomData, sets dirty bit
 * 0x1 and asks for a rebind; executeBindings later reads the room, its user's base data and its
 * tag info, then pushes images, texts and visibilities into views taken from an eleven-slot array.
 * The dirty word is shared between the setters and executeBindings under the object's lock, and
 * executeBindings snapshots and clears it so each change is applied once. A null room leaves every
 * read value at its default: texts become null, the live count shows "0", and the border
 * background, cover and tag views are hidden.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.TagInfo;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.player.view.MiniPlayerViewKt;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class LiveHomeRoomItemNewBindingImpl extends LiveHomeRoomItemNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView borderTextView;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView borderImageView;
    @NonNull
    private final android.widget.TextView tagTextView;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView borderTextBackground;

    public LiveHomeRoomItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an 11-slot array; both lookup tables are
        // null, so only views carrying binding tags are collected, and the slot numbers used below
        // must stay within 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveHomeRoomItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 8, 4, 5, 7, 0 and 2 go to the parent constructor in this order; slots 3, 6, 9
        // and 10 are kept as private fields of this class.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (EmojiTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cn.peldarel.baobao.live.player.view.MiniPlayerView) bindings[2]
            );
        // Each mapped view's tag is cleared once mapping has used it.
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.nicknameText.setTag(null);
        this.borderTextView = (android.widget.TextView) bindings[10];
        this.borderTextView.setTag(null);
        this.borderImageView = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.borderImageView.setTag(null);
        this.tagTextView = (android.widget.TextView) bindings[6];
        this.tagTextView.setTag(null);
        this.borderTextBackground = (cn.peldarel.devlib.widget.BBImageView) bindings[9];
        this.borderTextBackground.setTag(null);
        this.roomTitle.setTag(null);
        this.roomUserText.setTag(null);
        this.roomLayout.setTag(null);
        this.playerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every view even if no room is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which loses nothing because executeBindings
                // does the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows this binding
        // did not take the variable.
        if (BR.data == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the room without reading it; the views change only when executeBindings runs.
     */
    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData RoomData) {
        this.roomData = RoomData;
        synchronized(this) {
            // OR keeps a full-rebind bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field callback can add
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setRoomData arriving while the rest of this method
        // runs sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roomDataBorderText = null;
        boolean roomDataBorderTextIsEmpty = false;
        long roomDataLiveNum = 0;
        String roomDataLiveNumJavaLangString = null;
        RoomData roomData = this.roomData;
        String roomDataHotMarkImageUrl = null;
        boolean roomDataHotMarkImageUrlIsEmpty = false;
        String roomDataBorderPic = null;
        String roomDataTagInfoText = null;
        TagInfo roomDataTagInfo = null;
        cn.peldarel.adk.data.UserBase roomDataUserUserBase = null;
        int roomDataTagInfoTextVisibility = 0;
        int roomDataHotMarkImageUrlVisibility = 0;
        String roomDataPicUrl = null;
        int roomDataBorderTextVisibility = 0;
        String roomDataUserUserBasePosition = null;
        cn.peldarel.adk.data.User roomDataUser = null;
        boolean roomDataTagInfoTextIsEmpty = false;
        String roomDataUserUserBaseNickName = null;

        // Bits 0x1 and 0x2 both lead here; the higher bits are added only to this local copy to
        // record which way each emptiness check went.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null room every read stays null or 0, and the checks below then treat
                // every string as empty.
                if (roomData != null) {
                    // read roomData.borderText
                    roomDataBorderText = roomData.getBorderText();
                    // read roomData.user
                    roomDataUser = roomData.getUser();
                    // read roomData.liveNum
                    roomDataLiveNum = roomData.getLiveNum();
                    // read roomData.hotMarkImageUrl
                    roomDataHotMarkImageUrl = roomData.getHotMarkImageUrl();
                    // read roomData.borderPic
                    roomDataBorderPic = roomData.getBorderPic();
                    // read roomData.tagInfo
                    roomDataTagInfo = roomData.getTagInfo();
                    // read roomData.picUrl
                    roomDataPicUrl = roomData.getPicUrl();
                }


                // read TextUtils.isEmpty(roomData.borderText)
                roomDataBorderTextIsEmpty = TextUtils.isEmpty(roomDataBorderText);
                // read String.valueOf(roomData.liveNum)
                roomDataLiveNumJavaLangString = String.valueOf(roomDataLiveNum);
                // read TextUtils.isEmpty(roomData.getHotMarkImageUrl())
                roomDataHotMarkImageUrlIsEmpty = TextUtils.isEmpty(roomDataHotMarkImageUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDataBorderTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDataHotMarkImageUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (roomDataUser != null) {
                    // read roomData.user.userBase
                    roomDataUserUserBase = roomDataUser.userBase;
                }
                if (roomDataTagInfo != null) {
                    // read roomData.tagInfo.text
                    roomDataTagInfoText = roomDataTagInfo.getText();
                }

                // Example: border text "" hides the border background view, while "abc" shows it.
                roomDataBorderTextVisibility = ((roomDataBorderTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                roomDataHotMarkImageUrlVisibility = ((roomDataHotMarkImageUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));

                // read TextUtils.isEmpty(roomData.tagInfo.text)
                roomDataTagInfoTextIsEmpty = TextUtils.isEmpty(roomDataTagInfoText);
            // 0x10 marks a non-empty tag text and is the bit the tag-visibility step reads next.
            if((dirtyFlags & 0x3L) != 0) {
                if(roomDataTagInfoTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // nickname and position stay null when the user or its userBase is null, so both
                // title texts are cleared.
                if (roomDataUserUserBase != null) {
                    // read roomData.user.userBase.position
                    roomDataUserUserBasePosition = roomDataUserUserBase.getPosition();
                    // read roomData.user.userBase.nickName
                    roomDataUserUserBaseNickName = roomDataUserUserBase.getNickName();
                }
        }

        // the tag text is shown only when there is a tag and no hot mark image
        boolean hideTagText = true;
        // Trace: tag "new" with hot mark URL "a" sets 0x10, hasHotMark is true, the tag is hidden;
        // the same tag with an empty URL gives false and the tag shows; an empty tag leaves 0x10
        // clear, so hideTagText stays true.
        boolean hasHotMark = ((dirtyFlags & 0x10L) != 0) ? !roomDataHotMarkImageUrlIsEmpty : false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!roomDataTagInfoTextIsEmpty) {
                hideTagText = hasHotMark;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideTagText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            roomDataTagInfoTextVisibility = ((hideTagText) ? (View.GONE) : (View.VISIBLE));
        }

        // Every view is rewritten whenever 0x1 or 0x2 is set; no view is skipped because its value
        // did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingImageUtil.loadImage(this.avatarImage, roomDataPicUrl);
            // The cover's visibility is set before its image load, and the load is still called
            // when the URL is empty.
            this.coverImage.setVisibility(roomDataHotMarkImageUrlVisibility);
            DataBindingImageUtil.loadImage(this.coverImage, roomDataHotMarkImageUrl);
            // The view held as nicknameText receives the live count as text, e.g. liveNum 1200
            // becomes "1200".
            TextViewBindingAdapter.setText(this.nicknameText, roomDataLiveNumJavaLangString);
            TextViewBindingAdapter.setText(this.borderTextView, roomDataBorderText);
            DataBindingImageUtil.loadImage(this.borderImageView, roomDataBorderPic);
            TextViewBindingAdapter.setText(this.tagTextView, roomDataTagInfoText);
            this.tagTextView.setVisibility(roomDataTagInfoTextVisibility);
            // setTagInfo receives the whole TagInfo, which may be null, after the text and
            // visibility are set on the same view.
            LiveBindingUserUtil.setTagInfo(this.tagTextView, roomDataTagInfo);
            this.borderTextBackground.setVisibility(roomDataBorderTextVisibility);
            // roomTitle gets the user's nickname and roomUserText the user's position.
            TextViewBindingAdapter.setText(this.roomTitle, roomDataUserUserBaseNickName);
            TextViewBindingAdapter.setText(this.roomUserText, roomDataUserUserBasePosition);
            // The player view receives the room object itself, null included.
            MiniPlayerViewKt.bindRoomData(this.playerView, roomData);
        }
    }
    // dirty flag: 0x1 room data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
