/*
 * Base type exposing five TextViews of one layout as final fields: shareQq, shareQrCode,
 * shareQzone, shareWx and shareWxMoments. It declares no bindable variables and holds no data.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class UserShareLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView shareQq;
    @NonNull
    public final android.widget.TextView shareQrCode;
    @NonNull
    public final android.widget.TextView shareQzone;
    @NonNull
    public final android.widget.TextView shareWx;
    @NonNull
    public final android.widget.TextView shareWxMoments;

    /**
     * Views are stored exactly as passed. All five share one type, so a subclass that swaps two
     * arguments still compiles but leaves fields pointing at the wrong views.
     */
    protected UserShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView shareQq
        , android.widget.TextView shareQrCode
        , android.widget.TextView shareQzone
        , android.widget.TextView shareWx
        , android.widget.TextView shareWxMoments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareQq = shareQq;
        this.shareQrCode = shareQrCode;
        this.shareQzone = shareQzone;
        this.shareWx = shareWx;
        this.shareWxMoments = shareWxMoments;
    }
}
