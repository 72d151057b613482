/*
 * Exposes the image and name views of the name_plate layout and the ways to create that binding.
 * The inflate methods and bind go through DataBindingUtil, which builds the generated subclass for
 * that layout. The protected constructor stores the two views once.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout name_plate that its users reach.
 */
public abstract class NamePlateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView nameView;

  protected NamePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
  }

  @NonNull
  public static NamePlateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the new tree is returned without being attached
    // to any parent.
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.adk.R.layout.name_plate, null, false);
  }

  @NonNull
  public static NamePlateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.adk.R.layout.name_plate, root, attachToRoot);
  }

  public static NamePlateBinding bind(@NonNull View view) {
    // The result is taken as a NamePlateBinding, so the view must be the root of a name_plate
    // layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
