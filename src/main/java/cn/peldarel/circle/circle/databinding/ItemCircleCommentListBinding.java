/*
 * Declares the views and bindable variables of a comment row and stores each view passed to its
 * constructor in a public field, so callers can reach the row's views directly.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Comment;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.common.widget.user.PortraitView;

public abstract class ItemCircleCommentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView zanNumView;

  @NonNull
  public final LinearLayout layoutZan;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView zanIcon;

  @NonNull
  public final FrameLayout picLayout;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final PortraitView portraitView;

  @NonNull
  public final EmojiTextView replyCountView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The comment shown in the row. The implementation reads its tag, texts, media, user and
   * counters to fill the views.
   */
  @Bindable
  protected Comment mComment;

  /**
   * Boxed, so it may be null. The implementation unboxes it with safeUnbox, which turns null into
   * 0 when it decides whether to show the bottom divider.
   */
  @Bindable
  protected Integer mLikeNum;

  @Bindable
  protected String mExtraText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the comment-row
   * implementation passes 0.
   */
  protected ItemCircleCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, TextView zanNumView, LinearLayout layoutZan, View bottomDivider,
      ImageView zanIcon, FrameLayout picLayout, TextView tagView, LinearLayout layoutUserInfo,
      TextView nickNameView, PortraitView portraitView, EmojiTextView replyCountView,
      TextView timeView, LinearLayout layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.zanNumView = zanNumView;
    this.layoutZan = layoutZan;
    this.bottomDivider = bottomDivider;
    this.zanIcon = zanIcon;
    this.picLayout = picLayout;
    this.tagView = tagView;
    this.layoutUserInfo = layoutUserInfo;
    this.nickNameView = nickNameView;
    this.portraitView = portraitView;
    this.replyCountView = replyCountView;
    this.timeView = timeView;
    this.layoutBottom = layoutBottom;
  }
}
