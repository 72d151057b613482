/*
 * Collects eleven view references, among them the title bar, the gain number, the exchange button,
 * three export texts, the grade row and the withdrawal block. Each is passed in by a subclass
 * constructor and fixed from then on. It builds on the android.databinding classes and
 * android.support annotations rather than the androidx ones, takes a DataBindingComponent rather
 * than an Object, and offers no inflate methods.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.core.widget.TitleBar;

/**
 * Holds the views of the my-gain layout; it has no variables.
 */
public abstract class MyGainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView desc;

    @NonNull
    public final DrawableCenterButton exchange;

    @NonNull
    public final TextView export;

    @NonNull
    public final TextView exportToday;

    @NonNull
    public final TextView exportTotal;

    @NonNull
    public final TextView gainNum;

    @NonNull
    public final RelativeLayout gradeLay;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout withdrawal;

    protected MyGainLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView desc, DrawableCenterButton exchange, TextView export, TextView exportToday,
        TextView exportTotal, TextView gainNum, RelativeLayout gradeLay, TextView title1,
        TextView title2, TitleBar titleBar, ConstraintLayout withdrawal) {
        // The parent constructor runs first. The views are then stored in parameter order, which a
        // subclass has to match argument by argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.exchange = exchange;
        this.export = export;
        this.exportToday = exportToday;
        this.exportTotal = exportTotal;
        this.gainNum = gainNum;
        this.gradeLay = gradeLay;
        this.title1 = title1;
        this.title2 = title2;
        this.titleBar = titleBar;
        this.withdrawal = withdrawal;
    }
}
