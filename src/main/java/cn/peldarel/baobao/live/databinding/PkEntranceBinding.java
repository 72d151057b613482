/*
 * Abstract binding for an entrance item, holding one BBImageView and a @Bindable PkRanking. A
 * concrete subclass must implement setRanking, and getRanking returns the stored mRanking
 * reference as it is.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PkRanking;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class PkEntranceBinding extends ViewDataBinding {
  public final BBImageView entranceView;

  @Bindable
  protected PkRanking mRanking;

  protected PkEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView entranceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceView = entranceView;
  }

  public abstract void setRanking(PkRanking ranking);

    public PkRanking getRanking() {
        return mRanking;
    }
}
