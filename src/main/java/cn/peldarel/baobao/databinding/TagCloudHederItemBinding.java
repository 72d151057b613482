/*
 * Exposes a topic's name view and tag grid, and holds the Topic being shown. Subclasses store the
 * Topic in mTopic through setTopic, and getTopic returns it.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One topic of the tag cloud: its name and the grid of its tags.
 */
public abstract class TagCloudHederItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * Stays null until setTopic is called. Subclasses write it, and getTopic reads it without any
     * lock.
     */
    protected cn.peldarel.adk.data.song.Topic mTopic;

    protected TagCloudHederItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.list = list;
    }

    /**
     * Implementations decide how the change reaches the views; null is allowed.
     */
    public abstract void setTopic(@Nullable cn.peldarel.adk.data.song.Topic topic);

    @Nullable
    public cn.peldarel.adk.data.song.Topic getTopic() {
        return mTopic;
    }
}
