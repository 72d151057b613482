// Stand-in for android.databinding.adapters.ViewBindingAdapter (old data binding adapters, not
// served): the android:background setter the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
