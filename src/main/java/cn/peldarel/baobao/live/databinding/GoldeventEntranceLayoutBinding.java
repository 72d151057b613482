/*
 * Declares four view handles and a bindable WheelLuckyEvent for the gold event entrance layout. A
 * concrete subclass passes the title, icon, subtitle and overlay views through the protected
 * constructor and implements setEvent to bind the event to them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WheelLuckyEvent;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GoldeventEntranceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final BBImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View overlayView;
    /**
     * Protected so the implementing subclass can read the event when it binds; it holds whatever
     * setEvent last received.
     */
    @Bindable
    protected WheelLuckyEvent mEvent;

    /**
     * The views arrive in title, icon, subtitle, overlay order and are kept in final fields, so
     * they cannot be replaced after construction.
     */
    protected GoldeventEntranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , BBImageView iconView
        , TextView subtitleView
        , View overlayView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.overlayView = overlayView;
    }
    public abstract void setEvent(@Nullable WheelLuckyEvent event);

}
