/*
 * Holds the base of the ItemEggHostRank binding: the public rankText view, which the subclass
 * constructor hands in, and the bindable UserHostRank field that ItemEggHostRankBindingImpl reads
 * when binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.UserHostRank;

public abstract class ItemEggHostRankBinding extends ViewDataBinding {
  public final TextView rankText;

  @Bindable
  protected UserHostRank mUserHostRank;

  protected ItemEggHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
  }
}
