/*
 * Declares the views of the love group task dialog and three bindable variables, a task, the panel
 * and an enabled flag, whose setters a concrete subclass implements. The protected constructor
 * receives the located views and keeps each one in a final field. The subclass's setters store the
 * variables from which those views are filled.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LoveGroupPanel;
import cn.peldarel.adk.data.LoveGroupTask;

public abstract class LovegroupTaskDialogBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final TextView titleText;

  public final TextView contentText;

  public final TextView rewardText;

  public final ImageButton actionButton;

  public final RelativeLayout firstRow;

  public final RelativeLayout secondRow;

  public final ProgressBar progressBar;

  public final LinearLayout rewardList;

  public final TextView progressText;

  public final RelativeLayout footer;

  @Bindable
  protected LoveGroupTask mTask;

  @Bindable
  protected LoveGroupPanel mPanel;

  /**
   * This is a boxed Boolean, so the variable can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its table of observed
   * child objects.
   */
  protected LovegroupTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView titleText, TextView contentText, TextView rewardText,
      ImageButton actionButton, RelativeLayout firstRow, RelativeLayout secondRow,
      ProgressBar progressBar, LinearLayout rewardList, TextView progressText,
      RelativeLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.contentText = contentText;
    this.rewardText = rewardText;
    this.actionButton = actionButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.progressBar = progressBar;
    this.rewardList = rewardList;
    this.progressText = progressText;
    this.footer = footer;
  }

  /**
   * Like the other setters, this is left for the concrete subclass, which decides how the value
   * reaches the views.
   */
  public abstract void setTask(LoveGroupTask task);

  public abstract void setPanel(LoveGroupPanel panel);

  public abstract void setEnabled(Boolean enabled);
}
