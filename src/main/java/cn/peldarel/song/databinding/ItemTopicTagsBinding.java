/*
 * Abstract base for a topic tag item that exposes the tag name text view and holds the bindable
 * SongTag read by the implementing class when it binds.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicTagsBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.TextView tagNameView;
    @Bindable
    protected cn.peldarel.adk.data.song.SongTag mSongTag;

    protected ItemTopicTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tagNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagNameView = tagNameView;
    }
}
