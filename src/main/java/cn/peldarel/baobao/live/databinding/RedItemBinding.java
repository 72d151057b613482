/*
 * Declares the base binding for a layout with an icon, an avatar image, a count text and a badge,
 * tied to a bindable RoomRedInfo held in mRoomRedInfo.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomRedInfo;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class RedItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final BBImageView avatar;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView badge;

    @Bindable
    protected RoomRedInfo mRoomRedInfo;
    protected RedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, BBImageView avatar, TextView countText, ImageView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.countText = countText;
        this.badge = badge;
    }
    /**
     * Left abstract, so the concrete binding decides how a new RoomRedInfo reaches the four views.
     */
    public abstract void setRoomRedInfo(@Nullable RoomRedInfo roomRedInfo);

}
