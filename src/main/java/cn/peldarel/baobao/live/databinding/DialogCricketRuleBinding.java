package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Rule page of the cricket game (dialog_cricket_rule), shown by RuleDialog: a back button, a title and
 * the web view the rule page loads in.
 */
public abstract class DialogCricketRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final cn.peldarel.adk.webview.BBWebView webview;

    protected DialogCricketRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView title
        , cn.peldarel.adk.webview.BBWebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.webview = webview;
    }
}
