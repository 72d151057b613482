package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The share dialog: one button per target and a close row. The fields carry the names ShareDialog
 * reads; the constructor takes the views in the order of their layout ids (close, line 1, line 2,
 * local, qq friend, qzone, weixin friend, weixin).
 */
public abstract class ShareDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout shareDialogLine1;

  @NonNull
  public final LinearLayout shareDialogLine2;

  @NonNull
  public final TextView shareLocalView;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQzone;

  /** share_weixin_friend_view: the WeChat moments (friend circle) target. */
  @NonNull
  public final TextView shareMoments;

  /** share_weixin_view: the WeChat chat target. */
  @NonNull
  public final TextView shareWechat;

  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout close, LinearLayout shareDialogLine1, LinearLayout shareDialogLine2,
      TextView shareLocalView, TextView shareQqFriendView, TextView shareQzoneView,
      TextView shareWeixinFriendView, TextView shareWeixinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = close;
    this.shareDialogLine1 = shareDialogLine1;
    this.shareDialogLine2 = shareDialogLine2;
    this.shareLocalView = shareLocalView;
    this.shareQq = shareQqFriendView;
    this.shareQzone = shareQzoneView;
    this.shareMoments = shareWeixinFriendView;
    this.shareWechat = shareWeixinView;
  }
}
