/*
 * Declares the views and three bindable variables of a compose layout: a MagicCardInfo, an Integer
 * compose count and a GiftComposeItem. The view fields include gift images, name, price, hint and
 * max-count texts, a compose button, a looping carousel and an SVGA view, all filled by the
 * subclass constructor from its mapped bindings. The subclass implements the three setters, which
 * decide what each variable changes in the views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftComposeItem;
import cn.peldarel.adk.data.MagicCardInfo;
import cn.peldarel.baobao.live.magiccard.LoopRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MagiccardComposeBinding extends ViewDataBinding {
  @Bindable
  protected MagicCardInfo mCardInfo;

  @Bindable
  protected Integer mComposeCount;

  @Bindable
  protected GiftComposeItem mComposeItem;

  public final Button btnCompose;

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final TextView maxCount;

  public final ImageView smallThird;

  public final TextView tvGiftName;

  public final TextView tvPrice;

  public final TextView tvHint;

  public final LinearLayout composeItem;

  public final LoopRecyclerView carouselView;

  public final SVGAImageView giftSvga;

  /**
   * Only stores the view references; the subclass supplies them from its mapped array in this
   * parameter order.
   */
  protected MagiccardComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompose, ImageView ivFirst, ImageView ivSecond, TextView maxCount,
      ImageView smallThird, TextView tvGiftName, TextView tvPrice, TextView tvHint,
      LinearLayout composeItem, LoopRecyclerView carouselView, SVGAImageView giftSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompose = btnCompose;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.maxCount = maxCount;
    this.smallThird = smallThird;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
    this.tvHint = tvHint;
    this.composeItem = composeItem;
    this.carouselView = carouselView;
    this.giftSvga = giftSvga;
  }

  public abstract void setCardInfo(MagicCardInfo CardInfo);

  /**
   * Takes the boxed count, so callers may pass null.
   */
  public abstract void setComposeCount(Integer ComposeCount);

  public abstract void setComposeItem(GiftComposeItem ComposeItem);
}
