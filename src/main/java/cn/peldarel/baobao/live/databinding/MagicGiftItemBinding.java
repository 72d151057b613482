/*
 * Gives magic_gift_item a binding type that holds the gift picture view and a @Bindable MagicGift
 * variable. The implementation supplies setMagicGift and turns the value into the picture and
 * frame. The static methods inflate or bind through DataBindingUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.MagicGift;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One gift of the magic potion panel, shown as its picture in a frame that marks it chosen.
 */
public abstract class MagicGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView giftImage;

  /**
   * Read by getMagicGift and by the implementation's executeBindings; null until a value is set.
   */
  @Bindable
  protected MagicGift mMagicGift;

  protected MagicGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMagicGift(@Nullable MagicGift magicGift);

  @Nullable
  public MagicGift getMagicGift() {
    return mMagicGift;
  }

  @NonNull
  public static MagicGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.magic_gift_item, root, attachToRoot);
  }

  @NonNull
  public static MagicGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.magic_gift_item, null, false);
  }

  public static MagicGiftItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
