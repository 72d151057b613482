/*
 * Declares the views of a visa cell (visaImage, nameText and portrait) and the Visa it shows, with
 * factory methods for the item_travel_visa layout. The subclass implements setVisa and sets the
 * portrait's visibility from the visa.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.travel.Visa;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One visa: its picture and name, and the portrait of the user who gave most for it.
 */
public abstract class ItemTravelVisaBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView visaImage;
  @NonNull
  public final TextView nameText;
  /**
   * Its visibility is set by the subclass on every bind, so a visibility set elsewhere is
   * overwritten at the next pass.
   */
  @NonNull
  public final BBImageView portrait;

  /**
   * Only setVisa writes it; getVisa returns null until then.
   */
  @Bindable
  protected Visa mVisa;

  protected ItemTravelVisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView visaImage,
      TextView nameText,
      BBImageView portrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visaImage = visaImage;
    this.nameText = nameText;
    this.portrait = portrait;
  }

  public abstract void setVisa(@Nullable Visa visa);

  @Nullable
  public Visa getVisa() {
    return mVisa;
  }

  @NonNull
  public static ItemTravelVisaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false sizes the cell for root without adding it.
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_visa, root, attachToRoot);
  }

  @NonNull
  public static ItemTravelVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_visa, null, false);
  }

  public static ItemTravelVisaBinding bind(@NonNull View view) {
    // For a view inflated from item_travel_visa: reuses its existing binding if it has one.
    return DataBindingUtil.bind(view);
  }
}
