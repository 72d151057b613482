/*
 * Holds the list and tip text views of a layout as final fields, set once by the constructor after
 * the base ViewDataBinding is set up with the component, root and local field count.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;

public abstract class GroupApplyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BBListView list;

    @NonNull
    public final TextView textTip;


    protected GroupApplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBListView list
        , TextView textTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.textTip = textTip;
    }

}
