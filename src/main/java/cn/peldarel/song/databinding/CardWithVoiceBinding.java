/*
 * Abstract binding for a card that shows a whisper's lyrics, singer and voice player, with a
 * highlighted flag that changes text styling. It holds the four bound views and the two bindable
 * inputs, while the subclass implements the setters and pushes values into the views.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.song.widget.PlayerIconView;

public abstract class CardWithVoiceBinding extends ViewDataBinding {
  public final TextView titleView;

  public final PlayerIconView playerIcon;

  public final TextView timeView;

  public final TextView singerView;

  @Bindable
  protected WhisperData whisper;

  /**
   * Boxed, so it can be null; the subclass unboxes null to false, which gives the unhighlighted
   * style.
   */
  @Bindable
  protected Boolean highlighted;

  protected CardWithVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, PlayerIconView playerIcon, TextView timeView, TextView singerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.playerIcon = playerIcon;
    this.timeView = timeView;
    this.singerView = singerView;
  }

  public abstract void setWhisper(WhisperData whisper);

  public WhisperData getWhisper() {
    return whisper;
  }

  public abstract void setHighlighted(Boolean highlighted);
}
