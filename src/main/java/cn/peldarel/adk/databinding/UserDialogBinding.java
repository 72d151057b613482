/*
 * Declares the views and data of a user dialog layout so code can reach them through typed fields.
 * Each view is handed in once through the protected constructor and kept in a public final field,
 * and seven @Bindable properties hold the data. The setters are abstract, so a subclass decides
 * how a new value reaches the views. The getters here simply return the protected fields, so a
 * subclass must store each value in its field for the matching getter to see it.
 */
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
 * Extends ViewDataBinding, so rebinding, dirty tracking and the root view come from that class;
 * this class adds only fields and accessors.
 */
public abstract class UserDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView profileLinkText;
    @NonNull
    public final TextView bbidText;
    /**
     * blank, gainGradeLine, profileBgMask and gradeProgress are typed as plain View, so only View
     * methods can be called on them without a cast.
     */
    @NonNull
    public final View blank;
    @NonNull
    public final ConstraintLayout gainInfoLayout;
    @NonNull
    public final LinearLayout contentWrap;
    @NonNull
    public final ImageView coinGradeIcon;
    @NonNull
    public final TextView fansNumText;
    @NonNull
    public final BBImageView loginPortrait;
    @NonNull
    public final LinearLayout familyLayout;
    @NonNull
    public final TextView zhiboText;
    @NonNull
    public final DrawableCenterText followButton;
    @NonNull
    public final TextView userInfoText;
    @NonNull
    public final ConstraintLayout coinGradeLayout;
    @NonNull
    public final ConstraintLayout gainGradeTagLayout;
    @NonNull
    public final ConstraintLayout gainGradeLayout;
    @NonNull
    public final TextView donateNumText;
    @NonNull
    public final View gainGradeLine;
    @NonNull
    public final View profileBgMask;
    @NonNull
    public final ConstraintLayout guardLayout;
    @NonNull
    public final TextView gradeExp;
    @NonNull
    public final View gradeProgress;
    @NonNull
    public final ConstraintLayout gradeView;
    @NonNull
    public final ConstraintLayout gradeView1;
    @NonNull
    public final ConstraintLayout gradeView2;
    @NonNull
    public final ConstraintLayout loveGroupLayout;
    @NonNull
    public final BBImageView nobleIcon;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView giftWallIcon;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout giftWallLayout;
    @NonNull
    public final ImageView loveGroupIcon;
    @NonNull
    public final ConstraintLayout medal;
    @NonNull
    public final ImageView medalIcon;
    @NonNull
    public final EmojiTextView nickNameText;
    @NonNull
    public final ImageView bbidIcon;
    @NonNull
    public final ImageView noble;
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final BBImageView guardTopPortrait;
    @NonNull
    public final ImageView portraitBg;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView profilePage;
    @NonNull
    public final TextView followNumText;
    @NonNull
    public final TextView secondActionText;
    /**
     * gainGradeAnim and svgaPortraitBg are SVGAImageView from the svgaplayer library, which plays
     * SVGA animation files rather than showing static images.
     */
    @NonNull
    public final SVGAImageView gainGradeAnim;
    @NonNull
    public final ImageView enabledIcon;
    @NonNull
    public final SVGAImageView svgaPortraitBg;
    @Bindable
    protected UserProfileResponse profileResponse;
    @Bindable
    protected User currentUser;
    @Bindable
    protected User loginUser;
    @Bindable
    protected HeadLineNews headLineNews;
    @Bindable
    protected User targetUser;
    @Bindable
    protected SyncextData syncextData;
    @Bindable
    protected Boolean enabledFlag;
    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields.
     */
    protected UserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView profileLinkText
        , TextView bbidText
        , View blank
        , ConstraintLayout gainInfoLayout
        , LinearLayout contentWrap
        , ImageView coinGradeIcon
        , TextView fansNumText
        , BBImageView loginPortrait
        , LinearLayout familyLayout
        , TextView zhiboText
        , DrawableCenterText followButton
        , TextView userInfoText
        , ConstraintLayout coinGradeLayout
        , ConstraintLayout gainGradeTagLayout
        , ConstraintLayout gainGradeLayout
        , TextView donateNumText
        , View gainGradeLine
        , View profileBgMask
        , ConstraintLayout guardLayout
        , TextView gradeExp
        , View gradeProgress
        , ConstraintLayout gradeView
        , ConstraintLayout gradeView1
        , ConstraintLayout gradeView2
        , ConstraintLayout loveGroupLayout
        , BBImageView nobleIcon
        , LinearLayout header
        , ImageView giftWallIcon
        , TextView actionText
        , ConstraintLayout giftWallLayout
        , ImageView loveGroupIcon
        , ConstraintLayout medal
        , ImageView medalIcon
        , EmojiTextView nickNameText
        , ImageView bbidIcon
        , ImageView noble
        , BBImageView portrait
        , BBImageView guardTopPortrait
        , ImageView portraitBg
        , TextView positionText
        , TextView profilePage
        , TextView followNumText
        , TextView secondActionText
        , SVGAImageView gainGradeAnim
        , ImageView enabledIcon
        , SVGAImageView svgaPortraitBg
    ) {
        // The super call must come first, as Java requires. The assignments that follow keep the
        // parameter order, and because many parameters share a type, such as TextView or
        // ConstraintLayout, a caller that swaps two of them still compiles but wires the wrong
        // view to each field.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLinkText = profileLinkText;
        this.bbidText = bbidText;
        this.blank = blank;
        this.gainInfoLayout = gainInfoLayout;
        this.contentWrap = contentWrap;
        this.coinGradeIcon = coinGradeIcon;
        this.fansNumText = fansNumText;
        this.loginPortrait = loginPortrait;
        this.familyLayout = familyLayout;
        this.zhiboText = zhiboText;
        this.followButton = followButton;
        this.userInfoText = userInfoText;
        this.coinGradeLayout = coinGradeLayout;
        this.gainGradeTagLayout = gainGradeTagLayout;
        this.gainGradeLayout = gainGradeLayout;
        this.donateNumText = donateNumText;
        this.gainGradeLine = gainGradeLine;
        this.profileBgMask = profileBgMask;
        this.guardLayout = guardLayout;
        this.gradeExp = gradeExp;
        this.gradeProgress = gradeProgress;
        this.gradeView = gradeView;
        this.gradeView1 = gradeView1;
        this.gradeView2 = gradeView2;
        this.loveGroupLayout = loveGroupLayout;
        this.nobleIcon = nobleIcon;
        this.header = header;
        this.giftWallIcon = giftWallIcon;
        this.actionText = actionText;
        this.giftWallLayout = giftWallLayout;
        this.loveGroupIcon = loveGroupIcon;
        this.medal = medal;
        this.medalIcon = medalIcon;
        this.nickNameText = nickNameText;
        this.bbidIcon = bbidIcon;
        this.noble = noble;
        this.portrait = portrait;
        this.guardTopPortrait = guardTopPortrait;
        this.portraitBg = portraitBg;
        this.positionText = positionText;
        this.profilePage = profilePage;
        this.followNumText = followNumText;
        this.secondActionText = secondActionText;
        this.gainGradeAnim = gainGradeAnim;
        this.enabledIcon = enabledIcon;
        this.svgaPortraitBg = svgaPortraitBg;
    }
    @Nullable
    public SyncextData getSyncextData() { return syncextData; }
    @Nullable
    public User getTargetUser() { return targetUser; }
    public abstract void setSyncextData(@Nullable SyncextData syncextData);
    public abstract void setCurrentUser(@Nullable User currentUser);
    public abstract void setHeadLineNews(@Nullable HeadLineNews headLineNews);
    public abstract void setProfileResponse(@Nullable UserProfileResponse profileResponse);
    public abstract void setLoginUser(@Nullable User loginUser);
    /**
     * enabledFlag is a boxed Boolean, so null is a third state beside true and false.
     */
    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
    public abstract void setTargetUser(@Nullable User targetUser);

  /**
   * Returns the field as last stored; reading it neither triggers nor waits for a binding pass.
   */
  public UserProfileResponse getProfileResponse() {
    return profileResponse;
  }

  public User getCurrentUser() {
    return currentUser;
  }

  public User getLoginUser() {
    return loginUser;
  }

  public HeadLineNews getHeadLineNews() {
    return headLineNews;
  }

  /**
   * Returns the boxed value as stored, so callers must check for null before unboxing, or a
   * NullPointerException follows.
   */
  public Boolean getEnabledFlag() {
    return enabledFlag;
  }
}
