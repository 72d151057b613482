/*
 * Declares the view references and two bound variables, a gift-wall entry and a highlight flag,
 * for a layout's binding. Subclasses pass the resolved views to the constructor and implement both
 * setters.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DcGiftWallItem;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class GiftwallDcFragmentBinding extends ViewDataBinding{

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final CommonRecyclerView dcList;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final TextView titleText;
    protected GiftwallDcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , CommonRecyclerView dcList
        , View placeholderView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.dcList = dcList;
        this.placeholderView = placeholderView;
        this.titleText = titleText;
    }

    //变量区
    public abstract void setGiftWallItem(@Nullable DcGiftWallItem giftWallItem);
    public abstract void setHighlighted(@Nullable java.lang.Boolean highlighted);
    @Bindable
    protected DcGiftWallItem mGiftWallItem;
    @Bindable
    protected java.lang.Boolean mHighlighted;

  public DcGiftWallItem getGiftWallItem() {
    return mGiftWallItem;
  }

  public java.lang.Boolean getHighlighted() {
    return mHighlighted;
  }
}
