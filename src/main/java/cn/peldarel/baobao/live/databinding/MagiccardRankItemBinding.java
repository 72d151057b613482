/*
 * Gives typed access to one row of the magic card ranking: the rank number, portrait, nickname,
 * gift image and gift count views. The row's MagicCardRankItem is kept in mRankItem. The Impl's
 * setRankItem, or setVariable with BR.item, stores it, and the next binding pass derives all five
 * view values from it. The static factories inflate magiccard_rank_item or bind a view already
 * inflated from it, and the view fields are assigned once in the constructor and never change.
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

import cn.peldarel.adk.data.MagicCardRankItem;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One row of the magic card ranks: rank, portrait, nickname, and the card gift with its count.
 */
public abstract class MagiccardRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankNoText;
  @NonNull
  public final BBImageView portrait;
  @NonNull
  public final EmojiTextView nickNameText;
  @NonNull
  public final BBImageView giftImage;
  @NonNull
  public final TextView giftNumText;

  /**
   * The Impl's setter writes this field, and getRankItem returns it as last set, including null.
   */
  @Bindable
  protected MagicCardRankItem mRankItem;

  protected MagiccardRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankNoText,
      BBImageView portrait,
      EmojiTextView nickNameText,
      BBImageView giftImage,
      TextView giftNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankNoText = rankNoText;
    this.portrait = portrait;
    this.nickNameText = nickNameText;
    this.giftImage = giftImage;
    this.giftNumText = giftNumText;
  }

  /**
   * The Impl marks the binding dirty and schedules a rebind; a null item still binds, showing rank
   * "0" and count "x0".
   */
  public abstract void setRankItem(@Nullable MagicCardRankItem rankItem);

  @Nullable
  public MagicCardRankItem getRankItem() {
    return mRankItem;
  }

  @NonNull
  public static MagiccardRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.magiccard_rank_item, root, attachToRoot);
  }

  @NonNull
  public static MagiccardRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.magiccard_rank_item, null, false);
  }

  public static MagiccardRankItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
