/*
 * Data-binding base for the item_skill_noble layout. It holds the noble's picture and name views
 * and the bound Noble, which the abstract setNoble stores and getNoble reads back. The static
 * inflate and bind methods go through DataBindingUtil, which builds the binding for that layout.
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

import cn.peldarel.adk.data.Noble;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One noble of the noble skill carousel: its picture and name.
 */
public abstract class ItemSkillNobleBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView nobleImage;
  @NonNull
  public final TextView nobleNameText;

  /**
   * getNoble returns whatever the setNoble implementation stored here; it stays null until a noble
   * is set.
   */
  @Bindable
  protected Noble mNoble;

  protected ItemSkillNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView nobleImage,
      TextView nobleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nobleImage = nobleImage;
    this.nobleNameText = nobleNameText;
  }

  public abstract void setNoble(@Nullable Noble noble);

  @Nullable
  public Noble getNoble() {
    return mNoble;
  }

  @NonNull
  public static ItemSkillNobleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_skill_noble, root, attachToRoot);
  }

  @NonNull
  public static ItemSkillNobleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attaching, the caller adds the returned root view to its parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_skill_noble, null, false);
  }

  /**
   * The view should be the root of an item_skill_noble layout.
   */
  public static ItemSkillNobleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
