/*
 * Abstract binding for one rank row that keeps the row's FateboxUserRank in mUserRank; it declares
 * no setter or getter for that field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.baobao.live.data.FateboxUserRank;

/**
 * One user row of the fate box rank.
 */
public abstract class FateboxUserRankBinding extends ViewDataBinding {


  @Bindable
  protected FateboxUserRank mUserRank;

  protected FateboxUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
