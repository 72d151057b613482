/*
 * Declares the views of a user rank row (rank text, portrait, nickname and giftsLayout) and the
 * UserRank it shows, with factory methods for the item_user_rank layout. A concrete subclass must
 * implement setUserRank, and getUserRank returns whatever was last stored in mUserRank.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.UserRank;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One user of the wheel user rank: rank, portrait, nickname and the gifts the user drew.
 */
public abstract class ItemUserRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankNoText;
  @NonNull
  public final BBImageView portrait;
  @NonNull
  public final EmojiTextView nickNameText;
  /**
   * A LinearLayout rather than a text view; nothing in this class fills it.
   */
  @NonNull
  public final LinearLayout giftsLayout;

  @Bindable
  protected UserRank mUserRank;

  protected ItemUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankNoText,
      BBImageView portrait,
      EmojiTextView nickNameText,
      LinearLayout giftsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankNoText = rankNoText;
    this.portrait = portrait;
    this.nickNameText = nickNameText;
    this.giftsLayout = giftsLayout;
  }

  public abstract void setUserRank(@Nullable UserRank userRank);

  @Nullable
  public UserRank getUserRank() {
    return mUserRank;
  }

  @NonNull
  public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false sizes the row for root without adding it.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_rank, root, attachToRoot);
  }

  @NonNull
  public static ItemUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view has no layout params until it is added somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_rank, null, false);
  }

  public static ItemUserRankBinding bind(@NonNull View view) {
    // For a view inflated from item_user_rank: reuses its existing binding if it has one, or makes
    // one.
    return DataBindingUtil.bind(view);
  }
}
