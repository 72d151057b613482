/*
 * Exposes the change-team ImageView of rtc_teampk_item and holds the RtcTeamUser item that the
 * subclass binds to the row's views. setItem is abstract. getItem returns the last stored user, or
 * null before any is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One member (RtcTeamUser) of a team PK team list.
 */
public abstract class RtcTeampkItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView changeTeam;

  /**
   * The subclass's executeBindings reads this field to fill the portrait, the name and the
   * change-team visibility.
   */
  @Bindable
  protected cn.peldarel.adk.data.RtcTeamUser mItem;

  protected RtcTeampkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView changeTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeTeam = changeTeam;
  }

  @NonNull
  public static RtcTeampkItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_teampk_item, null, false);
  }

  @NonNull
  public static RtcTeampkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false applies the parent's layout params, while
    // adding the view stays up to the caller.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.rtc_teampk_item, root, attachToRoot);
  }

  public static RtcTeampkItemBinding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setItem(@Nullable cn.peldarel.adk.data.RtcTeamUser item);

  @Nullable
  public cn.peldarel.adk.data.RtcTeamUser getItem() {
    return mItem;
  }
}
