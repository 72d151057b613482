/*
 * Holds the single image view of the item_skill_gift layout and the SkillGift shown in it. setGift
 * is implemented by the subclass, and the static methods inflate or bind the layout through
 * DataBindingUtil and return the concrete binding.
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

import cn.peldarel.adk.data.SkillGift;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One gift of the double skill, shown as its picture.
 */
public abstract class ItemSkillGiftBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView giftImage;

  /**
   * Null until setGift is called; getGift returns exactly what was set.
   */
  @Bindable
  protected SkillGift mGift;

  protected ItemSkillGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }

  public abstract void setGift(@Nullable SkillGift gift);

  @Nullable
  public SkillGift getGift() {
    return mGift;
  }

  @NonNull
  public static ItemSkillGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_skill_gift, root, attachToRoot);
  }

  @NonNull
  public static ItemSkillGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_skill_gift, null, false);
  }

  /**
   * For a view already inflated from item_skill_gift.
   */
  public static ItemSkillGiftBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
