/*
 * Abstract binding for a city list item that shows a room. It exposes an icon and name and count
 * texts, and holds a bindable RoomData that a generated subclass would turn into view values.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;

public abstract class LiveCityItemBinding extends ViewDataBinding {

    /**
     * Bindable, so the subclass's setter can notify observers under the roomData id when it
     * changes.
     */
    @Bindable
    protected RoomData mRoomData;
    public final cn.peldarel.devlib.widget.BBImageView icon;
    public final TextView countText;
    public final TextView nameText;

    protected LiveCityItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, cn.peldarel.devlib.widget.BBImageView icon, TextView countText,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.countText = countText;
        this.nameText = nameText;
    }
}
