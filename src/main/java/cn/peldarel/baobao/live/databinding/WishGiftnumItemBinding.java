/*
 * Base for a gift-count option cell. It exposes the number text and selection icon, and the
 * subclass binds a gift count to them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WishGiftnumItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView numText;
    @NonNull
    public final android.widget.ImageView selectIcon;
    @Bindable
    protected cn.peldarel.adk.data.WishGiftNum mGiftNum;
    /**
     * The icon comes first here; the subclass passes slot 2 for it and slot 1 for the number text.
     */
    protected WishGiftnumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView selectIcon
        , android.widget.TextView numText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numText = numText;
        this.selectIcon = selectIcon;
    }
}
