/*
 * Base type for a sent magic card row. It exposes the gift image and the user portrait and holds
 * the bindable record item that MagiccardSendItemBindingImpl reads; that class keeps the nickname,
 * time and count views private.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MagicCardRecordItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MagiccardSendItemBinding extends ViewDataBinding {
  public final BBImageView giftImage;

  public final BBImageView userPortrait;

  /**
   * Set through setRecordItem; a null item leaves all five bound views empty.
   */
  @Bindable
  protected MagicCardRecordItem mRecordItem;

  protected MagiccardSendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftImage, BBImageView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.userPortrait = userPortrait;
  }
}
