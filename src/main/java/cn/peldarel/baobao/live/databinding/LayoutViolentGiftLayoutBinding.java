/*
 * Holds the views of the violent-gift layout (background, gift image and times text) together with
 * a bindable WheelInfo. The subclass supplies the setter that stores the value and triggers a
 * rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.WheelInfo;

public abstract class LayoutViolentGiftLayoutBinding extends ViewDataBinding {

    /**
     * Read through getWheelInfo. It changes only through the subclass's setWheelInfo, which also
     * marks the binding dirty.
     */
    @Bindable protected WheelInfo mWheelInfo;

    public final ImageView bgImage;
    public final ImageView giftImage;
    public final TextView timesText;

    protected LayoutViolentGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage
        , ImageView giftImage
        , TextView timesText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.giftImage = giftImage;
        this.timesText = timesText;
    }

    /**
     * Subclasses must store the value and schedule a rebind so the views reflect it.
     */
    public abstract void setWheelInfo(@Nullable WheelInfo WheelInfo);

  public WheelInfo getWheelInfo() {
    return mWheelInfo;
  }
}
