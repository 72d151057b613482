/*
 * Abstract view binding for a feedback screen exposing six final, non-null members: a
 * ReportImageWidget, the feedback EditText, three TextViews and the FeedbackVideoBinding of an
 * included layout. The constructor passes the binding arguments to ViewDataBinding before storing
 * each member.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.widget.ReportImageWidget;

/**
 * 问题反馈
 *
 */
public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final ReportImageWidget imageWidget;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView countText;

  /**
   * A nested binding rather than a View, so callers reach the included layout's views through it.
   */
  @NonNull
  public final FeedbackVideoBinding videoLayout;

  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReportImageWidget imageWidget, EditText feedbackInput, TextView submitText,
      TextView contactText, TextView countText, FeedbackVideoBinding videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWidget = imageWidget;
    this.feedbackInput = feedbackInput;
    this.submitText = submitText;
    this.contactText = contactText;
    this.countText = countText;
    this.videoLayout = videoLayout;
  }
}
