/*
 * Holds the action button, help icon, picture and name views of a goods row plus a bindable
 * GoodsItem; the subclass supplies the views through the constructor and sets the item.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EffectsGoodsItemBinding extends ViewDataBinding {
    public final android.widget.TextView btnAction;
    public final android.widget.ImageView ivHelp;
    public final cn.peldarel.devlib.widget.BBImageView picView;
    public final android.widget.TextView tvName;
    /**
     * Protected so the subclass setter can write it and its executeBindings can read it.
     */
    @Bindable
    protected cn.peldarel.adk.data.GoodsItem mGoodsItem;

    protected EffectsGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAction
        , android.widget.ImageView ivHelp
        , cn.peldarel.devlib.widget.BBImageView picView
        , android.widget.TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ivHelp = ivHelp;
        this.picView = picView;
        this.tvName = tvName;
    }
}
