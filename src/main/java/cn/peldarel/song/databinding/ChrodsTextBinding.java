/*
 * Abstract binding for the chords text layout; its constructor receives the mask, the more view,
 * the root layout, the scroll view and the text view that the subclass locates by id.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChrodsTextBinding extends ViewDataBinding {
  protected ChrodsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chordsMask, View moreView, RelativeLayout rootLayout, ScrollView scrollView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
