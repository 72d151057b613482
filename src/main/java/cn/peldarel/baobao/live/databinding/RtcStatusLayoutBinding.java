/*
 * Gives typed access to six TextView buttons of rtc_status_layout and carries an RtcZRoom
 * variable. The subclass passes the buttons through the protected constructor in a fixed order and
 * implements setRoom. getRoom returns the last stored room, or null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rtc_status_layout that its users reach.
 */
public abstract class RtcStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLxMore;

  @NonNull
  public final android.widget.TextView btnExitLx;

  @NonNull
  public final android.widget.TextView btnActionOne;

  @NonNull
  public final android.widget.TextView btnActionTwo;

  @NonNull
  public final android.widget.TextView btnActionThree;

  @NonNull
  public final android.widget.TextView btnStartNow;

  /**
   * Set only through setRoom, or through setVariable with the room id.
   */
  @Bindable
  protected cn.peldarel.adk.data.RtcZRoom mRoom;

  /**
   * All six parameters share the TextView type, so their order alone decides which field gets
   * which button. A swapped argument would compile silently.
   */
  protected RtcStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLxMore,
      android.widget.TextView btnExitLx,
      android.widget.TextView btnActionOne,
      android.widget.TextView btnActionTwo,
      android.widget.TextView btnActionThree,
      android.widget.TextView btnStartNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLxMore = btnLxMore;
    this.btnExitLx = btnExitLx;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.btnActionThree = btnActionThree;
    this.btnStartNow = btnStartNow;
  }

  @NonNull
  public static RtcStatusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_status_layout, null, false);
  }

  @NonNull
  public static RtcStatusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_status_layout, root, attachToRoot);
  }

  public static RtcStatusLayoutBinding bind(@NonNull View view) {
    // Reuses the binding already attached to view if one exists; otherwise it creates one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setRoom(@Nullable cn.peldarel.adk.data.RtcZRoom room);

  @Nullable
  public cn.peldarel.adk.data.RtcZRoom getRoom() {
    return mRoom;
  }
}
