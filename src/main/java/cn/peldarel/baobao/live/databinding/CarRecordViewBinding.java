/*
 * Typed holder of the back button, title text and record list of the car record layout, passed in
 * by the concrete subclass from slots 1 to 3 of its mapped view array.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draw record page of the car game: back button, title and the record list.
 */
public abstract class CarRecordViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView textView;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fields are final and set only here.
   */
  protected CarRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView textView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }
}
