/*
 * Base binding type for a publish-visibility row. It exposes two TextViews and holds a bindable
 * WhoCanSee, whose setter each subclass must implement.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhoCanSee;

public abstract class IncludeCircleSelectPubBinding extends ViewDataBinding {


    /**
     * Read by the getter and by the implementation's executeBindings; it is written only through
     * setWhoCanSee.
     */
    @Bindable
    protected WhoCanSee mWhoCanSee;
  public final TextView contentText;
  public final TextView titleText;
  protected IncludeCircleSelectPubBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView contentText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.titleText = titleText;
  }
  public abstract void setWhoCanSee(@Nullable WhoCanSee WhoCanSee);

  public WhoCanSee getWhoCanSee() {
    return mWhoCanSee;
  }
}
