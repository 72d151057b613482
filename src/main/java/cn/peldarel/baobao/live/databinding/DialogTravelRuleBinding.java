package cn.peldarel.baobao.live.databinding;

import android.view.View;

/**
 * The travel rule page: back, title and the rule web view.
 */
public abstract class DialogTravelRuleBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView back;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.annotation.NonNull
    public final cn.peldarel.adk.webview.BBWebView webview;

    protected DialogTravelRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView title,
            cn.peldarel.adk.webview.BBWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.webview = webview;
    }
}
