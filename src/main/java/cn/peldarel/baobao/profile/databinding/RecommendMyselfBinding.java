/*
 * Holds typed references to five TextViews named first through fifth, assigned once from the
 * constructor arguments in that order; no bindable variables are declared.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

public abstract class RecommendMyselfBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView first;
    public final android.widget.TextView second;
    public final android.widget.TextView third;
    public final android.widget.TextView fourth;
    public final android.widget.TextView fifth;

    /**
     * The argument order must match the field order; swapping two arguments would attach the wrong
     * TextView to each name.
     */
    protected RecommendMyselfBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView first, android.widget.TextView second, android.widget.TextView third, android.widget.TextView fourth, android.widget.TextView fifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
