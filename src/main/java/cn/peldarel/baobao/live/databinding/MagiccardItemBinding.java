/*
 * Abstract base for one card item layout. It exposes the background ImageView and declares
 * setItem, through which a GiftComposeItem is supplied. The compose binding calls this setter on
 * each of its four included copies.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftComposeItem;

public abstract class MagiccardItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardBg;

    /**
     * Set through setItem and read by the implementation during binding.
     */
    @Bindable
    protected GiftComposeItem mItem;

    protected MagiccardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cardBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
    }
    /**
     * Takes null as well. In that case the implementation clears the picture URL and the text.
     */
    public abstract void setItem(@Nullable GiftComposeItem item);

}
