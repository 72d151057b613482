/*
 * Binds one WhisperReplyData to a reply row: user info, badges, floor, time, content, quoted reply
 * text, stag tag, portrait and a nested nameplate binding, plus three click handlers that open a
 * profile or a stag page. setReply stores the reply and sets dirty bit 0x1, while invalidateAll
 * sets 0x4 and also invalidates the nested binding. executeBindings snapshots and clears the flags
 * and derives every view value from the reply in one block. It records each branch it took as
 * extra bits, which gate the lazy reads of isFake and of the whisper owner, then writes the views
 * and runs the nested binding last.
 */
package cn.peldarel.whisper.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.InteractData;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.adk.data.OldWhisperData;
import cn.peldarel.adk.data.WhisperReplyData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserLoveGroup;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserReplyData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.personal.profile.ProfileConfig;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.generated.callback.OnClickListener;

import org.apache.commons.lang3.StringUtils;

public class WhisperReplyItemViewBindingImpl extends WhisperReplyItemViewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots in total. The layout included inside slot 2 (mboundView2) is
        // bound as a child binding in slot 13, so its views are not flattened into this one.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"lovegroup_nameplate_small"},
            new int[] {13},
            new int[] {R.layout.lovegroup_nameplate_small});
        sViewsWithIds = new SparseIntArray();
        // Only the reply_reply button is located by id; it fills slot 14, and the base constructor
        // receives it as the ImageButton.
        sViewsWithIds.put(R.id.reply_reply, 14);
    }
    private final LinearLayout mboundView2;
    private final LovegroupNameplateSmallBinding userLoveGroup;
    // opens the profile from the nick name
    private final View.OnClickListener mCallback1;
    // opens the stag page
    private final View.OnClickListener mCallback2;
    // opens the profile from the portrait
    private final View.OnClickListener mCallback3;

    /**
     * Every bit is set at the start, so pending work is reported before invalidateAll runs. The
     * bits above 0x4 only live in the local copy during executeBindings.
     */
    private long mDirtyFlags = -1;
    public WhisperReplyItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WhisperReplyItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (EmojiTextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[10]
            , (EmojiTextView) bindings[3]
            , (BBImageView) bindings[1]
            , (ImageButton) bindings[14]
            , (EmojiTextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        this.userInfoView.setTag(null);
        this.hostBadge.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.userLoveGroup = (LovegroupNameplateSmallBinding) bindings[13];
        // Registering the nameplate binding as contained ties it to this binding, which is also
        // why invalidateAll, hasPendingBindings and setLifecycleOwner forward to it.
        setContainedBinding(this.userLoveGroup);
        this.contentView.setTag(null);
        this.selfBadge.setTag(null);
        this.floorView.setTag(null);
        this.rootLayout.setTag(null);
        this.positionView.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.replyContentView.setTag(null);
        this.staTagView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // The numbers are source ids handed back to _internalCallbackOnClick: 2 and 1 open the
        // profile, and 3 opens the stag page.
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. Besides forcing every view write, it is
                // the only bit that makes executeBindings attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        userLoveGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userLoveGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested nameplate binding follows the same lifecycle owner.
        userLoveGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.data is routed to setReply, and BR.whisper is also accepted and reported as set; any
        // other id returns false.
        if (BR.data == variableId) {
            setReply((WhisperReplyData) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReply(WhisperReplyData Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setWhisper(WhisperData Whisper) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WhisperReplyData reply = mReply;
        // Set when the reply changed (0x1) or everything was invalidated (0x4); every derived
        // value and every view write depends on it.
        long replyDirty = dirtyFlags & 0x5L;
        OldWhisperData whisper;
        NamePlate namePlate;
        int hostVisibility;
        String position;
        String stag;
        String timeText;
        Drawable stagBackground;
        boolean userIsSelf;
        String nickName;
        int replyContentVisibility;
        int rootColor;
        String floorText;
        int stagVisibility;
        User user;
        boolean positionBlank;
        String portraitUrl;
        String content;
        String replyContent;
        if (replyDirty != 0L) {
            long rId;
            long floor;
            int timeInt;
            long wId;
            if (reply != null) {
                rId = reply.getRId();
                content = reply.getContent();
                whisper = reply.getWhisper();
                floor = reply.getFloor();
                timeInt = reply.getTimeInt();
                user = reply.getUser();
                replyContent = reply.getReplyContent();
                wId = reply.getWId();
            } else {
                // With no reply, every id, floor and time falls back to zero and every object to
                // null, so the row renders the floor string for 0 and the time text for 0.
                rId = 0L;
                floor = 0L;
                wId = 0L;
                user = null;
                content = null;
                whisper = null;
                replyContent = null;
                timeInt = 0;
            }
            InteractData interact;
            if (whisper != null) {
                interact = whisper.getInteract();
            } else {
                interact = null;
            }
            // The reply_floor resource is used as a format pattern with the floor boxed as a Long;
            // for example, floor 3 is put wherever the pattern places its argument.
            floorText = String.format(floorView.getResources().getString(R.string.reply_floor), Long.valueOf(floor));
            timeText = TimeHelper.formatTimeAgo(timeInt);
            boolean hasReplyContent = replyContent != null;
            boolean hasWhisper = wId != 0L;
            UserBase userBase;
            int isSelf;
            UserReplyData userReply;
            UserLoveGroup loveGroup;
            if (user != null) {
                userBase = user.userBase;
                isSelf = user.isSelf;
                userReply = user.userReply;
                loveGroup = user.userLoveGroup;
            } else {
                userReply = null;
                loveGroup = null;
                userBase = null;
                isSelf = 0;
            }
            // An empty quoted text has length 0, so it counts as no text even though
            // hasReplyContent is true.
            int replyContentLength = replyContent != null ? replyContent.length() : 0;
            long aId;
            if (interact != null) {
                aId = interact.aId;
            } else {
                aId = 0L;
            }
            boolean quotesReply = hasWhisper & hasReplyContent;
            userIsSelf = isSelf == 1;
            boolean hasReplyText = replyContentLength > 0;
            if (replyDirty != 0L) {
                // These are branch bits: 0x1000 when isSelf is 1, and 0x800 otherwise. Any other
                // isSelf value, including the 0 used for a null user, counts as not self.
                dirtyFlags |= userIsSelf ? 0x1000L : 0x800L;
            }
            String sex;
            if (userBase != null) {
                sex = userBase.getSex();
                nickName = userBase.getNickName();
                position = userBase.getPosition();
                stag = userBase.getStag();
                portraitUrl = userBase.getPortraitUrl();
            } else {
                sex = null;
                nickName = null;
                portraitUrl = null;
                position = null;
                stag = null;
            }
            // A missing userReply gives 0, so the host badge is hidden; any non-zero isHost shows
            // it.
            int isHost = userReply != null ? userReply.isHost() : 0;
            namePlate = loveGroup != null ? loveGroup.getNamePlate() : null;
            boolean hasAId = aId != 0L;
            // Both ids default to 0 when the reply or the interact is missing, which would make
            // them equal, and hasAId guards that case. For example, rId 0 and aId 0 give
            // isInteractReply true but hasAId false, so there is no highlight; rId 42 and aId 42
            // do highlight.
            boolean isInteractReply = rId == aId;
            // The quoted text shows only when wId is non-zero and replyContent is non-empty. For
            // example, wId 7 with text shows it, while wId 0 hides it whatever the text.
            boolean showReplyContent = quotesReply & hasReplyText;
            UserHelper userHelper = UserHelper.INSTANCE;
            boolean isBoy = userHelper.isMale(sex);
            boolean isKnownSex = userHelper.hasSex(sex);
            // StringUtils.isBlank treats null, empty and whitespace-only strings as blank, and a
            // blank position is always hidden further down.
            positionBlank = StringUtils.isBlank(position);
            boolean host = isHost != 0;
            // Each of these tests re-checks 0x5, which is already known to be set here. The
            // recorded bits feed the guards after this block, chiefly 0x2000 for the isFake read.
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= showReplyContent ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isBoy ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isKnownSex ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= positionBlank ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= host ? 0x100000L : 0x80000L;
            }
            // the reply the whisper's interact points at is highlighted
            boolean highlight = isInteractReply & hasAId;
            replyContentVisibility = showReplyContent ? View.VISIBLE : View.GONE;
            Context context;
            int stagDrawable;
            // Both branches use staTagView's context and only the drawable differs: the boy
            // drawable when isMale returns true, and the girl drawable otherwise, including when
            // hasSex is false and the tag is hidden anyway.
            if (isBoy) {
                context = staTagView.getContext();
                stagDrawable = R.drawable.but_tag_boy_14;
            } else {
                context = staTagView.getContext();
                stagDrawable = R.drawable.but_tag_girl_14;
            }
            stagBackground = AppCompatResources.getDrawable(context, stagDrawable);
            stagVisibility = isKnownSex ? View.VISIBLE : View.GONE;
            hostVisibility = host ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= highlight ? 0x40000L : 0x20000L;
            }
            // The highlighted reply gets the reply_remind colour as its row background; every
            // other row gets transparent.
            rootColor = ViewDataBinding.getColorFromResource(this.rootLayout,
                    highlight ? R.color.reply_remind : R.color.transparent);
        } else {
            // These defaults are never written to views, because the view writes below are guarded
            // by the same 0x5 test.
            namePlate = null;
            floorText = null;
            user = null;
            replyContent = null;
            content = null;
            nickName = null;
            portraitUrl = null;
            position = null;
            timeText = null;
            whisper = null;
            stagBackground = null;
            stag = null;
            hostVisibility = 0;
            rootColor = 0;
            userIsSelf = false;
            positionBlank = false;
            stagVisibility = 0;
            replyContentVisibility = 0;
        }
        // isFake() is only read when the position is not blank
        boolean hidePosition;
        // A true isFake hides a non-blank position as well; a blank position is forced hidden in
        // the block below.
        if ((dirtyFlags & 0x2000L) != 0L && reply != null) {
            hidePosition = reply.isFake();
        } else {
            hidePosition = false;
        }
        // the whisper's owner is only read when the reply user is not the current user
        boolean showSelf;
        if ((dirtyFlags & 0x800L) != 0L) {
            User whisperUser = whisper != null ? whisper.getUser() : null;
            int whisperIsSelf;
            if (whisperUser != null) {
                whisperIsSelf = whisperUser.isSelf;
            } else {
                whisperIsSelf = 0;
            }
            // Only an isSelf of exactly 1 on the whisper's user counts; a missing whisper or user
            // yields false.
            showSelf = whisperIsSelf == 1;
        } else {
            showSelf = false;
        }
        long replyDirty2 = dirtyFlags & 0x5L;
        int selfVisibility;
        int positionVisibility;
        if (replyDirty2 != 0L) {
            // The self badge shows when the reply's author is the current user or, failing that,
            // when the whisper's owner is. For example, author isSelf 0 and owner isSelf 1 gives
            // VISIBLE.
            if (userIsSelf) {
                showSelf = true;
            }
            if (positionBlank) {
                hidePosition = true;
            }
            if (replyDirty2 != 0L) {
                dirtyFlags |= showSelf ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= hidePosition ? 0x100L : 0x80L;
            }
            selfVisibility = showSelf ? View.VISIBLE : View.GONE;
            // The mapping is inverted: hidePosition true gives GONE, and false gives VISIBLE.
            positionVisibility = hidePosition ? View.GONE : View.VISIBLE;
        } else {
            selfVisibility = 0;
            positionVisibility = 0;
        }
                // All value writes share one guard, so a reply change rewrites every view, which
                // clears them when the reply is null.
                if ((dirtyFlags & 0x5L) != 0) {

                    DataBindingUserUtil.setUserInfo(this.userInfoView, user);
                    this.hostBadge.setVisibility(hostVisibility);
                    this.userLoveGroup.setNamePlate(namePlate);
                    TextViewBindingAdapter.setText(this.contentView, content);
                    this.selfBadge.setVisibility(selfVisibility);
                    TextViewBindingAdapter.setText(this.floorView, floorText);
                    ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootColor));
                    TextViewBindingAdapter.setText(this.positionView, position);
                    this.positionView.setVisibility(positionVisibility);
                    TextViewBindingAdapter.setText(this.nickNameView, nickName);
                    DataBindingImageUtil.setImageUrl(this.portraitView, portraitUrl);
                    TextViewBindingAdapter.setText(this.replyContentView, replyContent);
                    this.replyContentView.setVisibility(replyContentVisibility);
                    ViewBindingAdapter.setBackground(this.staTagView, stagBackground);
                    this.staTagView.setVisibility(stagVisibility);
                    TextViewBindingAdapter.setText(this.staTagView, stag);
                    TextViewBindingAdapter.setText(this.timeView, timeText);
                }
                // Listeners are attached only on full invalidation, not on setReply. That is
                // enough because each handler reads mReply at click time.
                if ((dirtyFlags & 0x4L) != 0) {

                    this.nickNameView.setOnClickListener(mCallback1);
                    this.portraitView.setOnClickListener(mCallback3);
                    this.staTagView.setOnClickListener(mCallback2);
                }
            // Runs last so the nested binding sees the name plate set just above in the same pass.
            ViewDataBinding.executeBindingsOn(this.userLoveGroup);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the OnClickListener instances built in the constructor; cases 2 and
        // 1 do the same thing, for the nick name and for the portrait.
        switch(sourceId) {
            case 2: {
                WhisperReplyData reply = mReply;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                // Nothing happens if the router instance or the reply is null. The reply's user is
                // passed on as is, and both profile entry points use the same source constant.
                if (profileRouter != null && reply != null) {
                    User replyUser = reply.getUser();
                    int from = ProfileConfig.FROM_HOME_USER_PIC;
                    profileRouter.openProfile(getRoot().getContext(), replyUser, from);
                }
                break;
            }
            case 3: {
                WhisperReplyData reply = mReply;
                WhisperRouter whisperRouter = WhisperRouter.INSTANCE;
                if (whisperRouter != null && reply != null) {
                    User replyUser = reply.getUser();
                    // The stag page opens only when both the reply user and its userBase exist,
                    // using that user's stag and its used count.
                    if (replyUser != null) {
                        UserBase replyUserBase = replyUser.userBase;
                        if (replyUserBase != null) {
                            String replyUserStag = replyUserBase.getStag();
                            int replyStagUsedNum = replyUserBase.getStagUsedNum();
                            whisperRouter.showStagWhisper(getRoot().getContext(), replyUserStag, replyStagUsedNum);
                        }
                    }
                }
                break;
            }
            case 1: {
                WhisperReplyData reply = mReply;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null && reply != null) {
                    User replyUser = reply.getUser();
                    int from = ProfileConfig.FROM_HOME_USER_PIC;
                    profileRouter.openProfile(getRoot().getContext(), replyUser, from);
                }
                break;
            }
        }
    }
}
