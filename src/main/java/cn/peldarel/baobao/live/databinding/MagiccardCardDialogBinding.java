/*
 * Declares the views and the MagicCardInfo variable of a card dialog layout with five card images,
 * a compose button, an SVGA view, a panel and a privilege list. Unlike the other bases it declares
 * no abstract setter, and in the shown implementation no expression reads the card info, so
 * callers drive these views directly through the public fields.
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

public abstract class MagiccardCardDialogBinding extends ViewDataBinding {
  /**
   * Stored by the implementation's setCardInfo, but not read by any binding code shown.
   */
  @Bindable
  protected MagicCardInfo mCardInfo;

  public final Button btnCompose;

  public final BBImageView card1Image;

  public final BBImageView card2Image;

  public final BBImageView card3Image;

  public final BBImageView card4Image;

  public final BBImageView card5Image;

  public final SVGAImageView giftToCompose;

  public final ImageView panel;

  public final CommonRecyclerView privilegeList;

  public final ImageView privilegeTitle;

  /**
   * The card images arrive in the order 1 to 5, and the subclass's casts must match that order.
   */
  protected MagiccardCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCompose, BBImageView card1Image, BBImageView card2Image, BBImageView card3Image,
      BBImageView card4Image, BBImageView card5Image, SVGAImageView giftToCompose,
      ImageView panel, CommonRecyclerView privilegeList, ImageView privilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompose = btnCompose;
    this.card1Image = card1Image;
    this.card2Image = card2Image;
    this.card3Image = card3Image;
    this.card4Image = card4Image;
    this.card5Image = card5Image;
    this.giftToCompose = giftToCompose;
    this.panel = panel;
    this.privilegeList = privilegeList;
    this.privilegeTitle = privilegeTitle;
  }
}
