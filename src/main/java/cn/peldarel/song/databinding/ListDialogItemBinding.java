/*
 * Abstract base for a list dialog row that exposes its text view as a public field and holds the
 * bindable item text string read by the implementing class when binding.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListDialogItemBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.TextView itemTextView;
    @Bindable
    protected String mItemText;

    protected ListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTextView = itemTextView;
    }
}
