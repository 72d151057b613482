// Stand-in for android.databinding.adapters.ImageViewBindingAdapter (old data binding adapters, not
// served): the android:src setter the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
