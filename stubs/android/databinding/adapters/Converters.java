// Stand-in for android.databinding.adapters.Converters (old data binding adapters, not served): the
// color-to-drawable conversion the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
