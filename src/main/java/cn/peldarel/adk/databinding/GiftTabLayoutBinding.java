/*
 * Declares the gift tab layout binding. It exposes the tab buttons, the gift pager with its
 * indicator, the combo and send controls, and the background and POI views. It also holds two
 * bindable values, tabMode and giftVisible, which the implementing subclass turns into colors,
 * drawables and visibility. It declares no abstract setters, so the values are set only through
 * the subclass's own setters or setVariable.
 */
package cn.peldarel.adk.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.peldarel.adp.widget.IndicatorMultiView;

public abstract class GiftTabLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView poiText;

    @NonNull
    public final LinearLayout comboLayout;

    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final TextView frequencyText;

    @NonNull
    public final RadioButton leftTab;

    @NonNull
    public final LinearLayout liansongLayout;

    @NonNull
    public final TextView giftNumText;

    @NonNull
    public final RadioButton rightTab;

    @NonNull
    public final IndicatorMultiView indicator;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ViewPager viewPager;

    /**
     * tabMode is nullable; the subclass treats null like 0 when it picks colors and visibility.
     */
    @Bindable
    protected Integer tabMode;

    /**
     * True hides leftTab, and false or null shows it.
     */
    @Bindable
    protected Boolean giftVisible;

    /**
     * Stores the views in the order given. The subclass takes each one from a fixed slot of its
     * mapped array; for example, leftTab comes from slot 2 and rightTab from slot 7.
     */
    protected GiftTabLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          ImageView arrowIcon, TextView poiText, LinearLayout comboLayout, ConstraintLayout backgroundLayout,
                                          TextView frequencyText, RadioButton leftTab, LinearLayout liansongLayout, TextView giftNumText,
                                          RadioButton rightTab, IndicatorMultiView indicator, Button sendButton, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.poiText = poiText;
        this.comboLayout = comboLayout;
        this.backgroundLayout = backgroundLayout;
        this.frequencyText = frequencyText;
        this.leftTab = leftTab;
        this.liansongLayout = liansongLayout;
        this.giftNumText = giftNumText;
        this.rightTab = rightTab;
        this.indicator = indicator;
        this.sendButton = sendButton;
        this.viewPager = viewPager;
    }
}
