/*
 * Fills a comment row from a Comment and a like count, and drives two included layouts, the reply
 * info and the picture list, alongside it. Setters record dirty bits (0x1 for the comment, 0x2 for
 * the like count) and request a rebind; invalidateAll sets 0x8. executeBindings takes and clears
 * the bits under the lock. It derives texts, drawables and visibilities from the comment only when
 * 0x1 or 0x8 is set, and it recomputes the bottom divider when any of the three bits is set.
 * Pending state and the lifecycle owner are forwarded to both included bindings, which run their
 * own bindings at the end of each pass.
 */
package cn.peldarel.circle.circle.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.Comment;
import cn.peldarel.adk.data.Pic;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.comment.PostAudio;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.widget.HomeCWPlayLayout;
import cn.peldarel.circle.circle.widget.HomeCWPlayLayoutKt;
import cn.peldarel.common.widget.user.PortraitView;
import cn.peldarel.common.widget.user.PortraitViewKt;

import java.util.List;

public class ItemCircleCommentListBindingImpl extends ItemCircleCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has eighteen binding slots. Both included layouts sit inside the view at slot 10
        // and receive their bindings at slots 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(10, 
            new String[] {"include_circle_comment_layout", "include_cw_pic_list"},
            new int[] {13, 14},
            new int[] {R.layout.include_circle_comment_layout, R.layout.include_cw_pic_list});
        // Slots 15 to 17 hold views found by resource id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_zan, 15);
        sViewsWithIds.put(R.id.user_info, 16);
        sViewsWithIds.put(R.id.bottom, 17);
    }
    // views
    @NonNull
    private final IncludeCircleCommentLayoutBinding replyInfo;
    @NonNull
    private final IncludeCwPicListBinding picList;
    @NonNull
    private final HomeCWPlayLayout mboundView12;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    private long mDirtyFlags = -1L;

    public ItemCircleCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCircleCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then hands each superclass field the view at the listed
        // slot. The slots 15 to 17 used here are the id-table entries above.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[10]
            , (View) bindings[1]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (PortraitView) bindings[3]
            , (EmojiTextView) bindings[11]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[16]
            );
        // Only views found by tag have their tag cleared. layoutRoot, picLayout and layoutBottom
        // come from the id table and are left unchanged.
        this.zanNumView.setTag(null);
        this.layoutZan.setTag(null);
        this.bottomDivider.setTag(null);
        this.zanIcon.setTag(null);
        this.replyInfo = (IncludeCircleCommentLayoutBinding) bindings[13];
        setContainedBinding(this.replyInfo);
        this.picList = (IncludeCwPicListBinding) bindings[14];
        setContainedBinding(this.picList);
        this.mboundView12 = (HomeCWPlayLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tagView.setTag(null);
        this.layoutUserInfo.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.replyCountView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every guard in executeBindings (0x9 and 0xb). Both included
                // bindings are invalidated as well, so they redraw in the same pass.
                mDirtyFlags = 0x8L;
        }
        replyInfo.invalidateAll();
        picList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row stays pending while either included layout still has work, even after its own
        // flags are clear.
        if (replyInfo.hasPendingBindings()) {
            return true;
        }
        if (picList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setComment((Comment) variable);
        }
        else if (BR.likeNum == variableId) {
            // The cast goes through Integer, so null is accepted and later treated as 0.
            setLikeNum((Integer) variable);
        }
        else if (BR.extraText == variableId) {
            setExtraText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setLikeNum(@Nullable Integer LikeNum) {
        this.mLikeNum = LikeNum;
        synchronized(this) {
            // Sets only 0x2, so a like-count change recomputes just the bottom divider. The number
            // shown in zanNumView comes from the comment's own getLikeNum, not from this value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.likeNum);
        super.requestRebind();
    }
    public void setExtraText(@Nullable String ExtraText) {
        this.mExtraText = ExtraText;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings are given the same lifecycle owner as the row.
        this.replyInfo.setLifecycleOwner(lifecycleOwner);
        this.picList.setLifecycleOwner(lifecycleOwner);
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
            // Zeroing under the lock means setters called during this pass queue a new rebind
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        Comment Comment = this.mComment;
        Integer LikeNum = this.mLikeNum;
        String CommentTag;
        boolean TagIsNull;
        User CommentUser;
        List<Pic> CommentPicUrl;
        Drawable ZanDrawable;
        int ReplyNumVisibility;
        String UserBaseNickName;
        String UserBasePosition;
        int VoiceVisibility;
        int TagVisibility;
        String CommentTimeStr;
        int PicVisibility;
        String CommentFloorStr;
        PostAudio CommentAudio;
        String LikeNumText;
        String ReplyNumText;
        int PositionVisibility;

        // 0xb covers a comment change, a like-count change and full invalidation. The tag is read
        // in all three cases because the divider depends on it.
        if ((dirtyFlags & 0xbL) != 0) {
            if (Comment != null) {
                // read comment.tag
                CommentTag = Comment.getTag();
            } else {
                CommentTag = null;
            }
            TagIsNull = CommentTag == null;
            if ((dirtyFlags & 0x9L) != 0) {
                // Bits from 0x10 upward record which branch each condition took. Of these, only
                // 0x400 (tag present) is tested again, at the divider step.
                dirtyFlags |= TagIsNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= TagIsNull ? 0x800L : 0x400L;
            }
            long commentDirty = dirtyFlags & 0x9L;
            // When only the like count changed, this yields VISIBLE. The value is never applied in
            // that case, because the tag-view setters run only under 0x9.
            TagVisibility = (commentDirty != 0 && TagIsNull) ? View.GONE : View.VISIBLE;
            if (commentDirty != 0) {
                String CommentVoiceUrl;
                boolean CommentHasPic;
                int CommentLikeNum;
                int CommentReplyNum;
                int CommentHasLiked;
                // A null comment leaves every counter at 0 and every reference null, so the row
                // shows 0 likes and 0 replies, no pictures, no voice player and the unliked icon.
                if (Comment != null) {
                    CommentTimeStr = Comment.getTimeStr();
                    CommentVoiceUrl = Comment.getVoiceUrl();
                    CommentFloorStr = Comment.getFloorStr();
                    CommentUser = Comment.getUser();
                    CommentAudio = Comment.getAudio();
                    CommentHasPic = Comment.getHasPic();
                    CommentLikeNum = Comment.getLikeNum();
                    CommentHasLiked = Comment.getHasLiked();
                    CommentPicUrl = Comment.getPicUrl();
                    CommentReplyNum = Comment.getReplyNum();
                } else {
                    CommentHasLiked = 0;
                    CommentHasPic = false;
                    CommentLikeNum = 0;
                    CommentReplyNum = 0;
                    CommentPicUrl = null;
                    CommentUser = null;
                    CommentTimeStr = null;
                    CommentVoiceUrl = null;
                    CommentFloorStr = null;
                    CommentAudio = null;
                }
                if (commentDirty != 0) {
                    dirtyFlags |= CommentHasPic ? 0x80L : 0x40L;
                }
                // read TextUtils.isEmpty(comment.voiceUrl)
                boolean VoiceUrlIsEmpty = TextUtils.isEmpty(CommentVoiceUrl);
                PicVisibility = CommentHasPic ? View.VISIBLE : View.GONE;
                // Counts are shown as plain decimal strings; for example, 12 likes becomes "12".
                LikeNumText = String.valueOf(CommentLikeNum);
                // Only the value 1 means liked. 0 or any other number selects the unliked icon.
                boolean HasLiked = CommentHasLiked == 1;
                ReplyNumText = String.valueOf(CommentReplyNum);
                // A reply count of 0 or less hides replyCountView.
                boolean ReplyNumGT0 = CommentReplyNum > 0;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= VoiceUrlIsEmpty ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= HasLiked ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= ReplyNumGT0 ? 0x8000L : 0x4000L;
                }
                UserBase CommentUserBase;
                if (CommentUser != null) {
                    // read comment.user.userBase
                    CommentUserBase = CommentUser.userBase;
                } else {
                    CommentUserBase = null;
                }
                // The voice player is hidden when voiceUrl is null or empty. The audio passed to
                // it comes from a separate field, getAudio.
                VoiceVisibility = VoiceUrlIsEmpty ? View.GONE : View.VISIBLE;
                if (HasLiked) {
                    ZanDrawable = AppCompatResources.getDrawable(zanIcon.getContext(), R.drawable.icon_pinglundianzan_sel);
                } else {
                    ZanDrawable = AppCompatResources.getDrawable(zanIcon.getContext(), R.drawable.icon_pinglundianzan_nor);
                }
                ReplyNumVisibility = ReplyNumGT0 ? View.VISIBLE : View.GONE;
                if (CommentUserBase != null) {
                    UserBaseNickName = CommentUserBase.getNickName();
                    UserBasePosition = CommentUserBase.getPosition();
                } else {
                    UserBaseNickName = null;
                    UserBasePosition = null;
                }
                // read TextUtils.isEmpty(comment.user.userBase.position.trim())
                boolean PositionIsEmpty = TextUtils.isEmpty(UserBasePosition != null ? UserBasePosition.trim() : null);
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= PositionIsEmpty ? 0x20000L : 0x10000L;
                }
                PositionVisibility = PositionIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                // Reached when only the like count changed. These placeholders are never written,
                // because every view write that uses them sits under the 0x9 guard.
                VoiceVisibility = 0;
                PicVisibility = 0;
                PositionVisibility = 0;
                ZanDrawable = null;
                CommentPicUrl = null;
                CommentUser = null;
                UserBasePosition = null;
                CommentTimeStr = null;
                CommentFloorStr = null;
                CommentAudio = null;
                LikeNumText = null;
                ReplyNumText = null;
                ReplyNumVisibility = 0;
                UserBaseNickName = null;
            }
        } else {
            // No bit relevant to this row is dirty, so none of these defaults reach the views;
            // only the included bindings may still run.
            ReplyNumVisibility = 0;
            TagIsNull = false;
            VoiceVisibility = 0;
            TagVisibility = 0;
            PicVisibility = 0;
            PositionVisibility = 0;
            ZanDrawable = null;
            CommentPicUrl = null;
            CommentTag = null;
            UserBaseNickName = null;
            CommentUser = null;
            UserBasePosition = null;
            CommentTimeStr = null;
            CommentFloorStr = null;
            CommentAudio = null;
            LikeNumText = null;
            ReplyNumText = null;
        }
        // the divider is hidden when the comment has no tag, or when LikeNum is 0
        boolean HideDivider = (dirtyFlags & 0x400L) != 0 && ViewDataBinding.safeUnbox(LikeNum) == 0;
        long dividerDirty = dirtyFlags & 0xbL;
        int DividerVisibility;
        if (dividerDirty != 0) {
            if (TagIsNull) {
                HideDivider = true;
            }
            if (dividerDirty != 0) {
                dirtyFlags |= HideDivider ? 0x2000L : 0x1000L;
            }
            DividerVisibility = HideDivider ? View.GONE : View.VISIBLE;
        } else {
            DividerVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Every comment-derived view is written only under 0x9, so a change to the like count
            // alone touches none of them.
            TextViewBindingAdapter.setText(this.zanNumView, LikeNumText);
            ImageViewBindingAdapter.setImageDrawable(this.zanIcon, ZanDrawable);
            // The included reply layout receives the same Comment and binds its own views from it.
            this.replyInfo.setComment(Comment);
            // Visibility is set on the included layout's root, so the whole picture list collapses
            // when getHasPic is false, whatever getPicUrl holds.
            this.picList.getRoot().setVisibility(PicVisibility);
            this.picList.setPicList(CommentPicUrl);
            this.mboundView12.setVisibility(VoiceVisibility);
            // bindAudio receives null when the comment is null or has no audio.
            HomeCWPlayLayoutKt.bindAudio(this.mboundView12, CommentAudio);
            TextViewBindingAdapter.setText(this.mboundView7, UserBasePosition);
            this.mboundView7.setVisibility(PositionVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, CommentFloorStr);
            TextViewBindingAdapter.setText(this.tagView, CommentTag);
            this.tagView.setVisibility(TagVisibility);
            TextViewBindingAdapter.setText(this.nickNameView, UserBaseNickName);
            // Only the user is passed; the three remaining arguments are null.
            PortraitViewKt.bindPortraitUser(this.portraitView, CommentUser, null, null, null);
            TextViewBindingAdapter.setText(this.replyCountView, ReplyNumText);
            this.replyCountView.setVisibility(ReplyNumVisibility);
            TextViewBindingAdapter.setText(this.timeView, CommentTimeStr);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Written under 0xb, so changes to either the comment or the like count update the
            // divider.
            this.bottomDivider.setVisibility(DividerVisibility);
        }
        // The included bindings run after this row's own writes, so in the same pass they see the
        // Comment handed over at the reply-info step.
        executeBindingsOn(replyInfo);
        executeBindingsOn(picList);
    }
}
