/*
 * Abstract binding for the coin list layout that holds final, non-null references to its title
 * bar, text views, two DrawableCenterText pay buttons, the typeView panel and the CoinListView.
 * The constructor sets each field once. A subclass locates the views in the inflated layout and
 * passes them in, and callers then use these fields in place of findViewById lookups.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.personal.CoinListView;

public abstract class CoinListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView coinLeftText;

    @NonNull
    public final CoinListView listView;

    @NonNull
    public final TextView moneyPrefixText;

    @NonNull
    public final DrawableCenterText payAliButton;

    @NonNull
    public final TextView payTypeText;

    @NonNull
    public final DrawableCenterText payWxButton;

    @NonNull
    public final TitleBar titleBarView;

    @NonNull
    public final ConstraintLayout typeView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The views are stored in the order given,
     * so a subclass must match each view to its own parameter.
     */
    protected CoinListLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView coinLeftText
        , CoinListView listView
        , TextView moneyPrefixText
        , DrawableCenterText payAliButton
        , TextView payTypeText
        , DrawableCenterText payWxButton
        , TitleBar titleBarView
        , ConstraintLayout typeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coinLeftText = coinLeftText;
        this.listView = listView;
        this.moneyPrefixText = moneyPrefixText;
        this.payAliButton = payAliButton;
        this.payTypeText = payTypeText;
        this.payWxButton = payWxButton;
        this.titleBarView = titleBarView;
        this.typeView = typeView;
    }
}
