/*
 * Base binding for one wheel gift cell. It exposes the cell's SVGA animation view and holds the
 * WheelGift that the implementing class binds through setGift.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.WheelGift;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class WheelGoldGiftBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaView;

  @Bindable
  protected WheelGift mGift;

  protected WheelGoldGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaView = svgaView;
  }

  /**
   * The implementing class stores the gift and schedules a rebind.
   */
  public abstract void setGift(@Nullable WheelGift gift);
}
