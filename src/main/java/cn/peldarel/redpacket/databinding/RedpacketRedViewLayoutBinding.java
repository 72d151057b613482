/*
 * Declares the views of a red packet layout that holds two copies of the nickname text and two
 * portrait images, together with a CountDownView, finished and counting icons, a portrait
 * container and a RelativeLayout root, plus the bindable Red variable. No setter is declared here,
 * so callers reach setRed only through RedpacketRedViewLayoutBindingImpl or through setVariable
 * with BR.red.
 */
package cn.peldarel.redpacket.databinding;

import android.view.View;

abstract public class RedpacketRedViewLayoutBinding extends android.databinding.ViewDataBinding {

    // variables
    @android.databinding.Bindable
    protected cn.peldarel.common.data.Red mRed;

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView nickName;
    @android.support.annotation.NonNull
    public final android.widget.TextView nickNameOverlay;
    @android.support.annotation.NonNull
    public final cn.peldarel.redpacket.view.CountDownView countDown;
    @android.support.annotation.NonNull
    public final android.widget.ImageView finishedIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView countingIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout portraitContainer;
    @android.support.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView portrait;
    @android.support.annotation.NonNull
    public final cn.peldarel.devlib.widget.BBImageView portraitOverlay;
    /**
     * This public field is the same RelativeLayout that the Impl reads from index 0 and passes in
     * as the root view.
     */
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout root;


    /**
     * The arguments must follow this order; the Impl casts them from indexes 7, 5, 6, 4, 3, 8, 2,
     * 1 and 0.
     */
    protected RedpacketRedViewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View view, int localFieldCount
    ,android.widget.TextView nickName
    ,android.widget.TextView nickNameOverlay
    ,cn.peldarel.redpacket.view.CountDownView countDown
    ,android.widget.ImageView finishedIcon
    ,android.widget.ImageView countingIcon
    ,android.widget.RelativeLayout portraitContainer
    ,cn.peldarel.devlib.widget.BBImageView portrait
    ,cn.peldarel.devlib.widget.BBImageView portraitOverlay
    ,android.widget.RelativeLayout root
    ) {
        super(bindingComponent, view, localFieldCount);
         this.nickName = nickName;
         this.nickNameOverlay = nickNameOverlay;
         this.countDown = countDown;
         this.finishedIcon = finishedIcon;
         this.countingIcon = countingIcon;
         this.portraitContainer = portraitContainer;
         this.portrait = portrait;
         this.portraitOverlay = portraitOverlay;
         this.root = root;
    }

}
