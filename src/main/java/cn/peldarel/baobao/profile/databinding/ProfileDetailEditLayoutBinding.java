/*
 * Abstract binding for the profile detail edit layout. It holds final, non-null references to a
 * TitleBar, a MeasureGridView photo wall and five CommonItemDetail rows for age, career, hometown,
 * horoscope and school. The constructor stores each reference once; a subclass locates the views
 * in the inflated layout, and callers use the fields directly.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.peldarel.adk.core.widget.MeasureGridView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.personal.details.widget.CommonItemDetail;

public abstract class ProfileDetailEditLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CommonItemDetail ageItem;

    @NonNull
    public final CommonItemDetail careerItem;

    @NonNull
    public final CommonItemDetail hometownItem;

    @NonNull
    public final CommonItemDetail horoscopeItem;

    @NonNull
    public final MeasureGridView photoWallView;

    @NonNull
    public final CommonItemDetail schoolItem;

    @NonNull
    public final TitleBar titleBarView;

    /**
     * Parameters run alphabetically by field name, from ageItem to titleBarView, not in layout
     * order. A subclass must pass each view to its matching parameter.
     */
    protected ProfileDetailEditLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonItemDetail ageItem
        , CommonItemDetail careerItem
        , CommonItemDetail hometownItem
        , CommonItemDetail horoscopeItem
        , MeasureGridView photoWallView
        , CommonItemDetail schoolItem
        , TitleBar titleBarView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ageItem = ageItem;
        this.careerItem = careerItem;
        this.hometownItem = hometownItem;
        this.horoscopeItem = horoscopeItem;
        this.photoWallView = photoWallView;
        this.schoolItem = schoolItem;
        this.titleBarView = titleBarView;
    }
}
