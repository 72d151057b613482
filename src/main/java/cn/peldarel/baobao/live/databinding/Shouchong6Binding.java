/*
 * Holds the four views of a message row and the LiveMsgData the row shows. Shouchong6BindingImpl
 * passes the views to this constructor and implements setData. setData stores data, marks it dirty
 * and requests a rebind that fills the nickname, grade and content views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.adk.data.LiveMsgData;

/**
 * First-charge (6) notice message row.
 */
public abstract class Shouchong6Binding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;
  @NonNull
  public final ImageView flash;
  @NonNull
  public final TextView gradeText;
  @NonNull
  public final TextView nickNameText;

  /**
   * Read by the subclass's executeBindings each time bit 0x1 or 0x2 is dirty.
   */
  @Bindable
  protected LiveMsgData data;

  protected Shouchong6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      ImageView flash,
      TextView gradeText,
      TextView nickNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.flash = flash;
    this.gradeText = gradeText;
    this.nickNameText = nickNameText;
  }

  public abstract void setData(@Nullable LiveMsgData data);
}
