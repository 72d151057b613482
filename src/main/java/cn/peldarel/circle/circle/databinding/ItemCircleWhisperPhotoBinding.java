package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding for one picture cell of a circle whisper: the photo and its long-photo/GIF tag. The
 * picture list's convert listener fills both, so the layout declares no variables.
 */
public abstract class ItemCircleWhisperPhotoBinding extends ViewDataBinding {

    public final BBImageView photo;
    public final TextView photoType;

    protected ItemCircleWhisperPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView photo
        , TextView photoType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.photoType = photoType;
    }
}
