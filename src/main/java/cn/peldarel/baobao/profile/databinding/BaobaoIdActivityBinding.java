package cn.peldarel.baobao.profile.databinding;

import android.view.View;

/**
 * The Baobao ID page: the number and its share button.
 */
public abstract class BaobaoIdActivityBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView baobaoNum;

    @androidx.annotation.NonNull
    public final android.widget.TextView actionBtn;

    protected BaobaoIdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView baobaoNum,
            android.widget.TextView actionBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baobaoNum = baobaoNum;
        this.actionBtn = actionBtn;
    }
}
