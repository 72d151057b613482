/*
 * Declares the views and the bindable MagicCardInfo of a card-collection layout with five card
 * images, a compose button, two SVGA animation views, a panel and a privilege list. The concrete
 * subclass supplies setCardInfo and writes the card pictures and progress texts, while these
 * public fields let callers reach the views that carry no expressions.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MagicCardInfo;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MagiccardCardBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings, which walks it down to five card items and a compose
   * picture.
   */
  @Bindable
  protected MagicCardInfo mCardInfo;

  public final Button btnCompose;

  public final BBImageView card5Image;

  public final BBImageView card2Image;

  public final BBImageView card4Image;

  public final BBImageView card3Image;

  public final BBImageView card1Image;

  public final SVGAImageView giftToCompose;

  public final ImageView panel;

  public final CommonRecyclerView privilegeList;

  public final ImageView privilegeTitle;

  public final SVGAImageView svgaUncompose;

  /**
   * The card images are passed in the order 5, 2, 4, 3, 1, and the subclass's casts must keep that
   * order to match.
   */
  protected MagiccardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompose, BBImageView card5Image, BBImageView card2Image, BBImageView card4Image,
      BBImageView card3Image, BBImageView card1Image, SVGAImageView giftToCompose, ImageView panel,
      CommonRecyclerView privilegeList, ImageView privilegeTitle, SVGAImageView svgaUncompose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompose = btnCompose;
    this.card5Image = card5Image;
    this.card2Image = card2Image;
    this.card4Image = card4Image;
    this.card3Image = card3Image;
    this.card1Image = card1Image;
    this.giftToCompose = giftToCompose;
    this.panel = panel;
    this.privilegeList = privilegeList;
    this.privilegeTitle = privilegeTitle;
    this.svgaUncompose = svgaUncompose;
  }

  /**
   * Implementations store the value and request a rebind of the card views.
   */
  public abstract void setCardInfo(MagicCardInfo CardInfo);
}
