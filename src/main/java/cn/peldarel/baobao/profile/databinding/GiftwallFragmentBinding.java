/*
 * Declares the views of a gift-wall screen and four bound variables. The views include an app bar
 * with a collapsing toolbar, a header, tabs, a pager and a refresh layout. The variables are the
 * gift-wall list, a loading flag, and the current and owner users. Subclasses resolve the views,
 * pass them to the constructor and implement the four setters, and the getters return the stored
 * fields.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBWowoViewPager;
import cn.peldarel.adk.data.GiftWallList;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.GiftwallGradeLayoutBinding;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.CommonRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class GiftwallFragmentBinding extends ViewDataBinding{

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button receiveView;
    @NonNull
    public final BBImageView topImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @Nullable
    public final GiftwallGradeLayoutBinding gradeLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CommonRefreshLayout refreshLayout;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final GiftwallTabsBinding tabs;
    @NonNull
    public final View backToUpBtn;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BBWowoViewPager viewPager;
    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * pass views by parameter position; for example, titleText is sixth and topImage is
     * fourteenth.
     */
    protected GiftwallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView backButton
        , Button receiveView
        , ConstraintLayout contentLayout
        , GiftwallGradeLayoutBinding gradeLayout
        , TextView titleText
        , CommonRefreshLayout refreshLayout
        , ImageView shareImage
        , View backToUpBtn
        , GiftwallTabsBinding tabs
        , TextView nameText
        , CollapsingToolbarLayout toolbarLayout
        , ConstraintLayout headerLayout
        , BBImageView topImage
        , BBWowoViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.receiveView = receiveView;
        this.topImage = topImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.gradeLayout = gradeLayout;
        this.nameText = nameText;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.shareImage = shareImage;
        this.tabs = tabs;
        this.backToUpBtn = backToUpBtn;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    //变量区
    public abstract void setGiftWallList(@Nullable GiftWallList giftWallList);
    public abstract void setShowLoading(@Nullable java.lang.Boolean showLoading);
    public abstract void setCurrentUser(@Nullable User currentUser);
    public abstract void setOwnerUser(@Nullable User ownerUser);
    @Bindable
    protected GiftWallList mGiftWallList;
    @Bindable
    protected java.lang.Boolean mShowLoading;
    @Bindable
    protected User mCurrentUser;
    @Bindable
    protected User mOwnerUser;

  /**
   * The getters read the fields without taking the instance lock and return whatever reference was
   * last assigned.
   */
  public GiftWallList getGiftWallList() {
    return mGiftWallList;
  }

  public java.lang.Boolean getShowLoading() {
    return mShowLoading;
  }

  public User getCurrentUser() {
    return mCurrentUser;
  }

  public User getOwnerUser() {
    return mOwnerUser;
  }
}
