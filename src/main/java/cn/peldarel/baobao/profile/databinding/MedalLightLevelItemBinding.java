/*
 * Abstract base for a light level item layout: it holds the bindable light level and declares its
 * setter, so code holding this type can set the level without knowing the implementation.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LightLevel;

public abstract class MedalLightLevelItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LightLevel lightLevel;

  protected MedalLightLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
  public abstract void setLightLevel(@Nullable LightLevel LightLevel);
}
