/*
 * Base for the custom-count cell. It exposes the number input and check icon, and the subclass
 * binds a gift count to them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WishGiftnumItemCustomizedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView checkIcon;
    @NonNull
    public final android.widget.EditText numInput;
    @Bindable
    protected cn.peldarel.adk.data.WishGiftNum mGiftNum;
    /**
     * The input comes before the icon; the subclass passes slots 3 and 4 in that order.
     */
    protected WishGiftnumItemCustomizedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText numInput
        , android.widget.ImageView checkIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numInput = numInput;
        this.checkIcon = checkIcon;
    }
}
