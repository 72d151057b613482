/*
 * Exposes the three text views of the privacy_remind_dialog layout as final fields: the message
 * and the two buttons. It also provides static inflate methods. The binding sets no values on
 * these views, so the caller must fill content and wire btnDisagree and btnAgree itself.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Second privacy reminder after a refusal: the text, disagree and agree.
 */
public abstract class PrivacyRemindDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView btnDisagree;
    @NonNull
    public final android.widget.TextView btnAgree;

    /**
     * Views arrive in the order content, btnDisagree, btnAgree. The subclass passes them from
     * array slots 1, 2 and 3, so reordering here means reordering there too.
     */
    protected PrivacyRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.TextView btnDisagree
        , android.widget.TextView btnAgree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.btnDisagree = btnDisagree;
        this.btnAgree = btnAgree;
    }

    @NonNull
    public static PrivacyRemindDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Shortcut for a view with no parent and not attached; the caller adds the returned root
        // where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyRemindDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the library with this module's privacy_remind_dialog layout id and the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, cn.peldarel.baobao.profile.R.layout.privacy_remind_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
