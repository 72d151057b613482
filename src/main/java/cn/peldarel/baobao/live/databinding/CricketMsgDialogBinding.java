/*
 * Exposes the cancel and OK views of cricket_msg_dialog and holds a CricketNoticeContent as its
 * bindable variable. The static factories delegate to DataBindingUtil, which builds
 * CricketMsgDialogBindingImpl. That subclass fills the two view fields through this constructor
 * and supplies setNoticeContent.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout cricket_msg_dialog that its users reach.
 */
public abstract class CricketMsgDialogBinding extends ViewDataBinding {
  /**
   * Found by id cancel_view at slot 1; okView, a TextView, comes from ok_view at slot 2.
   */
  @NonNull
  public final android.view.View cancelView;

  @NonNull
  public final android.widget.TextView okView;

  /**
   * Returned by getNoticeContent and written only by the subclass's setNoticeContent.
   */
  @Bindable
  protected cn.peldarel.baobao.live.data.CricketNoticeContent mNoticeContent;

  /**
   * A local field count of 0 means no observable field is watched.
   */
  protected CricketMsgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cancelView,
      android.widget.TextView okView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.okView = okView;
  }

  @NonNull
  public static CricketMsgDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.cricket_msg_dialog, null, false);
  }

  @NonNull
  public static CricketMsgDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.cricket_msg_dialog, root, attachToRoot);
  }

  /**
   * The view must be the root of an inflated cricket_msg_dialog.
   */
  public static CricketMsgDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setNoticeContent(@Nullable cn.peldarel.baobao.live.data.CricketNoticeContent noticeContent);

  @Nullable
  public cn.peldarel.baobao.live.data.CricketNoticeContent getNoticeContent() {
    return mNoticeContent;
  }
}
