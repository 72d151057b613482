/*
 * Exposes the two views of a list layout, a cancel text and a CommonRecyclerView, plus a bindable
 * ZpkList. PkRecLayoutBindingImpl passes the mapped views in through the constructor and
 * implements setZpkList.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ZpkList;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class PkRecLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CommonRecyclerView list;

  /**
   * Written by the subclass's setZpkList and read back through getZpkList.
   */
  @Bindable
  protected ZpkList zpkList;

  public ZpkList getZpkList() {
      return zpkList;
  }

  protected PkRecLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CommonRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.list = list;
  }

  public abstract void setZpkList(@Nullable ZpkList zpkList);
}
