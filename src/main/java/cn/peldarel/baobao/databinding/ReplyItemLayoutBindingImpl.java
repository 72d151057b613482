/*
 * Fills a reply row from one ReplyData: content, reply content, relative time, nickname, portrait,
 * and whether the host badge and the reply-content text are visible. executeBindings walks reply
 * to user to userReply and userBase with a null check at each step, so a missing object leaves
 * nulls and zeros instead of throwing. Changes follow the flag cycle: a setter or invalidateAll
 * sets a bit, requestRebind schedules the pass, and executeBindings copies and clears the bits
 * before it writes the views. Views found only by id, such as sex, grade, floor, location, delete
 * and reply button, are exposed but never written here.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.util.TimeHelper;
import cn.peldarel.adk.data.ReplyData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserReplyData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class ReplyItemLayoutBindingImpl extends ReplyItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts six id-only views into slots 7–12 so mapBindings fills them too. Slots 1–6 come
        // from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_sex, 7);
        sViewsWithIds.put(R.id.grade, 8);
        sViewsWithIds.put(R.id.reply_floor, 9);
        sViewsWithIds.put(R.id.reply_location, 10);
        sViewsWithIds.put(R.id.reply_del, 11);
        sViewsWithIds.put(R.id.reply_reply, 12);
    }

    public ReplyItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in total: slot 0 is the root, slots 1–6 are the bound views and slots 7–12 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReplyItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (EmojiTextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[10]
            , (EmojiTextView) bindings[2]
            , (BBImageView) bindings[1]
            , (ImageButton) bindings[12]
            , (EmojiTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Clears the tags on the root and on each view that a binding expression writes to; the
        // id-only views keep their tags.
        this.hostBadge.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.portraitImage.setTag(null);
        this.replyContentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit passes the 0x3 mask in executeBindings, so overwriting a pending 0x1
                // loses nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is consumed. A value of another type fails the cast with ClassCastException.
        if (5 == variableId) {
            setReplyData((ReplyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyData(@Nullable ReplyData Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then schedules the rebind; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyData reply = mReply;
        String content = null;
        String replyContent = null;
        String timeString = null;
        String nickName = null;
        String portraitUrl = null;
        int replyContentVisibility = 0;
        int hostBadgeVisibility = 0;

        // Both the variable bit and the invalidate bit recompute every value, because the binding
        // has just one variable.
        if ((dirtyFlags & 0x3L) != 0) {
            int timeInt = 0;
            long wId = 0;
            User user = null;
            UserReplyData userReply = null;
            UserBase userBase = null;

                if (reply != null) {
                    content = reply.content;
                    timeInt = reply.timeInt;
                    user = reply.user;
                    replyContent = reply.replyContent;
                    wId = reply.wId;
                }
            // Runs even when reply is null, in which case timeInt is 0.
            timeString = TimeHelper.formatTimeAgo(timeInt);
            boolean hasReplyContent = replyContent != null;
            boolean hasWId = wId != 0;
                if (user != null) {
                    userReply = user.userReply;
                    userBase = user.userBase;
                }
            // A null reply content gives length 0, which later hides the reply text.
            int replyContentLength = replyContent != null ? replyContent.length() : 0;
            // With no userReply, isHost defaults to 0 and the badge is hidden; any nonzero value
            // shows it.
            int isHost = userReply != null ? userReply.isHost : 0;
                if (userBase != null) {
                    nickName = userBase.nickName;
                    portraitUrl = userBase.portraitUrl;
                }
            // the reply text shows only for a reply to a whisper with non-empty reply content
            boolean showReplyContent = hasWId & hasReplyContent & replyContentLength > 0;
            // Example: isHost 1 shows the badge, and isHost 0 or a missing userReply hides it with
            // GONE.
            boolean showHostBadge = isHost != 0;
            // Bits 0x4/0x8 and 0x10/0x20 record which side of each condition was chosen; for
            // example, showReplyContent false sets 0x4. The view updates below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(showReplyContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showHostBadge) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: wId 12 and replyContent "ok" have length 2 > 0, so the text is VISIBLE. An
            // empty string, or wId 0 with any content, gives GONE.
            replyContentVisibility = showReplyContent ? View.VISIBLE : View.GONE;
            hostBadgeVisibility = showHostBadge ? View.VISIBLE : View.GONE;
        }

        // All seven writes run together, so a null reply clears every text, hides both the badge
        // and the reply text, and passes a null URL to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            this.hostBadge.setVisibility(hostBadgeVisibility);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            DataBindingImageUtil.loadImage(this.portraitImage, portraitUrl);
            TextViewBindingAdapter.setText(this.replyContentText, replyContent);
            this.replyContentText.setVisibility(replyContentVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
