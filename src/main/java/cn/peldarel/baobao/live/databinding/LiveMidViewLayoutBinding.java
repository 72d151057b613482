/*
 * Declares a layout's name text, avatar image and position text plus one bindable RoomData; the
 * subclass's setter stores it and schedules a rebind that fills all three views from it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.RoomData;

public abstract class LiveMidViewLayoutBinding extends ViewDataBinding {
  public final TextView nameText;

  public final WhisperImageView avatarImage;

  public final TextView positionText;

  @Bindable
  protected RoomData mRoomData;

  /**
   * The views arrive already resolved from the inflated layout.
   */
  protected LiveMidViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, WhisperImageView avatarImage, TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.positionText = positionText;
  }

  public abstract void setRoomData(RoomData roomData);
}
