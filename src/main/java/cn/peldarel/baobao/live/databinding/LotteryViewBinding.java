/*
 * Abstract base for the draw-info binding: holds the bindable ZRoomDrawInfo, exposes the timer and
 * draw-type text views and requires subclasses to implement setDrawInfo.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ZRoomDrawInfo;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LotteryViewBinding extends ViewDataBinding {
  /**
   * Read by the subclass's binding pass to fill the draw-type text.
   */
  @Bindable
  protected ZRoomDrawInfo mDrawInfo;

  public final TextView timerView;

  public final TextView drawTypeView;

  protected LotteryViewBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView iconView,
      TextView timerView, TextView drawTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerView = timerView;
    this.drawTypeView = drawTypeView;
  }

  public abstract void setDrawInfo(ZRoomDrawInfo drawInfo);
}
