/*
 * Declares the views of an included profile-song item footer: avatar, name, time, content, play
 * image and count, plus a bindable WhisperData. The implementing class supplies the views through
 * the constructor and implements setWhisperData, while getWhisperData returns the stored value.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

public abstract class IncludeItemProfileSongBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final TextView countText;
    @Bindable
    protected WhisperData whisperData;
    protected IncludeItemProfileSongBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView nameText
        , TextView timeText
        , RelativeLayout backGround
        , TextView contentText
        , ImageView playImage
        , TextView countText
        ) {
        // Passes the binding component, the root and the local observed-field count to
        // ViewDataBinding before keeping the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.playImage = playImage;
        this.countText = countText;
    }
    public abstract void setWhisperData(@Nullable WhisperData whisperData);

  public WhisperData getWhisperData() {
    return whisperData;
  }
}
