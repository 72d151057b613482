/*
 * Holds typed references to the views of a profile screen layout, along with four data objects
 * bound into it. A subclass passes every view into the constructor once, including the child
 * bindings of included layouts such as the repeated profile items. Callers then reach views
 * through these final fields instead of looking them up. Data comes in through the four abstract
 * setters, which the subclass implements, and the getters only read back the protected fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.HeadLineNews;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.databinding.RedEnvelopeViewLayoutBinding;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Extending ViewDataBinding ties this class to the data binding library, which manages the root
 * view and the tracking of observable fields.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProfileItemBinding infoItem;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ProfileItemBinding friendItem;

  @NonNull
  public final ConstraintLayout friendLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView visitorText;

  @NonNull
  public final ProfileGiftwallItemBinding giftWallItem;

  @NonNull
  public final ProfileHeadBinding profileHead;

  @NonNull
  public final ProfileMedalItemBinding medalItem;

  @NonNull
  public final ProfilePart1Binding part1;

  @NonNull
  public final ProfileItemBinding contentItemOne;

  @NonNull
  public final ProfileItemBinding contentItemTwo;

  @NonNull
  public final RedEnvelopeViewLayoutBinding redEnvelope;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProfileItemBinding contentItemThree;

  @NonNull
  public final ProfileItemBinding contentItemFour;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final BBImageView backgroundImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProfileItemBinding contentItemFive;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserSyncData mUserSyncData;

  @Bindable
  protected SyncextData mSyncextData;

  @Bindable
  protected HeadLineNews mHeadLineNews;

  /**
   * Parameters must arrive in the same order as the fields they fill. Swapping two of the same
   * type, such as two of the seven ProfileItemBinding or six TextView arguments, still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BBImageView avatarImage, TextView nameText, ProfileItemBinding infoItem,
      ConstraintLayout infoLayout, TextView levelText, TextView followText,
      ProfileItemBinding friendItem, ConstraintLayout friendLayout, TextView fansText,
      TextView visitorText, ProfileGiftwallItemBinding giftWallItem, ProfileHeadBinding profileHead,
      ProfileMedalItemBinding medalItem, ProfilePart1Binding part1,
      ProfileItemBinding contentItemOne, ProfileItemBinding contentItemTwo,
      RedEnvelopeViewLayoutBinding redEnvelope, NestedScrollView scrollView,
      ProfileItemBinding contentItemThree, ProfileItemBinding contentItemFour,
      ConstraintLayout bottomLayout, BBImageView backgroundImage, TextView titleText,
      FrameLayout container, ProfileItemBinding contentItemFive) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields to track, all supplied by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoItem = infoItem;
    this.infoLayout = infoLayout;
    this.levelText = levelText;
    this.followText = followText;
    this.friendItem = friendItem;
    this.friendLayout = friendLayout;
    this.fansText = fansText;
    this.visitorText = visitorText;
    this.giftWallItem = giftWallItem;
    this.profileHead = profileHead;
    this.medalItem = medalItem;
    this.part1 = part1;
    this.contentItemOne = contentItemOne;
    this.contentItemTwo = contentItemTwo;
    this.redEnvelope = redEnvelope;
    this.scrollView = scrollView;
    this.contentItemThree = contentItemThree;
    this.contentItemFour = contentItemFour;
    this.bottomLayout = bottomLayout;
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
    this.container = container;
    this.contentItemFive = contentItemFive;
  }

  /**
   * The setters accept null so a caller can clear a variable, and since each is abstract, what
   * null does to the bound views is decided by the implementing subclass.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setUserSyncData(@Nullable UserSyncData userSyncData);

  public abstract void setSyncextData(@Nullable SyncextData syncextData);

  public abstract void setHeadLineNews(@Nullable HeadLineNews headLineNews);

  /**
   * The getters are plain field reads with no side effects, returning whatever a subclass last
   * stored, or null.
   */
  public User getUser() {
    return mUser;
  }

  public UserSyncData getUserSyncData() {
    return mUserSyncData;
  }

  public SyncextData getSyncextData() {
    return mSyncextData;
  }

  public HeadLineNews getHeadLineNews() {
    return mHeadLineNews;
  }
}
