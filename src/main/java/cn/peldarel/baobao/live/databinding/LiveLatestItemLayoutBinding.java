/*
 * Binding base for a room tile, exposing the title TextView and the avatar WhisperImageView and
 * holding the @Bindable RoomData whose picture, border art and zType the implementation renders.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.RoomData;

public abstract class LiveLatestItemLayoutBinding extends ViewDataBinding {
  public final TextView titleView;

  public final WhisperImageView avatarView;

  @Bindable
  protected RoomData mRoomData;

  protected LiveLatestItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, WhisperImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
  }
}
