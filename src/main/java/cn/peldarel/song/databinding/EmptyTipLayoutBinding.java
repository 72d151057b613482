package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the tip text of the empty-list view. The layout declares no variables.
 */
public abstract class EmptyTipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tip;

    protected EmptyTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tip = tip;
    }
}
