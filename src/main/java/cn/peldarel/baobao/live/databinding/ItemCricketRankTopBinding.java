/*
 * Holds the five named views of the top-three ranking header and the CricketUserRank that
 * ItemCricketRankTopBindingImpl binds into them. The subclass passes each constructor argument
 * from a fixed slot of its binding array.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketUserRank;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class ItemCricketRankTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView thirdNickNameView;

  @NonNull
  public final TextView secondNickNameView;

  @NonNull
  public final BBImageView firstAvatarView;

  @NonNull
  public final BBImageView secondAvatarView;

  @NonNull
  public final BBImageView thirdAvatarView;

  /**
   * setUserRank replaces this value and executeBindings reads it; while it is null, every bound
   * text and image receives null.
   */
  @Bindable
  protected CricketUserRank mUserRank;

  protected ItemCricketRankTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView thirdNickNameView, TextView secondNickNameView, BBImageView firstAvatarView,
      BBImageView secondAvatarView, BBImageView thirdAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thirdNickNameView = thirdNickNameView;
    this.secondNickNameView = secondNickNameView;
    this.firstAvatarView = firstAvatarView;
    this.secondAvatarView = secondAvatarView;
    this.thirdAvatarView = thirdAvatarView;
  }
}
