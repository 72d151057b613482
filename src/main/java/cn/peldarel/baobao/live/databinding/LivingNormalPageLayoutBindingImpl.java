/*
 * Binds a live-room page layout to five variables: an activity, a living view, a message payload,
 * a visibility flag and room data. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes and clears those bits, works
 * out listeners, texts, drawables and visibilities only for the groups whose inputs changed,
 * applies them to the views, and finally runs the two included layout bindings. The included
 * bindings are also kept in step on full invalidation, pending checks and lifecycle-owner changes.
 */
package cn.peldarel.baobao.live.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import cn.peldarel.adk.data.Coronate;
import cn.peldarel.adk.data.GuardData;
import cn.peldarel.adk.data.LiveGetMsgData;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.ToHotTop;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserZFm;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.data.WheelInfo;
import cn.peldarel.adk.data.ZFmInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.LivingActivity;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.view.NormalLivingView;
import cn.peldarel.baobao.live.wheel.WheelTipTextViewKt;
import cn.peldarel.devlib.text.BBStringUtil;

@SuppressWarnings("unchecked")
public class LivingNormalPageLayoutBindingImpl extends LivingNormalPageLayoutBinding  {

    /**
     * Describes the two included layouts for mapBindings; the 42 is the size of the slot array,
     * which holds every bound view, include and id-only view (slots 0 to 41).
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(42);
        // The view in slot 8 hosts the headline_layout include, whose binding lands in slot 25 and
        // is later passed to the base class as headlineLayout.
        sIncludes.setIncludes(8, 
            new String[] {"headline_layout"},
            new int[] {25},
            new int[] {R.layout.headline_layout});
        // The view in slot 1 (mboundView1) hosts the anchor header include, whose binding lands in
        // slot 24.
        sIncludes.setIncludes(1, 
            new String[] {"live_anchor_header_layout"},
            new int[] {24},
            new int[] {R.layout.live_anchor_header_layout});
        // Views that have an id but no binding expression get fixed slots 26 to 41, so mapBindings
        // can find them by id and the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg_list, 26);
        sViewsWithIds.put(R.id.head_lay, 27);
        sViewsWithIds.put(R.id.member_list, 28);
        sViewsWithIds.put(R.id.top_items, 29);
        sViewsWithIds.put(R.id.medal, 30);
        sViewsWithIds.put(R.id.activity_pager_left, 31);
        sViewsWithIds.put(R.id.activity_pager, 32);
        sViewsWithIds.put(R.id.banner, 33);
        sViewsWithIds.put(R.id.ops_tips, 34);
        sViewsWithIds.put(R.id.gift_tip, 35);
        sViewsWithIds.put(R.id.ops_group, 36);
        sViewsWithIds.put(R.id.lianmai_anim, 37);
        sViewsWithIds.put(R.id.lianmai_number, 38);
        sViewsWithIds.put(R.id.pk_gift_countdown, 39);
        sViewsWithIds.put(R.id.fm_wuser_pic, 40);
        sViewsWithIds.put(R.id.fm_wuser_text, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Text view that shows the wheel countdown seconds; it has no id, so it is only reachable
     * through this private field.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    // variables
    private OnClickListenerImpl mActivityOnSendAndroidViewViewOnClickListener;
    /**
     * Each listener is created at most once and then reused across rebinds; executeBindings only
     * points it at the current activity or living view through setValue.
     */
    private OnClickListenerImpl1 mActivityOnCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnMoreOpAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLivingViewOnCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLivingViewOnLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActivityOnShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mLivingViewOnSendGiftAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mLivingViewOnRankAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    // OnClick Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LivingActivity value;
        /**
         * Returns null when given null, so the caller ends up with no listener at all instead of
         * one that would fail on click.
         */
        public OnClickListenerImpl setValue(LivingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to LivingActivity.onSend; relies on setValue having been given a
         * non-null activity, as executeBindings guarantees.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSend(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to LivingActivity.onClose.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LivingActivity value;
        public OnClickListenerImpl1 setValue(LivingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
    }
    /**
     * Click target is LivingActivity.onMoreOp, attached to moreButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LivingActivity value;
        public OnClickListenerImpl2 setValue(LivingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreOp(arg0); 
        }
    }
    /**
     * Holds a NormalLivingView and forwards clicks to its onComment; attached to commentButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private NormalLivingView value;
        public OnClickListenerImpl3 setValue(NormalLivingView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onComment(arg0); 
        }
    }
    /**
     * Forwards clicks to NormalLivingView.onLike; executeBindings attaches this one to micButton.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private NormalLivingView value;
        public OnClickListenerImpl4 setValue(NormalLivingView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLike(arg0); 
        }
    }
    /**
     * Forwards clicks to LivingActivity.onShare; attached to shareButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LivingActivity value;
        public OnClickListenerImpl5 setValue(LivingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShare(arg0); 
        }
    }
    /**
     * Forwards clicks to NormalLivingView.onSendGift; attached to giftButton.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private NormalLivingView value;
        public OnClickListenerImpl6 setValue(NormalLivingView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendGift(arg0); 
        }
    }
    /**
     * Forwards clicks to NormalLivingView.onRank; attached to rankButton.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private NormalLivingView value;
        public OnClickListenerImpl7 setValue(NormalLivingView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRank(arg0); 
        }
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree once, filling 42 slots from the
     * include and id tables above, then the private constructor hands those slots on.
     */
    public LivingNormalPageLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the view or include type the base
     * class expects; the slot numbers must match the tables in the static block.
     */
    private LivingNormalPageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed objects, the two included bindings, which
        // onFieldChange later sees as local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (cn.peldarel.baobao.live.widget.ActivityPager) bindings[32]
            , (cn.peldarel.baobao.live.widget.ActivityPager) bindings[31]
            , (cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding) bindings[24]
            , (cn.peldarel.baobao.live.view.LiveBannerView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[22]
            , (cn.peldarel.baobao.live.view.DiffuseView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[12]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.peldarel.baobao.live.databinding.HeadlineLayoutBinding) bindings[25]
            , (com.skyfishjy.library.RippleBackground) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[30]
            , (android.support.v7.widget.RecyclerView) bindings[28]
            , (android.widget.ImageButton) bindings[21]
            , (cn.peldarel.adp.widget.listView.BdListView) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[39]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (cn.peldarel.baobao.live.wheel.WheelTipTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            );
        // Clears the tags that mapBindings used to locate bound views, so those tags do not linger
        // on the views.
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.diffuseView.setTag(null);
        this.topBar.setTag(null);
        this.micButton.setTag(null);
        this.gainLayout.setTag(null);
        this.gainText.setTag(null);
        this.commentButton.setTag(null);
        this.guardLayout.setTag(null);
        this.guardText.setTag(null);
        // The root and the two views with no id are only available from the slot array, so they
        // are kept in private fields here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.moreButton.setTag(null);
        this.giftButton.setTag(null);
        this.rankButton.setTag(null);
        this.coronateLayout.setTag(null);
        this.sendButton.setTag(null);
        this.shareButton.setTag(null);
        this.hotTopText.setTag(null);
        this.opZpButton.setTag(null);
        this.zpFrame.setTag(null);
        this.wheelTipText.setTag(null);
        this.fmLayout.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flag value with the single full-refresh bit and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 is part of every group mask tested in executeBindings, so
        // any other pending bit is covered by it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, so a full refresh also redraws the anchor header
        // and headline.
        anchorHeader.invalidateAll();
        headlineLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchorHeader.hasPendingBindings()) {
            return true;
        }
        if (headlineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not use; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((LivingActivity) variable);
        }
        else if (BR.livingView == variableId) {
            setLivingView((NormalLivingView) variable);
        }
        else if (BR.liveMsg == variableId) {
            setLiveMsg((LiveGetMsgData) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.roomInfo == variableId) {
            setRoomInfo((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, OR in its bit (activity 0x4, living
     * view 0x8, message 0x10, visible 0x20, room 0x40), notify observers of the property, then
     * schedule a rebind.
     */
    @Override
    public void setActivity(@Nullable LivingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setLivingView(@Nullable NormalLivingView LivingView) {
        this.mLivingView = LivingView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.livingView);
        super.requestRebind();
    }
    @Override
    public void setLiveMsg(@Nullable LiveGetMsgData LiveMsg) {
        this.mLiveMsg = LiveMsg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.liveMsg);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setRoomInfo(@Nullable RoomData RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to both included bindings, so all three observe on the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchorHeader.setLifecycleOwner(lifecycleOwner);
        headlineLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the headline include and 1 is the anchor header, matching the count of 2 given
     * to the base class; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadlineLayout((cn.peldarel.baobao.live.databinding.HeadlineLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAnchorHeader((cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
     * reported as not handled.
     */
    private boolean onChangeHeadlineLayout(cn.peldarel.baobao.live.databinding.HeadlineLayoutBinding HeadlineLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the headline include, but marks bit 0x2.
     */
    private boolean onChangeAnchorHeader(cn.peldarel.baobao.live.databinding.LiveAnchorHeaderLayoutBinding AnchorHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every derived value in one pass and then applies it. Low bits name the changed
     * input: 0x4 activity, 0x8 living view, 0x10 message, 0x20 visible, 0x40 room, 0x80 full
     * refresh, so a mask such as 0x90 reads as message changed or full refresh. Higher bits are
     * set on the local copy only, each recording which way one condition went, so later steps
     * compute just the operand that the chosen branch needs.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one consistent
        // snapshot even if a setter replaces a field meanwhile.
        LivingActivity activity = mActivity;
        NormalLivingView livingView = mLivingView;
        LiveGetMsgData liveMsg = mLiveMsg;
        Boolean visible = mVisible;
        RoomData roomInfo = mRoomInfo;
        android.view.View.OnClickListener activityOnSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnMoreOpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener livingViewOnCommentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener livingViewOnLikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener livingViewOnSendGiftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener livingViewOnRankAndroidViewViewOnClickListener = null;
        GuardData guardInfo = null;
        Coronate myCoronate = null;
        WheelInfo goldWheelInfo = null;
        String wheelTips = null;
        UserProfileData user = null;
        UserZFm userZFm = null;
        boolean liveMsgIsNull = false;
        boolean hasCoronate = false;
        boolean hasGuard = false;
        boolean msgRoomNotType3 = false;
        boolean wheelCountingDown = false;
        boolean useWheelSecond = false;
        boolean wheelShown = false;
        int guardNum = 0;
        int goldViolenceSecond = 0;
        int wheelViolenceSecond = 0;
        int wheelTipsVisibility = 0;
        boolean hasHotTopText = false;
        String toHotTopText = null;
        int hotTopVisibility = 0;
        Drawable micDrawable = null;
        int diffuseColor = 0;
        // Activity listeners are only built when the activity is non-null; otherwise the locals
        // stay null, and the apply step clears the click listeners on close, more, send and share.
        if ((dirtyFlags & 0x84L) != 0 && activity != null) {
            if (mActivityOnSendAndroidViewViewOnClickListener == null) {
                mActivityOnSendAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            activityOnSendAndroidViewViewOnClickListener = mActivityOnSendAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnCloseAndroidViewViewOnClickListener == null) {
                mActivityOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityOnCloseAndroidViewViewOnClickListener = mActivityOnCloseAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnMoreOpAndroidViewViewOnClickListener == null) {
                mActivityOnMoreOpAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            activityOnMoreOpAndroidViewViewOnClickListener = mActivityOnMoreOpAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnShareAndroidViewViewOnClickListener == null) {
                mActivityOnShareAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            activityOnShareAndroidViewViewOnClickListener = mActivityOnShareAndroidViewViewOnClickListener.setValue(activity);
        }
        // Same scheme for the living view: with a null living view the four buttons end up with no
        // click listener.
        if ((dirtyFlags & 0x88L) != 0 && livingView != null) {
            if (mLivingViewOnCommentAndroidViewViewOnClickListener == null) {
                mLivingViewOnCommentAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            livingViewOnCommentAndroidViewViewOnClickListener = mLivingViewOnCommentAndroidViewViewOnClickListener.setValue(livingView);
            if (mLivingViewOnLikeAndroidViewViewOnClickListener == null) {
                mLivingViewOnLikeAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            livingViewOnLikeAndroidViewViewOnClickListener = mLivingViewOnLikeAndroidViewViewOnClickListener.setValue(livingView);
            if (mLivingViewOnSendGiftAndroidViewViewOnClickListener == null) {
                mLivingViewOnSendGiftAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            livingViewOnSendGiftAndroidViewViewOnClickListener = mLivingViewOnSendGiftAndroidViewViewOnClickListener.setValue(livingView);
            if (mLivingViewOnRankAndroidViewViewOnClickListener == null) {
                mLivingViewOnRankAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            livingViewOnRankAndroidViewViewOnClickListener = mLivingViewOnRankAndroidViewViewOnClickListener.setValue(livingView);
        }
        // 0xd0 covers message, room or full refresh. Everything in the inner 0x90 block depends on
        // the message alone; the hot-top text after it is also needed when only the room changed,
        // because the title visibility uses both.
        if ((dirtyFlags & 0xd0L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                RoomData msgRoom = null;
                WheelInfo wheelInfo = null;
                // A null message leaves every extracted part null, and the checks below then fall
                // back to 0, false or empty.
                if (liveMsg != null) {
                    msgRoom = liveMsg.getRoom();
                    myCoronate = liveMsg.getMyCoronate();
                    goldWheelInfo = liveMsg.getGoldWheelInfo();
                    wheelTips = liveMsg.getWheelTips();
                    user = liveMsg.getUser();
                    guardInfo = liveMsg.getGuardInfo();
                    wheelInfo = liveMsg.getWheelInfo();
                }
                // Records whether the message is null (0x200000000000 null, 0x100000000000
                // non-null); the guard visibility step later uses these bits to decide whether
                // guardInfo must be tested at all.
                liveMsgIsNull = liveMsg == null;
                if((dirtyFlags & 0x90L) != 0) {
                    if(liveMsgIsNull) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // This room type comes from the message's own room, separate from the roomInfo
                // variable's type read further down; a missing room counts as type 0.
                int msgRoomZType = msgRoom != null ? msgRoom.zType : 0;
                hasCoronate = myCoronate != null;
                boolean wheelTipsEmpty = TextUtils.isEmpty(wheelTips);
                if((dirtyFlags & 0x90L) != 0) {
                    if(hasCoronate) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x90L) != 0) {
                    if(wheelTipsEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // The gold wheel's countdown seconds, 0 when there is no gold wheel; it is
                // compared with the normal wheel's seconds further down.
                goldViolenceSecond = goldWheelInfo != null ? goldWheelInfo.violenceSecond : 0;
                UserBaseData userBase = null;
                if (user != null) {
                    userZFm = user.userZFm;
                    userBase = user.userBase;
                }
                // A missing guard object counts as zero guards, so hasGuard is false and the none
                // text is used later.
                guardNum = guardInfo != null ? guardInfo.getGuardNum() : 0;
                int wheelBolShow = 0;
                if (wheelInfo != null) {
                    wheelViolenceSecond = wheelInfo.violenceSecond;
                    wheelBolShow = wheelInfo.bolShow;
                }
                // Message room type 3 is the only case where the mic button can still be shown,
                // subject to the user's role further down.
                msgRoomNotType3 = msgRoomZType != 3;
                // Empty or null wheel tips hide the tip view; any text shows it.
                wheelTipsVisibility = wheelTipsEmpty ? View.GONE : View.VISIBLE;
                hasGuard = guardNum > 0;
                wheelCountingDown = wheelViolenceSecond > 0;
                // Picks which wheel's seconds to display: wheel 12 and gold 30 gives false, so
                // "30" is shown; wheel 45 and gold 30 gives true, so "45" is shown.
                useWheelSecond = wheelViolenceSecond > goldViolenceSecond;
                wheelShown = wheelBolShow == 1;
                if((dirtyFlags & 0x90L) != 0) {
                    if(msgRoomNotType3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x90L) != 0) {
                    if(hasGuard) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x90L) != 0) {
                    if(wheelCountingDown) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x90L) != 0) {
                    if(useWheelSecond) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x90L) != 0) {
                    if(wheelShown) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Mic state and sex come from the message user; a missing user gives mic closed
                // and a non-"1" sex.
                int micOpenValue = userZFm != null ? userZFm.bolMicOpen : 0;
                String sex = userBase != null ? userBase.sex : null;
                boolean micOpen = micOpenValue == 1;
                if((dirtyFlags & 0x90L) != 0) {
                    if(micOpen) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Only the exact string "1" selects the boy color; null or any other value selects
                // the girl color.
                boolean isBoy = sex != null ? sex.equals("1") : false;
                if((dirtyFlags & 0x90L) != 0) {
                    if(isBoy) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The mic drawable follows bolMicOpen == 1 (open icon), and every other value,
                // including a missing user, gives the closed icon.
                if (micOpen) {
                    micDrawable = getDrawableFromResource(this.micButton, R.drawable.icon_diantia_kaiqi);
                } else {
                    micDrawable = getDrawableFromResource(this.micButton, R.drawable.icon_diantia_guanbi);
                }
                if (isBoy) {
                    diffuseColor = getColorFromResource(this.diffuseView, R.color.color_boy);
                } else {
                    diffuseColor = getColorFromResource(this.diffuseView, R.color.color_girl);
                }
            }
            // Hot-top text is read again outside the 0x90 block because it is needed whenever the
            // message or the room changed.
            ToHotTop toHotTop = liveMsg != null ? liveMsg.getToHotTop() : null;
            toHotTopText = toHotTop != null ? toHotTop.getText() : null;
            // The result is recorded in bits 0x80000000 (text present) and 0x40000000 (absent);
            // only the absent case goes on to read the room user's id further down.
            hasHotTopText = BBStringUtil.isNotEmpty(toHotTopText);
            if((dirtyFlags & 0xd0L) != 0) {
                if(hasHotTopText) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasHotTopText) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // Hot-top visibility is only computed when the message changed, which is also the only
            // case in which the hot-top view is updated.
            if ((dirtyFlags & 0x90L) != 0) {
                hotTopVisibility = hasHotTopText ? View.VISIBLE : View.GONE;
            }
        }
        // Room-derived values are computed here; in the 0xf0 group the room type is read whenever
        // the message, the visible flag or the room changed, since the FM and title decisions mix
        // them.
        int roomZType = 0;
        boolean roomIsType1 = false;
        boolean roomNotType3 = false;
        boolean roomIsSelf = false;
        int moreButtonVisibility = 0;
        int gainVisibility = 0;
        String gainString = null;
        UserProfileData roomUser = null;
        if ((dirtyFlags & 0xf0L) != 0) {
            if (roomInfo != null) {
                roomZType = roomInfo.zType;
            }
            // Within the room group, 0xc0 (room or full refresh) limits work to outputs that
            // depend on the room alone.
            if ((dirtyFlags & 0xc0L) != 0) {
                roomIsType1 = roomZType == 1;
                boolean roomIsType3 = roomZType == 3;
                if((dirtyFlags & 0xc0L) != 0) {
                    if(roomIsType1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(roomIsType3) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Room type 3 hides the more button; every other type, including a missing room
                // (type 0), shows it.
                moreButtonVisibility = roomIsType3 ? View.GONE : View.VISIBLE;
            }
            // A room type other than 3 is enough on its own to hide the FM layout; only type 3
            // (bit 0x10000000000000) makes the link-mic and role checks below run.
            roomNotType3 = roomZType != 3;
            if((dirtyFlags & 0xf0L) != 0) {
                if(roomNotType3) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // Whether the room is the viewer's own and the total gain both come from roomInfo; a
            // missing room or user gives isSelf 0 and a total of 0.
            if ((dirtyFlags & 0xc0L) != 0) {
                int isSelf = 0;
                if (roomInfo != null) {
                    roomUser = roomInfo.user;
                    isSelf = roomInfo.isSelf;
                }
                UserZhibo userZhibo = roomUser != null ? roomUser.userZhibo : null;
                roomIsSelf = isSelf == 1;
                int totalGainNum = userZhibo != null ? userZhibo.getTotalGainNum() : 0;
                // Fills the live_gain_num format with the total; the text is set even when the
                // total is 0 and the gain layout is hidden.
                gainString = String.format(this.gainText.getResources().getString(R.string.live_gain_num), Integer.valueOf(totalGainNum));
                boolean hasGain = totalGainNum > 0;
                if((dirtyFlags & 0xc0L) != 0) {
                    if(hasGain) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                gainVisibility = hasGain ? View.VISIBLE : View.GONE;
            }
        }
        // Null when the message did not change, but the countdown text is only applied under the
        // same 0x90 condition, so the null is never shown.
        String violenceSecondText = (dirtyFlags & 0x90L) != 0 ? String.valueOf(useWheelSecond ? wheelViolenceSecond : goldViolenceSecond) : null;
        boolean anchorEmpty = false;
        // Runs only when there is no hot-top text. roomUser is read again because the room block
        // above may have been skipped when only the message changed; an id of 0 or a missing user
        // counts as empty.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (roomInfo != null) {
                roomUser = roomInfo.user;
            }
            UserBaseData roomUserBase = roomUser != null ? roomUser.userBase : null;
            long bbid = roomUserBase != null ? roomUserBase.bbid : 0L;
            anchorEmpty = bbid == 0L;
        }
        boolean coronateBtnShown = false;
        // Reads the coronate button status only when a coronate exists; any non-zero giftBtnStatus
        // shows the coronate layout.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            coronateBtnShown = (myCoronate != null ? myCoronate.giftBtnStatus : 0) != 0;
        }
        String guardDesc = null;
        // With guards present the guard_desc format gets the count, so 5 guards gives that text
        // with 5; the no-guard text is chosen later.
        if ((dirtyFlags & 0x200000L) != 0) {
            guardDesc = String.format(this.guardText.getResources().getString(R.string.guard_desc), Integer.valueOf(guardNum));
        }
        boolean guardHidden = false;
        // With a non-null message, the guard row is hidden only when guardInfo is null.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            guardHidden = guardInfo == null;
        }
        boolean zpCountingDown = false;
        // When the normal wheel is not counting down, the gold wheel's seconds decide: gold 30
        // gives true, gold 0 gives false.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            zpCountingDown = goldViolenceSecond > 0;
        }
        boolean micHidden = false;
        boolean fmHidden = false;
        // Entered when either room type is 3 (message room 0x1000000, roomInfo 0x10000000000000);
        // only then do the user's role and, for roomInfo, the link-mic switch matter.
        if ((dirtyFlags & 0x10000001000000L) != 0) {
            boolean linkMicDisabled = false;
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                ZFmInfo zfmInfo = liveMsg != null ? liveMsg.getZfmInfo() : null;
                linkMicDisabled = (zfmInfo != null ? zfmInfo.bolEnableLm : 0) == 0;
            }
            // The message user is read again because the 0x90 block may not have run when only the
            // room changed.
            if (liveMsg != null) {
                user = liveMsg.getUser();
            }
            if (user != null) {
                userZFm = user.userZFm;
            }
            int userRole = userZFm != null ? userZFm.userRole : 0;
            micHidden = userRole == 3;
            // FM is hidden for a type-3 room only when link mic is disabled (bolEnableLm 0 or no
            // zfm info) and the user role is 3.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                fmHidden = linkMicDisabled && micHidden;
            }
        }
        boolean zpShown = false;
        // The gold wheel's bolShow is only consulted when the normal wheel is not shown; either
        // one shown is enough to show the wheel frame.
        if ((dirtyFlags & 0x40000L) != 0) {
            zpShown = (goldWheelInfo != null ? goldWheelInfo.bolShow : 0) == 1;
        }
        int micVisibility = 0;
        Drawable zpDrawable = null;
        int guardVisibility = 0;
        int coronateVisibility = 0;
        int zpVisibility = 0;
        // Combines the recorded branches into final values: each OR-style condition takes its
        // short-circuit result here, e.g. a message room type other than 3 forces micHidden, so
        // the mic button is then gone.
        if ((dirtyFlags & 0x90L) != 0) {
            if (wheelShown) {
                zpShown = true;
            }
            // With zero guards the guard text is replaced by the guard_none string, overriding
            // nothing since guardDesc was only formatted when guards exist.
            if (!hasGuard) {
                guardDesc = this.guardText.getResources().getString(R.string.guard_none);
            }
            if (msgRoomNotType3) {
                micHidden = true;
            }
            if (wheelCountingDown) {
                zpCountingDown = true;
            }
            // A null message hides the guard layout regardless of guardInfo, matching the branch
            // recorded earlier.
            if (liveMsgIsNull) {
                guardHidden = true;
            }
            if (!hasCoronate) {
                coronateBtnShown = false;
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(zpShown) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(micHidden) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(zpCountingDown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(guardHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(coronateBtnShown) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            // Either wheel shown makes the frame visible; neither shown gives GONE.
            zpVisibility = zpShown ? View.VISIBLE : View.GONE;
            micVisibility = micHidden ? View.GONE : View.VISIBLE;
            // Either wheel counting down selects the countdown icon for the wheel button; both at
            // 0 gives the plain icon.
            if (zpCountingDown) {
                zpDrawable = getDrawableFromResource(this.opZpButton, R.drawable.icon_live_zp_daojishi);
            } else {
                zpDrawable = getDrawableFromResource(this.opZpButton, R.drawable.icon_live_zp);
            }
            guardVisibility = guardHidden ? View.GONE : View.VISIBLE;
            coronateVisibility = coronateBtnShown ? View.VISIBLE : View.GONE;
        } else {
            // Guard text is only applied when the message changed, so dropping it here has no
            // effect on the view.
            guardDesc = null;
        }
        // anchorEmpty becomes true when hot-top text exists, otherwise it keeps the room-user id
        // result; bit 0x10000000000 records the false case so roomIsType1 can be computed next.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (hasHotTopText) {
                anchorEmpty = true;
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(anchorEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            anchorEmpty = false;
        }
        // FM is hidden whenever the room type is not 3; otherwise the type-3 result from the
        // link-mic check stands. Bit 0x100000000000000 (not hidden) triggers reading the visible
        // flag next.
        if ((dirtyFlags & 0xf0L) != 0) {
            if (roomNotType3) {
                fmHidden = true;
            }
            if((dirtyFlags & 0xf0L) != 0) {
                if(fmHidden) {
                        dirtyFlags |= 0x200000000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
        } else {
            fmHidden = false;
        }
        // roomIsType1 is computed here too, because the room-only block that also computes it is
        // skipped when only the message changed, yet the title still needs it.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            roomIsType1 = roomZType == 1;
            if((dirtyFlags & 0xc0L) != 0) {
                if(roomIsType1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        boolean visibleValue = false;
        // The visible flag is only unboxed when FM is not already hidden; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
        }
        boolean hideTitle = false;
        // The title is hidden if the anchor counts as empty or the room type is 1, e.g. hot-top
        // text present gives true at once.
        if ((dirtyFlags & 0xd0L) != 0) {
            hideTitle = anchorEmpty ? true : roomIsType1;
            if((dirtyFlags & 0xd0L) != 0) {
                if(hideTitle) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
        }
        int fmVisibility = 0;
        // fmVisibility is GONE when FM is hidden or visible is true: type 3, link mic enabled and
        // visible null gives VISIBLE; room type 1 gives GONE whatever visible holds.
        if ((dirtyFlags & 0xf0L) != 0) {
            if (fmHidden) {
                visibleValue = true;
            }
            if((dirtyFlags & 0xf0L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x2000000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            fmVisibility = visibleValue ? View.GONE : View.VISIBLE;
        }
        boolean roomIsType2 = false;
        // Room type 2 is only needed when roomIsType1 is false (0x400, for close) or hideTitle is
        // false (0x1000000000000, for the title).
        if ((dirtyFlags & 0x1000000000400L) != 0) {
            roomIsType2 = roomZType == 2;
        }
        int closeVisibility = 0;
        // The close button is hidden only for the viewer's own room of type 1 or 2: isSelf 1 with
        // type 2 gives GONE, while isSelf 0 or type 3 keeps it visible.
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean closeHidden = roomIsSelf && (roomIsType1 ? true : roomIsType2);
            if((dirtyFlags & 0xc0L) != 0) {
                if(closeHidden) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            closeVisibility = closeHidden ? View.GONE : View.VISIBLE;
        }
        int titleVisibility = 0;
        // The title is hidden by hideTitle or by room type 2; with no hot-top text, a non-zero
        // anchor id and room type 0 it stays visible.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (hideTitle) {
                roomIsType2 = true;
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(roomIsType2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            titleVisibility = roomIsType2 ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Listeners are set even when null, which removes any earlier listener after the activity
        // is cleared.
        if ((dirtyFlags & 0x84L) != 0) {
            this.closeButton.setOnClickListener(activityOnCloseAndroidViewViewOnClickListener);
            this.moreButton.setOnClickListener(activityOnMoreOpAndroidViewViewOnClickListener);
            this.sendButton.setOnClickListener(activityOnSendAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(activityOnShareAndroidViewViewOnClickListener);
        }
        // Views that depend only on the room are touched only when the room changed or on a full
        // refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.closeButton.setVisibility(closeVisibility);
            this.gainLayout.setVisibility(gainVisibility);
            TextViewBindingAdapter.setText(this.gainText, gainString);
            this.moreButton.setVisibility(moreButtonVisibility);
        }
        // Everything here comes from the message, so this batch runs only when the message changed
        // or on a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {
            this.diffuseView.setDiffuse_color(diffuseColor);
            ImageViewBindingAdapter.setImageDrawable(this.micButton, micDrawable);
            this.micButton.setVisibility(micVisibility);
            this.guardLayout.setVisibility(guardVisibility);
            TextViewBindingAdapter.setText(this.guardText, guardDesc);
            // Shows the larger of the two wheel countdowns as plain seconds text.
            TextViewBindingAdapter.setText(this.mboundView18, violenceSecondText);
            this.coronateLayout.setVisibility(coronateVisibility);
            TextViewBindingAdapter.setText(this.hotTopText, toHotTopText);
            this.hotTopText.setVisibility(hotTopVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.opZpButton, zpDrawable);
            this.zpFrame.setVisibility(zpVisibility);
            // Wheel tips go through the setWheelTips binding adapter rather than a plain setText.
            WheelTipTextViewKt.setWheelTips(this.wheelTipText, wheelTips);
            this.wheelTipText.setVisibility(wheelTipsVisibility);
        }
        // Living-view listeners: the mic button's click is routed to onLike, and comment, gift and
        // rank go to their matching handlers.
        if ((dirtyFlags & 0x88L) != 0) {
            this.micButton.setOnClickListener(livingViewOnLikeAndroidViewViewOnClickListener);
            this.commentButton.setOnClickListener(livingViewOnCommentAndroidViewViewOnClickListener);
            this.giftButton.setOnClickListener(livingViewOnSendGiftAndroidViewViewOnClickListener);
            this.rankButton.setOnClickListener(livingViewOnRankAndroidViewViewOnClickListener);
        }
        // The FM layout depends on message, visible flag and room together, so it is updated when
        // any of them changed.
        if ((dirtyFlags & 0xf0L) != 0) {
            this.fmLayout.setVisibility(fmVisibility);
        }
        // Included bindings run after this layout's own views; each applies only its own pending
        // changes.
        executeBindingsOn(anchorHeader);
        executeBindingsOn(headlineLayout);
    }
}
