/*
 * Exposes the share sheet's views as final fields that the constructor fills once. The shared room
 * is kept in a bindable field that the subclass sets and getRoomData reads back; it is null until
 * a room is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.RoomData;

/**
 * Room QR-code share sheet: the card that is captured (with the QR code) over a dim background, and the WeChat, moments, QQ, Qzone and save buttons; roomData is the shared room.
 */
public abstract class LiveQrcodeShareLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View backgroundView;
  @NonNull
  public final LinearLayout shareContent;
  @NonNull
  public final ImageView qrcodeImage;
  @NonNull
  public final TextView wxButton;
  @NonNull
  public final TextView wxMomentsButton;
  @NonNull
  public final TextView qqButton;
  @NonNull
  public final TextView qzoneButton;
  @NonNull
  public final TextView saveButton;

  @Bindable
  protected RoomData mRoomData;

  /**
   * The five buttons all share the TextView type, so their order here must match the subclass
   * call; a swap still compiles.
   */
  protected LiveQrcodeShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView,
      LinearLayout shareContent,
      ImageView qrcodeImage,
      TextView wxButton,
      TextView wxMomentsButton,
      TextView qqButton,
      TextView qzoneButton,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.shareContent = shareContent;
    this.qrcodeImage = qrcodeImage;
    this.wxButton = wxButton;
    this.wxMomentsButton = wxMomentsButton;
    this.qqButton = qqButton;
    this.qzoneButton = qzoneButton;
    this.saveButton = saveButton;
  }

  /**
   * Abstract so that the subclass can mark the room dirty and schedule a rebind when it changes.
   */
  public abstract void setRoomData(@Nullable RoomData roomData);

  @Nullable
  public RoomData getRoomData() {
    return mRoomData;
  }
}
