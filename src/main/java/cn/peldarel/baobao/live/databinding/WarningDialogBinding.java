/*
 * Holds the views of the portrait warning dialog as public fields, so the code that shows the
 * dialog sets texts and click handlers on them, and keeps the PortraitWarning being shown. The
 * constructor only stores the seven views it is given, in argument order; setWarning is left to
 * the concrete subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.PortraitWarning;

/**
 * Portrait warning dialog: tips and reason texts, the rule link, the button that opens the
 * portrait picker and the close button; warning is the warning shown.
 */
public abstract class WarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView ruleLink;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final TextView btnPortrait;

  @NonNull
  public final TextView title;

  @Bindable
  protected PortraitWarning mWarning;

  /**
   * The views are matched by position. The five TextViews share one type, so a subclass passing
   * two of them in swapped order would still compile and store each in the wrong field.
   */
  protected WarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView btnClose, TextView tipsView, TextView ruleLink,
      TextView reasonView, TextView btnPortrait, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.tipsView = tipsView;
    this.ruleLink = ruleLink;
    this.reasonView = reasonView;
    this.btnPortrait = btnPortrait;
    this.title = title;
  }

  public abstract void setWarning(@Nullable PortraitWarning warning);

  @Nullable
  public PortraitWarning getWarning() {
    return mWarning;
  }
}
