/*
 * Declares the binding for a "more replies" row; it exposes the row's single text view and holds
 * the bindable MoreFloor that the implementing subclass binds to it.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.comment.MoreFloor;

public abstract class ItemReplyMoreBinding extends ViewDataBinding {

    @Bindable
    protected MoreFloor mMoreFloor;
    public final TextView moreText;
    protected ItemReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView moreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreText = moreText;
    }
}
