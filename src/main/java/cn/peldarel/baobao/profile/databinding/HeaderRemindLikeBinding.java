/*
 * Base type for a header layout with one text view and a bindable int value, which the
 * implementing class writes into that view as text.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRemindLikeBinding extends ViewDataBinding {

    @Bindable
    protected int value;
    public final TextView textView;

    protected HeaderRemindLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
