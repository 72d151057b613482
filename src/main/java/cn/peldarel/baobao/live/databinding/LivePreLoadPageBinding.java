/*
 * Abstract base for a preloaded live page. It holds top and bottom layouts with their frames, a
 * single container, an RTC container with its background view, and the bindable RoomData that the
 * subclass's setRoomData updates.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;

public abstract class LivePreLoadPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout singleContainer;

  @NonNull
  public final FrameLayout rtcContainer;

  @NonNull
  public final View rtcBg;

  @Bindable
  protected RoomData mRoomData;

  /**
   * The parameters come in a different order from the fields: bottomLayout, topLayout, topFrame,
   * bottomFrame, then the containers. Subclasses must pass views in this order, because each
   * argument is assigned to its field by name.
   */
  protected LivePreLoadPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout topLayout, FrameLayout topFrame,
      FrameLayout bottomFrame, FrameLayout singleContainer, FrameLayout rtcContainer, View rtcBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleContainer = singleContainer;
    this.rtcContainer = rtcContainer;
    this.rtcBg = rtcBg;
    this.bottomLayout = bottomLayout;
    this.bottomFrame = bottomFrame;
    this.topLayout = topLayout;
    this.topFrame = topFrame;
  }

  public abstract void setRoomData(@Nullable RoomData roomData);

  /**
   * Returns the last value given to setRoomData, or null before the first call.
   */
  @Nullable
  public RoomData getRoomData() {
    return mRoomData;
  }
}
