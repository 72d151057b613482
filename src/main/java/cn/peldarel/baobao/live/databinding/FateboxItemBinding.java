/*
 * Holds the single image view of an item layout and the bindable fatebox item it shows. A subclass
 * implements setFateboxItem and the view update, and getFateboxItem returns whatever was last
 * stored.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.fatebox.FateboxItem;

public abstract class FateboxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected FateboxItem mFateboxItem;

  protected FateboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setFateboxItem(@Nullable FateboxItem fateboxItem);

  public FateboxItem getFateboxItem() {
    return mFateboxItem;
  }
}
