/*
 * Binds one room card of the live home list from a RoomData: it loads the cover, hot-mark and
 * border images, fills the position, viewer count and card title text, and shows or hides the
 * border, SVGA and tag views depending on which strings are empty. setRoomData or invalidateAll
 * set a bit in mDirtyFlags under a lock and request a rebind. The framework then calls
 * executeBindings, which snapshots and clears the flags and writes every view only if either low
 * bit was set. The included user gain binding is kept in step: invalidation, pending checks and
 * the lifecycle owner are forwarded to it, and it receives the room's user and is executed at the
 * end of each pass.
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

public class LiveHomeRoomItemBindingImpl extends LiveHomeRoomItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; slot 5 is the LinearLayout that contains the included
        // user_gain_layout, whose own binding is placed in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5,
            new String[] {"user_gain_layout"},
            new int[] {12},
            new int[] {cn.peldarel.adk.R.layout.user_gain_layout});
        sViewsWithIds = new SparseIntArray();
        // The player view is looked up by id into slot 13, and the constructor passes it to the
        // base class as a FrameLayout.
        sViewsWithIds.put(R.id.player, 13);
    }

    private final BBImageView borderTextBackground;
    private final TextView borderTextView;
    private final BBImageView borderPicView;
    private final SVGAImageView borderSvgaView;
    private final LinearLayout userGainContainer;
    private final UserGainLayoutBinding userGainLayout;
    private final CommonRecyclerView tags;

    public LiveHomeRoomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array the private
        // constructor casts from, so these indices must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LiveHomeRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are registered, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (BBImageView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (EmojiTextView) bindings[8]
            , (FrameLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing each view's tag removes the binding marker that mapBindings matched on.
        this.thumbImage.setTag(null);
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.borderTextBackground = (BBImageView) bindings[10];
        this.borderTextBackground.setTag(null);
        this.borderTextView = (TextView) bindings[11];
        this.borderTextView.setTag(null);
        this.borderPicView = (BBImageView) bindings[2];
        this.borderPicView.setTag(null);
        this.borderSvgaView = (SVGAImageView) bindings[3];
        this.borderSvgaView.setTag(null);
        this.userGainContainer = (LinearLayout) bindings[5];
        this.userGainContainer.setTag(null);
        this.userGainLayout = (UserGainLayoutBinding) bindings[12];
        // Makes the include a child of this binding, so a rebind it requests is routed through
        // this one.
        setContainedBinding(this.userGainLayout);
        this.tags = (CommonRecyclerView) bindings[7];
        this.tags.setTag(null);
        this.nameView.setTag(null);
        this.itemLayout.setTag(null);
        // Stores this binding on the root view so it can be fetched back from the view.
        setRootTag(root);
        // Replaces the all-ones start value with bit 1 and schedules a first pass, so every view
        // is written once even before setRoomData is called; with no data, the texts are empty and
        // the image urls are null.
        invalidateAll();
    }

    /**
     * Assigns bit 1 instead of OR-ing it in; that still passes the 0x3 mask in executeBindings, so
     * every view is rewritten from the current mRoomData, and the include is invalidated in the
     * same call.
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
     * Reports pending work while this binding's flags are nonzero or the included user gain
     * binding still has work queued.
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
     * Only BR.data is accepted; any other id returns false, and a value for BR.data that is not a
     * RoomData fails the cast.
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
     * Null is allowed and blanks the card on the next pass; bit 0 is set under the same lock
     * executeBindings uses to snapshot the flags, so a call made during a pass leads to another
     * pass.
     */
    public void setRoomData(RoomData roomData) {
        this.mRoomData = roomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Passing the owner on keeps the included binding observing with the same lifecycle as this
     * one.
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
     * Copies and zeroes mDirtyFlags inside the lock before touching any view, so a setRoomData
     * that arrives while views are being written sets a fresh bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomData roomData = mRoomData;
        // Either bit means the whole card is rebuilt: the flags are 0x1 after setRoomData alone
        // and 0x2 after invalidateAll, and both give a nonzero result with 0x3.
        long roomDataDirty = dirtyFlags & 0x3L;
        String picUrl;
        String userPosition;
        String liveNumString;
        User user;
        List<TagInfo> tagInfos;
        String hotMarkImageUrl;
        String cardTitle;
        String borderPic;
        String borderSvga;
        String borderText;
        int hotMarkVisibility;
        int borderTextVisibility;
        int borderPicVisibility;
        int borderSvgaVisibility;
        int tagsVisibility;

        if (roomDataDirty != 0) {
            long liveNum;
            // A null room gives null strings and a viewer count of 0, so the count view shows "0"
            // rather than empty text.
            if (roomData != null) {
                borderText = roomData.getBorderText();
                user = roomData.getUser();
                liveNum = roomData.getLiveNum();
                tagInfos = roomData.getTagInfos();
                hotMarkImageUrl = roomData.getHotMarkImageUrl();
                cardTitle = roomData.getCardTitle();
                borderPic = roomData.getBorderPic();
                borderSvga = roomData.getBorderSvga();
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
            }

            // TextUtils.isEmpty treats null and the empty string alike, so either one hides the
            // matching view.
            boolean borderTextEmpty = TextUtils.isEmpty(borderText);
            liveNumString = String.valueOf(liveNum);
            boolean hotMarkEmpty = TextUtils.isEmpty(hotMarkImageUrl);
            boolean borderPicEmpty = TextUtils.isEmpty(borderPic);
            // Each branch ORs a bit above 0x3 into the local copy only; roomDataDirty is nonzero
            // here, so every nested 0x3 test below is also true.
            if (roomDataDirty != 0) {
                if (borderTextEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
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
                if (borderPicEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            UserBase userBase = null;
            // userBase is read as a plain field; a null user and a null userBase both end as a
            // null position text.
            if (user != null) {
                userBase = user.userBase;
            }
            // a null svga url counts as not empty here
            boolean borderSvgaEmpty = false;
            if (borderSvga != null) {
                borderSvgaEmpty = borderSvga.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (borderSvgaEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            borderTextVisibility = borderTextEmpty ? View.GONE : View.VISIBLE;
            hotMarkVisibility = hotMarkEmpty ? View.GONE : View.VISIBLE;
            boolean hasHotMark = !hotMarkEmpty;
            borderPicVisibility = borderPicEmpty ? View.GONE : View.VISIBLE;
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
            // the tag list is hidden while a hot mark is shown
            tagsVisibility = hasHotMark ? View.GONE : View.VISIBLE;
        }
        else {
            // Neither bit was set, so the write block below is skipped as well; these defaults
            // exist only so that every local is definitely assigned.
            borderTextVisibility = 0;
            borderPicVisibility = 0;
            tagsVisibility = 0;
            borderSvgaVisibility = 0;
            hotMarkVisibility = 0;
            picUrl = null;
            userPosition = null;
            liveNumString = null;
            borderPic = null;
            hotMarkImageUrl = null;
            borderText = null;
            user = null;
            tagInfos = null;
            cardTitle = null;
            borderSvga = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.thumbImage, picUrl);
            this.iconImage.setVisibility(hotMarkVisibility);
            DataBindingImageUtil.loadImage(this.iconImage, hotMarkImageUrl);
            // titleView gets the user's position, while the card title goes to nameView at the end
            // of this block.
            TextViewBindingAdapter.setText(this.titleView, userPosition);
            TextViewBindingAdapter.setText(this.countView, liveNumString);
            this.borderTextBackground.setVisibility(borderTextVisibility);
            TextViewBindingAdapter.setText(this.borderTextView, borderText);
            DataBindingImageUtil.loadImage(this.borderPicView, borderPic);
            this.borderPicView.setVisibility(borderPicVisibility);
            this.borderSvgaView.setVisibility(borderSvgaVisibility);
            DataBindingImageUtil.setSvgaUrl(this.borderSvgaView, borderSvga, null, null);
            // Hands the user, which may be null, to the included binding; the include applies it
            // when executeBindingsOn runs below.
            this.userGainLayout.setUser(user);
            this.tags.setVisibility(tagsVisibility);
            LiveBindingUserUtil.setTagInfos(this.tags, tagInfos);
            TextViewBindingAdapter.setText(this.nameView, cardTitle);
        }
        // Runs outside the mask check, so the include's own pending bindings are flushed on every
        // pass, not only when the room changed.
        executeBindingsOn(userGainLayout);
    }
    // bit 0: room data changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
