/*
 * Base type for a gift-wall item layout with a portrait image: it exposes portraitView and a
 * bindable GiftWallItem field named item for subclasses to bind.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cn.peldarel.adk.data.GiftWallItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GiftwallItemHasPortraitBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BBImageView portraitView;
  @Bindable
  protected GiftWallItem item;

  protected GiftwallItemHasPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitView = portraitView;
  }
}
