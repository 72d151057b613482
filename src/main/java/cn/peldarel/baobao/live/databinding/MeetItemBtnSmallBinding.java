/*
 * Base for the small button binding; it exposes the root layout and the card-count text and
 * declares setItem for the item whose card count it shows.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MeetItem;

public abstract class MeetItemBtnSmallBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView cardNumText;

  /**
   * Set by setItem. Unlike the item bindings, this class has no getter.
   */
  @Bindable
  protected MeetItem mItem;

  protected MeetItemBtnSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView cardNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardNumText = cardNumText;
  }

  public abstract void setItem(MeetItem item);
}
