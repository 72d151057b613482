/*
 * Abstract binding that exposes the layout's icon ImageView as a final field, set by the subclass
 * constructor.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetSongDraftAudioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    protected WidgetSongDraftAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
