package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The head of the hot searches, with the button that clears the search history.
 */
public abstract class SearchHotHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView clearText;

    protected SearchHotHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clearText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
    }
}
