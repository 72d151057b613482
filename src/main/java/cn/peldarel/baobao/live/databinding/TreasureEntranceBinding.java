/*
 * Base binding for an entrance view that holds one image view and a bindable ActivityData field,
 * which the subclass stores through setVariable.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;

public abstract class TreasureEntranceBinding extends ViewDataBinding {
    public final ImageView activityImage;
    @Bindable
    protected ActivityData activityData;

    protected TreasureEntranceBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView activityImage) {
        super(bindingComponent, root, localFieldCount);
        this.activityImage = activityImage;
    }
}
