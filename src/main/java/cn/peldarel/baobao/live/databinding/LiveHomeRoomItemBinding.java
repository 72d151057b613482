/*
 * Declares the views of a room list item, a thumbnail and an icon image, title and count text, and
 * emoji-capable name text, inside a frame layout and a constraint layout, plus a bindable RoomData
 * field. The constructor stores the views it is given. Only the field itself is declared; no
 * accessor for it appears in this class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LiveHomeRoomItemBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView thumbImage;
    @NonNull
    public final BBImageView iconImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final EmojiTextView nameView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout itemLayout;
    @Bindable
    protected RoomData mRoomData;

    protected LiveHomeRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView thumbImage, BBImageView iconImage, TextView titleView, TextView countView, EmojiTextView nameView, FrameLayout frameLayout, ConstraintLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.countView = countView;
        this.nameView = nameView;
        this.frameLayout = frameLayout;
        this.itemLayout = itemLayout;
    }
}
