/*
 * Gives typed access to the two text views of the rocket "more" popup window, rule and record,
 * with no bound data, so any behaviour on them must be attached by the caller.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RocketMorePopupwindowBinding extends ViewDataBinding {

    @NonNull
    public final TextView record;
    @NonNull
    public final TextView rule;
    /**
     * Record comes before rule here, and the subclass must pass its slots in this order.
     */
    protected RocketMorePopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView record, TextView rule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.record = record;
        this.rule = rule;
    }

}
