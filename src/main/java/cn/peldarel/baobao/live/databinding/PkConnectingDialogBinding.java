package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TreasureSeize;

/**
 * The "connecting" toast of a PK match: a status text under the image chosen from the seize result.
 */
public abstract class PkConnectingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @Bindable
  protected TreasureSeize mTreasureSeize;

  protected PkConnectingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setTreasureSeize(@Nullable TreasureSeize treasureSeize);

  @Nullable
  public TreasureSeize getTreasureSeize() {
    return mTreasureSeize;
  }
}
