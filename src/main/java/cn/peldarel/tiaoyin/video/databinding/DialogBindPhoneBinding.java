/*
 * Keeps final references to the ImageView and two TextViews of the bind-phone dialog. A subclass
 * finds them by id and passes them to the protected constructor in the order image, title, detail;
 * the class declares no bindable variables.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

/**
 * The bind-phone prompt: close image, confirm text and detail text.
 */
public abstract class DialogBindPhoneBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    @androidx.annotation.NonNull
    public final android.widget.TextView detail;

    protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView image,
            android.widget.TextView title,
            android.widget.TextView detail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.detail = detail;
    }
}
