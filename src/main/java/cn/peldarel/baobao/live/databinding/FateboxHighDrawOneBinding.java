/*
 * Abstract binding for the single-reward card included by the draw dialog; it exposes the picture
 * view, holds a bindable reward and declares setReward so the dialog binding can push the first
 * reward into it.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxReward;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FateboxHighDrawOneBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView picture;

  @Bindable
  protected FateboxReward mReward;

  protected FateboxHighDrawOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }

  public abstract void setReward(@Nullable FateboxReward reward);
}
