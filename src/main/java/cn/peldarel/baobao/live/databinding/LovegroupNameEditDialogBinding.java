/*
 * Declares a dialog binding that holds a bindable ActivityData and exposes five views as final
 * fields: submit and close buttons, an emoji-capable input field, a tip text and a title text. A
 * subclass constructor supplies the views, and nothing in this class reads the data.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;

public abstract class LovegroupNameEditDialogBinding extends ViewDataBinding {
    /**
     * Only stored by the subclass setter; no view is bound to it.
     */
    @Bindable
    protected ActivityData activityData;

    public final android.widget.Button submitButton;
    public final android.widget.ImageView closeButton;
    public final cn.peldarel.common.emoji.widget.EmojiconEditText inputView;
    public final android.widget.TextView tipView;
    public final android.widget.TextView titleView;

    protected LovegroupNameEditDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , android.widget.ImageView closeButton
        , cn.peldarel.common.emoji.widget.EmojiconEditText inputView
        , android.widget.TextView tipView
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.inputView = inputView;
        this.tipView = tipView;
        this.titleView = titleView;
    }
}
