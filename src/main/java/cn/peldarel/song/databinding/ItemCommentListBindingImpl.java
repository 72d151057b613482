/*
 * Fills a comment row from a Comment: avatar, nickname, gender icon, author label, position,
 * content, time, like count with a liked or unliked icon, and reply count. setComment stores the
 * comment, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock. When bit 0x1 or the full-invalidation bit 0x2 is set, it derives every display
 * value in one pass and writes them to the views. Clicking the avatar or nickname opens the
 * comment user's profile through ProfileRouter.
 */
package cn.peldarel.song.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.comment.Comment;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.generated.callback.OnClickListener;

public class ItemCommentListBindingImpl extends ItemCommentListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression get slots 10 to 12. These follow the nine expression
        // views at 1 to 9 and the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 10);
        sViewsWithIds.put(R.id.center_view, 11);
        sViewsWithIds.put(R.id.bottom, 12);
    }
    /**
     * Views bound here that the base class does not expose, so this class keeps its own
     * references.
     */
    private final ImageView genderImage;
    private final TextView authorLabel;
    private final TextView positionText;
    /**
     * Callback id 1 serves the portrait and id 2 the nickname; both lead to the same profile
     * action.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ItemCommentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root, nine views found by binding tag and three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[11]
            , (EmojiTextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (EmojiTextView) bindings[3]
            , (BBImageView) bindings[1]
            , (EmojiTextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[10]
            );
        this.likeCountView.setTag(null);
        this.genderImage = (ImageView) bindings[4];
        this.genderImage.setTag(null);
        this.authorLabel = (TextView) bindings[5];
        this.authorLabel.setTag(null);
        this.positionText = (TextView) bindings[9];
        this.positionText.setTag(null);
        this.contentText.setTag(null);
        this.containerLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.portraitImage.setTag(null);
        this.replyCountText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 also satisfies the 0x3 mask, so the first pass binds the current
                // comment, or the empty defaults if none is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value passed under BR.data must be a Comment, or the cast throws.
        if (BR.data == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // ORed in, so a pending full-invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any bit a setter sets afterwards for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = mComment;
        String userBaseSex = null;
        Drawable likeDrawable = null;
        String commentContent;
        String commentLikeNum;
        int replyVisibility;
        Drawable genderDrawable;
        String commentTimeStr;
        String commentReplyNum;
        String userBasePosition;
        String userBasePortraitUrl;
        int genderVisibility;
        String userBaseNickName;
        int authorVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
            User user;
            int likeNum;
            boolean commentIsAuthor;
            int replyNum;
            int hasLiked;
            // A null comment gives null texts, zero counts and not-author. The row then shows "0"
            // for likes and replies and hides the author label and the reply count.
            if (comment != null) {
                commentTimeStr = comment.getTimeStr();
                commentContent = comment.getContent();
                user = comment.getUser();
                likeNum = comment.getLikeNum();
                hasLiked = comment.getHasLiked();
                commentIsAuthor = comment.isAuthor();
                replyNum = comment.getReplyNum();
            }
            else {
                commentTimeStr = null;
                commentContent = null;
                user = null;
                replyNum = 0;
                hasLiked = 0;
                likeNum = 0;
                commentIsAuthor = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsAuthor) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            UserBase userBase;
            if (user != null) {
                userBase = user.userBase;
            }
            else {
                userBase = null;
            }
            // String.valueOf turns the count into text, so for example 12 becomes "12".
            commentLikeNum = String.valueOf(likeNum);
            // Only a hasLiked value of exactly 1 counts as liked; 0, 2 or any other value shows
            // the unliked icon.
            boolean commentIsLiked = hasLiked == 1;
            authorVisibility = commentIsAuthor ? View.VISIBLE : View.GONE;
            commentReplyNum = String.valueOf(replyNum);
            // The reply count is shown only when it is positive, so 0 or a negative count gives
            // View.GONE.
            boolean commentReplyNumPositive = replyNum > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(commentIsLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentReplyNumPositive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // When userBase is null, the sex keeps its initial null and the other three texts
            // become null.
            if (userBase != null) {
                userBaseSex = userBase.sex;
                userBaseNickName = userBase.nickName;
                userBasePosition = userBase.position;
                userBasePortraitUrl = userBase.portraitUrl;
            }
            else {
                userBaseNickName = null;
                userBasePortraitUrl = null;
                userBasePosition = null;
            }
            likeDrawable = getDrawableFromResource(this.likeCountView,
                    commentIsLiked ? R.drawable.icon_reply_like_sel : R.drawable.icon_reply_like_nor);
            replyVisibility = commentReplyNumPositive ? View.VISIBLE : View.GONE;
            // Both helper checks get the raw sex string, which may be null. The male test picks
            // between the two gender drawables, and the known test decides whether the icon is
            // shown at all. An unknown sex therefore hides the icon whichever drawable was picked.
            boolean userBaseSexMale = UserHelper.INSTANCE.isMale(userBaseSex);
            boolean userBaseSexKnown = UserHelper.INSTANCE.hasSex(userBaseSex);
            if((dirtyFlags & 0x3L) != 0) {
                if(userBaseSexMale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userBaseSexKnown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            genderDrawable = getDrawableFromResource(this.genderImage,
                    userBaseSexMale ? R.drawable.btn_me_nan : R.drawable.btn_me_nv);
            genderVisibility = userBaseSexKnown ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults never reach the views, because the updates below use the same 0x3
            // test.
            genderDrawable = null;
            userBasePosition = null;
            userBaseNickName = null;
            commentLikeNum = null;
            userBasePortraitUrl = null;
            commentContent = null;
            commentReplyNum = null;
            commentTimeStr = null;
            authorVisibility = 0;
            genderVisibility = 0;
            replyVisibility = 0;
        }
        // Every view update sits behind one mask, so a pass with neither bit set leaves the row
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.likeCountView, likeDrawable);
            TextViewBindingAdapter.setText(this.likeCountView, commentLikeNum);
            ImageViewBindingAdapter.setImageDrawable(this.genderImage, genderDrawable);
            this.genderImage.setVisibility(genderVisibility);
            this.authorLabel.setVisibility(authorVisibility);
            TextViewBindingAdapter.setText(this.positionText, userBasePosition);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.nicknameText, userBaseNickName);
            // The portrait URL, which may be null, is handed to DataBindingImageUtil for loading.
            DataBindingImageUtil.loadImage(this.portraitImage, userBasePortraitUrl);
            TextViewBindingAdapter.setText(this.replyCountText, commentReplyNum);
            this.replyCountText.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.timeText, commentTimeStr);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nicknameText.setOnClickListener(mCallback2);
            this.portraitImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int __internalCallbackId, View callbackArg_0) {
        switch(__internalCallbackId) {
            case 1: {
                // The comment is read at click time, so a click after a rebind uses the newest
                // comment. Nothing happens when no comment is set or ProfileRouter.instance is
                // null.
                Comment Comment = mComment;
                if (ProfileRouter.instance != null && Comment != null) {
                    User commentUser = Comment.getUser();
                    ProfileRouter.instance.openProfile(getRoot().getContext(), commentUser, 0);
                }
                break;
            }
            case 2: {
                Comment Comment = mComment;
                if (ProfileRouter.instance != null && Comment != null) {
                    User commentUser = Comment.getUser();
                    ProfileRouter.instance.openProfile(getRoot().getContext(), commentUser, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
