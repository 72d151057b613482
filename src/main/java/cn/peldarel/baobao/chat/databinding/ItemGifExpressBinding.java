/*
 * Declares the binding for one expression item. The image view is fixed at construction, and the
 * ExpressionInfo sits in a bindable protected field that subclasses write through the abstract
 * setter.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ExpressionInfo;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of item_gif_express.xml.
 */
public abstract class ItemGifExpressBinding extends ViewDataBinding {
    public final BBImageView image;

    @Bindable
    protected ExpressionInfo data;

    protected ItemGifExpressBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setData(ExpressionInfo data);

    public ExpressionInfo getData() {
        return data;
    }
}
