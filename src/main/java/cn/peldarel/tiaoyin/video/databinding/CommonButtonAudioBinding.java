/*
 * Holds the one view of the audio button layout that has an id, an ImageView named icon. A
 * subclass finds that view and passes it to the constructor, which stores it once.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A round audio button: only its play/pause icon.
 */
public abstract class CommonButtonAudioBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;

    protected CommonButtonAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
