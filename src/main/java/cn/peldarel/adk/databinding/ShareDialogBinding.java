/*
 * Gives typed access to the share dialog's views as final fields, each set once by a subclass
 * constructor. There is no bound variable, so the class holds only the views and nothing to
 * rebind.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Share dialog: the close row, the two divider rows and the share targets (local, QQ, QZone,
 * WeChat moments, WeChat).
 */
public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cancel;
    @NonNull
    public final LinearLayout shareDialogLine1;
    @NonNull
    public final LinearLayout shareDialogLine2;
    @NonNull
    public final TextView shareLocal;
    @NonNull
    public final TextView shareQq;
    @NonNull
    public final TextView shareQzone;
    @NonNull
    public final TextView shareMoments;
    @NonNull
    public final TextView shareWechat;

    /**
     * Passes the component, root and local field count up to ViewDataBinding, then assigns each
     * view in the given order. Several arguments share a type, so a subclass that swapped two of
     * them would still compile but wire the wrong view.
     */
    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cancel
        , LinearLayout shareDialogLine1
        , LinearLayout shareDialogLine2
        , TextView shareLocal
        , TextView shareQq
        , TextView shareQzone
        , TextView shareMoments
        , TextView shareWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.shareDialogLine1 = shareDialogLine1;
        this.shareDialogLine2 = shareDialogLine2;
        this.shareLocal = shareLocal;
        this.shareQq = shareQq;
        this.shareQzone = shareQzone;
        this.shareMoments = shareMoments;
        this.shareWechat = shareWechat;
    }
}
