package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.WhisperData;

/**
 * Binding base for a big video card: the cover image and the included bottom bar, bound to one
 * WhisperData through the data variable.
 */
public abstract class VideoItemBigLayoutBinding extends ViewDataBinding {

    @NonNull
    public final WhisperBottomLayoutBinding bottomLayout;
    @NonNull
    public final WhisperImageView bigImageView;

    @Bindable
    protected WhisperData mData;

    protected VideoItemBigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WhisperBottomLayoutBinding bottomLayout, WhisperImageView bigImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bigImageView = bigImageView;
    }

    public abstract void setData(@Nullable WhisperData data);

    @Nullable
    public WhisperData getData() {
        return mData;
    }
}
