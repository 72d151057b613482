/*
 * Declares the views and the bindable event of the lucky-event entrance layout. The constructor
 * keeps the three views passed in from LuckyeventEntranceLayoutBindingImpl, which also implements
 * setLuckyEvent.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class LuckyeventEntranceLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView luckyeventTimer;
    public final cn.peldarel.devlib.widget.BBImageView rewardGiftImage;
    public final android.widget.TextView rewardGiftNumText;
    @Bindable
    protected cn.peldarel.adk.data.WheelLuckyEvent mLuckyEvent;
    protected LuckyeventEntranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView luckyeventTimer
        , cn.peldarel.devlib.widget.BBImageView rewardGiftImage
        , android.widget.TextView rewardGiftNumText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckyeventTimer = luckyeventTimer;
        this.rewardGiftImage = rewardGiftImage;
        this.rewardGiftNumText = rewardGiftNumText;
    }
    public abstract void setLuckyEvent(cn.peldarel.adk.data.WheelLuckyEvent luckyEvent);
}
