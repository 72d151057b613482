/*
 * Abstract binding for a small nameplate layout that exposes a stroked level text and a nameplate
 * image. It holds one bindable NamePlate, which subclasses render into those views.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.StrokeTextView;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class LovegroupNameplateSmallBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView levelText;

  @NonNull
  public final BBImageView nameplateImage;

  @Bindable
  protected NamePlate mNamePlate;

  protected LovegroupNameplateSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StrokeTextView levelText, BBImageView nameplateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelText = levelText;
    this.nameplateImage = nameplateImage;
  }

  /**
   * Implementations store the plate, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setNamePlate(@Nullable NamePlate namePlate);

  public NamePlate getNamePlate() {
    return mNamePlate;
  }
}
