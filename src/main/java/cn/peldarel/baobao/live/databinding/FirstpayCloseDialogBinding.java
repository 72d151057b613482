/*
 * Declares the abstract binding for a dialog with title and description texts, give-up and cancel
 * buttons and a close image, plus a bindable FirstPayWheelInfo. The constructor stores the views
 * as given, mapping cancel, close, giveup, desc and title onto the public fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FirstPayWheelInfo;

public abstract class FirstpayCloseDialogBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final ImageView closeButton;
    public final Button giveUpButton;
    public final TextView descText;
    public final TextView titleText;

    @Bindable
    protected FirstPayWheelInfo wheelInfo;

    protected FirstpayCloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel, ImageView close, Button giveup, TextView desc, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancel;
        this.closeButton = close;
        this.giveUpButton = giveup;
        this.descText = desc;
        this.titleText = title;
    }
}
