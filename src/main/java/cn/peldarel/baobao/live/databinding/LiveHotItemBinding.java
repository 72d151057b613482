/*
 * Abstract base for a hot list room card binding: it exposes the cover, hot-mark icon, viewer
 * count, position and card title views along with the topLayout and userPhoto containers. It also
 * keeps the RoomData to show and leaves setRoomData to the implementing class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveHotItemBinding extends ViewDataBinding {
    public final BBImageView bg;
    public final BBImageView icon;
    public final TextView liveNumText;
    public final ConstraintLayout topLayout;
    public final TextView up;
    public final EmojiTextView userName;
    public final FrameLayout userPhoto;

    /**
     * Set by setRoomData and read once at the start of each binding pass.
     */
    @Bindable
    protected RoomData mRoomData;

    protected LiveHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView bg
        , BBImageView icon
        , TextView liveNumText
        , ConstraintLayout topLayout
        , TextView up
        , EmojiTextView userName
        , FrameLayout userPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.icon = icon;
        this.liveNumText = liveNumText;
        this.topLayout = topLayout;
        this.up = up;
        this.userName = userName;
        this.userPhoto = userPhoto;
    }
    /**
     * The implementing class stores the room, marks it dirty under a lock and schedules a rebind;
     * null blanks the card.
     */
    public abstract void setRoomData(RoomData roomData);
}
