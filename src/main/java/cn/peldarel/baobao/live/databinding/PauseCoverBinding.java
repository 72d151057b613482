package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;

/**
 * Binding of the pause cover (pause_cover) that the live room frame includes; the frame hands it
 * the room's data.
 */
public abstract class PauseCoverBinding extends ViewDataBinding {
    @Bindable
    protected RoomData mRoomData;

    protected PauseCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRoomData(@Nullable RoomData roomData);
}
