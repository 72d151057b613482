/*
 * Binds a Comment to one row of a comment list. setComment stores the comment and schedules a
 * rebind, and executeBindings then derives the like icon and count, reply count and visibility,
 * time, user name, position and portrait from it and writes them into the views. The comment body
 * goes to an included content-layout binding, and this binding forwards invalidation, the
 * lifecycle owner, pending-work checks and execution to it. Dirty bit 0x1 means a new comment and
 * 0x2 means a full invalidation. Either bit makes a pass update every view.
 */
package cn.peldarel.adk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.data.Comment;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.common.widget.user.PortraitView;
import cn.peldarel.common.widget.user.PortraitViewKt;

public class ItemCommentListBindingImpl extends ItemCommentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots, indexes 0 to 10, all of which the constructor casts and uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at binding index 4 (passed as contentLayout) includes
        // item_coment_content_layout, and that included binding is stored in slot 8.
        sIncludes.setIncludes(4,
            new String[] {"item_coment_content_layout"},
            new int[] {8},
            new int[] {R.layout.item_coment_content_layout});
        // These two views are found by id rather than by binding tag: user_info goes to slot 9 and
        // bottom to slot 10. They are also the only mapped views whose tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 9);
        sViewsWithIds.put(R.id.bottom, 10);
    }
    private final ItemComentContentLayoutBinding mboundView8;
    private final TextView mboundView7;

    public ItemCommentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills the 11-slot array that the private
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes follow the layout's binding order, not this parameter order, so each
        // cast must match the view type found at that slot. A mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (PortraitView) bindings[1]
            , (EmojiTextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[9]
            );
        // The binding tags left on the views are cleared once mapping is done. The root gets this
        // binding's own tag through setRootTag instead.
        this.praiseText.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView8 = (ItemComentContentLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.portrait.setTag(null);
        this.replyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass. The views are
        // therefore filled even if setComment is never called, using the null-comment defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending 0x1 is dropped. That is
                // harmless, because 0x2 alone triggers the same full update.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, or its content would stay stale after a
        // full refresh.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end of every pass.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the variable with id BR.item is accepted. Any other id returns false so the caller
        // knows it was ignored, and a value that is not a Comment fails the cast.
        if (BR.item == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(Comment comment) {
        // The views do not change here. The new comment is picked up only when the scheduled
        // executeBindings pass reads mComment.
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included content layout observes the same lifecycle as this row.
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setComment arriving during this
        // pass therefore sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = mComment;
        User user;
        String timeStr;
        String likeNumText;
        String position;
        String ellipsizeName;
        Drawable likeDrawable;
        int replyVisibility;
        String replyNumText;

        // A null comment yields null user, null time, like count 0 and reply count 0, so the row
        // shows "0" likes, the unselected icon and no reply view.
        if ((dirtyFlags & 0x3L) != 0) {
            int likeNum;
            int hasLiked;
            int replyNum;
            if (comment != null) {
                user = comment.getUser();
                timeStr = comment.getTimeStr();
                likeNum = comment.getLikeNum();
                hasLiked = comment.getHasLiked();
                replyNum = comment.getReplyNum();
            } else {
                user = null;
                timeStr = null;
                likeNum = 0;
                hasLiked = 0;
                replyNum = 0;
            }
            UserBase userBase;
            if (user != null) {
                userBase = user.userBase;
            } else {
                userBase = null;
            }
            likeNumText = String.valueOf(likeNum);
            // Only the exact value 1 counts as liked. The value 0, the null default and any other
            // number all show the unselected like icon.
            boolean liked = hasLiked == 1;
            replyNumText = String.valueOf(replyNum);
            // Example: replyNum 3 gives the text "3" with the view VISIBLE. replyNum 0 still sets
            // the text "0", but the view becomes GONE.
            boolean hasReplies = replyNum > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (liked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasReplies) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Name and position stay null when the comment, its user or the user's base info is
            // null, and the null values clear those text views.
            if (userBase != null) {
                position = userBase.getPosition();
                ellipsizeName = userBase.getEllipsizeName(8);
            } else {
                ellipsizeName = null;
                position = null;
            }

            likeDrawable = liked ? AppCompatResources.getDrawable(praiseText.getContext(), R.drawable.icon_reply_like_sel)
                    : AppCompatResources.getDrawable(praiseText.getContext(), R.drawable.icon_reply_like_nor);
            replyVisibility = hasReplies ? View.VISIBLE : View.GONE;
        } else {
            // These placeholder values are never applied, because the block below that writes the
            // views has the same 0x3 test.
            likeDrawable = null;
            ellipsizeName = null;
            replyVisibility = 0;
            user = null;
            timeStr = null;
            likeNumText = null;
            replyNumText = null;
            position = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.praiseText, likeDrawable);
            TextViewBindingAdapter.setText(this.praiseText, likeNumText);
            // The included binding gets the same comment, but its views only change when
            // executeBindingsOn runs at the end of this method.
            this.mboundView8.setComment(comment);
            TextViewBindingAdapter.setText(this.mboundView7, position);
            TextViewBindingAdapter.setText(this.nameText, ellipsizeName);
            // The portrait is bound from the whole User, so it is still called with null when the
            // comment or user is missing.
            PortraitViewKt.bindPortraitUser(this.portrait, user, null, null, null);
            TextViewBindingAdapter.setText(this.replyText, replyNumText);
            this.replyText.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
        }
        // Runs the included binding's pending work on every pass, even when this binding's own
        // flags were clear.
        executeBindingsOn(mboundView8);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
