/*
 * Declares an invite reply row binding with a protected, bindable WhisperData that a subclass
 * sets. The select image view is passed to the constructor but kept in no field.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

public abstract class ItemInviteReplyBinding extends ViewDataBinding {

    @Bindable
    protected WhisperData mWhisper;

    protected ItemInviteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView select
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
