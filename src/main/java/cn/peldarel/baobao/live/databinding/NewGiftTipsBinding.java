/*
 * Declares the view references of a gift notice layout together with the LiveMsgData that feeds
 * them. The views are a background, a content row, a gift image and its two SVGA variants, a count
 * text, a nickname and a portrait. A subclass fills each final field once in its constructor and
 * implements setData, which stores into mData. getData simply returns that stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class NewGiftTipsBinding extends ViewDataBinding {
  @Bindable
  protected cn.peldarel.adk.data.LiveMsgData mData;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ConstraintLayout giftArea;

  @NonNull
  public final StrokeTextView giftNum;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final BBImageView portrait;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final SVGAImageView svgaGiftNum;

  protected NewGiftTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, LinearLayout content, ImageView gift, ConstraintLayout giftArea,
      StrokeTextView giftNum, TextView nickName, BBImageView portrait, SVGAImageView svgaGift,
      SVGAImageView svgaGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.content = content;
    this.gift = gift;
    this.giftArea = giftArea;
    this.giftNum = giftNum;
    this.nickName = nickName;
    this.portrait = portrait;
    this.svgaGift = svgaGift;
    this.svgaGiftNum = svgaGiftNum;
  }

  /**
   * NewGiftTipsBindingImpl stores the message, marks it dirty and requests a rebind. Null is
   * accepted and yields null texts and image URLs.
   */
  public abstract void setData(@Nullable cn.peldarel.adk.data.LiveMsgData data);

  public cn.peldarel.adk.data.LiveMsgData getData() {
    return mData;
  }
}
