/*
 * Declares the views of the doodle gift panel layout and a bindable raw List of placed items. The
 * views include the drawing area, price and coin texts, close, trash, back and send buttons, and a
 * paged gift list with its indicator. The subclass implements setItems, storing the list and
 * deriving the trash, back and send button states from its size. Views are assigned only in the
 * constructor and never change afterwards.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adp.widget.IndicatorView;
import cn.peldarel.baobao.live.doodle.DoodleDrawView;

import java.util.List;

public abstract class DoodleGiftPanelBinding extends ViewDataBinding {
  public final ImageView arrowView;

  public final ImageButton closeButton;

  public final TextView coinNumText;

  public final DoodleDrawView doodleDrawView;

  public final TextView priceText;

  public final IndicatorView indicator;

  public final ConstraintLayout panel;

  public final Button sendButton;

  public final ImageButton trashButton;

  public final ImageButton backButton;

  public final ViewPager viewPager;

  /**
   * The list is raw. The binding reads only its size, so the element type is never checked here.
   */
  @Bindable
  protected List mItems;

  /**
   * The parameter order (arrow, close, trash, send, back, ...) differs from the field order, and
   * callers must pass views in this order.
   */
  protected DoodleGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ImageButton closeButton, ImageButton trashButton, Button sendButton,
      ImageButton backButton, TextView coinNumText, DoodleDrawView doodleDrawView,
      TextView priceText, IndicatorView indicator, ConstraintLayout panel, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.closeButton = closeButton;
    this.trashButton = trashButton;
    this.sendButton = sendButton;
    this.backButton = backButton;
    this.coinNumText = coinNumText;
    this.doodleDrawView = doodleDrawView;
    this.priceText = priceText;
    this.indicator = indicator;
    this.panel = panel;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the list and schedule a rebind that updates the button states.
   */
  public abstract void setItems(List items);
}
