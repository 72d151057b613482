/*
 * Abstract binding for a layout with one portrait image; it keeps the WhisperImageView and holds
 * the bindable RoomData that the concrete class sets and binds.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.RoomData;

public abstract class ZfmSubItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final WhisperImageView portraitView;
    @Bindable
    protected RoomData mRoomData;

    protected ZfmSubItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WhisperImageView portraitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portraitView = portraitView;
    }
}
