/*
 * Declares the binding surface of a guard dialog that holds two included layouts, a guide and a
 * list, plus three bindable inputs it shares with them: guard info, message data and a guard
 * status.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.baobao.live.data.LiveGetMsgData;

public abstract class GuardDialogLayoutBinding extends ViewDataBinding {
  /**
   * Child binding of the included guide layout; the implementation passes guard info and message
   * data into it.
   */
  public final GuardGuideLayoutBinding guideLayout;

  public final GuardListLayoutBinding listLayout;

  @Bindable
  protected GuardInfo mGuardInfo;

  @Bindable
  protected LiveGetMsgData mMsgData;

  /**
   * Boxed, so it may be null; the implementation reads null as 0.
   */
  @Bindable
  protected Integer mGuardStatus;

  protected GuardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuardGuideLayoutBinding guideLayout, GuardListLayoutBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLayout = guideLayout;
    this.listLayout = listLayout;
  }

  public abstract void setGuardInfo(GuardInfo guardInfo);

  public abstract void setMsgData(LiveGetMsgData msgData);

  public abstract void setGuardStatus(Integer guardStatus);
}
