/*
 * Base type for the single-TextView binding of a music list row; it keeps the bound Bgm for
 * getData and leaves setData to the concrete binding.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One background track in the music picker, selected while it plays.
 */
public abstract class ItemSelectMusicBinding extends ViewDataBinding {

    @Bindable
    protected cn.peldarel.tiaoyin.video.bean.Bgm mData;

    protected ItemSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemSelectMusicBindingImpl implements this: it stores the value, sets its dirty bit and
     * schedules a rebind, and setVariable also routes here.
     */
    public abstract void setData(@Nullable cn.peldarel.tiaoyin.video.bean.Bgm data);

    @Nullable
    public cn.peldarel.tiaoyin.video.bean.Bgm getData() {
        return mData;
    }
}
