/*
 * Abstract binding for the PK props panel that keeps its props RecyclerView as a final field and
 * declares no variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * PK props panel: the list of props.
 */
public abstract class PkPropsViewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView propsList;

  /**
   * The subclass supplies the list from slot 1 of its bindings array.
   */
  protected PkPropsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView propsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propsList = propsList;
  }
}
