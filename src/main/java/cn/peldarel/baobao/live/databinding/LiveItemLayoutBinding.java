/*
 * Abstract base for a single-item layout binding; it holds the bindable room field that the
 * subclass writes in setRoomData and reads in executeBindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;

public abstract class LiveItemLayoutBinding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected RoomData roomData;

    protected LiveItemLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
