/*
 * Abstract binding base for a header layout; its constructor receives the two text views that the
 * subclass finds through its id table.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveLatestHeaderLayoutBinding extends ViewDataBinding {

    protected LiveLatestHeaderLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.TextView text
        , android.widget.TextView tip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
