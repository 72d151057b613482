package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.core.widget.CircleProcessbar;
import cn.peldarel.adk.data.GiftData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.gift.GiftSelected;
import cn.peldarel.baobao.gift.view.GiftBannerView;
import cn.peldarel.baobao.gift.view.GiftLevelView;
import cn.peldarel.baobao.gift.view.HorizontalBatchView;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.LinkedList;

/**
 * Abstract base for the gift panel layout binding: holds a final reference to every view with an
 * id and the bindable variables, while the concrete subclass implements the setters and the
 * expression evaluation.
 */
public abstract class GiftPanelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BBImageView avatarImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final GiftBannerView bannerView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleProcessbar progressCircle;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView hintText;

    /**
     * Included layouts are exposed as their own bindings, so their views are reached through this
     * object and not as direct children.
     */
    @NonNull
    public final GiftAdBinding adLayout;

    @NonNull
    public final RadioButton firstTabRadio;

    @NonNull
    public final RadioButton secondTabRadio;

    /**
     * Same as the ad layout: an included layout reached through its own binding.
     */
    @NonNull
    public final GiftInputHeaderBinding inputHeader;

    @NonNull
    public final RadioButton thirdTabRadio;

    @NonNull
    public final RadioButton fourthTabRadio;

    @NonNull
    public final GiftLevelView levelView;

    @NonNull
    public final RadioButton fifthTabRadio;

    @NonNull
    public final RadioButton sixthTabRadio;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final HorizontalBatchView batchView;

    @NonNull
    public final ImageView leftArrow;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ScrollControlViewPager giftPager;

    /**
     * Variables are boxed types and start out null, so the subclass expressions must tolerate a
     * null count, position or flag before the first set call.
     */
    @Bindable
    protected Integer mGiftCount;

    /**
     * The lists are raw LinkedList, so element types are not checked here and each consumer has to
     * cast to what it expects.
     */
    @Bindable
    protected LinkedList mBatchList;

    @Bindable
    protected User mCurrentUser;

    @Bindable
    protected GiftData mGiftData;

    @Bindable
    protected LinkedList mGiftList;

    @Bindable
    protected Integer mSelectedPosition;

    @Bindable
    protected Boolean mShowAd;

    @Bindable
    protected LinkedList mLevelList;

    @Bindable
    protected GiftSelected mGiftSelected;

    /**
     * Unlike the other variables, loading and the current user are neither read nor written by any
     * method shown in this class.
     */
    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected LinkedList mBannerList;

    /**
     * The view arguments are stored one to one in the matching fields, so their order must line up
     * exactly with the call in the subclass; a swap of two of the same type, such as the tab
     * radios, would still compile but bind the wrong widgets.
     */
    protected GiftPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BBImageView avatarImage, ImageView arrowImage, GiftBannerView bannerView, View divider,
        TextView nameText, TextView priceText, ConstraintLayout contentLayout,
        CircleProcessbar progressCircle, TextView countText, ConstraintLayout bottomLayout,
        TextView balanceText, TextView hintText, GiftAdBinding adLayout,
        RadioButton firstTabRadio, RadioButton secondTabRadio, GiftInputHeaderBinding inputHeader,
        RadioButton thirdTabRadio, RadioButton fourthTabRadio, GiftLevelView levelView,
        RadioButton fifthTabRadio, RadioButton sixthTabRadio, TextView subtitleText,
        ConstraintLayout footerLayout, HorizontalBatchView batchView, ImageView leftArrow,
        ImageView rightArrow, ProgressBar loadingBar, RadioGroup tabGroup, TextView emptyText,
        ScrollControlViewPager giftPager) {
        // The local field count goes to the base class so it can size its tracking of observable
        // fields before any variable is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.bannerView = bannerView;
        this.divider = divider;
        this.nameText = nameText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.progressCircle = progressCircle;
        this.countText = countText;
        this.bottomLayout = bottomLayout;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.adLayout = adLayout;
        this.firstTabRadio = firstTabRadio;
        this.secondTabRadio = secondTabRadio;
        this.inputHeader = inputHeader;
        this.thirdTabRadio = thirdTabRadio;
        this.fourthTabRadio = fourthTabRadio;
        this.levelView = levelView;
        this.fifthTabRadio = fifthTabRadio;
        this.sixthTabRadio = sixthTabRadio;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.batchView = batchView;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.loadingBar = loadingBar;
        this.tabGroup = tabGroup;
        this.emptyText = emptyText;
        this.giftPager = giftPager;
    }

    /**
     * Setters are abstract because the subclass both stores the value and marks the binding dirty;
     * writing the protected field directly would skip the refresh.
     */
    public abstract void setGiftCount(@Nullable Integer giftCount);

    public abstract void setBatchList(@Nullable LinkedList batchList);

    public abstract void setCurrentUser(@Nullable User currentUser);

    /**
     * Only the gift data and gift list have getters; the other variables can be set from outside
     * but not read back through this class.
     */
    @Nullable
    public GiftData getGiftData() {
        return mGiftData;
    }

    @Nullable
    public LinkedList getGiftList() {
        return mGiftList;
    }

    public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

    public abstract void setShowAd(@Nullable Boolean showAd);

    public abstract void setLevelList(@Nullable LinkedList levelList);

    public abstract void setGiftData(@Nullable GiftData giftData);

    public abstract void setGiftSelected(@Nullable GiftSelected giftSelected);

    public abstract void setBannerList(@Nullable LinkedList bannerList);

    public abstract void setGiftList(@Nullable LinkedList giftList);

  public Integer getGiftCount() {
    return mGiftCount;
  }

  public LinkedList getBatchList() {
    return mBatchList;
  }

  public User getCurrentUser() {
    return mCurrentUser;
  }

  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  public Boolean getShowAd() {
    return mShowAd;
  }

  public LinkedList getLevelList() {
    return mLevelList;
  }

  public GiftSelected getGiftSelected() {
    return mGiftSelected;
  }

  public LinkedList getBannerList() {
    return mBannerList;
  }

  /**
   * The bound view at the top of the panel (slot 1); taps on it close the gift dialog.
   */
  @NonNull
  public View getBlankView() {
    return divider;
  }
}
