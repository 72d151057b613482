/*
 * Declares the abstract binding for a reward dialog: a buy button, a second button stored in
 * closeButton, and a close image. It also holds three bindable inputs (the wheel info, a new-user
 * flag and the reward info), each with a getter and an abstract setter. Subclasses implement the
 * setters to record the value and schedule a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FirstPayRewardInfo;
import cn.peldarel.adk.data.FirstPayWheelInfo;

public abstract class FirstpayRewardDialogBinding extends ViewDataBinding {
    public final Button userBuyButton;
    public final Button closeButton;
    public final ImageView closeImage;

    @Bindable
    protected FirstPayWheelInfo wheelInfo;

    public FirstPayWheelInfo getWheelInfo() {
        return wheelInfo;
    }

    /**
     * A boxed Boolean, so it stays null until it is set.
     */
    @Bindable
    protected Boolean isNewUser;

    public Boolean getIsNewUser() {
        return isNewUser;
    }

    @Bindable
    protected FirstPayRewardInfo rewardInfo;

    public FirstPayRewardInfo getRewardInfo() {
        return rewardInfo;
    }

    /**
     * The btnRegister parameter is stored in closeButton, and close in closeImage.
     */
    protected FirstpayRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuy, Button btnRegister, ImageView close) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userBuyButton = btnBuy;
        this.closeButton = btnRegister;
        this.closeImage = close;
    }

    public abstract void setWheelInfo(FirstPayWheelInfo wheelInfo);

    public abstract void setIsNewUser(Boolean isNewUser);

    public abstract void setRewardInfo(FirstPayRewardInfo wheelInfo);
}
