/*
 * Base binding for the treasure gift panel. It exposes the buy button, the description and star
 * text views, the recycler view and a double-info view, and holds two bindable values: the
 * selected gift and the treasure config. Subclasses implement the two setters so that a change to
 * either one refreshes the dependent views, and the getters return whatever was last stored.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.data.TreasureConfig;
import cn.peldarel.adk.data.TreasureGift;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class TreasureGiftLayoutBinding extends ViewDataBinding {
    public final DrawableCenterButton buyButton;
    public final TextView descText;
    public final CommonRecyclerView recyclerView;
    public final TextView starNumText;
    public final View doubleInfo;
    @Bindable
    protected TreasureGift treasureGift;
    @Bindable
    protected TreasureConfig treasureConfig;

    protected TreasureGiftLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                        DrawableCenterButton buyButton, TextView descText, CommonRecyclerView recyclerView,
                                        TextView starNumText, View doubleInfo) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.descText = descText;
        this.recyclerView = recyclerView;
        this.starNumText = starNumText;
        this.doubleInfo = doubleInfo;
    }

    /**
     * In the implementation a null gift is allowed and switches the description to its unselected
     * text.
     */
    public abstract void setTreasureGift(TreasureGift treasureGift);

    /**
     * In the implementation a null config leaves the star number at 0 and hides the buy button.
     */
    public abstract void setTreasureConfig(TreasureConfig treasureConfig);

    public TreasureGift getTreasureGift() {
        return treasureGift;
    }

    public TreasureConfig getTreasureConfig() {
        return treasureConfig;
    }
}
