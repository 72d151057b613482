/*
 * Exposes, as final fields, the views of the fatebox_info_fragment layout that callers use
 * directly: recycler views, texts, the action button, the zhua image and its SVGA view, and the
 * layout containers. It also declares three bindable variables (fatebox info, view model, room
 * data). A subclass fills these through its setters and turns them into view updates. Static
 * inflate methods create the binding inside an optional parent.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.FateboxInfo;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.fatebox.FateboxViewModel;
import cn.peldarel.baobao.live.widget.WheelBroadcastView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class FateboxInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allGiftsLayout;

  @NonNull
  public final TextView bagText;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView boxRecyclerView;

  @NonNull
  public final WheelBroadcastView broadcastView;

  /**
   * The subclass shows this list only while the fatebox info's free count is null or empty.
   */
  @NonNull
  public final CommonRecyclerView giftRecyclerView;

  /**
   * The subclass makes this visible only when the free count is non-empty, the opposite of
   * giftRecyclerView.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView leftDescText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView openPrefixText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView recordText;

  /**
   * The subclass fills this with the reward total as decimal text, or "0" when no fatebox info is
   * set.
   */
  @NonNull
  public final TextView rewardTotalText;

  @NonNull
  public final CommonRecyclerView showRewardRecyclerView;

  @NonNull
  public final ImageView zhuaImage;

  @NonNull
  public final SVGAImageView zhuaSvgaView;

  @Bindable
  protected FateboxInfo mFateboxInfo;

  /**
   * No abstract setter or getter is declared here for this variable, unlike the other two; the
   * subclass adds setViewModel.
   */
  @Bindable
  protected FateboxViewModel mViewModel;

  @Bindable
  protected RoomData mRoomData;

  /**
   * Only stores each view; the subclass decides which inflated view goes to which parameter.
   */
  protected FateboxInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allGiftsLayout, TextView bagText, ConstraintLayout backgroundLayout,
      LinearLayout bottomLayout, RecyclerView boxRecyclerView, WheelBroadcastView broadcastView,
      CommonRecyclerView giftRecyclerView, Button actionButton, TextView introText,
      TextView leftDescText, TextView moreText, LinearLayout moreLayout, TextView openPrefixText,
      TextView rankText, TextView recordText, TextView rewardTotalText,
      CommonRecyclerView showRewardRecyclerView, ImageView zhuaImage, SVGAImageView zhuaSvgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGiftsLayout = allGiftsLayout;
    this.bagText = bagText;
    this.backgroundLayout = backgroundLayout;
    this.bottomLayout = bottomLayout;
    this.boxRecyclerView = boxRecyclerView;
    this.broadcastView = broadcastView;
    this.giftRecyclerView = giftRecyclerView;
    this.actionButton = actionButton;
    this.introText = introText;
    this.leftDescText = leftDescText;
    this.moreText = moreText;
    this.moreLayout = moreLayout;
    this.openPrefixText = openPrefixText;
    this.rankText = rankText;
    this.recordText = recordText;
    this.rewardTotalText = rewardTotalText;
    this.showRewardRecyclerView = showRewardRecyclerView;
    this.zhuaImage = zhuaImage;
    this.zhuaSvgaView = zhuaSvgaView;
  }

  public abstract void setFateboxInfo(@Nullable FateboxInfo fateboxInfo);

  public abstract void setRoomData(@Nullable RoomData roomData);

  @NonNull
  public static FateboxInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateboxInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FateboxInfoFragmentBinding>inflateInternal(inflater, R.layout.fatebox_info_fragment, root, attachToRoot, component);
  }

  public FateboxInfo getFateboxInfo() {
    return mFateboxInfo;
  }

  public RoomData getRoomData() {
    return mRoomData;
  }
}
