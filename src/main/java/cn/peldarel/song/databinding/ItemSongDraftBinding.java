/*
 * Declares the binding for a saved song draft row. It holds the PostSongDraft, which the subclass
 * setter fills, and exposes the action button and the time view as public fields taken from the
 * constructor arguments.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.song.activity.record.PostSongDraft;

public abstract class ItemSongDraftBinding extends ViewDataBinding {
    @Bindable
    protected PostSongDraft mDraft;

    protected ItemSongDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView cover
        , Button actionButton
        , TextView timeView
        , LinearLayout title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.timeView = timeView;
    }

    public final Button actionButton;
    public final TextView timeView;
}
