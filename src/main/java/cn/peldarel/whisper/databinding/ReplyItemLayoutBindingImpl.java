/*
 * Binds one reply row. It takes a ReplyData (variable BR.data) and a WhisperData (BR.whisper) and
 * turns them into texts, visibilities, drawables and a background colour for the row's views. Taps
 * on the avatar, name and label go to the profile and whisper routers. Each setter stores its
 * value, sets a dirty bit (0x1 for reply, 0x2 for whisper, 0x4 for a full refresh) and asks for a
 * rebind. executeBindings later reads and clears those bits under the same lock and writes only
 * the views those bits reach. The included small nameplate binding is kept in step through
 * invalidation, pending checks, the lifecycle owner and each binding pass.
 */
package cn.peldarel.whisper.databinding;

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
import cn.peldarel.adk.data.ReplyData;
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

public class ReplyItemLayoutBindingImpl extends ReplyItemLayoutBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. Slot 2, the row's inner LinearLayout, hosts the included
        // nameplate layout, and that layout's binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"lovegroup_nameplate_small"},
            new int[] {13},
            new int[] { cn.peldarel.whisper.R.layout.lovegroup_nameplate_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // reply_reply has an id but no bound expression, so it only fills slot 14 and is handed to
        // the base class unchanged.
        sViewsWithIds.put(cn.peldarel.whisper.R.id.reply_reply, 14);
    }
    private final LinearLayout mboundView2;
    private final LovegroupNameplateSmallBinding nameplate;
    /**
     * Each of these click listeners passes a fixed source id to _internalCallbackOnClick: 2 for
     * the name, 1 for the avatar and 3 for the label. They are created once and attached only on a
     * full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback6;

    public ReplyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the fifteen-slot array using the include and id tables
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReplyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.replyTitle.setTag(null);
        this.replyHost.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameplate = (LovegroupNameplateSmallBinding) bindings[13];
        // Registers the nameplate as a child binding of this one, so it is tied to this binding's
        // lifecycle.
        setContainedBinding(this.nameplate);
        this.replyContent.setTag(null);
        this.replyDelete.setTag(null);
        this.replyFloor.setTag(null);
        this.replyContainer.setTag(null);
        this.replyPosition.setTag(null);
        this.replyName.setTag(null);
        this.replyAvatar.setTag(null);
        this.replyQuote.setTag(null);
        this.replyLabel.setTag(null);
        this.replyTime.setTag(null);
        setRootTag(root);
        mCallback5 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 2);
        mCallback4 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        mCallback6 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 3);
        // Starts with a full refresh, so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It also passes every later check against 0x5 or
                // 0x7, so all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        // The nameplate keeps its own flags, so it has to be invalidated separately for its views
        // to be redrawn.
        nameplate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is also reported when only the included nameplate is dirty.
        if (nameplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout's data variable feeds setReply. Any id other than data or whisper leaves
        // everything unchanged and returns false.
        if (BR.data == variableId) {
            setReply((cn.peldarel.adk.data.ReplyData) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReply(cn.peldarel.adk.data.ReplyData Reply) {
        // Only bit 0x1 is set here. The rebind is queued rather than run, so several setters
        // called in a row share one pass.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setWhisper(cn.peldarel.adk.data.WhisperData Whisper) {
        // Bit 0x2 alone reaches only the checks on 0x7: the highlight colour and the delete
        // button. The text, avatar and label views are written only under 0x5.
        this.mWhisper = Whisper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included nameplate receives the same lifecycle owner.
        nameplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Edits inside a ReplyData or WhisperData that is
        // already set go unnoticed until the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called during this pass
            // then queues a fresh pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyData reply = mReply;
        WhisperData whisper = mWhisper;
        int containerColor;
        int quoteVisibility;
        String nickName;
        NamePlate namePlate;
        Drawable labelBackground;
        int hostVisibility;
        String stag;
        String quotedContent;
        int labelVisibility;
        String timeText;
        boolean replyIsSelf;
        boolean positionBlank;
        String contentText;
        String floorText;
        User user;
        String position;
        String portraitUrl;
        // Runs when any of the reply, whisper or full-refresh bits is set. Otherwise every value
        // stays empty and only the nameplate pass at the end runs.
        if ((dirtyFlags & 0x7L) != 0) {
            long rId;
            if (reply != null) {
                rId = reply.getRId();
                user = reply.getUser();
            } else {
                // A missing reply reads as rId 0. It still cannot be highlighted, because an aId
                // of 0 counts as having no target.
                rId = 0L;
                user = null;
            }
            InteractData interact;
            if (whisper != null) {
                interact = whisper.getInteract();
            } else {
                interact = null;
            }
            // User-derived values are worked out only when the reply changed or a full refresh
            // runs. A whisper-only change leaves them empty, but the views that show them are not
            // written in that case.
            long userDirty = dirtyFlags & 0x5L;
            if (userDirty != 0) {
                UserBase userBase;
                UserReplyData userReply;
                UserLoveGroup userLoveGroup;
                if (user != null) {
                    userBase = user.userBase;
                    userReply = user.userReply;
                    userLoveGroup = user.userLoveGroup;
                } else {
                    userBase = null;
                    userReply = null;
                    userLoveGroup = null;
                }
                String sex;
                if (userBase != null) {
                    sex = userBase.getSex();
                    nickName = userBase.getNickName();
                    position = userBase.getPosition();
                    stag = userBase.getStag();
                    portraitUrl = userBase.getPortraitUrl();
                } else {
                    portraitUrl = null;
                    sex = null;
                    nickName = null;
                    position = null;
                    stag = null;
                }
                int host = userReply != null ? userReply.isHost() : 0;
                if (userLoveGroup != null) {
                    namePlate = userLoveGroup.getNamePlate();
                } else {
                    namePlate = null;
                }
                UserHelper userHelper = UserHelper.INSTANCE;
                boolean male = userHelper.isMale(sex);
                boolean sexKnown = userHelper.hasSex(sex);
                positionBlank = StringUtils.isBlank(position);
                boolean isHost = host != 0;
                if (userDirty != 0) {
                    // From here, bits above 0x4 record which branch each condition took. Only
                    // 0x8000 (position not blank) and 0x800 (reply not by the current user) are
                    // read later, and each one decides whether a second lookup is needed.
                    dirtyFlags |= male ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= sexKnown ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= positionBlank ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= isHost ? 0x100000L : 0x80000L;
                }
                // Any sex that is not male gets the girl drawable. When hasSex is false, the label
                // is hidden anyway.
                if (male) {
                    labelBackground = AppCompatResources.getDrawable(replyLabel.getContext(), R.drawable.but_tag_boy_14);
                } else {
                    labelBackground = AppCompatResources.getDrawable(replyLabel.getContext(), R.drawable.but_tag_girl_14);
                }
                labelVisibility = sexKnown ? View.VISIBLE : View.GONE;
                hostVisibility = isHost ? View.VISIBLE : View.GONE;
            } else {
                labelBackground = null;
                portraitUrl = null;
                nickName = null;
                namePlate = null;
                position = null;
                stag = null;
                labelVisibility = 0;
                hostVisibility = 0;
                positionBlank = false;
            }
            // Only an isSelf value of exactly 1 counts as the current user's reply; a missing user
            // reads as 0.
            int userIsSelf = user != null ? user.isSelf : 0;
            long aId;
            if (interact != null) {
                aId = interact.aId;
            } else {
                aId = 0L;
            }
            replyIsSelf = userIsSelf == 1;
            boolean hasTarget = aId != 0L;
            boolean isTarget = rId == aId;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= replyIsSelf ? 0x1000L : 0x800L;
            }
            // the reply the whisper's interaction points at gets highlighted
            boolean highlighted = hasTarget & isTarget;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= highlighted ? 0x40L : 0x20L;
            }
            LinearLayout container;
            int colorRes;
            if (highlighted) {
                container = this.replyContainer;
                colorRes = R.color.reply_remind;
            } else {
                container = this.replyContainer;
                colorRes = R.color.transparent;
            }
            // The colour resource is resolved against replyContainer and written to its background
            // further down, on any of the three bits.
            containerColor = ViewDataBinding.getColorFromResource(container, colorRes);
            long contentDirty = dirtyFlags & 0x5L;
            if (contentDirty != 0) {
                long floor;
                int timeInt;
                long wId;
                if (reply != null) {
                    contentText = reply.getContent();
                    floor = reply.getFloor();
                    timeInt = reply.getTimeInt();
                    quotedContent = reply.getReplyContent();
                    wId = reply.wId;
                } else {
                    contentText = null;
                    quotedContent = null;
                    timeInt = 0;
                    floor = 0L;
                    wId = 0L;
                }
                // The reply_floor string is used as a format pattern with the floor number as its
                // single argument. A missing reply formats floor 0.
                floorText = String.format(replyFloor.getResources().getString(R.string.reply_floor), Long.valueOf(floor));
                timeText = TimeHelper.formatTimeAgo(timeInt);
                boolean hasQuote = quotedContent != null;
                boolean hasWhisper = wId != 0L;
                // Example: quote "abc" with wId 7 is shown. Quote "" with wId 7, or "abc" with wId
                // 0, leaves the quote view gone.
                boolean showQuote = hasQuote & hasWhisper & ((quotedContent != null ? quotedContent.length() : 0) > 0);
                if (contentDirty != 0) {
                    dirtyFlags |= showQuote ? 0x400L : 0x200L;
                }
                quoteVisibility = showQuote ? View.VISIBLE : View.GONE;
            } else {
                floorText = null;
                quotedContent = null;
                quoteVisibility = 0;
                contentText = null;
                timeText = null;
            }
        } else {
            position = null;
            floorText = null;
            nickName = null;
            namePlate = null;
            quotedContent = null;
            portraitUrl = null;
            contentText = null;
            user = null;
            timeText = null;
            labelBackground = null;
            stag = null;
            hostVisibility = 0;
            replyIsSelf = false;
            positionBlank = false;
            labelVisibility = 0;
            quoteVisibility = 0;
            containerColor = 0;
        }
        boolean hidePosition;
        // isFake is read only when the position text is not blank (bit 0x8000), since a blank
        // position already hides the view.
        if ((dirtyFlags & 0x8000L) != 0 && reply != null) {
            hidePosition = reply.isFake();
        } else {
            hidePosition = false;
        }
        boolean showDelete;
        if ((dirtyFlags & 0x800L) != 0) {
            // The whisper owner is checked only when the reply is not the current user's own (bit
            // 0x800). An owner isSelf of exactly 1 enables the delete button.
            UserProfileData whisperUser = whisper != null ? whisper.getUser() : null;
            int isSelf;
            if (whisperUser != null) {
                isSelf = whisperUser.isSelf;
            } else {
                isSelf = 0;
            }
            showDelete = isSelf == 1;
        } else {
            showDelete = false;
        }
        long allDirty = dirtyFlags & 0x7L;
        int deleteVisibility;
        if (allDirty != 0) {
            // the replier or the whisper's owner may manage the reply
            if (replyIsSelf) {
                showDelete = true;
            }
            if (allDirty != 0) {
                dirtyFlags |= showDelete ? 0x4000L : 0x2000L;
            }
            // Example: the user's own reply shows the delete button on any whisper. Someone else's
            // reply shows it only when the whisper belongs to the user.
            deleteVisibility = showDelete ? View.VISIBLE : View.GONE;
        } else {
            deleteVisibility = 0;
        }
        long positionDirty = dirtyFlags & 0x5L;
        int positionVisibility;
        if (positionDirty != 0) {
            // The position view is hidden when the position is blank or the reply is fake.
            // Example: position "Dev" on a non-fake reply stays visible.
            if (positionBlank) {
                hidePosition = true;
            }
            if (positionDirty != 0) {
                dirtyFlags |= hidePosition ? 0x100L : 0x80L;
            }
            positionVisibility = hidePosition ? View.GONE : View.VISIBLE;
        } else {
            positionVisibility = 0;
        }
        // Reply-derived views are rewritten together, using the values computed above. Where the
        // reply or its user is missing, those values are null.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingUserUtil.setUserInfo(this.replyTitle, user);
            this.replyHost.setVisibility(hostVisibility);
            this.nameplate.setNamePlate(namePlate);
            TextViewBindingAdapter.setText(this.replyContent, contentText);
            TextViewBindingAdapter.setText(this.replyFloor, floorText);
            TextViewBindingAdapter.setText(this.replyPosition, position);
            this.replyPosition.setVisibility(positionVisibility);
            TextViewBindingAdapter.setText(this.replyName, nickName);
            DataBindingImageUtil.loadImage(this.replyAvatar, portraitUrl);
            TextViewBindingAdapter.setText(this.replyQuote, quotedContent);
            this.replyQuote.setVisibility(quoteVisibility);
            ViewBindingAdapter.setBackground(this.replyLabel, labelBackground);
            this.replyLabel.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.replyLabel, stag);
            TextViewBindingAdapter.setText(this.replyTime, timeText);
        }
        // The delete button and background depend on both the reply and the whisper, so any of the
        // three bits rewrites them.
        if ((dirtyFlags & 0x7L) != 0) {
            this.replyDelete.setVisibility(deleteVisibility);
            ViewBindingAdapter.setBackground(this.replyContainer, Converters.convertColorToDrawable(containerColor));
        }
        // The listeners read mReply only when tapped, so they are attached once and need no
        // rebinding when the data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.replyName.setOnClickListener(mCallback5);
            this.replyAvatar.setOnClickListener(mCallback4);
            this.replyLabel.setOnClickListener(mCallback6);
        }
        // Runs the nameplate's pending bindings in the same pass, after this row's views are
        // written.
        androidx.databinding.ViewDataBinding.executeBindingsOn(nameplate);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                ReplyData reply = mReply;
                ProfileRouter router = ProfileRouter.INSTANCE;
                // A tap before any reply is set does nothing.
                if (router != null && reply != null) {
                    User user = reply.getUser();
                    router.openProfile(getRoot().getContext(), user, ProfileConfig.FROM_REPLY);
                }
                break;
            }
            case 2: {
                ReplyData reply = mReply;
                ProfileRouter router = ProfileRouter.INSTANCE;
                if (router != null && reply != null) {
                    User user = reply.getUser();
                    router.openProfile(getRoot().getContext(), user, ProfileConfig.FROM_REPLY);
                }
                break;
            }
            case 3: {
                ReplyData reply = mReply;
                WhisperRouter router = WhisperRouter.INSTANCE;
                if (router != null && reply != null) {
                    User user = reply.getUser();
                    // A label tap needs both the user and its userBase. It passes the stag and its
                    // usage count to the whisper router.
                    if (user != null) {
                        UserBase userBase = user.userBase;
                        if (userBase != null) {
                            String stag = userBase.getStag();
                            int stagUsedNum = userBase.getStagUsedNum();
                            router.showStagWhisper(getRoot().getContext(), stag, stagUsedNum);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
