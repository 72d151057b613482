/*
 * Base binding for a title bar that has a back button and a confirm TextView, and keeps a bindable
 * title string.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCommonTitleBinding extends ViewDataBinding {


    /**
     * No setter is declared on this type, so code holding only this type must set the title
     * through setVariable with BR.title.
     */
    @Bindable
    protected String mTitle;
  public final ImageView backButton;
  public final TextView confirm;
  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView backButton
    , TextView confirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.confirm = confirm;
  }
}
