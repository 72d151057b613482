/*
 * Base for the blue meet item binding; it holds the icon, name, progress text, progress bar, the
 * nested small-button binding and the current MeetItem.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MeetItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MeetItemBlueBinding extends ViewDataBinding {

  /**
   * Nested binding that shows the item's card count; the subclass passes it the item on each bind.
   */
  public final MeetItemBtnSmallBinding btnSmall;

  public final BBImageView icon;

  public final TextView nameText;

  public final TextView progressText;

  public final ProgressBar progressBar;

  /**
   * The last item given to setItem. getItem returns it as is, and it is null before the first set.
   */
  @Bindable
  protected MeetItem mItem;

  protected MeetItemBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeetItemBtnSmallBinding btnSmall, BBImageView icon, TextView nameText, TextView progressText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSmall = btnSmall;
    this.icon = icon;
    this.nameText = nameText;
    this.progressText = progressText;
    this.progressBar = progressBar;
  }

  public abstract void setItem(MeetItem item);

  public MeetItem getItem() {
    return mItem;
  }
}
