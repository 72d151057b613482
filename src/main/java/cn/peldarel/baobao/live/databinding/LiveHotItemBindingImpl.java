/*
 * Binds one card of the hot room list from a RoomData: cover, hot-mark and border images, viewer
 * count, user position and card title text, an SVGA border, and a tag list with its own background
 * image. setRoomData or invalidateAll set a bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears the flags and writes every view only when either low bit
 * was set. The included user gain binding receives invalidation, pending checks, the lifecycle
 * owner and the room's user, and is executed at the end of each pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.TagInfo;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.databinding.UserGainLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class LiveHotItemBindingImpl extends LiveHotItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; slot 5 is the LinearLayout holding the included user_gain_layout, whose
        // binding is put in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5,
            new String[] {"user_gain_layout"},
            new int[] {13},
            new int[] {cn.peldarel.adk.R.layout.user_gain_layout});
        sViewsWithIds = new SparseIntArray();
        // The player view is looked up by id into slot 14 and handed to the base class as the
        // userPhoto FrameLayout.
        sViewsWithIds.put(R.id.player, 14);
    }

    private final BBImageView borderTextBackground;
    private final TextView borderTextView;
    private final BBImageView borderPicView;
    private final SVGAImageView borderSvgaView;
    private final LinearLayout userGainContainer;
    private final UserGainLayoutBinding userGainLayout;
    private final BBImageView tagBackground;
    private final CommonRecyclerView tagList;

    public LiveHotItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 15-slot array the private constructor casts from, so the indices
        // there must match these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LiveHotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to report and returns
        // false.
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (BBImageView) bindings[10]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (EmojiTextView) bindings[9]
            , (FrameLayout) bindings[14]
            );
        this.bg.setTag(null);
        this.icon.setTag(null);
        this.liveNumText.setTag(null);
        this.topLayout.setTag(null);
        this.up.setTag(null);
        this.borderTextBackground = (BBImageView) bindings[11];
        this.borderTextBackground.setTag(null);
        this.borderTextView = (TextView) bindings[12];
        this.borderTextView.setTag(null);
        this.borderPicView = (BBImageView) bindings[2];
        this.borderPicView.setTag(null);
        this.borderSvgaView = (SVGAImageView) bindings[3];
        this.borderSvgaView.setTag(null);
        this.userGainContainer = (LinearLayout) bindings[5];
        this.userGainContainer.setTag(null);
        this.userGainLayout = (UserGainLayoutBinding) bindings[13];
        // Makes the include a child of this binding, so a rebind it requests goes through this
        // one.
        setContainedBinding(this.userGainLayout);
        this.tagBackground = (BBImageView) bindings[7];
        this.tagBackground.setTag(null);
        this.tagList = (CommonRecyclerView) bindings[8];
        this.tagList.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 1 and schedules a first pass, so every view
        // is written once before any room is set.
        invalidateAll();
    }

    /**
     * Assigns bit 1 instead of OR-ing it in; it still passes the 0x3 mask, so every view is
     * rewritten from the current mRoomData, and the include is invalidated along with it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        userGainLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding's flags are nonzero or the include has queued work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userGainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.data and returns false for any other id; a value that is not a RoomData
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and blanks the card on the next pass; bit 0 is set under the lock that
     * executeBindings snapshots with, so a call made during a pass triggers another one.
     */
    @Override
    public void setRoomData(RoomData roomData) {
        this.mRoomData = roomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The include observes with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        userGainLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before touching any view, then reads mRoomData
     * once so the whole pass uses a single room.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomData roomData = mRoomData;
        // Either bit selects a full rebuild, for example 0x1 after setRoomData or 0x2 after
        // invalidateAll; both give a nonzero result with 0x3.
        long roomDataDirty = dirtyFlags & 0x3L;
        String picUrl;
        String userPosition;
        String borderText;
        String liveNumString;
        List<TagInfo> tagInfos;
        String hotMarkImageUrl;
        String cardTitle;
        String borderPic;
        String borderSvga;
        String tagBgImgUrl;
        User user;
        int hotMarkVisibility;
        int borderTextVisibility;
        int borderSvgaVisibility;
        int tagVisibility;

        if (roomDataDirty != 0) {
            long liveNum;
            TagInfo tagInfo;
            // A null room gives null strings, no tag info and a count of 0, so the count text
            // reads "0".
            if (roomData != null) {
                borderText = roomData.getBorderText();
                user = roomData.getUser();
                liveNum = roomData.getLiveNum();
                tagInfos = roomData.getTagInfos();
                hotMarkImageUrl = roomData.getHotMarkImageUrl();
                cardTitle = roomData.getCardTitle();
                borderPic = roomData.getBorderPic();
                borderSvga = roomData.getBorderSvga();
                tagInfo = roomData.getTagInfo();
                picUrl = roomData.getPicUrl();
            }
            else {
                liveNum = 0L;
                picUrl = null;
                borderText = null;
                user = null;
                tagInfos = null;
                hotMarkImageUrl = null;
                cardTitle = null;
                borderPic = null;
                borderSvga = null;
                tagInfo = null;
            }

            // TextUtils.isEmpty counts both null and "" as empty, including for the SVGA url, so a
            // missing url hides that view.
            boolean borderTextEmpty = TextUtils.isEmpty(borderText);
            liveNumString = String.valueOf(liveNum);
            boolean hotMarkEmpty = TextUtils.isEmpty(hotMarkImageUrl);
            boolean borderSvgaEmpty = TextUtils.isEmpty(borderSvga);
            // The bits ORed in by these branches lie above 0x3, so each later 0x3 test stays true
            // while roomDataDirty is nonzero.
            if (roomDataDirty != 0) {
                if (borderTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hotMarkEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (borderSvgaEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            UserBase userBase = null;
            if (user != null) {
                userBase = user.userBase;
            }
            // The tag background url comes from the single tag info, while the list itself is fed
            // from tagInfos.
            tagBgImgUrl = tagInfo != null ? tagInfo.getBgImgUrl() : null;
            borderTextVisibility = borderTextEmpty ? View.GONE : View.VISIBLE;
            hotMarkVisibility = hotMarkEmpty ? View.GONE : View.VISIBLE;
            boolean hasHotMark = !hotMarkEmpty;
            borderSvgaVisibility = borderSvgaEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasHotMark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            userPosition = userBase != null ? userBase.getPosition() : null;
            // the tag views are hidden while a hot mark is shown
            tagVisibility = hasHotMark ? View.GONE : View.VISIBLE;
        }
        else {
            // No change bit was set, so the write block is skipped as well; these defaults only
            // satisfy definite assignment.
            borderTextVisibility = 0;
            borderSvgaVisibility = 0;
            tagVisibility = 0;
            hotMarkVisibility = 0;
            picUrl = null;
            userPosition = null;
            liveNumString = null;
            hotMarkImageUrl = null;
            borderText = null;
            borderPic = null;
            user = null;
            tagInfos = null;
            cardTitle = null;
            borderSvga = null;
            tagBgImgUrl = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.bg, picUrl);
            this.icon.setVisibility(hotMarkVisibility);
            DataBindingImageUtil.loadImage(this.icon, hotMarkImageUrl);
            TextViewBindingAdapter.setText(this.liveNumText, liveNumString);
            // The up view shows the user's position, and the card title goes to userName at the
            // end of this block.
            TextViewBindingAdapter.setText(this.up, userPosition);
            this.borderTextBackground.setVisibility(borderTextVisibility);
            TextViewBindingAdapter.setText(this.borderTextView, borderText);
            // Only the border picture's image is loaded here; this binding does not change its
            // visibility.
            DataBindingImageUtil.loadImage(this.borderPicView, borderPic);
            this.borderSvgaView.setVisibility(borderSvgaVisibility);
            DataBindingImageUtil.setSvgaUrl(this.borderSvgaView, borderSvga, null, null);
            this.userGainLayout.setUser(user);
            // The background and the list share one visibility, so a hot mark hides both; the list
            // still receives its data while hidden.
            this.tagBackground.setVisibility(tagVisibility);
            DataBindingImageUtil.loadImage(this.tagBackground, tagBgImgUrl);
            this.tagList.setVisibility(tagVisibility);
            LiveBindingUserUtil.setTagInfos(this.tagList, tagInfos);
            TextViewBindingAdapter.setText(this.userName, cardTitle);
        }
        // Runs on every pass, outside the mask check, so the include's own pending work is flushed
        // even when the room did not change.
        executeBindingsOn(userGainLayout);
    }
    // bit 0: room data changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
