/*
 * Declares the views of a notice item together with the LiveMsgData they present. The views are
 * two text lines, each inside its own horizontal scroll view, plus an avatar, a container row, a
 * divider and an SVGA animation view. A subclass assigns every final field once in its constructor
 * and implements setData to store mData. getData returns that stored value as is.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class NoticeItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final BBImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView firstScroll;

  @NonNull
  public final View divider;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final HorizontalScrollView secondScroll;

  @Bindable
  protected cn.peldarel.adk.data.LiveMsgData mData;

  protected NoticeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, BBImageView avatar, LinearLayout container,
      HorizontalScrollView firstScroll, View divider, SVGAImageView svgaView,
      HorizontalScrollView secondScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.avatar = avatar;
    this.container = container;
    this.firstScroll = firstScroll;
    this.divider = divider;
    this.svgaView = svgaView;
    this.secondScroll = secondScroll;
  }

  /**
   * Accepts null. What a null message leaves on the views depends on the implementing subclass.
   */
  public abstract void setData(@Nullable cn.peldarel.adk.data.LiveMsgData data);

  public cn.peldarel.adk.data.LiveMsgData getData() {
    return mData;
  }
}
