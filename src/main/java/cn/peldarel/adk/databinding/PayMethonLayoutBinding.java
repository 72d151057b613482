/*
 * Declares a view holder for a payment-method layout with two check box rows, a price text and a
 * confirm button. It has no bindable variables, so it only keeps final references to the six views
 * that a subclass passes in.
 */
package cn.peldarel.adk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PayMethonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged, and the view arguments are stored in
     * the same-named final fields in the order given.
     */
    protected PayMethonLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          CheckBox firstCheckBox, LinearLayout firstLayout, Button confirmButton,
                                          TextView priceText, CheckBox secondCheckBox, LinearLayout secondLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.firstLayout = firstLayout;
        this.confirmButton = confirmButton;
        this.priceText = priceText;
        this.secondCheckBox = secondCheckBox;
        this.secondLayout = secondLayout;
    }
}
