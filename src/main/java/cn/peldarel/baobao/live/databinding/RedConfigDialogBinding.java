/*
 * Typed holder for the red packet set-up dialog's views and its chosen amount item. A subclass
 * passes the seven views to the protected constructor, which stores each one in a final field, and
 * implements setItem. getItem returns whatever was last stored in item.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.data.RedConfigItem;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Red packet set-up dialog: the amounts grid, the two receiver-count radios, and the send (cancel
 * slot), rule (confirm slot) and record (title slot) buttons; item is the chosen amount.
 */
public abstract class RedConfigDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CommonRecyclerView listView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView cancelView;

  /**
   * Bindable field written by subclasses in setItem and read back by getItem.
   */
  @Bindable
  protected RedConfigItem item;

  /**
   * Argument order matters: the two radios, the group, then the title, list, confirm and cancel
   * views. Each is stored in the field of the same name.
   */
  protected RedConfigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioOne, RadioButton radioTwo, RadioGroup radioGroup, TextView titleView,
      CommonRecyclerView listView, TextView confirmView, TextView cancelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
    this.listView = listView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
  }

  /**
   * The subclass decides whether storing the item also refreshes any view.
   */
  public abstract void setItem(@Nullable RedConfigItem item);

  @Nullable
  public RedConfigItem getItem() {
    return item;
  }
}
