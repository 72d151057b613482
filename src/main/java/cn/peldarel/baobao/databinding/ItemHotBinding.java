/*
 * Base type for a hot keyword list item; it holds only the bindable Word, which the subclass
 * applies to its own views.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.search.Word;

public abstract class ItemHotBinding extends ViewDataBinding {

    @Bindable
    protected Word mWord;

    protected ItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
