/*
 * Declares the lyric panel binding: six final view references, looked up by id and stored once by
 * the constructor, plus one bindable SongInfo. Its setter is left to a subclass, which must store
 * the value in mSongInfo for getSongInfo to return it.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The lyric danmaku panel: the chosen song's lyric, the hot song tags and the buttons to search,
 * change or clear the song. songInfo is the song whose lyric is shown.
 */
public abstract class DanmakuLyricBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView change;
    @NonNull
    public final android.widget.ImageView closeLyric;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView lyric;
    @NonNull
    public final android.widget.TextView more;
    @NonNull
    public final android.widget.TextView searchBar;

    /**
     * This field is written only through the subclass's setSongInfo; the lyric view's text is
     * computed from this object when a binding pass runs.
     */
    @Bindable
    protected cn.peldarel.adk.data.song.SongInfo mSongInfo;

    protected DanmakuLyricBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView change
        , android.widget.ImageView closeLyric
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView lyric
        , android.widget.TextView more
        , android.widget.TextView searchBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.change = change;
        this.closeLyric = closeLyric;
        this.list = list;
        this.lyric = lyric;
        this.more = more;
        this.searchBar = searchBar;
    }

    public abstract void setSongInfo(@Nullable cn.peldarel.adk.data.song.SongInfo songInfo);

    /**
     * Returns the last value passed to setSongInfo, or null before any call.
     */
    @Nullable
    public cn.peldarel.adk.data.song.SongInfo getSongInfo() {
        return mSongInfo;
    }
}
