package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout bullet_520 that its users reach.
 */
public abstract class Bullet520Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameText;

  @Bindable
  protected cn.peldarel.adk.data.LiveMsgData mData;

  protected Bullet520Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static Bullet520Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.bullet_520, null, false);
  }

  @NonNull
  public static Bullet520Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, cn.peldarel.baobao.live.R.layout.bullet_520, root, attachToRoot);
  }

  public static Bullet520Binding bind(@NonNull View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }

  public abstract void setData(@Nullable cn.peldarel.adk.data.LiveMsgData data);

  @Nullable
  public cn.peldarel.adk.data.LiveMsgData getData() {
    return mData;
  }
}
