/*
 * Binds a whisper header layout to a WhisperData and a NewReplyList, and also drives a nested
 * no-reply layout. Each setter stores its value, sets a dirty bit and requests a rebind: 0x1 is
 * the whisper, 0x2 the reply list and 0x4 a full refresh. executeBindings later reads those bits,
 * derives texts, drawables and visibilities, and pushes only the affected groups to the views. The
 * nested binding shares this binding's lifecycle owner, pending state and refresh calls. A tap on
 * imgUserIcon goes through one callback object into _internalCallbackOnClick, which reads the
 * whisper current at tap time and calls WhisperRouter.showStagWhisper.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.whisper.BR;
import cn.peldarel.whisper.R;

public class WhisperTextHeadViewBindingImpl extends WhisperTextHeadViewBinding implements cn.peldarel.whisper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: slot 0, the root, carries the include of no_reply_layout,
        // whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"no_reply_layout"},
            new int[] {4},
            new int[] {R.layout.no_reply_layout});
        // Views found by id go to slots 5 to 7; slots 1 to 3 are the other views cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whisper_img, 5);
        sViewsWithIds.put(R.id.whisper_content, 6);
        sViewsWithIds.put(R.id.action_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included layout; it is invalidated, checked for pending work and executed
     * together with this binding.
     */
    @NonNull
    private final cn.peldarel.whisper.databinding.NoReplyLayoutBinding noReplyLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    /**
     * Maps all 8 slots from the inflated root, then hands the array to the private constructor.
     */
    public WhisperTextHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WhisperTextHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must match the include and id tables above; a mismatched index
        // yields the wrong view or a failed cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[6]
            , (cn.peldarel.adk.core.widget.WhisperImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noReplyLayout = (cn.peldarel.whisper.databinding.NoReplyLayoutBinding) bindings[4];
        setContainedBinding(this.noReplyLayout);
        this.atvMain.setTag(null);
        this.atvTime.setTag(null);
        this.imgUserIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new cn.peldarel.whisper.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass binds every view, including the click listener
        // that only the 0x4 bit installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6 used in executeBindings, so every view
                // group is recomputed.
                mDirtyFlags = 0x4L;
        }
        noReplyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (noReplyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id changes nothing and makes the method return false.
        if (BR.data == variableId) {
            setWhisper((cn.peldarel.adk.data.WhisperData) variable);
        }
        else if (BR.replyList == variableId) {
            setReplyList((cn.peldarel.adk.data.whisper.NewReplyList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.WhisperData Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            // Only the whisper-dependent views (mask 0x5) are recomputed on the next pass; the
            // no-reply visibility is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setReplyList(@Nullable cn.peldarel.adk.data.whisper.NewReplyList ReplyList) {
        this.mReplyList = ReplyList;
        synchronized(this) {
            // Only the no-reply visibility (mask 0x6) is recomputed; the whisper-dependent views
            // keep their values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.replyList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so both bindings follow one lifecycle.
        noReplyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (field count 0), so a field change never triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperUserUserBasePosition = null;
        cn.peldarel.adk.data.WhisperData whisper = mWhisper;
        cn.peldarel.adk.data.whisper.NewReplyList replyList = mReplyList;
        cn.peldarel.adk.data.UserProfileData whisperUser = null;
        cn.peldarel.adk.data.UserBaseData whisperUserBase = null;
        cn.peldarel.adk.data.UserFollow whisperUserFollow = null;
        java.lang.String whisperUserUserBaseStag = null;
        java.lang.String whisperUserUserBaseSex = null;
        java.util.LinkedList<cn.peldarel.adk.data.WhisperReplyData> replyListReply = null;
        android.graphics.drawable.Drawable stagBackground = null;
        int whisperTType = 0;
        int whisperUserFollowHasFollow = 0;
        int stagVisibility = 0;
        int noReplyVisibility = 0;
        int actionVisibility = 0;
        boolean whisperTTypeEQ6 = false;
        boolean whisperTTypeNE6 = false;
        boolean stagBlank = false;
        boolean hasFollow = false;
        boolean stagHidden = false;
        boolean hasReply = false;
        boolean followedOrOfficial = false;
        boolean whisperUserUserBaseSexIsBoy = false;
        boolean actionHidden = false;

        // Whisper work runs on a changed whisper (0x1) or a full refresh (0x4). A null whisper
        // leaves the type at 0 and the user null, so it counts as a type other than 6.
        if ((dirtyFlags & 0x5L) != 0) {


            if (whisper != null) {
                // read whisper.tType
                whisperTType = whisper.getTType();
                // read whisper.user
                whisperUser = whisper.getUser();
            }


            // read whisper.tType != 6
            whisperTTypeNE6 = (whisperTType) != (6);
            // read whisper.tType == 6
            whisperTTypeEQ6 = (whisperTType) == (6);
            // Of the bits chosen here, 0x200 (type not 6) is read below to choose the sex-based
            // drawable.
            if ((dirtyFlags & 0x5L) != 0) {
                if (whisperTTypeEQ6) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


            if (whisperUser != null) {
                // read whisper.user.userBase
                whisperUserBase = whisperUser.userBase;
                // read whisper.user.userFollow
                whisperUserFollow = whisperUser.userFollow;
            }
            // A null userBase leaves both position and stag null.
            if (whisperUserBase != null) {
                // read whisper.user.userBase.position
                whisperUserUserBasePosition = whisperUserBase.getPosition();
                // read whisper.user.userBase.stag
                whisperUserUserBaseStag = whisperUserBase.getStag();
            }
            // A missing userFollow leaves hasFollow at 0, which counts as not followed.
            if (whisperUserFollow != null) {
                // read whisper.user.userFollow.hasFollow
                whisperUserFollowHasFollow = whisperUserFollow.getHasFollow();
            }


            // read StringUtils.isBlank(whisper.user.userBase.stag)
            stagBlank = org.apache.commons.lang3.StringUtils.isBlank(whisperUserUserBaseStag);
            // read (whisper.user.userFollow.hasFollow) == (1)
            hasFollow = (whisperUserFollowHasFollow) == (1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasFollow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // a blank stag is hidden, except on whispers of type 6
            stagHidden = stagBlank & whisperTTypeNE6;
            if ((dirtyFlags & 0x5L) != 0) {
                if (stagHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Example: a blank stag on type 3 makes stagHidden true and gives GONE; the same blank
            // stag on type 6 gives VISIBLE.
            stagVisibility = ((stagHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Reply-list work runs on a changed list (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (replyList != null) {
                    // read replyList.getReply()
                    replyListReply = replyList.getReply();
                }


                // read replyList.getReply().size() > 0
                hasReply = ((replyListReply != null) ? (replyListReply.size()) : (0)) > (0);
            // A null list, a null reply collection and an empty one all count as no reply, so the
            // no-reply layout shows; three replies give GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasReply) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read replyList.getReply().size() > 0 ? android.view.View.GONE : android.view.View.VISIBLE
            noReplyVisibility = ((hasReply) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // followedOrOfficial is true when hasFollow is 1, or otherwise when the type is 6.
        if ((dirtyFlags & 0x5L) != 0) {

            // read (whisper.user.userFollow.hasFollow) == (1) ? true : whisper.tType == 6
            followedOrOfficial = ((hasFollow) ? (true) : (whisperTTypeEQ6));
            // On type 6 the user's stag text is replaced by the string resource R.string.empty.
            if (whisperTTypeEQ6) {
                // read imgUserIcon.getResources().getString(R.string.empty)
                whisperUserUserBaseStag = this.imgUserIcon.getResources().getString(R.string.empty);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x800 (neither followed nor type 6) is read below to decide whether atvMain
                // hides.
                if (followedOrOfficial) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            // Without whisper bits this value is never applied, since its setText sits under the
            // same 0x5 mask.
            whisperUserUserBaseStag = null;
        }
        // The sex-based drawable is chosen only for a changed whisper whose type is not 6. A null
        // userBase passes a null sex to isMale.
        if ((dirtyFlags & 0x200L) != 0) {

            // read whisper.user.userBase.sex
            if (whisperUserBase != null) {
                whisperUserUserBaseSex = whisperUserBase.getSex();
            }


            whisperUserUserBaseSexIsBoy = cn.peldarel.baobao.personal.profile.UserHelper.INSTANCE.isMale(whisperUserUserBaseSex);
            if ((dirtyFlags & 0x200L) != 0) {
                if (whisperUserUserBaseSexIsBoy) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            stagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgUserIcon.getContext(), ((whisperUserUserBaseSexIsBoy) ? (R.drawable.icon_boy_xh_16) : (R.drawable.icon_girl_xh_16)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Type 6 always gets icon_card_gf as the background, whatever the sex.
            if (whisperTTypeEQ6) {
                stagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgUserIcon.getContext(), R.drawable.icon_card_gf);
            }
        }
        else {
            stagBackground = null;
        }

        // read whisper.user.isSelf == 1, only looked at when neither followed nor of type 6
        actionHidden = ((dirtyFlags & 0x800L) != 0) && (((whisperUser != null) ? (whisperUser.isSelf) : (0)) == (1));
        // A followed or type-6 whisper always hides atvMain; otherwise it hides only when isSelf
        // is 1. Example: hasFollow 0, type 3, isSelf 0 gives VISIBLE, while isSelf 1 gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (followedOrOfficial) {
                actionHidden = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (actionHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            actionVisibility = ((actionHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            if ((dirtyFlags & 0x6L) != 0) {

                // The no-reply layout is GONE when the list has entries and VISIBLE otherwise.
                this.noReplyLayout.getRoot().setVisibility(noReplyVisibility);
            }
            if ((dirtyFlags & 0x5L) != 0) {

                this.atvMain.setVisibility(actionVisibility);
                // Position, background, stag text and visibility are all set from the same whisper
                // pass, so they stay consistent with each other.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.atvTime, whisperUserUserBasePosition);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgUserIcon, stagBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgUserIcon, whisperUserUserBaseStag);
                this.imgUserIcon.setVisibility(stagVisibility);
            }
            // The listener is set only on a full refresh; it reads mWhisper at tap time, so a
            // whisper change needs no new listener.
            if ((dirtyFlags & 0x4L) != 0) {

                this.imgUserIcon.setOnClickListener(mCallback54);
            }
            // Runs any pending bindings of the included layout in the same pass.
            executeBindingsOn(noReplyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is not checked, because imgUserIcon is the only view wired to this callback (id
        // 1). Any null link from the router down to userBase makes the tap do nothing.
        cn.peldarel.adk.data.WhisperData whisper = mWhisper;
        cn.peldarel.baobao.router.WhisperRouter whisperRouter = cn.peldarel.baobao.router.WhisperRouter.INSTANCE;
        if (whisperRouter != null) {
            if (whisper != null) {
                cn.peldarel.adk.data.UserProfileData whisperUser = whisper.getUser();
                if (whisperUser != null) {
                    cn.peldarel.adk.data.UserBaseData whisperUserBase = whisperUser.userBase;
                    if (whisperUserBase != null) {
                        java.lang.String whisperUserBaseStag = whisperUserBase.getStag();
                        int whisperUserBaseStagUsedNum = whisperUserBase.getStagUsedNum();
                        // Only the objects on the path are null-checked, so a null stag is passed
                        // on to the router as it is.
                        whisperRouter.showStagWhisper(getRoot().getContext(), whisperUserBaseStag, whisperUserBaseStagUsedNum);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
