/*
 * Declares the binding for one interact message line. It holds a text view fixed at construction
 * and an InteractMessage in a bindable protected field, written by subclasses through the abstract
 * setter and read back through getData.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.InteractMessage;

/**
 * Abstract binding of item_interact_message.xml.
 */
public abstract class ItemInteractMessageBinding extends ViewDataBinding {
    public final TextView text;

    @Bindable
    protected InteractMessage data;

    protected ItemInteractMessageBinding(Object bindingComponent, View root, int localFieldCount
        , TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public abstract void setData(InteractMessage data);

    public InteractMessage getData() {
        return data;
    }
}
