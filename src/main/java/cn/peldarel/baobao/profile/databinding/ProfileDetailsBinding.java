/*
 * Abstract binding for a profile details screen. It holds final, non-null references to a header
 * layout, a back button, title and subtitle texts, a content layout, a BBListView and four
 * DrawableCenterButtons, plus a bindable UserProfileData. The view fields are set once in the
 * constructor. The profile goes in through the abstract setUserProfile, which a subclass
 * implements, and is read back with getUserProfile.
 */
package cn.peldarel.baobao.profile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.DrawableCenterButton;
import cn.peldarel.adk.data.UserProfileData;

public abstract class ProfileDetailsBinding extends ViewDataBinding {

    /**
     * getUserProfile returns this field as it is, so callers should expect null before any profile
     * has been stored.
     */
    @Bindable
    protected UserProfileData mUserProfile;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DrawableCenterButton firstButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DrawableCenterButton secondButton;

    @NonNull
    public final BBListView detailListView;

    @NonNull
    public final DrawableCenterButton thirdButton;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final DrawableCenterButton fourthButton;

    @NonNull
    public final TextView subtitleText;

    /**
     * localFieldCount passes to ViewDataBinding unchanged, and the views follow in the parameter
     * order shown, so a subclass must hand each view to its own parameter.
     */
    protected ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , DrawableCenterButton firstButton
        , LinearLayout contentLayout
        , DrawableCenterButton secondButton
        , BBListView detailListView
        , DrawableCenterButton thirdButton
        , ImageButton backButton
        , RelativeLayout headerLayout
        , DrawableCenterButton fourthButton
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.contentLayout = contentLayout;
        this.secondButton = secondButton;
        this.detailListView = detailListView;
        this.thirdButton = thirdButton;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.fourthButton = fourthButton;
        this.subtitleText = subtitleText;
    }
    public abstract void setUserProfile(@Nullable UserProfileData userProfile);

  /**
   * Returns whatever mUserProfile holds, which is null until a profile is stored.
   */
  public UserProfileData getUserProfile() {
    return mUserProfile;
  }
}
