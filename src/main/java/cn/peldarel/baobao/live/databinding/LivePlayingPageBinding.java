/*
 * Abstract base for a playing-page binding; it exposes the LiveRoomFrameView as a public final
 * field and declares setRoomData, so callers can set the room without the concrete subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;

public abstract class LivePlayingPageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final cn.peldarel.baobao.live.view.LiveRoomFrameView frameView;

    // variables
    @Nullable
    @Bindable
    protected RoomData roomData;

    protected LivePlayingPageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , cn.peldarel.baobao.live.view.LiveRoomFrameView frameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameView = frameView;
    }

    /**
     * Implemented by the subclass, which stores the room and schedules the frame view's rebind.
     */
    public abstract void setRoomData(@Nullable RoomData RoomData);
}
