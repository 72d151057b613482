/*
 * Abstract base for a travel info view. It holds a view model, a visa value and seven public final
 * views: an avatar, name, country and date text, two linear layouts and a recycler list of visas.
 * Subclasses implement both setters, and the getters return the stored fields. The constructor
 * order differs from the field order: infoLayout, avatarIcon, nameText, visaList, countryText,
 * detailLayout, dateText.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.travel.TravelViewModel;
import cn.peldarel.baobao.live.travel.TravelVisa;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class TravelInfoViewBinding extends ViewDataBinding {

    @Bindable
    protected TravelViewModel mTravelViewModel;
    @Bindable
    protected TravelVisa mTravelVisa;

    public abstract void setTravelViewModel(TravelViewModel travelViewModel);

    public abstract void setTravelVisa(TravelVisa travelVisa);

    public final ImageView avatarIcon;
    public final TextView countryText;
    public final TextView dateText;
    public final LinearLayout detailLayout;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final CommonRecyclerView visaList;


    protected TravelInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout infoLayout, ImageView avatarIcon, TextView nameText, CommonRecyclerView visaList
        , TextView countryText, LinearLayout detailLayout, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLayout = infoLayout;
        this.avatarIcon = avatarIcon;
        this.nameText = nameText;
        this.visaList = visaList;
        this.countryText = countryText;
        this.detailLayout = detailLayout;
        this.dateText = dateText;
    }

  /**
   * Returns the stored field directly; it is null until a setter assigns it.
   */
  public TravelVisa getTravelVisa() {
    return mTravelVisa;
  }

  public TravelViewModel getTravelViewModel() {
    return mTravelViewModel;
  }
}
