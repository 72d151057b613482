/*
 * Holds the reward image of one rocket record row and the bindable RocketRecordItem whose image
 * URL, description and time the layout shows. The subclass locates the views, keeps the two text
 * views privately and binds all three from the item.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RocketRecordItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class RocketRecordItemLayoutBinding extends ViewDataBinding {

    /**
     * The record shown by this row; only the subclass setter writes it, and null clears the row's
     * text and image.
     */
    @Bindable
    protected RocketRecordItem mData;
    @NonNull
    public final BBImageView rewardImage;
    protected RocketRecordItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BBImageView rewardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardImage = rewardImage;
    }

}
