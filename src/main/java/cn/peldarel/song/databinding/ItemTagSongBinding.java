/*
 * Abstract base for a tag-song list item. It exposes the song name and first-lyric text views as
 * public fields and holds the bindable SongInfo that the implementing class reads when binding.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTagSongBinding extends ViewDataBinding{

    @NonNull
    public final TextView firstLyricView;
    @NonNull
    public final TextView songNameView;
    @Bindable
    protected cn.peldarel.adk.data.song.SongInfo mSongInfo;

    protected ItemTagSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstLyricView
        , TextView songNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLyricView = firstLyricView;
        this.songNameView = songNameView;
    }
}
