/*
 * Base binding for one guess-song option row. It holds the bindable SongOption that the subclass's
 * setSongOption stores and its executeBindings reads, and it exposes no child views.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.data.SongOption;

public abstract class MsgGuessSongOptionBinding extends ViewDataBinding {


    @Bindable
    protected SongOption mSongOption;

    protected MsgGuessSongOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
