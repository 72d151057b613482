/*
 * Abstract binding that exposes the layout's tipText view as a final field, set by the subclass
 * constructor.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WhisperEmptyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    protected WhisperEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
    }
}
