package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.HeadLineNews;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base binding for the user dialog: it holds all the views plus seven bindable inputs. The setters
 * are left to the generated implementation, which decides how each input updates the views.
 */
public abstract class UserDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final View anchorView;
    @NonNull
    public final ConstraintLayout badgeLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final BBImageView coverImage;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final DrawableCenterText followButton;
    @NonNull
    public final TextView followText;
    @NonNull
    public final ConstraintLayout gainLayout;
    @NonNull
    public final ConstraintLayout gradeLayout;
    @NonNull
    public final ConstraintLayout headLineLayout;
    @NonNull
    public final TextView headLineText;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final ConstraintLayout levelLayout;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final View lineView;
    @NonNull
    public final ConstraintLayout liveLayout;
    @NonNull
    public final ConstraintLayout manageLayout;
    @NonNull
    public final ConstraintLayout medalLayout;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final BBImageView nobleIcon;
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final ImageView portraitFrame;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final ConstraintLayout signLayout;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final EmojiTextView signatureText;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final BBImageView userAvatar;
    @NonNull
    public final BBImageView userBackground;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView visitorText;
    @NonNull
    public final TextView wealthText;
    @NonNull
    public final SVGAImageView wealthAnim;
    @NonNull
    public final ImageView wearIcon;
    @NonNull
    public final SVGAImageView zhiboAnim;
    @Bindable
    protected UserProfileResponse mProfileResponse;
    @Bindable
    protected User mCurrentUser;
    @Bindable
    protected User mLoginUser;
    @Bindable
    protected HeadLineNews mHeadLineNews;
    @Bindable
    protected User mTargetUser;
    @Bindable
    protected SyncextData mSyncextData;
    @Bindable
    protected Boolean mEnabledFounder;
    /**
     * The order of the view parameters must match the order in which the implementation passes the
     * views from its bindings array. A swap of two views of the same type would compile but bind
     * the wrong view.
     */
    protected UserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , TextView ageText
        , View anchorView
        , ConstraintLayout badgeLayout
        , LinearLayout bottomLayout
        , ImageView closeButton
        , TextView countText
        , BBImageView coverImage
        , LinearLayout dataLayout
        , TextView descText
        , DrawableCenterText followButton
        , TextView followText
        , ConstraintLayout gainLayout
        , ConstraintLayout gradeLayout
        , ConstraintLayout headLineLayout
        , TextView headLineText
        , View headerBackground
        , View leftDivider
        , ConstraintLayout levelLayout
        , TextView levelText
        , View lineView
        , ConstraintLayout liveLayout
        , ConstraintLayout manageLayout
        , ConstraintLayout medalLayout
        , ConstraintLayout nameLayout
        , BBImageView nobleIcon
        , LinearLayout operationLayout
        , ImageView portraitFrame
        , TextView reportText
        , ConstraintLayout rootLayout
        , ImageView sexIcon
        , ConstraintLayout signLayout
        , ImageView starIcon
        , EmojiTextView signatureText
        , ImageView tagIcon
        , ImageView titleIcon
        , BBImageView userAvatar
        , BBImageView userBackground
        , ImageView vipIcon
        , TextView userIdText
        , TextView nicknameText
        , TextView visitorText
        , TextView wealthText
        , SVGAImageView wealthAnim
        , ImageView wearIcon
        , SVGAImageView zhiboAnim
    ) {
        // _localFieldCount sets how many observable fields the base class can track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.ageText = ageText;
        this.anchorView = anchorView;
        this.badgeLayout = badgeLayout;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.countText = countText;
        this.coverImage = coverImage;
        this.dataLayout = dataLayout;
        this.descText = descText;
        this.followButton = followButton;
        this.followText = followText;
        this.gainLayout = gainLayout;
        this.gradeLayout = gradeLayout;
        this.headLineLayout = headLineLayout;
        this.headLineText = headLineText;
        this.headerBackground = headerBackground;
        this.leftDivider = leftDivider;
        this.levelLayout = levelLayout;
        this.levelText = levelText;
        this.lineView = lineView;
        this.liveLayout = liveLayout;
        this.manageLayout = manageLayout;
        this.medalLayout = medalLayout;
        this.nameLayout = nameLayout;
        this.nobleIcon = nobleIcon;
        this.operationLayout = operationLayout;
        this.portraitFrame = portraitFrame;
        this.reportText = reportText;
        this.rootLayout = rootLayout;
        this.sexIcon = sexIcon;
        this.signLayout = signLayout;
        this.starIcon = starIcon;
        this.signatureText = signatureText;
        this.tagIcon = tagIcon;
        this.titleIcon = titleIcon;
        this.userAvatar = userAvatar;
        this.userBackground = userBackground;
        this.vipIcon = vipIcon;
        this.userIdText = userIdText;
        this.nicknameText = nicknameText;
        this.visitorText = visitorText;
        this.wealthText = wealthText;
        this.wealthAnim = wealthAnim;
        this.wearIcon = wearIcon;
        this.zhiboAnim = zhiboAnim;
    }
    /**
     * Only syncextData and targetUser have getters here. The other inputs can be written through
     * their setters but not read back from this class.
     */
    @Nullable
    public SyncextData getSyncextData() { return mSyncextData; }
    @Nullable
    public User getTargetUser() { return mTargetUser; }
    /**
     * Every setter accepts null, so the implementation must handle an absent input.
     */
    public abstract void setSyncextData(@Nullable SyncextData syncextData);
    public abstract void setCurrentUser(@Nullable User currentUser);
    public abstract void setHeadLineNews(@Nullable HeadLineNews headLineNews);
    public abstract void setProfileResponse(@Nullable UserProfileResponse profileResponse);
    public abstract void setLoginUser(@Nullable User loginUser);
    /**
     * enabledFounder is a boxed Boolean, so null is a third state beside true and false.
     */
    public abstract void setEnabledFounder(@Nullable Boolean enabledFounder);
    public abstract void setTargetUser(@Nullable User targetUser);

  public UserProfileResponse getProfileResponse() {
    return mProfileResponse;
  }

  public User getCurrentUser() {
    return mCurrentUser;
  }

  public User getLoginUser() {
    return mLoginUser;
  }

  public HeadLineNews getHeadLineNews() {
    return mHeadLineNews;
  }

  public Boolean getEnabledFounder() {
    return mEnabledFounder;
  }
}
