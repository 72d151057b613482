/*
 * Binds a WhisperData and a collapsed flag to a song item's top area: nickname, portrait, time,
 * send position, level, avatar visibility and follow-label visibility. Clicking the avatar opens
 * the author's profile. setCollapsed sets bit 0x1, setWhisper sets 0x2 and invalidateAll sets 0x4.
 * executeBindings copies and clears these bits under synchronized(this) and recomputes only the
 * groups whose masks are hit: the follow label on any bit, the whisper-derived views on 0x2 or
 * 0x4, and attaching the click listener only on 0x4.
 */
package cn.peldarel.song.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

/**
 * Implementing the Listener lets the OnClickListener built with this and id 1 call back into
 * _internalCallbackOnClick.
 */
public class IncludeItemSongTopBindingImpl extends IncludeItemSongTopBinding  implements cn.peldarel.song.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_more has only an id and goes to slot 8, from which it is passed to the superclass.
        sViewsWithIds.put(R.id.btn_more, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeView;
	/**
	 * Created once in the constructor and attached in executeBindings only when the full-rebind
	 * bit 0x4 is set.
	 */
	@NonNull
	private final android.view.View.OnClickListener avatarClickListener;
    // Bit 0: collapsed changed, bit 1: whisper changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;

    public IncludeItemSongTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots (0 to 8); this class keeps slot 0 as rootLayout and slot 7 as timeView
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemSongTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.followLabel.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[7];
        this.timeView.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.positionView.setTag(null);
        this.levelView.setTag(null);
        setRootTag(root);
		// Id 1 is the source id passed to _internalCallbackOnClick; with only one callback it is ignored
		// there.
		this.avatarClickListener = new cn.peldarel.song.generated.callback.OnClickListener(this, 1);
        // The listener is assigned before this call, so it already exists when the 0x4 pass
        // scheduled here attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside every mask executeBindings tests (0x7, 0x6 and 0x4), so
                // all views are rewritten and the listener is attached.
                mDirtyFlags = 0x4L;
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
        if (BR.collapsed == variableId) {
            // Casting to boolean unboxes the value, so passing null for BR.collapsed throws
            // NullPointerException.
            setCollapsed((boolean) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        synchronized(this) {
            // A collapsed-only change sets just 0x1, which updates only the follow label, because
            // the other views are guarded by 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    @Override
    public void setWhisper(@Nullable WhisperData Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            // Bit 0x2 drives both the whisper-derived views (mask 0x6) and the follow label (mask
            // 0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets a setter that runs mid-pass schedule a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collapsed = this.collapsed;
        WhisperData whisper = this.whisper;
        // 0x7 is non-zero for any input change or a full rebind.
        long anyDirty = dirtyFlags & 0x7L;
        // Starts as hidden; the only path that can clear it is the isSelf check further down, when
        // the item is neither followed nor expanded.
        boolean hideFollowLabel = true;
        boolean notCollapsed;
        if (anyDirty != 0) {
            notCollapsed = !collapsed;
            // 0x200 marks the collapsed case, and it is what triggers the follow-status lookup
            // below.
            if (anyDirty != 0) {
                if (notCollapsed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            notCollapsed = false;
        }
        // 0x6 means whisper changed or full rebind; a change to collapsed alone skips this block
        // and leaves these views untouched.
        long whisperDirty = dirtyFlags & 0x6L;
        UserFollow userFollow = null;
        UserProfileData whisperUser;
        int userIsSelf;
        String nickName;
        String portraitUrl;
        boolean userIsSelfEquals1;
        String sendPosition;
        String showTime;
        int positionVisibility;
        int avatarVisibility;
        if (whisperDirty != 0) {
            if (whisper != null) {
                whisperUser = whisper.getUser();
                sendPosition = whisper.getSendPosition();
                showTime = whisper.showTime();
            } else {
                whisperUser = null;
                sendPosition = null;
                showTime = null;
            }
            UserBaseData userBase;
            if (whisperUser != null) {
                userBase = whisperUser.userBase;
                userIsSelf = whisperUser.isSelf;
            } else {
                // A user without data gives isSelf 0, and a missing userBase below gives a null
                // nickname and portrait.
                userBase = null;
                userIsSelf = 0;
            }
            boolean sendPositionEmpty = TextUtils.isEmpty(sendPosition);
            if (whisperDirty != 0) {
                dirtyFlags |= sendPositionEmpty ? 0x100L : 0x80L;
            }
            if (userBase != null) {
                nickName = userBase.getNickName();
                portraitUrl = userBase.getPortraitUrl();
            } else {
                portraitUrl = null;
                nickName = null;
            }
            userIsSelfEquals1 = userIsSelf == 1;
            // TextUtils.isEmpty treats null and "" alike, so either value hides the position view.
            positionVisibility = sendPositionEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsSelfEquals1) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Example: isSelf 1 hides the avatar; 0 or any other value shows it.
            avatarVisibility = userIsSelfEquals1 ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are used only by the follow-label logic below, because the writes
            // guarded by 0x6 are skipped.
            portraitUrl = null;
            whisperUser = null;
            nickName = null;
            sendPosition = null;
            showTime = null;
            userIsSelf = 0;
            userIsSelfEquals1 = false;
            positionVisibility = 0;
            avatarVisibility = 0;
        }
        boolean hasFollowOrNotCollapsed;
        // The follow status is read only when the item is collapsed. The user is fetched again
        // because, after a collapsed-only change, the block above did not run.
        if ((dirtyFlags & 0x200L) != 0) {
            if (whisper != null) {
                whisperUser = whisper.getUser();
            }
            if (whisperUser != null) {
                userFollow = whisperUser.userFollow;
            }
            // A missing userFollow counts as 0, i.e. not followed; only getHasFollow() == 1 counts
            // as followed.
            hasFollowOrNotCollapsed = (userFollow != null ? userFollow.getHasFollow() : 0) == 1;
        } else {
            hasFollowOrNotCollapsed = false;
        }
        long followDirty = dirtyFlags & 0x7L;
        if (followDirty != 0) {
            if (notCollapsed) {
                // When expanded, this is forced true, so the flag means "followed or not
                // collapsed" and the label ends up hidden.
                hasFollowOrNotCollapsed = true;
            }
            if (followDirty != 0) {
                if (hasFollowOrNotCollapsed) {
                    dirtyFlags |= 0x40L;
                } else {
                    // 0x20 marks "collapsed and not followed", the one case in which isSelf
                    // decides the label.
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            hasFollowOrNotCollapsed = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (whisper != null) {
                whisperUser = whisper.getUser();
            }
            // isSelf is re-read from the user when one exists, and otherwise falls back to
            // userIsSelf, which is 0 after a collapsed-only change.
            userIsSelfEquals1 = (whisperUser != null ? whisperUser.isSelf : userIsSelf) == 1;
            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsSelfEquals1) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        long followLabelDirty = dirtyFlags & 0x7L;
        int followLabelVisibility;
        if (followLabelDirty != 0) {
            // Example traces: expanded gives hide true, so GONE; collapsed and followed gives
            // GONE; collapsed, not followed and isSelf 1 gives GONE; collapsed, not followed and
            // isSelf 0 gives VISIBLE.
            if (!hasFollowOrNotCollapsed) {
                hideFollowLabel = userIsSelfEquals1;
            }
            if (followLabelDirty != 0) {
                dirtyFlags |= hideFollowLabel ? 0x10L : 0x8L;
            }
            followLabelVisibility = hideFollowLabel ? View.GONE : View.VISIBLE;
        } else {
            followLabelVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The label depends on both inputs, so it is written on any dirty bit.
            this.followLabel.setVisibility(followLabelVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // whisperUser may be null here; it is passed as-is to the icon and grade helpers.
            this.avatarView.setVisibility(avatarVisibility);
            DataBindingUserUtil.bindUserIcon(this.avatarView, whisperUser);
            TextViewBindingAdapter.setText(this.timeView, showTime);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
            DataBindingImageUtil.loadImage(this.portraitView, portraitUrl);
            TextViewBindingAdapter.setText(this.positionView, sendPosition);
            this.positionView.setVisibility(positionVisibility);
            DataBindingUserUtil.bindGrade(this.levelView, whisperUser);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on the full-rebind bit set by the
            // constructor or invalidateAll.
            this.avatarView.setOnClickListener(this.avatarClickListener);
        }
    }

    // Opens the profile of the whisper's author when the avatar is clicked
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// The field is read at click time, so the whisper bound most recently is the one whose
		// profile opens.
		cn.peldarel.adk.data.WhisperData whisper = this.whisper;
		// A click does nothing when no whisper is bound or ProfileRouter.INSTANCE is null.
		if (ProfileRouter.INSTANCE != null && whisper != null) {
			cn.peldarel.adk.data.UserProfileData whisperUser = whisper.getUser();
			// The user is passed even if getUser() returns null, along with the root view's
			// context.
			ProfileRouter.INSTANCE.openProfile(getRoot().getContext(), whisperUser, 0);
		}
	}
}
