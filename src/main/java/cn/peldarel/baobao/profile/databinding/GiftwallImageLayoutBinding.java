/*
 * Base type for the gift-wall image layout: it exposes picView and the bindable mItem, which the
 * implementing class loads as the gift picture.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class GiftwallImageLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final cn.peldarel.devlib.widget.BBImageView picView;
  /**
   * Stays null until setItem is called; a null item loads a null URL.
   */
  @Bindable
  protected cn.peldarel.adk.data.GiftWallItem mItem;

  protected GiftwallImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView picView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picView = picView;
  }
}
