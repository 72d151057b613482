/*
 * Exposes the views of a gift merge layout: the action button, the debris image and texts, a
 * recycler, an SVGAImageView and an overlay view. It also holds two bindable values, the selected
 * DebrisGift and a DebrisData. The inflate helpers build the binding from the gift_merge_layout
 * resource without a parent. The setters are left to a subclass that stores the values and
 * schedules a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DebrisData;
import cn.peldarel.adk.data.DebrisGift;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftMergeLayoutBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final Button actionButton;

  public final ConstraintLayout contentLayout;

  public final BBImageView debrisImage;

  public final TextView labelText;

  public final TextView infoText;

  public final CommonRecyclerView debrisRecycler;

  public final SVGAImageView svgaGiftView;

  public final View transparentOverlay;

  @Bindable
  protected DebrisGift mDebrisGift;

  @Bindable
  protected DebrisData mDebrisData;

  protected GiftMergeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button actionButton, ConstraintLayout contentLayout,
      BBImageView debrisImage, TextView labelText, TextView infoText,
      CommonRecyclerView debrisRecycler, SVGAImageView svgaGiftView, View transparentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.debrisImage = debrisImage;
    this.labelText = labelText;
    this.infoText = infoText;
    this.debrisRecycler = debrisRecycler;
    this.svgaGiftView = svgaGiftView;
    this.transparentOverlay = transparentOverlay;
  }

  public static GiftMergeLayoutBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftMergeLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent and no layout
    // params from one; the caller must add it to a container.
    return ViewDataBinding.<GiftMergeLayoutBinding>inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.gift_merge_layout, null, false, component);
  }

  public abstract void setDebrisGift(DebrisGift debrisGift);

  public abstract void setDebrisData(DebrisData debrisData);
}
