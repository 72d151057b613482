/*
 * Declares the binding for a song row whose content is an included inner layout. The row holds the
 * WhisperData, whose setter subclasses supply, and registers the inner binding as a contained
 * binding of this one.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

public abstract class ItemSongBinding extends ViewDataBinding {
    @Bindable
    protected WhisperData mWhisperData;

    protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemSongInnerBinding innerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerBinding = innerBinding;
        setContainedBinding(this.innerBinding);
    }
    public abstract void setWhisperData(WhisperData WhisperData);

    public final ItemSongInnerBinding innerBinding;

  public WhisperData getWhisperData() {
    return mWhisperData;
  }
}
