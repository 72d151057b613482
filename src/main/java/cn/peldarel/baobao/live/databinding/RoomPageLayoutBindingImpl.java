/*
 * Binds the live-room page layout to room, message, state and config values, and keeps its views'
 * visibility, text, images and click handlers in step with them. Each variable setter stores its
 * value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then copies and clears
 * both flag words under the lock, works out the display values from the stored variables, and
 * writes only the view groups whose masks meet the dirty bits. Four included layouts are held as
 * child bindings: invalidation, the lifecycle owner and pending state are passed on to them, and
 * they are flushed at the end of each pass. Clicks reach RoomPageView through nine reusable
 * listener objects or one numbered callback.
 */
package cn.peldarel.baobao.live.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.GuardData;
import cn.peldarel.adk.data.PkRanking;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.RoomRedInfo;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.data.SzroomStatus;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.data.UserZFm;
import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.adk.data.ZConf;
import cn.peldarel.adk.data.ZFmInfo;
import cn.peldarel.adk.data.ZRoomGameShowConf;
import cn.peldarel.adk.data.ZRoomLink;
import cn.peldarel.baobao.AppConfig;
import cn.peldarel.baobao.gift.view.SmallGiftLayout;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.LiveState;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.audio.AudienceAudioView;
import cn.peldarel.baobao.live.audio.AudienceAudioViewKt;
import cn.peldarel.baobao.live.audio.AudioRecordView;
import cn.peldarel.baobao.live.audio.AudioRecordViewKt;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.data.TalentItem;
import cn.peldarel.baobao.live.data.TextSticker;
import cn.peldarel.baobao.live.data.WheelInfo;
import cn.peldarel.baobao.live.generated.callback.OnClickListener;
import cn.peldarel.baobao.live.msg.LiveMsgView;
import cn.peldarel.baobao.live.quickmsg.QuickMsgView;
import cn.peldarel.baobao.live.quickmsg.QuickMsgViewKt;
import cn.peldarel.baobao.live.talent.TalentGiftView;
import cn.peldarel.baobao.live.talent.TalentGiftViewKt;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.baobao.live.view.BulletViewPro;
import cn.peldarel.baobao.live.view.DiffuseView;
import cn.peldarel.baobao.live.view.LiveBannerView;
import cn.peldarel.baobao.live.view.LiveMemberView;
import cn.peldarel.baobao.live.view.RoomPageView;
import cn.peldarel.baobao.live.wheel.WheelTipTextView;
import cn.peldarel.baobao.live.wheel.WheelTipTextViewKt;
import cn.peldarel.baobao.live.widget.ActivityPager;
import cn.peldarel.baobao.live.widget.GainTopView;
import cn.peldarel.baobao.live.widget.GainTopViewKt;
import cn.peldarel.baobao.live.widget.PkBannerView;
import cn.peldarel.baobao.live.widget.PkBannerViewKt;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.facelayout.post.widget.FaceToolLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.List;

public class RoomPageLayoutBindingImpl extends RoomPageLayoutBinding implements OnClickListener.Listener {

    /**
     * Lists which layout slots host included layouts. The 81 is the total number of binding slots,
     * the same count handed to mapBindings, so every index used below (0 to 80) must stay under
     * it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        // Slot 1 hosts two included layouts whose bindings land in slots 52 and 53. The names,
        // slots and layout ids are parallel arrays and must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"luckyevent_entrance", "red_item"},
            new int[] {52, 53},
            new int[] {R.layout.luckyevent_entrance,
                R.layout.red_item});
        // Slot 2 hosts one included header layout, bound into slot 51, which the constructor casts
        // to LiveAnchorHeaderLayoutBinding.
        sIncludes.setIncludes(2, 
            new String[] {"live_anchor_header_layout"},
            new int[] {51},
            new int[] {R.layout.live_anchor_header_layout});
        // Slot 15 hosts the input layout, bound into slot 54 and cast to LiveInputLayoutBinding in
        // the constructor.
        sIncludes.setIncludes(15, 
            new String[] {"live_input_layout"},
            new int[] {54},
            new int[] {R.layout.live_input_layout});
        // Maps view ids to slots 55 to 80 so mapBindings can find views that carry an id but no
        // binding expression. Each slot here is read by the constructor's casts; for example
        // R.id.close_btn at slot 78 becomes the ImageButton passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_space, 55);
        sViewsWithIds.put(R.id.msg_list, 56);
        sViewsWithIds.put(R.id.small_gift_tracks, 57);
        sViewsWithIds.put(R.id.banner, 58);
        sViewsWithIds.put(R.id.member_list, 59);
        sViewsWithIds.put(R.id.top_items, 60);
        sViewsWithIds.put(R.id.honor_entrance, 61);
        sViewsWithIds.put(R.id.medal, 62);
        sViewsWithIds.put(R.id.activity_pager_left, 63);
        sViewsWithIds.put(R.id.activity_pager, 64);
        sViewsWithIds.put(R.id.gift_tip, 65);
        sViewsWithIds.put(R.id.fm_wuser_pic, 66);
        sViewsWithIds.put(R.id.fm_wuser_text, 67);
        sViewsWithIds.put(R.id.emoji, 68);
        sViewsWithIds.put(R.id.ops_group, 69);
        sViewsWithIds.put(R.id.lianmai_number, 70);
        sViewsWithIds.put(R.id.travel_icon, 71);
        sViewsWithIds.put(R.id.quick_gift_countdown, 72);
        sViewsWithIds.put(R.id.car_icon, 73);
        sViewsWithIds.put(R.id.rocket_btn, 74);
        sViewsWithIds.put(R.id.gift_icon, 75);
        sViewsWithIds.put(R.id.new_gift_icon, 76);
        sViewsWithIds.put(R.id.more_icon, 77);
        sViewsWithIds.put(R.id.close_btn, 78);
        sViewsWithIds.put(R.id.bullets, 79);
        sViewsWithIds.put(R.id.doodle_bg, 80);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * These views are not handed to the superclass constructor. Each is taken from a fixed slot in
     * the constructor and written only inside executeBindings.
     */
    private final TalentGiftView talentGiftView;
    private final View dividerView;
    private final ImageButton voiceButton;
    private final SVGAImageView svgaImageView;
    private final TextView titleTextView;
    private final ImageButton bulletButton;
    private final ImageButton moreButton;
    private final ImageButton micButton;
    private final ImageView hintIcon;
    private final TextView subtitleTextView;
    /**
     * Single click callback with id 1; _internalCallbackOnClick reads the current room link when it is
     * clicked instead of capturing it at bind time.
     */
    private final View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mOnClickListenerImpl;
    /**
     * Each listener field is created the first time a bind runs with a non-null RoomPageView and
     * is reused afterwards. Later rebinds only re-point it at the current page view instead of
     * allocating a new one.
     */
    private OnClickListenerImpl1 mOnClickListenerImpl1;
    private OnClickListenerImpl2 mOnClickListenerImpl2;
    private OnClickListenerImpl3 mOnClickListenerImpl3;
    private OnClickListenerImpl4 mOnClickListenerImpl4;
    private OnClickListenerImpl5 mOnClickListenerImpl5;
    private OnClickListenerImpl6 mOnClickListenerImpl6;
    private OnClickListenerImpl7 mOnClickListenerImpl7;
    private OnClickListenerImpl8 mOnClickListenerImpl8;

    /**
     * mapBindings walks the inflated tree once and fills an 81-slot array from the layout tags,
     * the includes table and the id table. The private constructor then casts those slots to typed
     * views.
     */
    public RoomPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices cast here must match the slots mapBindings fills. A wrong index fails with
     * ClassCastException when the layout is inflated, not later at bind time.
     */
    private RoomPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four included-binding ids 0
        // to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (ActivityPager) bindings[64]
            , (ActivityPager) bindings[63]
            , (LiveAnchorHeaderLayoutBinding) bindings[51]
            , (AudienceAudioView) bindings[18]
            , (LiveBannerView) bindings[58]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[13]
            , (BulletViewPro) bindings[79]
            , (ConstraintLayout) bindings[41]
            , (ImageView) bindings[73]
            , (ImageView) bindings[42]
            , (ImageButton) bindings[78]
            , (DiffuseView) bindings[3]
            , (View) bindings[80]
            , (FaceToolLayout) bindings[68]
            , (ConstraintLayout) bindings[38]
            , (ImageView) bindings[40]
            , (ConstraintLayout) bindings[2]
            , (ImageButton) bindings[21]
            , (BBImageView) bindings[66]
            , (TextView) bindings[67]
            , (GainTopView) bindings[4]
            , (ConstraintLayout) bindings[46]
            , (ImageView) bindings[75]
            , (LinearLayout) bindings[65]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[61]
            , (LiveInputLayoutBinding) bindings[54]
            , (RippleBackground) bindings[19]
            , (TextView) bindings[70]
            , (LuckyeventEntranceBinding) bindings[52]
            , (BBImageView) bindings[62]
            , (ConstraintLayout) bindings[35]
            , (ImageView) bindings[37]
            , (LiveMemberView) bindings[59]
            , (ConstraintLayout) bindings[48]
            , (ImageButton) bindings[77]
            , (LiveMsgView) bindings[56]
            , (ImageView) bindings[76]
            , (LinearLayout) bindings[69]
            , (ImageButton) bindings[45]
            , (TextView) bindings[7]
            , (PkBannerView) bindings[6]
            , (BBImageView) bindings[34]
            , (CircularProgressBar) bindings[72]
            , (ConstraintLayout) bindings[33]
            , (QuickMsgView) bindings[16]
            , (AudioRecordView) bindings[50]
            , (RedItemBinding) bindings[53]
            , (ConstraintLayout) bindings[74]
            , (ImageView) bindings[44]
            , (BBImageView) bindings[27]
            , (ImageButton) bindings[17]
            , (ImageButton) bindings[47]
            , (SmallGiftLayout) bindings[57]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[24]
            , (BBImageView) bindings[11]
            , (LinearLayout) bindings[60]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[71]
            , (ImageView) bindings[26]
            , (Space) bindings[55]
            , (ImageView) bindings[29]
            , (FrameLayout) bindings[28]
            , (ImageView) bindings[32]
            , (WheelTipTextView) bindings[12]
            , (LinearLayout) bindings[14]
            );
        // Links the included header as a child binding so its whole-object changes reach
        // onFieldChange; each of the four includes is linked the same way.
        this.setContainedBinding(this.anchorHeaderBinding);
        // Clearing the tag removes the binding marker mapBindings read from the layout, leaving
        // the tag free for other code. Every bound view below is cleared the same way.
        this.audienceAudioView.setTag(null);
        this.coverImage.setTag(null);
        this.chatContainer.setTag(null);
        this.titleText.setTag(null);
        this.topBar.setTag(null);
        this.shareIcon.setTag(null);
        this.diffuseView.setTag(null);
        this.bottomBar.setTag(null);
        this.micIcon.setTag(null);
        this.micPanel.setTag(null);
        this.settingsButton.setTag(null);
        this.gainTopView.setTag(null);
        this.rankPanel.setTag(null);
        this.onlineCountText.setTag(null);
        this.giftPanel.setTag(null);
        this.setContainedBinding(this.liveInputBinding);
        this.rippleView.setTag(null);
        this.setContainedBinding(this.luckyEventBinding);
        // Slot 0 is the root ConstraintLayout. It is kept in this class's own field because it is
        // not among the views passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.talentGiftView = (TalentGiftView) bindings[10];
        this.talentGiftView.setTag(null);
        this.dividerView = (View) bindings[20];
        this.dividerView.setTag(null);
        this.voiceButton = (ImageButton) bindings[23];
        this.voiceButton.setTag(null);
        this.svgaImageView = (SVGAImageView) bindings[30];
        this.svgaImageView.setTag(null);
        this.titleTextView = (TextView) bindings[31];
        this.titleTextView.setTag(null);
        this.bulletButton = (ImageButton) bindings[36];
        this.bulletButton.setTag(null);
        this.moreButton = (ImageButton) bindings[39];
        this.moreButton.setTag(null);
        this.micButton = (ImageButton) bindings[43];
        this.micButton.setTag(null);
        this.hintIcon = (ImageView) bindings[49];
        this.hintIcon.setTag(null);
        this.subtitleTextView = (TextView) bindings[9];
        this.subtitleTextView.setTag(null);
        this.gameLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.msgPanel.setTag(null);
        this.sendButton.setTag(null);
        this.countdownText.setTag(null);
        this.pkBanner.setTag(null);
        this.pkAvatar.setTag(null);
        this.quickMsgPanel.setTag(null);
        this.quickMsgView.setTag(null);
        this.audioRecordView.setTag(null);
        this.setContainedBinding(this.redItemBinding);
        this.sparkIcon.setTag(null);
        this.frameImage.setTag(null);
        this.refreshButton.setTag(null);
        this.muteButton.setTag(null);
        this.effectPanel.setTag(null);
        this.effectIcon.setTag(null);
        this.effectImage.setTag(null);
        this.goldPanel.setTag(null);
        this.crownIcon.setTag(null);
        this.starIcon.setTag(null);
        this.overlayFrame.setTag(null);
        this.flagIcon.setTag(null);
        this.wheelTipText.setTag(null);
        this.extraLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so all views get values even if no
        // variable is ever set. It runs after mCallback1 exists because the full pass attaches
        // that callback to frameImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x10000 is enough for a full pass, because most masks tested in
        // executeBindings include it; for example 0x10810 = 0x10000 | 0x800 | 0x10. The second
        // word is cleared because no setter writes to it.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags1 = 0x0L;
        }
        // The included layouts are invalidated too, so a full rebind reaches their own views and
        // not only the values this binding hands to them.
        anchorHeaderBinding.invalidateAll();
        luckyEventBinding.invalidateAll();
        redItemBinding.invalidateAll();
        liveInputBinding.invalidateAll();
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both flag words are read under the same lock the setters use, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        // A change pending only inside an included layout still counts, since executeBindings
        // flushes all four includes at its end.
        if (anchorHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (luckyEventBinding.hasPendingBindings()) {
            return true;
        }
        if (redItemBinding.hasPendingBindings()) {
            return true;
        }
        if (liveInputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id. An id this layout does not handle returns false so the caller can
        // tell the value was ignored. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.syncextData == variableId) {
            setSyncextData((SyncextData) variable);
        }
        else if (BR.userSyncData == variableId) {
            setUserSyncData((UserSyncData) variable);
        }
        else if (BR.wheelLuckyEvent == variableId) {
            setWheelLuckyEvent((WheelLuckyEvent) variable);
        }
        else if (BR.battleStatus == variableId) {
            setBattleStatus((Integer) variable);
        }
        else if (BR.zRoomLink == variableId) {
            setZRoomLink((ZRoomLink) variable);
        }
        else if (BR.roomPageView == variableId) {
            setRoomPageView((RoomPageView) variable);
        }
        else if (BR.anchorOnline == variableId) {
            setAnchorOnline((Boolean) variable);
        }
        else if (BR.liveMsgData == variableId) {
            setLiveMsgData((LiveGetMsgData) variable);
        }
        else if (BR.liveState == variableId) {
            setLiveState((LiveState) variable);
        }
        else if (BR.showBanner == variableId) {
            setShowBanner((Boolean) variable);
        }
        else if (BR.roomData == variableId) {
            setRoomData((RoomData) variable);
        }
        else if (BR.sysextConfig == variableId) {
            setSysextConfig((SysextConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyncextData(SyncextData SyncextData) {
        this.mSyncextData = SyncextData;
        synchronized(this) {
            // Bit 0x10 marks syncextData dirty. executeBindings tests it through masks such as
            // 0x10810 and 0x10010 to recompute the game-show views.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this property, then schedules a pass. The setters below follow the
        // same store, mark, notify, rebind order.
        notifyPropertyChanged(BR.syncextData);
        super.requestRebind();
    }
    @Override
    public void setUserSyncData(UserSyncData UserSyncData) {
        this.mUserSyncData = UserSyncData;
    }
    @Override
    public void setWheelLuckyEvent(WheelLuckyEvent WheelLuckyEvent) {
        this.mWheelLuckyEvent = WheelLuckyEvent;
        synchronized(this) {
            // Bit 0x40 drives only the lucky-event include: its root visibility and the event
            // passed into it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.wheelLuckyEvent);
        super.requestRebind();
    }
    @Override
    public void setBattleStatus(Integer BattleStatus) {
        this.mBattleStatus = BattleStatus;
        synchronized(this) {
            // Bit 0x80 joins sysextConfig's 0x8000 in mask 0x18080, so changing either one
            // re-evaluates hintIcon.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.battleStatus);
        super.requestRebind();
    }
    @Override
    public void setZRoomLink(ZRoomLink ZRoomLink) {
        this.mZRoomLink = ZRoomLink;
        synchronized(this) {
            // Bit 0x100 refreshes frameImage's visibility and icon. The click callback needs no
            // rebind because it reads mZRoomLink at tap time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.zRoomLink);
        super.requestRebind();
    }
    @Override
    public void setRoomPageView(RoomPageView RoomPageView) {
        this.mRoomPageView = RoomPageView;
        synchronized(this) {
            // Bit 0x200 rebuilds the nine click listeners. Setting null clears them from their
            // views on the next pass.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.roomPageView);
        super.requestRebind();
    }
    @Override
    public void setAnchorOnline(Boolean AnchorOnline) {
        this.mAnchorOnline = AnchorOnline;
        synchronized(this) {
            // Bit 0x400 feeds the quick-message visibility through mask 0x11400, together with
            // liveState.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.anchorOnline);
        super.requestRebind();
    }
    @Override
    public void setLiveMsgData(LiveGetMsgData LiveMsgData) {
        this.mLiveMsgData = LiveMsgData;
        synchronized(this) {
            // Bit 0x800 appears in most masks, so a new message-data object recomputes nearly
            // every value on the page.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.liveMsgData);
        super.requestRebind();
    }
    @Override
    public void setLiveState(LiveState LiveState) {
        this.mLiveState = LiveState;
        synchronized(this) {
            // Bit 0x1000 affects the input layout, the audience audio view, the divider, the wheel
            // tip and the quick-message view.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.liveState);
        super.requestRebind();
    }
    @Override
    public void setShowBanner(Boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            // Bit 0x2000 falls under mask 0x16800. The banner value itself is read only when the
            // extra layout is not already hidden for another reason.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.showBanner);
        super.requestRebind();
    }
    @Override
    public void setRoomData(RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized(this) {
            // Bit 0x4000 covers the rank panel, message panel, mute button, ripple and extra
            // layout.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.roomData);
        super.requestRebind();
    }
    public void setSysextConfig(SysextConfigData SysextConfig) {
        this.mSysextConfig = SysextConfig;
        synchronized(this) {
            // Bit 0x8000 reaches only hintIcon, through mask 0x18080 together with battleStatus.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.sysextConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        anchorHeaderBinding.setLifecycleOwner(lifecycleOwner);
        luckyEventBinding.setLifecycleOwner(lifecycleOwner);
        redItemBinding.setLifecycleOwner(lifecycleOwner);
        liveInputBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the included binding was registered in, and ids 0 to 3 map to
        // the four includes. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRedItem((RedItemBinding) object, fieldId);
            case 1 :
                return onChangeAnchorHeader((LiveAnchorHeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLiveInput((LiveInputLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLuckyEvent((LuckyeventEntranceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRedItem(RedItemBinding RedItem, int fieldId) {
        // Only a whole-object change (BR._all) is recorded, as bit 0x1 for the red-item include;
        // returning true asks for a rebind. The three handlers below use bits 0x2, 0x4 and 0x8 in
        // the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorHeader(LiveAnchorHeaderLayoutBinding AnchorHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveInput(LiveInputLayoutBinding LiveInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuckyEvent(LuckyeventEntranceBinding LuckyEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags1;
        long dirtyFlags;
        // Copies and clears both flag words under one lock. A setter that runs meanwhile sets a
        // fresh bit for the next pass instead of losing it, and the rest of the method works only
        // on the local copies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // Each variable is read once into a local, so the whole pass works on one snapshot even if
        // a setter replaces a field during it.
        SyncextData syncextData = mSyncextData;
        WheelLuckyEvent wheelLuckyEvent = mWheelLuckyEvent;
        Integer battleStatus = mBattleStatus;
        ZRoomLink zRoomLink = mZRoomLink;
        RoomPageView roomPageView = mRoomPageView;
        Boolean anchorOnline = mAnchorOnline;
        LiveGetMsgData liveMsgData = mLiveMsgData;
        LiveState liveState = mLiveState;
        Boolean showBanner = mShowBanner;
        RoomData roomData = mRoomData;
        SysextConfigData sysextConfig = mSysextConfig;
        // 8 is View.GONE. The visibilities worked out below always use 0 (View.VISIBLE) or 8.
        int goneVisibility = 8;
        boolean inZRoomHas3;
        boolean inZRoomHas2;
        boolean inZRoomHas4;
        int inZRoom6Visibility;
        boolean inZRoomHas1;
        int inZRoom5Visibility;
        int inZRoom7Visibility;
        // Mask 0x10810 covers syncextData, liveMsgData and a full invalidate. inZRoom is the
        // game-show list, and each contains test on an int literal autoboxes it to Integer.
        if ((dirtyFlags & 0x10810L) != 0L) {
            ZRoomGameShowConf zRoomGameShowConf;
            if (syncextData != null) {
                zRoomGameShowConf = syncextData.getZRoomGameShowConf();
            } else {
                zRoomGameShowConf = null;
            }
            ArrayList<Integer> inZRoom;
            // A null syncextData, config or list leaves every membership flag false, so the game
            // views that depend on them end up GONE.
            if (zRoomGameShowConf != null) {
                inZRoom = zRoomGameShowConf.getInZRoom();
            } else {
                inZRoom = null;
            }
            if (inZRoom != null) {
                inZRoomHas4 = inZRoom.contains(4);
                inZRoomHas1 = inZRoom.contains(1);
                inZRoomHas2 = inZRoom.contains(2);
                inZRoomHas3 = inZRoom.contains(3);
            } else {
                inZRoomHas4 = false;
                inZRoomHas3 = false;
                inZRoomHas2 = false;
                inZRoomHas1 = false;
            }
            // Entries 5 to 7 depend only on syncextData (mask 0x10010), so they are tested in this
            // narrower branch. For example, the list [1, 5, 7] makes effectPanel and bottomBar
            // VISIBLE and goldPanel GONE.
            long syncextDirty = dirtyFlags & 0x10010L;
            if (syncextDirty != 0L) {
                boolean inZRoomHas6;
                boolean inZRoomHas7;
                boolean inZRoomHas5;
                if (inZRoom != null) {
                    inZRoomHas5 = inZRoom.contains(5);
                    inZRoomHas6 = inZRoom.contains(6);
                    inZRoomHas7 = inZRoom.contains(7);
                } else {
                    inZRoomHas7 = false;
                    inZRoomHas5 = false;
                    inZRoomHas6 = false;
                }
                if (syncextDirty != 0L) {
                    // These ORs record in dirtyFlags1 which way each test went. The pass sets such
                    // outcome bits throughout and tests some of them later to decide whether a
                    // fallback operand has to be evaluated.
                    dirtyFlags1 |= inZRoomHas5 ? 17592186044416L : 8796093022208L;
                }
                if (syncextDirty != 0L) {
                    dirtyFlags1 |= inZRoomHas6 ? 4L : 2L;
                }
                if (syncextDirty != 0L) {
                    dirtyFlags1 |= inZRoomHas7 ? 256L : 128L;
                }
                inZRoom5Visibility = inZRoomHas5 ? 0 : 8;
                inZRoom6Visibility = inZRoomHas6 ? 0 : 8;
                if (inZRoomHas7) {
                    inZRoom7Visibility = 0;
                } else {
                    inZRoom7Visibility = 8;
                }
            } else {
                // These defaults are never written to a view, because the apply block for these
                // three views uses the same 0x10010 mask.
                inZRoom7Visibility = 0;
                inZRoom6Visibility = 0;
                inZRoom5Visibility = 0;
            }
        } else {
            inZRoom7Visibility = 0;
            inZRoomHas4 = false;
            inZRoom5Visibility = 0;
            inZRoomHas1 = false;
            inZRoomHas3 = false;
            inZRoomHas2 = false;
            inZRoom6Visibility = 0;
        }
        // Mask 0x10040 covers only the lucky event. A null event counts as not shown, so the
        // include's root becomes GONE.
        long luckyEventDirty = dirtyFlags & 0x10040L;
        int luckyEventVisibility;
        if (luckyEventDirty != 0L) {
            boolean luckyEventShow;
            if (wheelLuckyEvent != null) {
                luckyEventShow = wheelLuckyEvent.bolShow();
            } else {
                luckyEventShow = false;
            }
            if (luckyEventDirty != 0L) {
                dirtyFlags |= luckyEventShow ? 67108864L : 33554432L;
            }
            luckyEventVisibility = luckyEventShow ? 0 : 8;
        } else {
            luckyEventVisibility = 0;
        }
        // The hint needs sysextConfig.bolOpenZRoomIm == 1 and a positive battle status; safeUnbox
        // turns a null Integer into 0. For example, flag 1 with status 2 gives 1 & 1 = 1 and
        // VISIBLE, while a null status gives GONE.
        long battleDirty = dirtyFlags & 0x18080L;
        int zRoomImVisibility;
        if (battleDirty != 0L) {
            int battleStatusValue = ViewDataBinding.safeUnbox(battleStatus);
            int showZRoomIm = ((sysextConfig != null ? sysextConfig.bolOpenZRoomIm : 0) == 1 ? 1 : 0) & (battleStatusValue > 0 ? 1 : 0);
            if (battleDirty != 0L) {
                dirtyFlags1 |= showZRoomIm != 0 ? 67108864L : 33554432L;
            }
            if (showZRoomIm == 0) {
                zRoomImVisibility = 8;
            } else {
                zRoomImVisibility = 0;
            }
        } else {
            zRoomImVisibility = 0;
        }
        // frameImage is shown only when a room link exists. Its icon may still be null and is
        // passed to loadImage as it is.
        long linkDirty = 0x10100L & dirtyFlags;
        String zRoomLinkIcon;
        int zRoomLinkVisibility;
        if (linkDirty != 0L) {
            if (zRoomLink != null) {
                zRoomLinkIcon = zRoomLink.getIcon();
            } else {
                zRoomLinkIcon = null;
            }
            int noLink;
            if (zRoomLink == null) {
                noLink = 1;
            } else {
                noLink = 0;
            }
            if (linkDirty != 0L) {
                if (noLink != 0) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if (noLink != 0) {
                zRoomLinkVisibility = 8;
            } else {
                zRoomLinkVisibility = 0;
            }
        } else {
            zRoomLinkVisibility = 0;
            zRoomLinkIcon = null;
        }
        OnClickListenerImpl7 sendClickListener;
        OnClickListenerImpl4 goldPanelClickListener;
        OnClickListenerImpl6 micClickListener;
        OnClickListenerImpl moreClickListener;
        OnClickListenerImpl8 bulletClickListener;
        OnClickListenerImpl1 topBarClickListener;
        OnClickListenerImpl3 settingsClickListener;
        OnClickListenerImpl5 voiceClickListener;
        OnClickListenerImpl2 rankPanelClickListener;
        // Listeners are built only when the page view is non-null. Otherwise all nine stay null,
        // and if bit 0x200 is set the views below lose their handlers.
        if ((dirtyFlags & 0x10200L) != 0L && roomPageView != null) {
            // Each listener is created on first use, kept in its field, and re-pointed by
            // setValue, which returns the listener itself for a non-null page view.
            OnClickListenerImpl listenerImpl = mOnClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mOnClickListenerImpl = listenerImpl;
            }
            moreClickListener = listenerImpl.setValue(roomPageView);
            OnClickListenerImpl1 listenerImpl1 = mOnClickListenerImpl1;
            if (listenerImpl1 == null) {
                listenerImpl1 = new OnClickListenerImpl1();
                mOnClickListenerImpl1 = listenerImpl1;
            }
            topBarClickListener = listenerImpl1.setValue(roomPageView);
            OnClickListenerImpl2 listenerImpl2 = mOnClickListenerImpl2;
            if (listenerImpl2 == null) {
                listenerImpl2 = new OnClickListenerImpl2();
                mOnClickListenerImpl2 = listenerImpl2;
            }
            rankPanelClickListener = listenerImpl2.setValue(roomPageView);
            OnClickListenerImpl3 listenerImpl3 = mOnClickListenerImpl3;
            if (listenerImpl3 == null) {
                listenerImpl3 = new OnClickListenerImpl3();
                mOnClickListenerImpl3 = listenerImpl3;
            }
            settingsClickListener = listenerImpl3.setValue(roomPageView);
            OnClickListenerImpl4 listenerImpl4 = mOnClickListenerImpl4;
            if (listenerImpl4 == null) {
                listenerImpl4 = new OnClickListenerImpl4();
                mOnClickListenerImpl4 = listenerImpl4;
            }
            goldPanelClickListener = listenerImpl4.setValue(roomPageView);
            OnClickListenerImpl5 listenerImpl5 = mOnClickListenerImpl5;
            if (listenerImpl5 == null) {
                listenerImpl5 = new OnClickListenerImpl5();
                mOnClickListenerImpl5 = listenerImpl5;
            }
            voiceClickListener = listenerImpl5.setValue(roomPageView);
            OnClickListenerImpl6 listenerImpl6 = mOnClickListenerImpl6;
            if (listenerImpl6 == null) {
                listenerImpl6 = new OnClickListenerImpl6();
                mOnClickListenerImpl6 = listenerImpl6;
            }
            micClickListener = listenerImpl6.setValue(roomPageView);
            OnClickListenerImpl7 listenerImpl7 = mOnClickListenerImpl7;
            if (listenerImpl7 == null) {
                listenerImpl7 = new OnClickListenerImpl7();
                mOnClickListenerImpl7 = listenerImpl7;
            }
            sendClickListener = listenerImpl7.setValue(roomPageView);
            OnClickListenerImpl8 listenerImpl8 = mOnClickListenerImpl8;
            if (listenerImpl8 == null) {
                listenerImpl8 = new OnClickListenerImpl8();
                mOnClickListenerImpl8 = listenerImpl8;
            }
            bulletClickListener = listenerImpl8.setValue(roomPageView);
        } else {
            voiceClickListener = null;
            settingsClickListener = null;
            micClickListener = null;
            rankPanelClickListener = null;
            topBarClickListener = null;
            bulletClickListener = null;
            moreClickListener = null;
            goldPanelClickListener = null;
            sendClickListener = null;
        }
        // anchorOnline is unboxed with null as false. Its offline outcome bit 0x800000000000 is
        // what later lets the code test liveState for INPUT_EMOJI as the fallback operand.
        long anchorOnlineDirty = dirtyFlags & 0x11400L;
        boolean anchorOnlineValue;
        if (anchorOnlineDirty != 0L) {
            anchorOnlineValue = ViewDataBinding.safeUnbox(anchorOnline);
            if (anchorOnlineDirty != 0L) {
                dirtyFlags |= anchorOnlineValue ? 281474976710656L : 140737488355328L;
            }
        } else {
            anchorOnlineValue = false;
        }
        GuardData guardInfo;
        int zTypeNot3;
        int guardNum;
        int hasGuard;
        boolean wheelTipsEmpty;
        User user;
        SzroomStatus szroomStatus;
        int applyingVoice;
        int inZRoom2Visibility;
        int inZRoom3Visibility;
        TextSticker textSticker;
        int levelIconVisibility;
        String rankText;
        int quickGiftVisibility;
        String wheelTips;
        String quickGiftUrl;
        int inZRoom1Visibility;
        int wheelViolence;
        RoomRedInfo zRoomRedInfo;
        int violenceVisibility;
        int selfVisibility;
        int waitingStatus;
        int wheelShow;
        int rankTextVisibility;
        boolean notSelf;
        String watermark;
        int waiting;
        int noMsgData;
        String violenceSecondText;
        List<TalentItem> giftTechList;
        int diffuseColor;
        Drawable micDrawable;
        int beautyVisibility;
        UserZFm userZFm;
        // Mask 0x15810 gathers everything read from liveMsgData, plus the roomData and liveState
        // checks tied to it. The inner branches narrow it again, so each value is read only when
        // one of its own inputs changed.
        if ((dirtyFlags & 0x15810L) != 0L) {
            if ((dirtyFlags & 0x11810L) != 0L) {
                RoomData room;
                // The room inside liveMsgData decides ownership. An isSelf() of 0, or a missing
                // room, makes notSelf true. Only exactly 1 makes refreshButton VISIBLE.
                if (liveMsgData != null) {
                    room = liveMsgData.getRoom();
                } else {
                    room = null;
                }
                int roomSelf;
                if (room != null) {
                    roomSelf = room.isSelf();
                } else {
                    roomSelf = 0;
                }
                if (roomSelf == 0) {
                    notSelf = true;
                } else {
                    notSelf = false;
                }
                long selfDirty = dirtyFlags & 0x10800L;
                if (selfDirty != 0L) {
                    int isSelf;
                    if (roomSelf == 1) {
                        isSelf = 1;
                    } else {
                        isSelf = 0;
                    }
                    if (selfDirty != 0L) {
                        if (isSelf != 0) {
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if (isSelf == 0) {
                        selfVisibility = 8;
                    } else {
                        selfVisibility = 0;
                    }
                } else {
                    selfVisibility = 0;
                }
                // A zType other than 3, including 0 for a missing room, sets zTypeNot3, which
                // later forces settingsButton to GONE. Only zType 3 lets the user role decide.
                long zTypeDirty = dirtyFlags & 0x10800L;
                if (zTypeDirty != 0L) {
                    int zType;
                    if (room != null) {
                        zType = room.getZType();
                    } else {
                        zType = 0;
                    }
                    if (zType != 3) {
                        zTypeNot3 = 1;
                    } else {
                        zTypeNot3 = 0;
                    }
                    if (zTypeDirty != 0L) {
                        if (zTypeNot3 != 0) {
                            dirtyFlags1 |= 0x10000000L;
                        } else {
                            dirtyFlags1 |= 0x8000000L;
                        }
                    }
                } else {
                    zTypeNot3 = 0;
                }
            } else {
                zTypeNot3 = 0;
                selfVisibility = 0;
                notSelf = false;
            }
            // Everything from here to the gender color comes from liveMsgData (mask 0x10800). A
            // null message object leaves all of it null or 0, and noMsgData then also hides the
            // guard text.
            long msgDataDirty = dirtyFlags & 0x10800L;
            if (msgDataDirty != 0L) {
                if (liveMsgData == null) {
                    noMsgData = 1;
                } else {
                    noMsgData = 0;
                }
                if (msgDataDirty != 0L) {
                    dirtyFlags1 |= noMsgData != 0 ? 64L : 32L;
                }
                PkRanking pkRanking;
                WheelInfo voilenceInfo;
                if (liveMsgData != null) {
                    zRoomRedInfo = liveMsgData.getZRoomRedInfo();
                    watermark = liveMsgData.watermark();
                    textSticker = liveMsgData.getTextSticker();
                    user = liveMsgData.getUser();
                    giftTechList = liveMsgData.getGiftTechList();
                    pkRanking = liveMsgData.getPkRanking();
                    guardInfo = liveMsgData.getGuardInfo();
                    voilenceInfo = liveMsgData.getVoilenceInfo();
                } else {
                    user = null;
                    zRoomRedInfo = null;
                    watermark = null;
                    textSticker = null;
                    giftTechList = null;
                    pkRanking = null;
                    guardInfo = null;
                    voilenceInfo = null;
                }
                UserBase userBase;
                if (user != null) {
                    userZFm = user.userZFm;
                    userBase = user.userBase;
                } else {
                    userZFm = null;
                    userBase = null;
                }
                String levelIcon;
                if (pkRanking != null) {
                    rankText = pkRanking.getRankText();
                    levelIcon = pkRanking.getLevelIcon();
                } else {
                    levelIcon = null;
                    rankText = null;
                }
                if (guardInfo != null) {
                    guardNum = guardInfo.getGuardNum();
                } else {
                    guardNum = 0;
                }
                int violenceSecond;
                if (voilenceInfo != null) {
                    violenceSecond = voilenceInfo.getViolenceSecond();
                } else {
                    violenceSecond = 0;
                }
                // The mic state comes from the user's ZFm data. A missing user yields 0, which
                // picks R.drawable.icon_diantia_guanbi.
                int micOpen = userZFm != null ? userZFm.bolMicOpen : 0;
                String sex;
                if (userBase != null) {
                    sex = userBase.getSex();
                } else {
                    sex = null;
                }
                // TextUtils.isEmpty treats null and "" alike: empty rank text hides countdownText,
                // and an empty level icon hides pkBanner.
                boolean rankTextEmpty = TextUtils.isEmpty(rankText);
                boolean levelIconEmpty = TextUtils.isEmpty(levelIcon);
                // hasGuard chooses the guard text later. A positive count formats
                // R.string.guard_desc with the number; zero or a missing guard object uses
                // R.string.guard_none.
                if (guardNum > 0) {
                    hasGuard = 1;
                } else {
                    hasGuard = 0;
                }
                // The violence seconds are shown as plain digits in titleTextView only while
                // positive. For example, 15 gives the text "15" and VISIBLE, while 0 gives GONE.
                violenceSecondText = String.valueOf(violenceSecond);
                int violenceActive;
                if (violenceSecond > 0) {
                    violenceActive = 1;
                } else {
                    violenceActive = 0;
                }
                if (msgDataDirty != 0L) {
                    dirtyFlags |= rankTextEmpty ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x10800L) != 0L) {
                    dirtyFlags |= levelIconEmpty ? 1152921504606846976L : 576460752303423488L;
                }
                if ((dirtyFlags & 0x10800L) != 0L) {
                    if (hasGuard != 0) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                long violenceDirty = dirtyFlags & 0x10800L;
                if (violenceDirty != 0L) {
                    dirtyFlags1 |= violenceActive != 0 ? 1073741824L : 536870912L;
                }
                int micOn;
                if (micOpen == 1) {
                    micOn = 1;
                } else {
                    micOn = 0;
                }
                rankTextVisibility = rankTextEmpty ? 8 : 0;
                if (levelIconEmpty) {
                    levelIconVisibility = 8;
                } else {
                    levelIconVisibility = 0;
                }
                if (violenceActive != 0) {
                    violenceVisibility = 0;
                } else {
                    violenceVisibility = 8;
                }
                if (violenceDirty != 0L) {
                    if (micOn != 0) {
                        dirtyFlags1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                boolean isBoy;
                // Only the exact string "1" selects R.color.color_boy. Any other value, or null,
                // selects R.color.color_girl.
                if (sex != null) {
                    isBoy = sex.equals("1");
                } else {
                    isBoy = false;
                }
                if ((dirtyFlags & 0x10800L) != 0L) {
                    dirtyFlags |= isBoy ? 1099511627776L : 549755813888L;
                }
                Context context;
                int micIconRes;
                if (micOn != 0) {
                    // Both branches take the context from settingsButton because the chosen
                    // drawable is set on that button.
                    context = settingsButton.getContext();
                    micIconRes = R.drawable.icon_diantia_kaiqi;
                } else {
                    context = settingsButton.getContext();
                    micIconRes = R.drawable.icon_diantia_guanbi;
                }
                micDrawable = AppCompatResources.getDrawable(context, micIconRes);
                DiffuseView colorTarget;
                int genderColor;
                if (isBoy) {
                    colorTarget = this.diffuseView;
                    genderColor = R.color.color_boy;
                } else {
                    colorTarget = this.diffuseView;
                    genderColor = R.color.color_girl;
                }
                // getColorFromResource resolves the color id against diffuseView's context into a
                // color int, which setDiffuse_color then receives.
                diffuseColor = ViewDataBinding.getColorFromResource(colorTarget, genderColor);
            } else {
                diffuseColor = 0;
                rankTextVisibility = 0;
                noMsgData = 0;
                levelIconVisibility = 0;
                violenceVisibility = 0;
                guardNum = 0;
                hasGuard = 0;
                user = null;
                micDrawable = null;
                zRoomRedInfo = null;
                watermark = null;
                textSticker = null;
                giftTechList = null;
                guardInfo = null;
                userZFm = null;
                rankText = null;
                violenceSecondText = null;
            }
            // Mask 0x11800 includes liveState because the wheel tip's visibility depends on both
            // the tip text and the live state.
            long wheelTipsDirty = dirtyFlags & 0x11800L;
            if (wheelTipsDirty != 0L) {
                if (liveMsgData != null) {
                    wheelTips = liveMsgData.getWheelTips();
                } else {
                    wheelTips = null;
                }
                wheelTipsEmpty = TextUtils.isEmpty(wheelTips);
                if (wheelTipsDirty != 0L) {
                    dirtyFlags |= wheelTipsEmpty ? 288230376151711744L : 144115188075855872L;
                }
            } else {
                wheelTipsEmpty = false;
                wheelTips = null;
            }
            // zConf and wheelInfo feed the beauty, quick-gift and wheel decisions. The game
            // visibilities also need syncextData, hence mask 0x10810.
            if ((dirtyFlags & 0x10810L) != 0L) {
                ZConf zConf;
                WheelInfo wheelInfo;
                if (liveMsgData != null) {
                    zConf = liveMsgData.getZConf();
                    wheelInfo = liveMsgData.getWheelInfo();
                } else {
                    zConf = null;
                    wheelInfo = null;
                }
                long zConfDirty = dirtyFlags & 0x10800L;
                if (zConfDirty != 0L) {
                    int bolOpenBeauty;
                    if (zConf != null) {
                        quickGiftUrl = zConf.getQuickGiftUrl();
                        bolOpenBeauty = zConf.getBolOpenBeauty();
                    } else {
                        bolOpenBeauty = 0;
                        quickGiftUrl = null;
                    }
                    int wheelViolenceSecond;
                    if (wheelInfo != null) {
                        wheelViolenceSecond = wheelInfo.getViolenceSecond();
                    } else {
                        wheelViolenceSecond = 0;
                    }
                    // coverImage is VISIBLE when bolOpenBeauty is anything but 1, including 0 for
                    // a missing zConf. It is GONE only when the value equals 1.
                    int beautyNotOpen;
                    if (bolOpenBeauty != 1) {
                        beautyNotOpen = 1;
                    } else {
                        beautyNotOpen = 0;
                    }
                    // A positive violence-seconds value on the regular wheel counts as violence.
                    // When it is 0, outcome bit 0x2000000000000000 is set, which later makes the
                    // code check the gold wheel instead.
                    if (wheelViolenceSecond > 0) {
                        wheelViolence = 1;
                    } else {
                        wheelViolence = 0;
                    }
                    if (zConfDirty != 0L) {
                        if (beautyNotOpen != 0) {
                            dirtyFlags1 |= 0x100000L;
                        } else {
                            dirtyFlags1 |= 0x80000L;
                        }
                    }
                    if (zConfDirty != 0L) {
                        dirtyFlags |= wheelViolence != 0 ? 4611686018427387904L : 2305843009213693952L;
                    }
                    if (beautyNotOpen != 0) {
                        beautyVisibility = 0;
                    } else {
                        beautyVisibility = 8;
                    }
                } else {
                    beautyVisibility = 0;
                    wheelViolence = 0;
                    quickGiftUrl = null;
                }
                // A quick gift shows only for a positive id in a room the user does not own. For
                // example, id 12 with isSelf 0 shows quickMsgPanel, while the same id with isSelf
                // 1 hides it.
                int quickGiftId = zConf != null ? zConf.getQuickGiftId() : 0;
                int wheelBolShow;
                if (wheelInfo != null) {
                    wheelBolShow = wheelInfo.getBolShow();
                } else {
                    wheelBolShow = 0;
                }
                boolean hasQuickGift = quickGiftId > 0;
                if (wheelBolShow == 1) {
                    wheelShow = 1;
                } else {
                    wheelShow = 0;
                }
                if ((dirtyFlags & 0x10810L) != 0L) {
                    // A wheel that is not shown sets bit 0x800000000, the condition for reading
                    // the gold wheel's bolShow later. A shown wheel skips that lookup.
                    dirtyFlags |= wheelShow != 0 ? 68719476736L : 34359738368L;
                }
                boolean showQuickGift = hasQuickGift & notSelf;
                if ((dirtyFlags & 0x10800L) != 0L) {
                    dirtyFlags |= showQuickGift ? 4194304L : 2097152L;
                }
                // GONE is picked only when message data is dirty. If only syncextData changed, the
                // value is not applied anyway, since quickMsgPanel is written under mask 0x10800.
                if ((dirtyFlags & 0x10800L) != 0L && !showQuickGift) {
                    quickGiftVisibility = 8;
                } else {
                    quickGiftVisibility = 0;
                }
                // Game entries 1 to 3 need their list entry and no visible quick gift, so a quick
                // gift wins. For example, [1, 2, 3] with a quick gift shown hides gameLayout,
                // topBar and micButton.
                boolean noQuickGift = !showQuickGift;
                boolean showGame3 = inZRoomHas3 & noQuickGift;
                boolean showGame1 = inZRoomHas1 & noQuickGift;
                boolean showGame2 = inZRoomHas2 & noQuickGift;
                if ((dirtyFlags & 0x10810L) != 0L) {
                    if (showGame3) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                long gameDirty = dirtyFlags & 0x10810L;
                if (gameDirty != 0L) {
                    dirtyFlags1 |= showGame1 ? 4096L : 2048L;
                }
                if (gameDirty != 0L) {
                    dirtyFlags1 |= showGame2 ? 65536L : 32768L;
                }
                inZRoom3Visibility = showGame3 ? 0 : 8;
                if (showGame1) {
                    inZRoom1Visibility = 0;
                } else {
                    inZRoom1Visibility = 8;
                }
                inZRoom2Visibility = showGame2 ? 0 : 8;
            } else {
                wheelShow = 0;
                inZRoom1Visibility = 0;
                wheelViolence = 0;
                inZRoom2Visibility = 0;
                inZRoom3Visibility = 0;
                quickGiftVisibility = 0;
                beautyVisibility = 0;
                quickGiftUrl = null;
            }
            // The voice status is read under mask 0x14800 because the ripple also depends on
            // roomData ownership.
            long szroomDirty = dirtyFlags & 0x14800L;
            if (szroomDirty != 0L) {
                if (liveMsgData != null) {
                    szroomStatus = liveMsgData.getSzroomStatus();
                } else {
                    szroomStatus = null;
                }
                long applyDirty = dirtyFlags & 0x10800L;
                if (applyDirty != 0L) {
                    int applyVoiceStatus;
                    if (szroomStatus != null) {
                        applyVoiceStatus = szroomStatus.getApplyVoiceStatus();
                    } else {
                        applyVoiceStatus = 0;
                    }
                    // An apply-voice status of 2 counts as applied. For any other value, bit 8 in
                    // dirtyFlags1 is set, which later lets getApplyStatus() == 2 count instead.
                    if (applyVoiceStatus == 2) {
                        applyingVoice = 1;
                    } else {
                        applyingVoice = 0;
                    }
                    if (applyDirty != 0L) {
                        dirtyFlags1 |= applyingVoice != 0 ? 16L : 8L;
                    }
                } else {
                    applyingVoice = 0;
                }
                if (szroomStatus != null) {
                    waitingStatus = szroomStatus.getWaitingStatus();
                } else {
                    waitingStatus = 0;
                }
                // A waiting status of 1 counts directly. Otherwise bit 0x20000000000 in
                // dirtyFlags1 is set and status 2 is accepted as the fallback.
                if (waitingStatus == 1) {
                    waiting = 1;
                } else {
                    waiting = 0;
                }
                if (szroomDirty != 0L) {
                    if (waiting != 0) {
                        dirtyFlags1 |= 0x40000000000L;
                    } else {
                        dirtyFlags1 |= 0x20000000000L;
                    }
                }
            } else {
                applyingVoice = 0;
                szroomStatus = null;
                waitingStatus = 0;
                waiting = 0;
            }
        } else {
            beautyVisibility = 0;
            waiting = 0;
            waitingStatus = 0;
            wheelShow = 0;
            wheelViolence = 0;
            inZRoom1Visibility = 0;
            notSelf = false;
            noMsgData = 0;
            zTypeNot3 = 0;
            selfVisibility = 0;
            rankTextVisibility = 0;
            violenceVisibility = 0;
            guardNum = 0;
            hasGuard = 0;
            wheelTipsEmpty = false;
            applyingVoice = 0;
            inZRoom2Visibility = 0;
            inZRoom3Visibility = 0;
            levelIconVisibility = 0;
            quickGiftVisibility = 0;
            giftTechList = null;
            micDrawable = null;
            zRoomRedInfo = null;
            guardInfo = null;
            watermark = null;
            userZFm = null;
            user = null;
            szroomStatus = null;
            textSticker = null;
            rankText = null;
            wheelTips = null;
            quickGiftUrl = null;
            diffuseColor = 0;
            violenceSecondText = null;
        }
        // Mask 0x11800 covers the live state and message data. The emoji-state test is nested
        // under the narrower liveState mask 0x11000.
        long stateDirty = dirtyFlags & 0x11800L;
        int idleHiddenVisibility;
        int idleShownVisibility;
        int inputEmoji;
        if (stateDirty != 0L) {
            long liveStateDirty = dirtyFlags & 0x11000L;
            if (liveStateDirty != 0L) {
                if (liveState == LiveState.INPUT_EMOJI) {
                    inputEmoji = 1;
                } else {
                    inputEmoji = 0;
                }
                if (liveStateDirty != 0L) {
                    if (inputEmoji != 0) {
                        dirtyFlags1 |= 0x100000000L;
                    } else {
                        dirtyFlags1 |= 0x80000000L;
                    }
                }
            } else {
                inputEmoji = 0;
            }
            // An audience member (notSelf) in the INIT state gets audienceAudioView VISIBLE and
            // dividerView GONE; any other state or an owned room reverses both. For example,
            // isSelf 0 in INIT gives VISIBLE and GONE.
            boolean audienceIdle = notSelf & liveState == LiveState.INIT;
            if (stateDirty != 0L) {
                if (audienceIdle) {
                    dirtyFlags1 = dirtyFlags1 | 0x4000L | 0x4000000000L;
                } else {
                    dirtyFlags1 = dirtyFlags1 | 0x2000L | 0x2000000000L;
                }
            }
            idleHiddenVisibility = audienceIdle ? 8 : 0;
            idleShownVisibility = audienceIdle ? 0 : 8;
        } else {
            idleHiddenVisibility = 0;
            idleShownVisibility = 0;
            inputEmoji = 0;
        }
        // roomData drives a second set of views, apart from the room inside liveMsgData. A null
        // roomData is treated as zType 0 and isSelf 0.
        long roomDataDirty = dirtyFlags & 0x16800L;
        int roomSelfFlag;
        int muteVisibility;
        int roomZTypeNot3;
        int msgPanelVisibility;
        int rankPanelVisibility;
        if (roomDataDirty != 0L) {
            int roomZType;
            if (roomData != null) {
                roomZType = roomData.getZType();
            } else {
                roomZType = 0;
            }
            // A zType other than 3 forces the extra layout hidden later. For zType 3, outcome bit
            // 0x20000 is set, which is the trigger for reading the ZFm link-mic flag.
            if (roomZType != 3) {
                roomZTypeNot3 = 1;
            } else {
                roomZTypeNot3 = 0;
            }
            if (roomDataDirty != 0L) {
                if (roomZTypeNot3 != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            long roomOnlyDirty = dirtyFlags & 0x14000L;
            if (roomOnlyDirty != 0L) {
                int roomZTypeIs3;
                if (roomZType == 3) {
                    roomZTypeIs3 = 1;
                } else {
                    roomZTypeIs3 = 0;
                }
                if (roomOnlyDirty != 0L) {
                    dirtyFlags1 |= roomZTypeIs3 != 0 ? 1024L : 512L;
                }
                // msgPanel is GONE exactly when the roomData zType is 3.
                if (roomZTypeIs3 != 0) {
                    msgPanelVisibility = 8;
                } else {
                    msgPanelVisibility = 0;
                }
            } else {
                msgPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x14800L) != 0L) {
                int roomDataSelf;
                if (roomData != null) {
                    roomDataSelf = roomData.isSelf();
                } else {
                    roomDataSelf = 0;
                }
                // The rank panel hides for any non-zero isSelf, while the ripple and the mute
                // button below need isSelf to be exactly 1.
                if (roomOnlyDirty != 0L) {
                    int roomIsSelf;
                    if (roomDataSelf != 0) {
                        roomIsSelf = 1;
                    } else {
                        roomIsSelf = 0;
                    }
                    if (roomOnlyDirty != 0L) {
                        if (roomIsSelf != 0) {
                            dirtyFlags1 |= 0x40000L;
                        } else {
                            dirtyFlags1 |= 0x20000L;
                        }
                    }
                    if (roomIsSelf != 0) {
                        rankPanelVisibility = 8;
                    } else {
                        rankPanelVisibility = 0;
                    }
                } else {
                    rankPanelVisibility = 0;
                }
                if (roomDataSelf == 1) {
                    roomSelfFlag = 1;
                } else {
                    roomSelfFlag = 0;
                }
                if (roomOnlyDirty != 0L) {
                    // The mute button needs an app flag other than 1 and an owned room. For
                    // example, app flag 0 with isSelf 1 gives VISIBLE, while app flag 1 gives GONE
                    // in every case.
                    int showMute = (AppConfig.INSTANCE.getAppFlag() != 1 ? 1 : 0) & roomSelfFlag;
                    if (roomOnlyDirty != 0L) {
                        dirtyFlags1 |= showMute != 0 ? 1099511627776L : 549755813888L;
                    }
                    muteVisibility = showMute != 0 ? 0 : 8;
                } else {
                    muteVisibility = 0;
                }
            } else {
                rankPanelVisibility = 0;
                roomSelfFlag = 0;
                muteVisibility = 0;
            }
        } else {
            roomZTypeNot3 = 0;
            rankPanelVisibility = 0;
            msgPanelVisibility = 0;
            roomSelfFlag = 0;
            muteVisibility = 0;
        }
        int waitingStatusIs2;
        // Fallback for the ripple: waiting status 2 is checked only when the status was not 1.
        if ((dirtyFlags1 & 0x20000000000L) != 0L && waitingStatus == 2) {
            waitingStatusIs2 = 1;
        } else {
            waitingStatusIs2 = 0;
        }
        String guardText;
        // Bit 0x4000000000 is the hasGuard outcome. guardNum 3 formats R.string.guard_desc with
        // Integer 3, using the default locale.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            guardText = String.format(onlineCountText.getResources().getString(R.string.guard_desc), Integer.valueOf(guardNum));
        } else {
            guardText = null;
        }
        int applied;
        // Checked only when the apply-voice status was not 2 (bit 8). A null status counts as 0.
        if ((dirtyFlags1 & 8L) != 0L && (szroomStatus != null ? szroomStatus.getApplyStatus() : 0) == 2) {
            applied = 1;
        } else {
            applied = 0;
        }
        int noGuardInfo;
        // Checked only when liveMsgData was present (bit 0x20). The guard text is then hidden if
        // the guard object is missing.
        if ((dirtyFlags1 & 0x20L) != 0L && guardInfo == null) {
            noGuardInfo = 1;
        } else {
            noGuardInfo = 0;
        }
        int extraHidden;
        int settingsHidden;
        int wheelInViolence;
        boolean goldWheelShow;
        // Fallback operands are evaluated only when a trigger bit was set earlier: regular wheel
        // not shown (0x800000000), regular wheel not in violence (0x2000000000000000), roomData
        // zType 3 (0x20000), or message room zType 3 (0x8000000 in dirtyFlags1).
        if ((dirtyFlags & 0x2000000800020000L) == 0L && (dirtyFlags1 & 0x8000000L) == 0L) {
            extraHidden = 0;
            settingsHidden = 0;
            wheelInViolence = 0;
            goldWheelShow = false;
        } else {
            // The gold wheel gives the second chance for both wheel decisions. A null message
            // object or gold wheel counts as not shown and as 0 seconds.
            if ((dirtyFlags & 0x2000000800000000L) != 0L) {
                WheelInfo goldWheelInfo;
                if (liveMsgData != null) {
                    goldWheelInfo = liveMsgData.getGoldWheelInfo();
                } else {
                    goldWheelInfo = null;
                }
                if ((dirtyFlags & 0x2000000000000000L) != 0L
                        && (goldWheelInfo != null ? goldWheelInfo.getViolenceSecond() : 0) > 0) {
                    wheelInViolence = 1;
                } else {
                    wheelInViolence = 0;
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    int goldBolShow;
                    if (goldWheelInfo != null) {
                        goldBolShow = goldWheelInfo.getBolShow();
                    } else {
                        goldBolShow = 0;
                    }
                    if (goldBolShow == 1) {
                        goldWheelShow = true;
                    } else {
                        goldWheelShow = false;
                    }
                } else {
                    goldWheelShow = false;
                }
            } else {
                goldWheelShow = false;
                wheelInViolence = 0;
            }
            long zfmDirty = dirtyFlags & 0x20000L;
            int linkMicDisabled;
            if (zfmDirty != 0L) {
                ZFmInfo zfmInfo;
                if (liveMsgData != null) {
                    zfmInfo = liveMsgData.getZfmInfo();
                } else {
                    zfmInfo = null;
                }
                // With roomData zType 3, a missing ZFm info or a bolEnableLm of 0 sets
                // linkMicDisabled.
                if ((zfmInfo != null ? zfmInfo.bolEnableLm : 0) == 0) {
                    linkMicDisabled = 1;
                } else {
                    linkMicDisabled = 0;
                }
            } else {
                linkMicDisabled = 0;
            }
            if (zfmDirty == 0L && (dirtyFlags1 & 0x8000000L) == 0L) {
                extraHidden = 0;
                settingsHidden = 0;
            } else {
                // The role is read from the message's user when liveMsgData is present, and
                // otherwise from the user gathered earlier.
                User roleUser = liveMsgData != null ? liveMsgData.getUser() : user;
                if (roleUser != null) {
                    userZFm = roleUser.userZFm;
                }
                int userRole;
                if (userZFm != null) {
                    userRole = userZFm.userRole;
                } else {
                    userRole = 0;
                }
                // A user role of 3 sets settingsHidden. Together with linkMicDisabled it also
                // hides the extra layout; for example, role 3 with bolEnableLm 0 in a zType 3 room
                // gives GONE.
                if (userRole == 3) {
                    settingsHidden = 1;
                } else {
                    settingsHidden = 0;
                }
                if (zfmDirty != 0L) {
                    extraHidden = linkMicDisabled & settingsHidden;
                } else {
                    extraHidden = 0;
                }
            }
        }
        int hideWheelTip;
        // Bit 0x200000000000000 records that the tip text was non-empty. In that case the tip is
        // hidden unless the state is INIT.
        if ((dirtyFlags & 0x200800000000000L) != 0L) {
            if ((dirtyFlags & 0x200000000000000L) != 0L && liveState != LiveState.INIT) {
                hideWheelTip = 1;
            } else {
                hideWheelTip = 0;
            }
            // When the anchor is offline (bit 0x800000000000), INPUT_EMOJI is tested here as the
            // second operand of emojiOrOnline. This can run even when the liveState branch above
            // did not.
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                if (liveState == LiveState.INPUT_EMOJI) {
                    inputEmoji = 1;
                } else {
                    inputEmoji = 0;
                }
                if ((dirtyFlags & 0x11000L) != 0L) {
                    if (inputEmoji != 0) {
                        dirtyFlags1 |= 0x100000000L;
                    } else {
                        dirtyFlags1 |= 0x80000000L;
                    }
                }
            }
        } else {
            hideWheelTip = 0;
        }
        // A roomData zType other than 3 forces extraHidden, overriding the ZFm result. When
        // extraHidden stays 0, bit 0x20000000000000 is set, which makes showBanner the deciding
        // operand.
        long extraDirty = dirtyFlags & 0x16800L;
        if (extraDirty != 0L) {
            if (roomZTypeNot3 != 0) {
                extraHidden = 1;
            }
            if (extraDirty != 0L) {
                dirtyFlags |= extraHidden != 0 ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            extraHidden = 0;
        }
        // overlayFrame needs game entry 4 and either wheel shown. goldWheelShow is only true when
        // the regular wheel was not shown, so it acts as the fallback.
        long gameShowDirty = dirtyFlags & 0x10810L;
        int overlayVisibility;
        if (gameShowDirty != 0L) {
            boolean showGame4 = inZRoomHas4 & (wheelShow != 0 ? true : goldWheelShow);
            if (gameShowDirty != 0L) {
                dirtyFlags |= showGame4 ? 1125899906842624L : 562949953421312L;
            }
            if (!showGame4) {
                overlayVisibility = 8;
            } else {
                overlayVisibility = 0;
            }
        } else {
            overlayVisibility = 0;
        }
        long guardDirty = dirtyFlags & 0x10800L;
        String applyText;
        int guardVisibility;
        int svgaVisibility;
        int settingsVisibility;
        int starVisibility;
        // Each primary flag is merged with its fallback here. No guard gives the guard_none text.
        // Either wheel in violence sets wheelInViolence. Apply-voice status 2 or apply status 2
        // sets applied. Missing message data or guard object sets noGuardInfo. A message room
        // zType other than 3, or user role 3, sets settingsHidden.
        if (guardDirty != 0L) {
            if (hasGuard == 0) {
                guardText = onlineCountText.getResources().getString(R.string.guard_none);
            }
            if (wheelViolence != 0) {
                wheelInViolence = 1;
            }
            if (applyingVoice != 0) {
                applied = 1;
            }
            if (noMsgData != 0) {
                noGuardInfo = 1;
            }
            if (zTypeNot3 != 0) {
                settingsHidden = 1;
            }
            if (guardDirty != 0L) {
                long violenceDirtyFlags;
                long violenceBit;
                if (wheelInViolence != 0) {
                    violenceDirtyFlags = dirtyFlags | 0x400000000L;
                    violenceBit = 17592186044416L;
                } else {
                    violenceDirtyFlags = dirtyFlags | 0x200000000L;
                    violenceBit = 8796093022208L;
                }
                dirtyFlags = violenceDirtyFlags | violenceBit;
            }
            if ((dirtyFlags & 0x10800L) != 0L) {
                dirtyFlags |= applied != 0 ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x10800L) != 0L) {
                dirtyFlags |= noGuardInfo != 0 ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x10800L) != 0L) {
                dirtyFlags1 |= settingsHidden != 0 ? 16777216L : 8388608L;
            }
            // While a wheel is in violence, starIcon shows and svgaImageView hides; otherwise the
            // reverse.
            starVisibility = wheelInViolence != 0 ? 0 : 8;
            svgaVisibility = wheelInViolence != 0 ? 8 : 0;
            // titleText gets R.string.lm_applyed once applied, and R.string.zfm_apply otherwise.
            if (applied != 0) {
                applyText = titleText.getResources().getString(R.string.lm_applyed);
            } else {
                applyText = titleText.getResources().getString(R.string.zfm_apply);
            }
            guardVisibility = noGuardInfo != 0 ? 8 : 0;
            settingsVisibility = settingsHidden != 0 ? 8 : 0;
        } else {
            guardVisibility = 0;
            starVisibility = 0;
            settingsVisibility = 0;
            svgaVisibility = 0;
            applyText = null;
            guardText = null;
        }
        // emojiOrOnline is true when the anchor is online or, failing that, when the state is
        // INPUT_EMOJI. When it is false, bit 0x80000 lets INPUT_TEXT count as well.
        long inputDirty = dirtyFlags & 0x11400L;
        int emojiOrOnline;
        if (inputDirty != 0L) {
            if (anchorOnlineValue) {
                emojiOrOnline = 1;
            } else {
                emojiOrOnline = inputEmoji;
            }
            if (inputDirty != 0L) {
                if (emojiOrOnline != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            emojiOrOnline = 0;
        }
        long wheelTipDirty = dirtyFlags & 0x11800L;
        int wheelTipVisibility;
        // An empty or null tip hides the wheel tip outright. A non-empty tip is hidden unless the
        // state is INIT, so only a non-empty tip in INIT is VISIBLE.
        if (wheelTipDirty != 0L) {
            if (wheelTipsEmpty) {
                hideWheelTip = 1;
            }
            if (wheelTipDirty != 0L) {
                dirtyFlags1 |= hideWheelTip != 0 ? 4194304L : 2097152L;
            }
            wheelTipVisibility = hideWheelTip != 0 ? 8 : 0;
        } else {
            wheelTipVisibility = 0;
        }
        long waitingDirty = dirtyFlags & 0x14800L;
        int rippleVisibility;
        if (waitingDirty != 0L) {
            // The ripple needs a waiting status of 1 or 2 and a roomData isSelf of exactly 1.
            // Status 2 in a room the user does not own stays GONE.
            int showRipple = (waiting != 0 ? 1 : waitingStatusIs2) & roomSelfFlag;
            if (waitingDirty != 0L) {
                dirtyFlags |= showRipple != 0 ? 72057594037927936L : 36028797018963968L;
            }
            if (showRipple == 0) {
                rippleVisibility = 8;
            } else {
                rippleVisibility = 0;
            }
        } else {
            rippleVisibility = 0;
        }
        int inputText;
        // INPUT_TEXT is tested only when a fallback bit is set: emoji-or-online false (0x80000),
        // or not emoji input (0x80000000 in dirtyFlags1). Since && binds before ||, a state other
        // than INPUT_TEXT always yields 0.
        if ((dirtyFlags & 0x80000L) == 0L && (dirtyFlags1 & 0x80000000L) == 0L || liveState != LiveState.INPUT_TEXT) {
            inputText = 0;
        } else {
            inputText = 1;
        }
        // showBanner is unboxed with null as false, and read only when extraHidden was 0.
        boolean showBannerValue = (dirtyFlags & 0x20000000000000L) != 0L ? ViewDataBinding.safeUnbox(showBanner) : false;
        // quickMsgView is GONE only when dirty and none of these hold: anchor online, INPUT_EMOJI
        // or INPUT_TEXT. For example, an offline anchor in INPUT_TEXT keeps it VISIBLE.
        int quickMsgVisibility = (dirtyFlags & 0x11400L) != 0L && (emojiOrOnline != 0 ? 1 : inputText) == 0 ? 8 : 0;
        // extraLayout is GONE if extraHidden or showBanner is true; either one alone is enough.
        int extraVisibility = (dirtyFlags & 0x16800L) != 0L && (extraHidden != 0 ? true : showBannerValue) ? 8 : 0;
        long liveInputDirty = dirtyFlags & 0x11000L;
        int liveInputVisibility;
        if (liveInputDirty != 0L) {
            // The input layout shows for either input state. INPUT_EMOJI sets inputText here, so
            // INPUT_TEXT or INPUT_EMOJI gives VISIBLE and any other state, including null, gives
            // GONE.
            if (inputEmoji != 0) {
                inputText = 1;
            }
            if (liveInputDirty != 0L) {
                dirtyFlags |= inputText != 0 ? 16777216L : 8388608L;
            }
            liveInputVisibility = inputText != 0 ? 0 : goneVisibility;
        } else {
            liveInputVisibility = 0;
        }
        // Each apply block writes views only when its mask meets the snapshot, so unrelated
        // changes leave these views alone. A block's mask must match the one used to compute its
        // values, or a default would be written.
        if ((dirtyFlags & 0x11800L) != 0L) {
            this.audienceAudioView.setVisibility(idleShownVisibility);
            this.dividerView.setVisibility(idleHiddenVisibility);
            this.wheelTipText.setVisibility(wheelTipVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            // These view adapters receive the whole message object, null included, and pick out
            // their own fields.
            AudienceAudioViewKt.bindData(this.audienceAudioView, liveMsgData);
            this.coverImage.setVisibility(beautyVisibility);
            TextViewBindingAdapter.setText(this.titleText, applyText);
            LiveBindingUserUtil.setLmIcon(this.titleText, liveMsgData);
            this.diffuseView.setDiffuse_color(diffuseColor);
            ImageViewBindingAdapter.setImageDrawable(this.settingsButton, micDrawable);
            this.settingsButton.setVisibility(settingsVisibility);
            GainTopViewKt.bindData(this.gainTopView, liveMsgData);
            TextViewBindingAdapter.setText(this.onlineCountText, guardText);
            this.onlineCountText.setVisibility(guardVisibility);
            // Hands the message data to the included input binding. It reaches that layout's views
            // when executeBindingsOn flushes the include at the end.
            this.liveInputBinding.setMsgData(liveMsgData);
            TalentGiftViewKt.setTalentData(this.talentGiftView, giftTechList);
            this.svgaImageView.setVisibility(svgaVisibility);
            TextViewBindingAdapter.setText(this.titleTextView, violenceSecondText);
            this.titleTextView.setVisibility(violenceVisibility);
            TextViewBindingAdapter.setText(this.subtitleTextView, watermark);
            LiveBindingUserUtil.setPkIcon(this.sendButton, liveMsgData);
            TextViewBindingAdapter.setText(this.countdownText, rankText);
            this.countdownText.setVisibility(rankTextVisibility);
            this.pkBanner.setVisibility(levelIconVisibility);
            PkBannerViewKt.bindPkBanner(this.pkBanner, liveMsgData, null, null);
            DataBindingImageUtil.loadImage(this.pkAvatar, quickGiftUrl);
            this.quickMsgPanel.setVisibility(quickGiftVisibility);
            QuickMsgViewKt.bindData(this.quickMsgView, liveMsgData);
            AudioRecordViewKt.bindData(this.audioRecordView, liveMsgData);
            this.redItemBinding.setRoomRedInfo(zRoomRedInfo);
            this.refreshButton.setVisibility(selfVisibility);
            LiveBindingUserUtil.setTextSticker(this.effectImage, textSticker);
            this.starIcon.setVisibility(starVisibility);
            WheelTipTextViewKt.bindText(this.wheelTipText, wheelTips);
        }
        // The listeners are written even when null, so a null or replaced page view takes effect
        // on all nine views at once.
        if ((dirtyFlags & 0x10200L) != 0L) {
            this.topBar.setOnClickListener(topBarClickListener);
            this.settingsButton.setOnClickListener(settingsClickListener);
            this.rankPanel.setOnClickListener(rankPanelClickListener);
            this.voiceButton.setOnClickListener(voiceClickListener);
            this.bulletButton.setOnClickListener(bulletClickListener);
            this.moreButton.setOnClickListener(moreClickListener);
            this.micButton.setOnClickListener(micClickListener);
            this.sendButton.setOnClickListener(sendClickListener);
            this.goldPanel.setOnClickListener(goldPanelClickListener);
        }
        if ((dirtyFlags & 0x10810L) != 0L) {
            this.topBar.setVisibility(inZRoom2Visibility);
            this.micButton.setVisibility(inZRoom3Visibility);
            this.gameLayout.setVisibility(inZRoom1Visibility);
            this.overlayFrame.setVisibility(overlayVisibility);
        }
        // Runs only on a full invalidate, because none of these values depends on a variable. The
        // red-point adapter gets a fixed number per icon, and frameImage gets the numbered
        // callback.
        if ((dirtyFlags & 0x10000L) != 0L) {
            LiveBindingUserUtil.setRedPointVisibility(this.shareIcon, 2);
            LiveBindingUserUtil.setRedPointVisibility(this.micIcon, 7);
            LiveBindingUserUtil.setRedPointVisibility(this.gameIcon, 1);
            LiveBindingUserUtil.setRedPointVisibility(this.sparkIcon, 3);
            this.frameImage.setOnClickListener(mCallback1);
            LiveBindingUserUtil.setRedPointVisibility(this.effectIcon, 5);
            LiveBindingUserUtil.setRedPointVisibility(this.crownIcon, 6);
            LiveBindingUserUtil.setRedPointVisibility(this.flagIcon, 4);
        }
        if ((dirtyFlags & 0x10010L) != 0L) {
            this.bottomBar.setVisibility(inZRoom7Visibility);
            this.effectPanel.setVisibility(inZRoom5Visibility);
            this.goldPanel.setVisibility(inZRoom6Visibility);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.rankPanel.setVisibility(rankPanelVisibility);
            this.msgPanel.setVisibility(msgPanelVisibility);
            this.muteButton.setVisibility(muteVisibility);
        }
        if ((dirtyFlags & 0x11000L) != 0L) {
            // Visibility is set on the included layout's root view, and the state is handed to the
            // include for its own bindings.
            this.liveInputBinding.getRoot().setVisibility(liveInputVisibility);
            this.liveInputBinding.setLiveState(liveState);
        }
        if ((dirtyFlags & 0x14800L) != 0L) {
            this.rippleView.setVisibility(rippleVisibility);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            this.luckyEventBinding.getRoot().setVisibility(luckyEventVisibility);
            this.luckyEventBinding.setWheelEvent(wheelLuckyEvent);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            this.hintIcon.setVisibility(zRoomImVisibility);
        }
        if ((dirtyFlags & 0x11400L) != 0L) {
            this.quickMsgView.setVisibility(quickMsgVisibility);
        }
        if ((dirtyFlags & 0x10100L) != 0L) {
            this.frameImage.setVisibility(zRoomLinkVisibility);
            DataBindingImageUtil.loadImage(this.frameImage, zRoomLinkIcon);
        }
        if ((dirtyFlags & 0x16800L) != 0L) {
            this.extraLayout.setVisibility(extraVisibility);
        }
        // The included bindings are flushed last, so the values set on them earlier in this pass
        // (message data, state, red info, wheel event) reach their views in the same pass.
        executeBindingsOn(anchorHeaderBinding);
        executeBindingsOn(luckyEventBinding);
        executeBindingsOn(redItemBinding);
        executeBindingsOn(liveInputBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The page view this listener forwards to, replaced on each rebind through setValue.
         */
        private RoomPageView value;
        public OnClickListenerImpl setValue(RoomPageView value) {
            this.value = value;
            // Returns null for a null page view so the view ends up with no listener, rather than
            // one whose onClick would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to onMoreClick; this listener is set on moreButton.
            this.value.onMoreClick( arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl1 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onTopBarClick; set on topBar.
            this.value.onTopBarClick( arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl2 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onRankPanelClick; set on rankPanel.
            this.value.onRankPanelClick( arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl3 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onSettingsClick; set on settingsButton.
            this.value.onSettingsClick( arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl4 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onGoldPanelClick; set on goldPanel.
            this.value.onGoldPanelClick( arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl5 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onVoiceClick; set on voiceButton.
            this.value.onVoiceClick( arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl6 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onMicClick; set on micButton.
            this.value.onMicClick( arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl7 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onSendClick; set on sendButton.
            this.value.onSendClick( arg0);
        }
    }
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private RoomPageView value;
        public OnClickListenerImpl8 setValue(RoomPageView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to onBulletClick; set on bulletButton.
            this.value.onBulletClick( arg0);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // localize variables for thread safety
        RoomPageView localRoomPageView = mRoomPageView;
        // The link may be null and is passed to onZRoomLinkClick as it is, while a null page view
        // drops the tap. callbackId is not checked because only callback 1 is created.
        ZRoomLink localZRoomLink = mZRoomLink;
        if (localRoomPageView != null) {
            localRoomPageView.onZRoomLinkClick(callbackArg_0, localZRoomLink);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set until the constructor's invalidateAll replaces them with
     * 0x10000 and 0. Setters write only the first word; executeBindings adds outcome bits only to
     * its local copy of the second.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
}
