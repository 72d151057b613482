/*
 * Declares the identity-check layout's binding, which hands the caller eight views found by id and
 * binds no variables.
 */
package cn.peldarel.balance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;

/**
 * Identity check for withdrawals: the real name, the id number, the two id card photos with their
 * tap areas, and submit.
 */
public abstract class CardidBindLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView cardImage1;
  @NonNull
  public final ImageView cardImage2;
  @NonNull
  public final EditText cardid;
  @NonNull
  public final TextView certificate;
  /**
   * Typed View, though the concrete binding supplies a LinearLayout here and for llCardImage2.
   */
  @NonNull
  public final View llCardImage1;
  @NonNull
  public final View llCardImage2;
  @NonNull
  public final EditText name;
  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as the concrete binding passes them, in this parameter order; localFieldCount
   * goes to the base class.
   */
  protected CardidBindLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView cardImage1, ImageView cardImage2, EditText cardid,
      TextView certificate, View llCardImage1, View llCardImage2, EditText name, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.cardImage1 = cardImage1;
    this.cardImage2 = cardImage2;
    this.cardid = cardid;
    this.certificate = certificate;
    this.llCardImage1 = llCardImage1;
    this.llCardImage2 = llCardImage2;
    this.name = name;
    this.titleBar = titleBar;
  }
}
