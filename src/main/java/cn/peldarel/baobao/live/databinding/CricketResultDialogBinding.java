/*
 * Exposes the close, action and again buttons of cricket_result_dialog and holds an ExtraInfo as
 * its bindable variable. Inflation goes through ViewDataBinding.inflateInternal with the default
 * component, which yields CricketResultDialogBindingImpl. That subclass fills the buttons through
 * this constructor and provides setExtraInfo. No bind factory is declared, so a binding is made
 * only by inflating.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.ExtraInfo;

/**
 * Result of a cricket fight: close, revenge and play-again buttons; extraInfo is the result message's extra info.
 */
public abstract class CricketResultDialogBinding extends ViewDataBinding {

  /**
   * Found by id close_button at slot 1; actionButton and againButton come from action_button and
   * again_button at slots 2 and 3.
   */
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final TextView actionButton;
  @NonNull
  public final TextView againButton;

  /**
   * Returned by getExtraInfo and written by the subclass's setExtraInfo.
   */
  @Bindable
  protected ExtraInfo mExtraInfo;

  /**
   * A local field count of 0 means no observable field is watched.
   */
  protected CricketResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      TextView actionButton,
      TextView againButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.againButton = againButton;
  }

  public abstract void setExtraInfo(@Nullable ExtraInfo extraInfo);

  @Nullable
  public ExtraInfo getExtraInfo() {
    return mExtraInfo;
  }

  @NonNull
  public static CricketResultDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is null unless one was
    // set with setDefaultComponent.
    return ViewDataBinding.<CricketResultDialogBinding>inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.cricket_result_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CricketResultDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }
}
