/*
 * Binds one remind-reply item. A RemindReply set through setReply or setVariable fills the
 * nickname, portrait, reply text and time, and picks an image or audio view from its content type.
 * A click on the portrait opens the replying user's profile through ProfileRouter. Setters mark
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes a snapshot of those
 * bits, clears them under the object's lock and pushes values into the views. Bit 0x1 means the
 * reply changed; bit 0x2, set by invalidateAll, means a full pass that also attaches the click
 * listener.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the click-callback Listener so that the single portraitClickListener routes clicks
 * back into _internalCallbackOnClick.
 */
public class ItemRemindReplyBindingImpl extends ItemRemindReplyBinding implements cn.peldarel.baobao.profile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView portraitImage;
    @NonNull
    private final android.widget.TextView nickNameText;
    @NonNull
    private final android.widget.TextView replyContentText;
    @NonNull
    private final android.widget.TextView timeText;
    // listeners
    private final android.view.View.OnClickListener portraitClickListener;

    // runtime
    private long mDirtyFlags = -1L;
    public ItemRemindReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a seven-slot array indexed by binding slot, then hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRemindReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 5 and 6, a BBImageView and a RemindAudioPlayerView, go to the superclass
        // constructor; slots 0 to 4 are kept here as root layout, portrait, nickname, reply text
        // and time.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            , (cn.peldarel.baobao.remind.like.RemindAudioPlayerView) bindings[6]
        );
        // Each bound view's tag is reset to null once the view has been captured.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.portraitImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.portraitImage.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.replyContentText = (android.widget.TextView) bindings[3];
        this.replyContentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.audioPlayer.setTag(null);
        setRootTag(root);
        // listeners
        portraitClickListener = new cn.peldarel.baobao.profile.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first executeBindings both binds
        // the reply fields and attaches the click listener.
        invalidateAll();
    }

    /**
     * Only BR.data is accepted, and the value is cast to RemindReply, so a value of another type
     * throws ClassCastException; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (cn.peldarel.baobao.profile.BR.data == variableId) {
                setReply((cn.peldarel.adk.data.remind.RemindReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReply(@Nullable cn.peldarel.adk.data.remind.RemindReply Reply) {
        // The reply is stored before bit 0x1 is marked, so the pass requested below reads the new
        // value; the flag update uses the same lock that executeBindings uses for its snapshot.
        this.remindReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.data);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is tracked and field changes never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter running during this pass sets
        // fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String remindReplyReplyUserUserBaseNickName = null;
        java.lang.String remindReplyReplyContent = null;
        cn.peldarel.adk.data.remind.RemindReply remindReply = this.remindReply;
        cn.peldarel.adk.data.remind.RemindContentType remindReplyContentType = null;
        int androidxDatabindingViewDataBindingSafeUnboxRemindReplyContentTypeIMAGEInt0Visible = 0;
        java.lang.String remindReplyReplyUserUserBasePortraitUrl = null;
        java.lang.String remindReplyTimeStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxRemindReplyContentTypeAUDIOInt0Visible = 0;
        cn.peldarel.adk.data.UserProfileData remindReplyReplyUser = null;
        cn.peldarel.adk.data.UserBaseData remindReplyReplyUserUserBase = null;
        boolean remindReplyContentTypeIMAGEInt0 = false;
        boolean remindReplyContentTypeAUDIOInt0 = false;

        // Mask 0x3 covers both a new reply and a full invalidation. With a null reply every value
        // stays null, contentType is null, and both the image and audio views end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (remindReply != null) {
                    // read remindReply.replyContent
                    remindReplyReplyContent = remindReply.getReplyContent();
                    // read remindReply.replyUser
                    remindReplyReplyUser = remindReply.getReplyUser();
                    // read remindReply.contentType
                    remindReplyContentType = remindReply.getContentType();
                    // read remindReply.timeStr
                    remindReplyTimeStr = remindReply.getTimeStr();
                }


                if (remindReplyReplyUser != null) {
                    // read remindReply.replyUser.userBase
                    remindReplyReplyUserUserBase = remindReplyReplyUser.userBase;
                }
                // read remindReply.contentType == RemindContentType.IMAGE
                remindReplyContentTypeIMAGEInt0 = (remindReplyContentType) == (cn.peldarel.adk.data.remind.RemindContentType.IMAGE);
                // read remindReply.contentType == RemindContentType.AUDIO
                remindReplyContentTypeAUDIOInt0 = (remindReplyContentType) == (cn.peldarel.adk.data.remind.RemindContentType.AUDIO);
            // These extra bits are set only in the local copy; mDirtyFlags was already cleared
            // above.
            if((dirtyFlags & 0x3L) != 0) {
                if(remindReplyContentTypeIMAGEInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(remindReplyContentTypeAUDIOInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (remindReplyReplyUserUserBase != null) {
                    // read remindReply.replyUser.userBase.portraitUrl
                    remindReplyReplyUserUserBasePortraitUrl = remindReplyReplyUserUserBase.getPortraitUrl();
                    // read remindReply.replyUser.userBase.nickName
                    remindReplyReplyUserUserBaseNickName = remindReplyReplyUserUserBase.getNickName();
                }


                // read remindReply.contentType == RemindContentType.IMAGE ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxRemindReplyContentTypeIMAGEInt0Visible = ((remindReplyContentTypeIMAGEInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read remindReply.contentType == RemindContentType.AUDIO ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxRemindReplyContentTypeAUDIOInt0Visible = ((remindReplyContentTypeAUDIOInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: contentType IMAGE gives avatarImage VISIBLE and audioPlayer GONE, AUDIO gives
        // the reverse, and any other type hides both. replyContent feeds both the reply text and
        // avatarImage's image source.
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRemindReplyContentTypeIMAGEInt0Visible);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, remindReplyReplyContent);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitImage, remindReplyReplyUserUserBasePortraitUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, remindReplyReplyUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContentText, remindReplyReplyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, remindReplyTimeStr);
            this.audioPlayer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRemindReplyContentTypeAUDIOInt0Visible);
        }
        // Only bit 0x2 attaches the listener, so setReply alone never reassigns it; it is set on
        // the first pass after construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.portraitImage.setOnClickListener(portraitClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

        // The reply is read at click time, so a click after setReply but before the next pass
        // already uses the new reply; with no reply, or no ProfileRouter instance, the click does
        // nothing.
        cn.peldarel.adk.data.remind.RemindReply remindReply = this.remindReply;
        // remindReply != null


        boolean remindReplyJavaLangObjectNull = false;



        remindReplyJavaLangObjectNull = (remindReply) != (null);
        if (remindReplyJavaLangObjectNull) {




                if (cn.peldarel.baobao.router.ProfileRouter.INSTANCE != null) {


                    // read remindReply.replyUser
                    cn.peldarel.adk.data.UserProfileData remindReplyReplyUser = remindReply.getReplyUser();

                    // The reply user or its profile base may be null here; the id is then passed on as null.
                    cn.peldarel.baobao.router.ProfileRouter.INSTANCE.openProfileById(getRoot().getContext(), remindReplyReplyUser != null && remindReplyReplyUser.userBase != null ? remindReplyReplyUser.userBase.getUId() : null);
                }
        }
    }
    /**
     * True while any bit is set, including the all-ones starting value before invalidateAll
     * replaces it.
     */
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 discards any pending 0x1, but the 0x3 checks in executeBindings still
            // rebind the reply fields and the 0x2 check reattaches the listener.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
