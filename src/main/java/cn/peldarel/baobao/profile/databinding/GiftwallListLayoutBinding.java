/*
 * Declares the gift-wall list section: giftwallList and moreButton are handed in by the concrete
 * binding's constructor, and the bindable user is held here and written through the abstract
 * setUser, which the subclass implements to fill the section's level text.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallListLayoutBinding extends ViewDataBinding {
  public final CommonRecyclerView giftwallList;

  public final ImageButton moreButton;

  @Bindable
  protected User user;

  protected GiftwallListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView giftwallList, ImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftwallList = giftwallList;
    this.moreButton = moreButton;
  }

  public abstract void setUser(User user);
}
