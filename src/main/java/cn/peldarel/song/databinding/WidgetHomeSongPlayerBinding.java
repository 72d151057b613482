/*
 * Abstract binding for a song player widget that exposes an icon, a time label and a SongCardView,
 * and holds one bindable int duration. Subclasses implement setDuration to refresh the label, and
 * getDuration returns the last stored value.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.widget.SongCardView;

public abstract class WidgetHomeSongPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected int duration;
    @NonNull
    public final SongCardView songCard;

    protected WidgetHomeSongPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView timeText
        , SongCardView songCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.timeText = timeText;
        this.songCard = songCard;
    }
    public abstract void setDuration(int duration);


    public int getDuration() {
        return duration;
    }
}
