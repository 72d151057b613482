/*
 * Declares the views of a live item row: a portrait image, live count, position, nickname and
 * title. A subclass constructor passes each view in once, and the class keeps it in a final field,
 * alongside the bindable room data.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveZfmItemLayoutBinding extends ViewDataBinding {
    @NonNull
        public final cn.peldarel.devlib.widget.BBImageView portrait;
    @NonNull
        public final android.widget.TextView liveNum;
    @NonNull
        public final android.widget.TextView position;
    @NonNull
        public final cn.peldarel.adk.emoji.widget.EmojiTextView nickName;
    @NonNull
        public final android.widget.TextView title;
    /**
     * Holds the room that subclass setters store and executeBindings reads; it may be null.
     */
    @Bindable
        protected cn.peldarel.adk.data.RoomData mRoomData;
    protected LiveZfmItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView portrait
        , android.widget.TextView liveNum
        , android.widget.TextView position
        , cn.peldarel.adk.emoji.widget.EmojiTextView nickName
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portrait = portrait;
        this.liveNum = liveNum;
        this.position = position;
        this.nickName = nickName;
        this.title = title;
    }
}
