// Stand-in for android.databinding.adapters.SeekBarBindingAdapter (old data binding adapters, not
// served): the android:progress setter the generated bindings call.
package android.databinding.adapters;

import android.widget.SeekBar;

public class SeekBarBindingAdapter {
    /** Sets the progress unless it is already there (so a user's drag is not fed back). */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
