package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

/**
 * The song detail page: the song shown is the data variable.
 */
public abstract class FragmentSongDetailBinding extends ViewDataBinding {

    @Bindable
    protected WhisperData mData;

    protected FragmentSongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable WhisperData data);

    @Nullable
    public WhisperData getData() {
        return mData;
    }
}
