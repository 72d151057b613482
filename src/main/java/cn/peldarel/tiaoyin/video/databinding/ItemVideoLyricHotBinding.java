package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One hot song tag in the lyric danmaku panel, selected while it is the chosen one.
 */
public abstract class ItemVideoLyricHotBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.adk.data.song.SongTag mData;

    protected ItemVideoLyricHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable cn.peldarel.adk.data.song.SongTag data);

    @Nullable
    public cn.peldarel.adk.data.song.SongTag getData() {
        return mData;
    }
}
