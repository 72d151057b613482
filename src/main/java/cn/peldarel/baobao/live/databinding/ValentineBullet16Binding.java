/*
 * Abstract base for a chat bullet binding: holds the bindable LiveMsgData and exposes content,
 * grade and nickname text views, an icon image and a FrameLayout.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

public abstract class ValentineBullet16Binding extends ViewDataBinding {
  /**
   * Set by the subclass's setLiveMsg, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected LiveMsgData mLiveMsg;

  public final TextView contentView;

  public final ImageView iconView;

  public final TextView gradeView;

  public final TextView nickNameView;

  public final FrameLayout frameLayout;

  protected ValentineBullet16Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, ImageView flashView, ImageView iconView, TextView gradeView,
      TextView nickNameView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.iconView = iconView;
    this.gradeView = gradeView;
    this.nickNameView = nickNameView;
    this.frameLayout = frameLayout;
  }
}
