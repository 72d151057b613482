/*
 * Abstract base for the whisper-guide binding. It keeps the guide text view and holds the bindable
 * guideData that the generated subclass sets in setGuideData and reads in executeBindings.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.RectLinearLayout;
import cn.peldarel.adk.data.WhisperGuideData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WhisperGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideText;

  protected WhisperGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideText, BBImageView guideImage, TextView rightText,
      RectLinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideText = guideText;
  }

  /**
   * The subclass's setter writes this and its executeBindings reads it. A null value leaves the
   * guide text empty.
   */
  @Bindable
  protected WhisperGuideData guideData;
}
