/*
 * Abstract binding for one chord indicator row, holding the indicator view and a bindable
 * ChordIndicator that the subclass uses to set the view's alpha.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.widget.ChordIndicator;

public abstract class ChordIndiactorBinding extends ViewDataBinding {
  public final View indicatorView;

  @Bindable
  protected ChordIndicator chordIndicator;

  protected ChordIndiactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
  }
}
