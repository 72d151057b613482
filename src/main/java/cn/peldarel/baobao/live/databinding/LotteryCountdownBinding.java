/*
 * Holds the countdown text view and the layout around its prefix for code that updates them
 * directly; it declares no bindable variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LotteryCountdownBinding extends ViewDataBinding {

    @NonNull
    public final TextView countDownText;
    @NonNull
    public final LinearLayout prefixLayout;

    protected LotteryCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countDownText, TextView prefix, LinearLayout prefixLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownText = countDownText;
        this.prefixLayout = prefixLayout;
    }
}
