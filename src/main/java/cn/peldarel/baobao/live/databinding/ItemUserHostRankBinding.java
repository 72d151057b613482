/*
 * Declares the ten views of a host rank row and the UserHostRank it shows, with factory methods
 * for the item_user_host_rank layout. The subclass implements setUserHostRank and, on every bind,
 * sets the visibility of liveMark, rankToRoom, violenceLayout and scoreLayout from the rank data.
 * Any visibility set on those views elsewhere is overwritten at the next pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.UserHostRank;
import cn.peldarel.baobao.live.view.ViolenceGift;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * One host of the wheel host rank: rank, portrait, live mark, nickname, the way into the room while
 * live, and the score, with the violence gift beside it when the host has one.
 */
public abstract class ItemUserHostRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankNoText;
  @NonNull
  public final BBImageView portrait;
  @NonNull
  public final ImageView liveMark;
  @NonNull
  public final EmojiTextView nickNameText;
  /**
   * Shown only while the host is live, by the same test as liveMark.
   */
  @NonNull
  public final TextView rankToRoom;
  /**
   * violenceLayout and scoreLayout are shown one at a time: violenceLayout when the rank has a
   * nonzero violenceGiftId, scoreLayout otherwise. Both score texts carry the same number.
   */
  @NonNull
  public final LinearLayout violenceLayout;
  @NonNull
  public final TextView violenceScoreText;
  /**
   * The subclass passes it the whole UserHostRank through ViolenceGiftKt.bindData, not single
   * fields.
   */
  @NonNull
  public final ViolenceGift violenceGift;
  @NonNull
  public final LinearLayout scoreLayout;
  @NonNull
  public final TextView scoreText;

  /**
   * Set only through setUserHostRank, and null until then.
   */
  @Bindable
  protected UserHostRank mUserHostRank;

  protected ItemUserHostRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankNoText,
      BBImageView portrait,
      ImageView liveMark,
      EmojiTextView nickNameText,
      TextView rankToRoom,
      LinearLayout violenceLayout,
      TextView violenceScoreText,
      ViolenceGift violenceGift,
      LinearLayout scoreLayout,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankNoText = rankNoText;
    this.portrait = portrait;
    this.liveMark = liveMark;
    this.nickNameText = nickNameText;
    this.rankToRoom = rankToRoom;
    this.violenceLayout = violenceLayout;
    this.violenceScoreText = violenceScoreText;
    this.violenceGift = violenceGift;
    this.scoreLayout = scoreLayout;
    this.scoreText = scoreText;
  }

  public abstract void setUserHostRank(@Nullable UserHostRank userHostRank);

  @Nullable
  public UserHostRank getUserHostRank() {
    return mUserHostRank;
  }

  @NonNull
  public static ItemUserHostRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false sizes the row for root without adding it.
    return DataBindingUtil.inflate(inflater, R.layout.item_user_host_rank, root, attachToRoot);
  }

  @NonNull
  public static ItemUserHostRankBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_user_host_rank, null, false);
  }

  public static ItemUserHostRankBinding bind(@NonNull View view) {
    // For a view inflated from item_user_host_rank: reuses the binding it already has, or makes
    // one.
    return DataBindingUtil.bind(view);
  }
}
