/*
 * Base binding for one lx_rec_item_layout row. It holds a portrait, a nickname, a hot text and an
 * action button, plus an LxRecItem variable that the subclass's setRecItem writes. Static
 * factories inflate the row or attach to an existing view through DataBindingUtil.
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

import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.LxRecItem;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One host to link with: portrait, nickname, heat, and the button whose text follows the link
 * state.
 */
public abstract class LxRecItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView portrait;
  @NonNull
  public final EmojiTextView nickNameText;
  @NonNull
  public final TextView hotText;
  /**
   * This is a TextView used as a button; nothing in this binding attaches a click handler.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * Returned unchanged by getRecItem; it may be null.
   */
  @Bindable
  protected LxRecItem mRecItem;

  /**
   * The views arrive in binding-slot order from the implementation's constructor.
   */
  protected LxRecItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView portrait,
      EmojiTextView nickNameText,
      TextView hotText,
      TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portrait = portrait;
    this.nickNameText = nickNameText;
    this.hotText = hotText;
    this.actionButton = actionButton;
  }

  /**
   * Abstract, so the concrete binding decides how setting the item reaches the views; getRecItem
   * only returns mRecItem.
   */
  public abstract void setRecItem(@Nullable LxRecItem recItem);

  @Nullable
  public LxRecItem getRecItem() {
    return mRecItem;
  }

  @NonNull
  public static LxRecItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row that parent's layout params without
    // adding it.
    return DataBindingUtil.inflate(inflater, R.layout.lx_rec_item_layout, root, attachToRoot);
  }

  @NonNull
  public static LxRecItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.lx_rec_item_layout, null, false);
  }

  public static LxRecItemLayoutBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one, otherwise creates one for
    // it.
    return DataBindingUtil.bind(view);
  }
}
