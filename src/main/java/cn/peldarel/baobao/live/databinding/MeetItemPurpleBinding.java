/*
 * Base for the purple meet item binding, with the same views, nested button binding and item as
 * the blue one.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MeetItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MeetItemPurpleBinding extends ViewDataBinding {

  /**
   * Nested binding that shows the item's card count.
   */
  public final MeetItemBtnSmallBinding btnSmall;

  public final BBImageView icon;

  public final TextView nameText;

  public final TextView progressText;

  public final ProgressBar progressBar;

  /**
   * The last item given to setItem. getItem returns it, and it is null before any set.
   */
  @Bindable
  protected MeetItem mItem;

  protected MeetItemPurpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
