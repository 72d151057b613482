/*
 * Base type for the intro page binding that keeps three id'd views and the isOpened value, a
 * nullable Boolean with an abstract setter and a plain getter. The concrete binding stores the
 * value and schedules a rebind.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The youth-mode introduction: its message, the open/close action and a close button; isOpened says whether youth mode is on.
 */
public abstract class YouthIntroActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView actionText;

    protected java.lang.Boolean mIsOpened;

    protected YouthIntroActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView messageText
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    public abstract void setIsOpened(@Nullable java.lang.Boolean isOpened);

    @Nullable
    public java.lang.Boolean getIsOpened() {
        return mIsOpened;
    }
}
