/*
 * Drives the bottom bar of a circle item from a CWhisper: the like count and icon, the comment
 * count, the report reason and the visibility of the like button. setWhisper and setFollowModel
 * each raise a dirty bit and request a rebind. Whenever the whisper bit or the init bit is set,
 * executeBindings reads every whisper field in one pass, derives texts, visibilities and a
 * drawable, and writes the affected views together. The like button receives its click listener on
 * the first pass after invalidateAll. A click calls followModel.openChat with the whisper held at
 * that moment.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

public class IncludeItemCircleBottomBindingImpl extends IncludeItemCircleBottomBinding implements cn.peldarel.circle.circle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // likeLayout has no bound value, so mapBindings locates it by its id and stores it in slot
        // 7. For that reason it is not among the views whose tags are cleared below.
        sViewsWithIds.put(R.id.like_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public IncludeItemCircleBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 root, 1 report-reason text, 2 report layout, 3 like button, 4
        // comment text, 5 like icon, 6 like count, 7 like layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeItemCircleBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.reportLayout.setTag(null);
        this.commentView.setTag(null);
        this.likeButton.setTag(null);
        this.likeIcon.setTag(null);
        this.likeCountView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.flag == variableId) {
            // Unboxing a null flag throws NullPointerException, and a wrong type throws
            // ClassCastException. An unknown id changes nothing and returns false.
            setFlag((boolean) variable);
        }
        else if (BR.whisper == variableId) {
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else if (BR.followModel == variableId) {
            setFollowModel((cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
    }
    @Override
    public void setFollowModel(@Nullable cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel FollowModel) {
        this.mFollowModel = FollowModel;
        synchronized(this) {
            // The click handler reads mFollowModel when the click happens, so a newly set model is
            // used on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.followModel);
        super.requestRebind();
    }
    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.mWhisper = Whisper;
        synchronized(this) {
            // Bit 0x2 combined with the init bit 0x8 forms mask 0xa, which gates every
            // whisper-derived value and view write.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whisper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whisperReportReason = null;
        cn.peldarel.adk.data.CWhisper whisper = mWhisper;
        int whisperLikeNum = 0;
        boolean whisperLikeNumPositive = false;
        boolean TextUtilsIsEmptyWhisperReportReason = false;
        java.lang.String whisperLikeNumString = null;
        java.lang.String likeText = null;
        android.graphics.drawable.Drawable likeIconDrawable = null;
        int whisperHasLiked = 0;
        boolean whisperHasLikedInt1 = false;
        int whisperReplyNum = 0;
        boolean whisperReplyNumInt0 = false;
        java.lang.String whisperReplyNumString = null;
        java.lang.String commentText = null;
        cn.peldarel.adk.data.User whisperUser = null;
        int whisperUserIsSelf = 0;
        boolean isSelf = false;
        int reportLayoutVisibility = 0;
        int reportReasonVisibility = 0;
        int likeButtonVisibility = 0;

        // With a null whisper every value keeps its default: likeNum 0, hasLiked 0, replyNum 0,
        // isSelf 0 and a null report reason. That yields the like and comment label strings, the
        // icon_dianzan drawable, a visible report layout, a hidden reason text and a visible like
        // button.
        if ((dirtyFlags & 0xaL) != 0) {

                if (whisper != null) {
                    // read whisper.user
                    whisperUser = whisper.getUser();
                    // read whisper.likeNum
                    whisperLikeNum = whisper.getLikeNum();
                    // read whisper.reportReason
                    whisperReportReason = whisper.getReportReason();
                    // read whisper.hasLiked
                    whisperHasLiked = whisper.getHasLiked();
                    // read whisper.replyNum
                    whisperReplyNum = whisper.getReplyNum();
                }

                // A non-null whisper can still have a null user. isSelf then stays 0, so the like
                // button stays visible.
                if (whisperUser != null) {
                    // read whisper.user.isSelf
                    whisperUserIsSelf = whisperUser.isSelf;
                }
                // read whisper.likeNum > 0
                whisperLikeNumPositive = (whisperLikeNum) > (0);
                // read TextUtils.isEmpty(whisper.reportReason)
                TextUtilsIsEmptyWhisperReportReason = android.text.TextUtils.isEmpty(whisperReportReason);
                // read whisper.hasLiked == 1
                whisperHasLikedInt1 = (whisperHasLiked) == (1);
                // read whisper.replyNum == 0
                whisperReplyNumInt0 = (whisperReplyNum) == (0);
            // Bits 0x10 through 0x8000 record which side of each condition was taken. The
            // String.valueOf calls below run only for the side that uses their result.
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperLikeNumPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(TextUtilsIsEmptyWhisperReportReason) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // hasLiked must equal exactly 1 to get icon_dianzan_sel. A value of 0, 2 or anything
            // else gives icon_dianzan.
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperHasLikedInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Only a count of zero selects the comment label. Any other count, negatives included,
            // is shown as decimal text: replyNum 3 gives "3" and -1 gives "-1".
            if((dirtyFlags & 0xaL) != 0) {
                if(whisperReplyNumInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read whisper.user.isSelf == 1
                isSelf = (whisperUserIsSelf) == (1);
                // read TextUtils.isEmpty(whisper.reportReason) ? View.VISIBLE : View.GONE
                reportLayoutVisibility = ((TextUtilsIsEmptyWhisperReportReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(whisper.reportReason) ? View.GONE : View.VISIBLE
                reportReasonVisibility = ((TextUtilsIsEmptyWhisperReportReason) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read whisper.hasLiked == 1 ? @drawable/icon_dianzan_sel : @drawable/icon_dianzan
                likeIconDrawable = ((whisperHasLikedInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), cn.peldarel.circle.circle.R.drawable.icon_dianzan_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), cn.peldarel.circle.circle.R.drawable.icon_dianzan)));
            // isSelf is true only when user.isSelf equals 1. The like button is then GONE,
            // otherwise VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read whisper.user.isSelf == 1 ? View.GONE : View.VISIBLE
                likeButtonVisibility = ((isSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This runs only when replyNum is non-zero, the only case in which commentText uses the
        // string.
        if ((dirtyFlags & 0x100L) != 0) {

                // read String.valueOf(whisper.replyNum)
                whisperReplyNumString = java.lang.String.valueOf(whisperReplyNum);
        }
        // This runs only when likeNum is positive, the only case in which likeText uses the
        // string.
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(whisper.likeNum)
                whisperLikeNumString = java.lang.String.valueOf(whisperLikeNum);
        }
        // likeNum 12 gives "12". likeNum 0 or -3 falls back to R.string.like, read from
        // likeCountView's resources. The comment label is likewise read from commentView's
        // resources.
        if ((dirtyFlags & 0xaL) != 0) {

                // read whisper.likeNum > 0 ? String.valueOf(whisper.likeNum) : @string/like
                likeText = ((whisperLikeNumPositive) ? (whisperLikeNumString) : (likeCountView.getResources().getString(R.string.like)));
                // read whisper.replyNum == 0 ? @string/comment : String.valueOf(whisper.replyNum)
                commentText = ((whisperReplyNumInt0) ? (commentView.getResources().getString(R.string.comment)) : (whisperReplyNumString));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // An empty or null reportReason shows reportLayout and hides the reason text. A
            // non-empty reason hides reportLayout, shows the text and writes the reason into it.
            this.reportLayout.setVisibility(reportLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, commentText);
            this.likeButton.setVisibility(likeButtonVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, whisperReportReason);
            this.mboundView1.setVisibility(reportReasonVisibility);
        }
        // Only the init bit attaches the listener. It is therefore set once after each
        // invalidateAll and not on later whisper changes, and the same mCallback1 instance is used
        // every time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.likeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time rather than taken from the last binding pass. A
        // setter called after that pass already affects this click.
        cn.peldarel.circle.circle.viewmodel.CWhisperViewHomeFollowModel followModel = mFollowModel;
        cn.peldarel.adk.data.CWhisper whisper = mWhisper;
        boolean followModelJavaLangObjectNull = false;

        followModelJavaLangObjectNull = (followModel) != (null);
        // If there is no follow model, the click is ignored. The whisper is passed as it stands
        // and may be null, and sourceId is not consulted.
        if (followModelJavaLangObjectNull) {

            followModel.openChat(getRoot().getContext(), whisper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): whisper
        flag 2 (0x4L): followModel
        flag 3 (0x8L): null
        flag 4 (0x10L): whisper.likeNum > 0 == false
        flag 5 (0x20L): whisper.likeNum > 0 == true
        flag 6 (0x40L): whisper.hasLiked == 1 == false
        flag 7 (0x80L): whisper.hasLiked == 1 == true
        flag 8 (0x100L): whisper.replyNum == 0 == false
        flag 9 (0x200L): whisper.replyNum == 0 == true
        flag 10 (0x400L): whisper.user.isSelf == 1 == false
        flag 11 (0x800L): whisper.user.isSelf == 1 == true
        flag 12 (0x1000L): TextUtils.isEmpty(whisper.reportReason) == false
        flag 13 (0x2000L): TextUtils.isEmpty(whisper.reportReason) == true
        flag 14 (0x4000L): TextUtils.isEmpty(whisper.reportReason) == false
        flag 15 (0x8000L): TextUtils.isEmpty(whisper.reportReason) == true
    flag mapping end*/
}
