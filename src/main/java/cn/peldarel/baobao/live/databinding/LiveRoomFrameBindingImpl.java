/*
 * Binds a live-room frame layout to one RoomData and manages five included layouts as child
 * bindings: the pause cover, the PK cover, the gift confession message, the gift head title and
 * the gift bottom mask. The room's top and bottom background URLs are loaded into two SVGA views
 * and two static image views, and the same room object is handed on to the pause cover. One long
 * bit mask, mDirtyFlags, records pending work. Bits 0x1 to 0x10 stand for the five includes, 0x20
 * for roomData and 0x40 for invalidate-all. Setters and change callbacks OR bits in under the
 * object's lock. executeBindings takes the mask, clears it, applies only the affected bindings and
 * then runs each include's own pending bindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

import com.opensource.svgaplayer.SVGAImageView;

public class LiveRoomFrameBindingImpl extends LiveRoomFrameBinding {

    /**
     * Records which include tags sit under which parent slot, and the binding slots and layouts
     * they fill; mapBindings reads it to build the included child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final SVGAImageView mboundView1;
    private final cn.peldarel.devlib.widget.BBImageView mboundView2;
    private final cn.peldarel.devlib.widget.BBImageView mboundView3;
    private final SVGAImageView mboundView4;
    /**
     * Starting at -1 sets every bit, so the object counts as dirty even before the constructor's
     * invalidateAll replaces the mask with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // 31 is the total number of binding slots, the same count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root view (slot 0) holds the pause cover and the PK cover, which become slots 6 and
        // 7.
        sIncludes.setIncludes(0, new String[]{"pause_cover", "pk_cover_layout"},
                new int[]{6, 7}, new int[]{R.layout.pause_cover, R.layout.pk_cover_layout});
        // Slot 5, the game container handed to the superclass, holds the three gift includes,
        // which become slots 8, 9 and 10.
        sIncludes.setIncludes(5, new String[]{"msg_gift_confession", "gift_head_title",
                "gift_bottom_mask"}, new int[]{8, 9, 10}, new int[]{R.layout.msg_gift_confession, R.layout.gift_head_title, R.layout.gift_bottom_mask});
        // Views that carry an id but no binding expression go into slots 11 to 30. This is what
        // lets the superclass receive them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fm_bg, 11);
        sViewsWithIds.put(R.id.light_on, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.sroom_mask, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.notice_track, 16);
        sViewsWithIds.put(R.id.newGiftTipsView, 17);
        sViewsWithIds.put(R.id.doodle_play, 18);
        sViewsWithIds.put(R.id.start_countdown, 19);
        sViewsWithIds.put(R.id.big_gift_frame, 20);
        sViewsWithIds.put(R.id.player_view, 21);
        sViewsWithIds.put(R.id.magic, 22);
        sViewsWithIds.put(R.id.magic_video, 23);
        sViewsWithIds.put(R.id.magic_svga, 24);
        sViewsWithIds.put(R.id.magic_svga_text, 25);
        sViewsWithIds.put(R.id.yy_video, 26);
        sViewsWithIds.put(R.id.svga_area, 27);
        sViewsWithIds.put(R.id.top_frame, 28);
        sViewsWithIds.put(R.id.jump_progress, 29);
        sViewsWithIds.put(R.id.stop_view, 30);
    }

    public LiveRoomFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns an array of 31 entries indexed
        // by slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private LiveRoomFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, one for each include binding; it matches
        // localFieldId 0 to 4 in onFieldChange. Each cast must match the view type in its slot, or
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (cn.peldarel.baobao.live.doodle.DoodlePlayView) bindings[18]
                , (cn.peldarel.baobao.live.view.FmLivingView) bindings[11]
                , (cn.peldarel.baobao.live.widget.GameContainerLayout) bindings[5]
                , (cn.peldarel.baobao.live.databinding.MsgGiftConfessionBinding) bindings[8]
                , (cn.peldarel.baobao.live.databinding.GiftHeadTitleBinding) bindings[9]
                , (cn.peldarel.baobao.live.databinding.GiftBottomMaskBinding) bindings[10]
                , (android.widget.ProgressBar) bindings[29]
                , (cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[25]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[23]
                , (cn.peldarel.baobao.gift.view.NewGiftTipsView) bindings[17]
                , (cn.peldarel.baobao.live.widget.NoticeView) bindings[16]
                , (cn.peldarel.baobao.live.databinding.PauseCoverBinding) bindings[6]
                , (cn.peldarel.baobao.live.databinding.PkCoverLayoutBinding) bindings[7]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[21]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (cn.peldarel.baobao.live.view.LiveStoppedView) bindings[30]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.FrameLayout) bindings[28]
                , (cn.peldarel.adk.core.ScrollControlViewPagerLive) bindings[15]
                , (com.yy.yyeva.view.EvaAnimViewV3) bindings[26]
        );
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free
        // again once binding is set up.
        this.gameContainer.setTag(null);
        // Registers the include as a child binding of this one, so it is tied to this binding's
        // changes and lifecycle.
        setContainedBinding(this.msgGiftConfession);
        setContainedBinding(this.giftHeadTitle);
        setContainedBinding(this.giftBottomMask);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.opensource.svgaplayer.SVGAImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.devlib.widget.BBImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.opensource.svgaplayer.SVGAImageView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.pauseCover);
        setContainedBinding(this.pkCoverLayout);
        // Stores this binding on the root view, so it can later be looked up from the view.
        setRootTag(root);
        // Runs last because it calls invalidateAll on the include fields and requests a rebind, so
        // every field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the mask rather than ORing into it. Because 0x40 & 0x60 is non-zero,
            // the next pass reloads all four backgrounds even when no room has been set; in that
            // case they receive null URLs.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated outside the lock, since each one guards its own mask.
        pauseCover.invalidateAll();
        pkCoverLayout.invalidateAll();
        msgGiftConfession.invalidateAll();
        giftHeadTitle.invalidateAll();
        giftBottomMask.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made together
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pauseCover.hasPendingBindings()) {
            return true;
        }
        if (pkCoverLayout.hasPendingBindings()) {
            return true;
        }
        if (msgGiftConfession.hasPendingBindings()) {
            return true;
        }
        if (giftHeadTitle.hasPendingBindings()) {
            return true;
        }
        if (giftBottomMask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.roomData == variableId) {
            setRoomData((RoomData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRoomData(RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.roomData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pauseCover.setLifecycleOwner(lifecycleOwner);
        pkCoverLayout.setLifecycleOwner(lifecycleOwner);
        msgGiftConfession.setLifecycleOwner(lifecycleOwner);
        giftHeadTitle.setLifecycleOwner(lifecycleOwner);
        giftBottomMask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePkCoverLayout((cn.peldarel.baobao.live.databinding.PkCoverLayoutBinding) object, fieldId);
            case 1:
                return onChangePauseCover((cn.peldarel.baobao.live.databinding.PauseCoverBinding) object, fieldId);
            case 2:
                return onChangeGiftHeadTitle((cn.peldarel.baobao.live.databinding.GiftHeadTitleBinding) object, fieldId);
            case 3:
                return onChangeMsgGiftConfession((cn.peldarel.baobao.live.databinding.MsgGiftConfessionBinding) object, fieldId);
            case 4:
                return onChangeGiftBottomMask((cn.peldarel.baobao.live.databinding.GiftBottomMaskBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePkCoverLayout(cn.peldarel.baobao.live.databinding.PkCoverLayoutBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) marks this include dirty. A change to a single
        // property returns false and leaves this binding alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePauseCover(cn.peldarel.baobao.live.databinding.PauseCoverBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGiftHeadTitle(cn.peldarel.baobao.live.databinding.GiftHeadTitleBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMsgGiftConfession(cn.peldarel.baobao.live.databinding.MsgGiftConfessionBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGiftBottomMask(cn.peldarel.baobao.live.databinding.GiftBottomMaskBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step. A setter that runs after this
            // point sets fresh bits and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRoomDataTopSvgaBg = null;
        java.lang.String javaLangStringRoomDataBottomStaticBg = null;
        java.lang.String javaLangStringRoomDataBottomSvgaBg = null;
        java.lang.String javaLangStringRoomDataTopStaticBg = null;
        cn.peldarel.adk.data.RoomData roomData = mRoomData;
        java.lang.String javaLangStringRoomDataTopSvgaBgRoomDataInvokeGetTopSvgaBgJavaLangStringRoomDataBottomStaticBgRoomDataInvokeGetBottomStaticBgJavaLangStringRoomDataBottomSvgaBgRoomDataInvokeGetBottomSvgaBgJavaLangStringRoomDataTopStaticBgRoomDataInvokeGetTopStaticBg = null;

        // 0x60 covers the roomData bit (0x20) and the invalidate-all bit (0x40). When roomData is
        // null, all four URL locals stay null.
        if ((dirtyFlags & 0x60L) != 0) {


                if (roomData != null) {
                    // read roomData.topSvgaBg
                    javaLangStringRoomDataTopSvgaBgRoomDataInvokeGetTopSvgaBgJavaLangStringRoomDataBottomStaticBgRoomDataInvokeGetBottomStaticBgJavaLangStringRoomDataBottomSvgaBgRoomDataInvokeGetBottomSvgaBgJavaLangStringRoomDataTopStaticBgRoomDataInvokeGetTopStaticBg = roomData.getTopSvgaBg();
                    // read roomData.bottomStaticBg
                    java.lang.String roomDataBottomStaticBg = roomData.getBottomStaticBg();
                    // read roomData.bottomSvgaBg
                    java.lang.String roomDataBottomSvgaBg = roomData.getBottomSvgaBg();
                    // read roomData.topStaticBg
                    java.lang.String roomDataTopStaticBg = roomData.getTopStaticBg();


                    // read roomData.topSvgaBg
                    javaLangStringRoomDataTopSvgaBg = javaLangStringRoomDataTopSvgaBgRoomDataInvokeGetTopSvgaBgJavaLangStringRoomDataBottomStaticBgRoomDataInvokeGetBottomStaticBgJavaLangStringRoomDataBottomSvgaBgRoomDataInvokeGetBottomSvgaBgJavaLangStringRoomDataTopStaticBgRoomDataInvokeGetTopStaticBg;
                    // read roomData.bottomStaticBg
                    javaLangStringRoomDataBottomStaticBg = roomDataBottomStaticBg;
                    // read roomData.bottomSvgaBg
                    javaLangStringRoomDataBottomSvgaBg = roomDataBottomSvgaBg;
                    // read roomData.topStaticBg
                    javaLangStringRoomDataTopStaticBg = roomDataTopStaticBg;
                }
        }
        // For example, setRoomData alone leaves 0x20, so this block runs. A change reported by the
        // PK cover alone leaves 0x1, so this block is skipped, but the child passes below still
        // run.
        if ((dirtyFlags & 0x60L) != 0) {

            // The top SVGA URL goes to mboundView1, the top static URL to mboundView2, the bottom
            // static URL to mboundView3 and the bottom SVGA URL to mboundView4.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadSvga(this.mboundView1, javaLangStringRoomDataTopSvgaBg);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView2, javaLangStringRoomDataTopStaticBg);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView3, javaLangStringRoomDataBottomStaticBg);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadSvga(this.mboundView4, javaLangStringRoomDataBottomSvgaBg);
            // The pause cover receives the same room object. Its own setter marks it dirty, and
            // executeBindingsOn below then applies that change in this same pass.
            this.pauseCover.setRoomData(roomData);
        }
        // Each include's pending bindings run after the room has been handed to the pause cover,
        // so the pause cover draws the new room in this pass and not in the next one.
        executeBindingsOn(pauseCover);
        executeBindingsOn(pkCoverLayout);
        executeBindingsOn(msgGiftConfession);
        executeBindingsOn(giftHeadTitle);
        executeBindingsOn(giftBottomMask);
    }
}
