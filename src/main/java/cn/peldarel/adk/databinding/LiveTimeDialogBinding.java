/*
 * Gives a live time dialog typed access to its back and close icons, the radio group with its time
 * button, a FrameLayout container and the submit text. It also creates the binding from the
 * live_time_dialog layout. The fields are final and set once by a subclass constructor, and the
 * class declares no bindable variables.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Live time picker: back and close, the mode switch, the container the pickers are put in, submit.
 */
public abstract class LiveTimeDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioTime;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Views must be passed in declaration order; the two ImageViews come first, so swapping them
     * compiles but crosses back and close.
     */
    protected LiveTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClose
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton radioTime
        , android.widget.FrameLayout container
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.radioGroup = radioGroup;
        this.radioTime = radioTime;
        this.container = container;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static LiveTimeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTimeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.adk.R.layout.live_time_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
