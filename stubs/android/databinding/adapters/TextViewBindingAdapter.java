// Stand-in for android.databinding.adapters.TextViewBindingAdapter (old data binding adapters, not
// served): the android:text setter the generated bindings call.
package android.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows the same characters (keeps cursor and spans). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)
                && !(oldText instanceof Spanned)) {
            return;
        }
        view.setText(text);
    }
}
