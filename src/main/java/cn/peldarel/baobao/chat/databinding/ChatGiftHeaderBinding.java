/*
 * Declares the gift header of a greeting screen: a public gift button and a bindable SayHello. The
 * subclass sets the value and shows the gift's picture and price from it.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SayHello;

public abstract class ChatGiftHeaderBinding extends ViewDataBinding {
    public final LinearLayout btnGift;
    /**
     * Read by the subclass through its gift item data. A null value shows no picture and a price
     * of 0.
     */
    @Bindable
    protected SayHello mSayHello;

    protected ChatGiftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGift = btnGift;
    }

    public abstract void setSayHello(SayHello sayHello);

    public SayHello getSayHello() {
        return mSayHello;
    }
}
