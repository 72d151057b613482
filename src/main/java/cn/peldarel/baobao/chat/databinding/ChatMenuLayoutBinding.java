/*
 * Holds the menu layout's single MeasureGridView as a public, non-null final field, which the
 * subclass passes in once when constructed.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.MeasureGridView;

public abstract class ChatMenuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MeasureGridView menuGridView;

    protected ChatMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MeasureGridView menuGridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuGridView = menuGridView;
    }
}
