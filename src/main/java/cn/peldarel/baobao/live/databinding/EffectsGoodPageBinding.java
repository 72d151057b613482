/*
 * Exposes the recycler view of a goods page and a bindable GoodsTab; setGoodsTab is left to the
 * subclass and getGoodsTab returns whatever was last stored, null before any set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EffectsGoodPageBinding extends ViewDataBinding {
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview;
    @Bindable
    protected cn.peldarel.adk.data.GoodsTab mGoodsTab;

    protected EffectsGoodPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recylerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recylerview = recylerview;
    }
    public abstract void setGoodsTab(cn.peldarel.adk.data.GoodsTab GoodsTab);

  public cn.peldarel.adk.data.GoodsTab getGoodsTab() {
    return mGoodsTab;
  }
}
