/*
 * Exposes the ViewPager of the rtc_status_dialog layout and holds an RtcZRoom variable, which the
 * concrete subclass stores through setRoom. inflate and bind return the binding. getRoom reads
 * back whatever setRoom last stored, and returns null until then.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout rtc_status_dialog that its users reach.
 */
public abstract class RtcStatusDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Holds the room last passed to setRoom, or to setVariable with the room id.
   */
  @Bindable
  protected cn.peldarel.adk.data.RtcZRoom mRoom;

  protected RtcStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static RtcStatusDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_status_dialog, null, false);
  }

  @NonNull
  public static RtcStatusDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is not
    // yet added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_status_dialog, root, attachToRoot);
  }

  public static RtcStatusDialogBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setRoom(@Nullable cn.peldarel.adk.data.RtcZRoom room);

  @Nullable
  public cn.peldarel.adk.data.RtcZRoom getRoom() {
    return mRoom;
  }
}
