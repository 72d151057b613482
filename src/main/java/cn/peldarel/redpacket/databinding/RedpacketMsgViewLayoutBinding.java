/*
 * Declares the content text and portrait views of a message layout, plus the bindable LiveMsgData
 * variable. RedpacketMsgViewLayoutBindingImpl supplies the lookup and binding.
 */
package cn.peldarel.redpacket.databinding;

import android.view.View;

public abstract class RedpacketMsgViewLayoutBinding extends android.databinding.ViewDataBinding {

    // variables
    @android.databinding.Bindable
    protected cn.peldarel.adk.data.LiveMsgData mLiveMsg;

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView content;
    @android.support.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;


    /**
     * content and portrait must arrive in this order; the Impl takes them from indexes 2 and 1 of
     * its bindings array.
     */
    protected RedpacketMsgViewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ,android.widget.TextView content
    ,cn.peldarel.devlib.widget.BBImageView portrait
    ) {
        super(bindingComponent, root, localFieldCount);
         this.content = content;
         this.portrait = portrait;
    }

    /**
     * The Impl stores the message, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setLiveMsg(@android.support.annotation.Nullable cn.peldarel.adk.data.LiveMsgData LiveMsg);
}
