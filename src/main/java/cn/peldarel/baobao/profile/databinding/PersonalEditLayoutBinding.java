/*
 * Abstract binding for the personal edit layout. It holds final, non-null references to five
 * CommonItemContent rows (portrait, nickname, sex, stag and details), each set once by the
 * constructor. A subclass supplies the rows from the inflated layout, and callers reach them
 * through these fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.peldarel.baobao.personal.profile.widget.CommonItemContent;

public abstract class PersonalEditLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CommonItemContent detailsItem;

    @NonNull
    public final CommonItemContent nickNameItem;

    @NonNull
    public final CommonItemContent portraitItem;

    @NonNull
    public final CommonItemContent sexItem;

    @NonNull
    public final CommonItemContent stagItem;

    /**
     * Rows are taken in the order details, nickname, portrait, sex, stag, which differs from their
     * slot order in the layout table.
     */
    protected PersonalEditLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonItemContent detailsItem
        , CommonItemContent nickNameItem
        , CommonItemContent portraitItem
        , CommonItemContent sexItem
        , CommonItemContent stagItem
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailsItem = detailsItem;
        this.nickNameItem = nickNameItem;
        this.portraitItem = portraitItem;
        this.sexItem = sexItem;
        this.stagItem = stagItem;
    }
}
