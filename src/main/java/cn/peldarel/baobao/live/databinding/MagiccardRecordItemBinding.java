/*
 * Base type for a magic card record row. It exposes the gift image, the nickname text and the user
 * portrait views, and holds the bindable record item that MagiccardRecordItemBindingImpl reads
 * when it binds.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MagicCardRecordItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MagiccardRecordItemBinding extends ViewDataBinding {
  public final BBImageView giftImage;

  public final TextView nickNameText;

  public final BBImageView userPortrait;

  /**
   * Set through setRecordItem; a null item leaves every bound view empty.
   */
  @Bindable
  protected MagicCardRecordItem mRecordItem;

  protected MagiccardRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView giftImage, TextView nickNameText,
      BBImageView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.nickNameText = nickNameText;
    this.userPortrait = userPortrait;
  }
}
