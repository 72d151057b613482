package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One danmaku mode (lyric, reading, custom) in the danmaku picker, selected while it is the chosen one.
 */
public abstract class ItemSelectDanmakuBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.video.view.PostSelectDialog.Danmaku mData;

    protected ItemSelectDanmakuBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable cn.peldarel.tiaoyin.video.view.PostSelectDialog.Danmaku data);

    @Nullable
    public cn.peldarel.tiaoyin.video.view.PostSelectDialog.Danmaku getData() {
        return mData;
    }
}
