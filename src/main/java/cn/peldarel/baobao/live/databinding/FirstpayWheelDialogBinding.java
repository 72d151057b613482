/*
 * Declares the abstract binding for the wheel dialog. It holds ten views: the wheel background and
 * pointer images, the layout around the wheel, a broadcast view, a close button, reward and count
 * texts, a gift image, an avatar and a bottom layout. It also holds the bindable
 * FirstPayWheelInfo. The constructor only stores each view it is given; the wheel info is read
 * through getWheelInfo and written by a subclass's setWheelInfo.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FirstPayWheelInfo;
import cn.peldarel.baobao.live.firstpaywheel.FirstPayBroadcastView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FirstpayWheelDialogBinding extends ViewDataBinding {
    public final ImageView wheelBackground;
    public final FirstPayBroadcastView broadcastView;
    public final ImageButton closeButton;
    public final ImageView pointerImage;
    public final ConstraintLayout wheelLayout;
    public final TextView rewardText;
    public final ConstraintLayout bottomLayout;
    public final ImageView giftImage;
    public final TextView countText;
    public final BBImageView avatarImage;

    /**
     * getWheelInfo returns this as stored; it stays null until a subclass sets it.
     */
    @Bindable
    protected FirstPayWheelInfo mWheelInfo;

    public FirstPayWheelInfo getWheelInfo() {
        return mWheelInfo;
    }

    /**
     * Parameters map by position, not by name: alipay fills bottomLayout, ponit fills pointerImage
     * and wheel fills wheelBackground.
     */
    protected FirstpayWheelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView wheel, FirstPayBroadcastView broadcast, ImageButton btnClose, ImageView ponit, ConstraintLayout wheelLayout, TextView reward, ConstraintLayout alipay, ImageView giftImage, TextView countText, BBImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelBackground = wheel;
        this.broadcastView = broadcast;
        this.closeButton = btnClose;
        this.pointerImage = ponit;
        this.wheelLayout = wheelLayout;
        this.rewardText = reward;
        this.bottomLayout = alipay;
        this.giftImage = giftImage;
        this.countText = countText;
        this.avatarImage = avatar;
    }

    public abstract void setWheelInfo(FirstPayWheelInfo wheelInfo);
}
