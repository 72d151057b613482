/*
 * Keeps the picture and description views of a new-user task row and the NewUserTask shown in
 * them. A subclass assigns both views once in its constructor and implements setTask to store
 * mTask. getTask returns that value, which may be null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

public abstract class NewUserTaskBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView pic;

  @NonNull
  public final TextView desc;

  @Bindable
  protected cn.peldarel.adk.data.NewUserTask mTask;

  protected NewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView pic, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
    this.desc = desc;
  }

  public abstract void setTask(@Nullable cn.peldarel.adk.data.NewUserTask task);

  @Nullable
  public cn.peldarel.adk.data.NewUserTask getTask() {
    return mTask;
  }
}
