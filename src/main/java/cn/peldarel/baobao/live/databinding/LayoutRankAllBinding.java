/*
 * Holds two text views and a bindable live-message field for a subclass to fill; the constructor
 * only stores the views it is given and passes the local field count on to ViewDataBinding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

public abstract class LayoutRankAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final TextView rankValueText;

  @Bindable
  protected LiveMsgData liveMsgData;

  protected LayoutRankAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankTitleText, TextView rankValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTitleText = rankTitleText;
    this.rankValueText = rankValueText;
  }
}
