/*
 * Holds direct references to the views of pay_method_layout: two row layouts, each holding a check
 * box, and a confirm text view. Instances come from inflate, which inflates the layout through the
 * data binding library and returns the binding it creates for that layout. No variables are bound,
 * so callers read the public fields to wire up clicks and checked state.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Choice between Alipay and WeChat pay and the confirm button.
 */
public abstract class PayMethodLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout aliLayout;
    @NonNull
    public final android.widget.CheckBox aliCheckBox;
    @NonNull
    public final android.widget.LinearLayout wechatLayout;
    @NonNull
    public final android.widget.CheckBox wechatCheckBox;
    @NonNull
    public final android.widget.TextView okButton;

    /**
     * Receives views already found in the inflated tree; the subclass passes them in slot order,
     * so each field gets its matching view.
     */
    protected PayMethodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout aliLayout
        , android.widget.CheckBox aliCheckBox
        , android.widget.LinearLayout wechatLayout
        , android.widget.CheckBox wechatCheckBox
        , android.widget.TextView okButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliLayout = aliLayout;
        this.aliCheckBox = aliCheckBox;
        this.wechatLayout = wechatLayout;
        this.wechatCheckBox = wechatCheckBox;
        this.okButton = okButton;
    }

    @NonNull
    public static PayMethodLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayMethodLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.adk.R.layout.pay_method_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
