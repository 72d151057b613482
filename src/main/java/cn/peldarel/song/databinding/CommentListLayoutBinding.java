/*
 * Holds the views of a comment list panel: image, title, count, send button and the comment
 * recycler, plus an optional draft line. The six-view constructor assigns the final fields, and
 * the seven-view one builds on it and then adds the draft line.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.CommonRefreshLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class CommentListLayoutBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public final TextView countView;

  public final ImageButton sendButton;

  public final CommonRecyclerView commentList;

  protected CommentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView countView, ImageButton sendButton,
      CommonRecyclerView commentList, CommonRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.countView = countView;
    this.sendButton = sendButton;
    this.commentList = commentList;
  }

  /**
   * The draft line under the list: tapping it opens the input screen, and the text typed there comes
   * back into it.
   */
  public TextView content;

  /**
   * Chains to the other constructor first, because Java requires this() to be the first statement,
   * and then stores content; through the shorter constructor, content stays null.
   */
  protected CommentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView countView, ImageButton sendButton,
      CommonRecyclerView commentList, CommonRefreshLayout refreshLayout, TextView content) {
    this(_bindingComponent, _root, _localFieldCount, imageView, titleView, countView, sendButton,
        commentList, refreshLayout);
    this.content = content;
  }
}
