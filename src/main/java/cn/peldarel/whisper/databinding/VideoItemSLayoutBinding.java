package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding base for a small video cell of the three-column video row: its thumbnail, bound to one
 * WhisperData through the data variable.
 */
public abstract class VideoItemSLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BBImageView image;

    @Bindable
    protected WhisperData mData;

    protected VideoItemSLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setData(@Nullable WhisperData data);

    @Nullable
    public WhisperData getData() {
        return mData;
    }
}
