/*
 * Abstract base for a gift item layout that exposes its image and root ConstraintLayout, and holds
 * a bindable GiftComposeItem for the implementation to read.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.GiftComposeItem;

public abstract class MagiccardGiftComposeItemBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Written by setGiftItem in the implementation, which reads it in executeBindings.
     */
    @Bindable
    protected GiftComposeItem mGiftItem;

    protected MagiccardGiftComposeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView image
        , androidx.constraintlayout.widget.ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.root = root;
    }

}
