/*
 * Declares the views of a red packet list item and the bindable Red variable. The views are a
 * nickname text, a CountDownView, finished and counting icons, a portrait, and a RelativeLayout
 * container. RedpacketItemBindingImpl fills these fields from its bindings array and writes values
 * from mRed into them.
 */
package cn.peldarel.redpacket.databinding;

import android.view.View;

public abstract class RedpacketItemBinding extends android.databinding.ViewDataBinding {

    // variables
    @android.databinding.Bindable
    protected cn.peldarel.common.data.Red mRed;

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView nickName;
    @android.support.annotation.NonNull
    public final cn.peldarel.redpacket.view.CountDownView countDown;
    @android.support.annotation.NonNull
    public final android.widget.ImageView finishedIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView countingIcon;
    @android.support.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout container;


    /**
     * The views must be passed in this order; the Impl casts them from indexes 5, 2, 4, 3, 1 and 0
     * of its bindings array.
     */
    protected RedpacketItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ,android.widget.TextView nickName
    ,cn.peldarel.redpacket.view.CountDownView countDown
    ,android.widget.ImageView finishedIcon
    ,android.widget.ImageView countingIcon
    ,cn.peldarel.devlib.widget.BBImageView portrait
    ,android.widget.RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
         this.nickName = nickName;
         this.countDown = countDown;
         this.finishedIcon = finishedIcon;
         this.countingIcon = countingIcon;
         this.portrait = portrait;
         this.container = container;
    }

    /**
     * The Impl stores the value, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setRed(@android.support.annotation.Nullable cn.peldarel.common.data.Red Red);
}
