/*
 * Declares the view fields and bindable variables of a layout with left, centre and right areas,
 * two included PkAnchorBinding children and several SVGA animation views. The constructor copies
 * each passed view into a public final field and links both included bindings to this one through
 * setContainedBinding. The four variables pkInfo, userProfile, pkMode and pkEnd are set through
 * abstract setters that a subclass implements, and getters here read three of them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.PkInfo;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.baobao.live.widget.PkRoundView;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PkBgLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SVGAImageView svgaLeft;
    @NonNull
    public final ImageView ivLeftFrame;
    @NonNull
    public final ImageView ivRightFrame;
    @NonNull
    public final TextView tvLeftScore;
    @NonNull
    public final TextView tvRightScore;
    @NonNull
    public final SVGAImageView svgaLeftEffect;
    @NonNull
    public final SVGAImageView svgaRightEffect;
    @NonNull
    public final ConstraintLayout layoutLeft;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final HiPraiseAnimationView praiseLeft;
    @NonNull
    public final TextView tvLeftName;
    @NonNull
    public final SVGAImageView svgaLeftGift;
    @NonNull
    public final SVGAImageView svgaRightGift;
    @NonNull
    public final SVGAImageView svgaCenter;
    /**
     * This field holds an included layout's binding rather than a View; its own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final PkAnchorBinding anchorLeftBinding;
    @NonNull
    public final ConstraintLayout layoutCenter;
    @NonNull
    public final ConstraintLayout layoutRight;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final ImageView ivCrownRight;
    @NonNull
    public final RecyclerView rvLeftList;
    @NonNull
    public final RecyclerView rvRightList;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final DrawableCenterText centerText;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final ImageView ivTopRight;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final ConstraintLayout layoutPkStatus;
    @NonNull
    public final PkRoundView pkRoundView;
    @NonNull
    public final BBImageView bbImageLeft;
    @NonNull
    public final BBImageView bbImageRight;
    @NonNull
    public final ConstraintLayout layoutRightInfo;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final HiPraiseAnimationView praiseRight;
    @NonNull
    public final TextView tvRightName;
    @NonNull
    public final SVGAImageView svgaRightTop;
    @NonNull
    public final SVGAImageView svgaRightMid;
    @NonNull
    public final SVGAImageView svgaRightBottom;
    /**
     * The right-side counterpart of anchorLeftBinding, likewise an included binding linked as
     * contained in the constructor.
     */
    @NonNull
    public final PkAnchorBinding anchorRightBinding;
    @NonNull
    public final ImageView ivRightExtra;
    @NonNull
    public final LinearLayout llRightBottom;
    @NonNull
    public final TextView tvExtra;

    // variables
    @Nullable
    @Bindable
    protected PkInfo pkInfo;
    /**
     * Like pkInfo, this field is protected and nullable, so it reads null until its setter stores
     * a value.
     */
    @Nullable
    @Bindable
    protected UserProfileData userProfile;
    /**
     * A boxed Boolean has three states; null differs from false, and unboxing null into a
     * primitive boolean throws a NullPointerException.
     */
    @Nullable
    @Bindable
    protected Boolean pkMode;
    /**
     * Same three-state rule as pkMode applies here.
     */
    @Nullable
    @Bindable
    protected Boolean pkEnd;

    /**
     * Parameter order must match the slot order the subclass passes. Many parameters share a type
     * (ImageView, SVGAImageView, ConstraintLayout, TextView), so a reordering would put views into
     * the wrong fields without any compile error.
     */
    protected PkBgLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , SVGAImageView svgaLeft
        , ImageView ivLeftFrame
        , ImageView ivRightFrame
        , TextView tvLeftScore
        , ImageView unusedImageView
        , TextView tvRightScore
        , SVGAImageView svgaLeftEffect
        , SVGAImageView svgaRightEffect
        , androidx.constraintlayout.widget.ConstraintLayout layoutLeft
        , android.widget.ImageView ivLeftIcon
        , cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView praiseLeft
        , android.widget.TextView tvLeftName
        , SVGAImageView svgaLeftGift
        , SVGAImageView svgaRightGift
        , SVGAImageView svgaCenter
        , cn.peldarel.baobao.live.databinding.PkAnchorBinding anchorLeftBinding
        , androidx.constraintlayout.widget.ConstraintLayout layoutCenter
        , androidx.constraintlayout.widget.ConstraintLayout layoutRight
        , android.widget.ImageView ivCrown
        , android.widget.ImageView ivCrownRight
        , RecyclerView rvLeftList
        , RecyclerView rvRightList
        , LinearLayout llBottom
        , cn.peldarel.adk.core.widget.DrawableCenterText centerText
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , android.widget.ImageView ivTopLeft
        , android.widget.ImageView ivTopRight
        , android.widget.ImageView ivBadge
        , android.widget.FrameLayout flTop
        , FrameLayout flBottom
        , androidx.constraintlayout.widget.ConstraintLayout layoutPkStatus
        , PkRoundView pkRoundView
        , BBImageView bbImageLeft
        , BBImageView bbImageRight
        , androidx.constraintlayout.widget.ConstraintLayout layoutRightInfo
        , android.widget.ImageView ivRightIcon
        , cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView praiseRight
        , android.widget.TextView tvRightName
        , SVGAImageView svgaRightTop
        , SVGAImageView svgaRightMid
        , SVGAImageView svgaRightBottom
        , cn.peldarel.baobao.live.databinding.PkAnchorBinding anchorRightBinding
        , android.widget.ImageView ivRightExtra
        , android.widget.ImageButton button
        , android.widget.LinearLayout llRightBottom
        , TextView tvExtra
        ) {
        // The local field count passed to the base sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaLeft = svgaLeft;
        this.ivLeftFrame = ivLeftFrame;
        this.ivRightFrame = ivRightFrame;
        this.tvLeftScore = tvLeftScore;
        this.tvRightScore = tvRightScore;
        this.svgaLeftEffect = svgaLeftEffect;
        this.svgaRightEffect = svgaRightEffect;
        this.layoutLeft = layoutLeft;
        this.ivLeftIcon = ivLeftIcon;
        this.praiseLeft = praiseLeft;
        this.tvLeftName = tvLeftName;
        this.svgaLeftGift = svgaLeftGift;
        this.svgaRightGift = svgaRightGift;
        this.svgaCenter = svgaCenter;
        this.anchorLeftBinding = anchorLeftBinding;
        // Registers the included binding as contained, so a rebind it requests is routed to this
        // binding; this must follow the field assignment because it reads the field.
        setContainedBinding(this.anchorLeftBinding);
        this.layoutCenter = layoutCenter;
        this.layoutRight = layoutRight;
        this.ivCrown = ivCrown;
        this.ivCrownRight = ivCrownRight;
        this.rvLeftList = rvLeftList;
        this.rvRightList = rvRightList;
        this.llBottom = llBottom;
        this.centerText = centerText;
        this.layoutTop = layoutTop;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.ivBadge = ivBadge;
        this.flTop = flTop;
        this.flBottom = flBottom;
        this.layoutPkStatus = layoutPkStatus;
        this.pkRoundView = pkRoundView;
        this.bbImageLeft = bbImageLeft;
        this.bbImageRight = bbImageRight;
        this.layoutRightInfo = layoutRightInfo;
        this.ivRightIcon = ivRightIcon;
        this.praiseRight = praiseRight;
        this.tvRightName = tvRightName;
        this.svgaRightTop = svgaRightTop;
        this.svgaRightMid = svgaRightMid;
        this.svgaRightBottom = svgaRightBottom;
        this.anchorRightBinding = anchorRightBinding;
        // Same registration for the right-side included binding, done after its field is assigned
        // for the same reason.
        setContainedBinding(this.anchorRightBinding);
        this.ivRightExtra = ivRightExtra;
        this.llRightBottom = llRightBottom;
        this.tvExtra = tvExtra;
    }

    /**
     * Each of the four setters is implemented by the subclass. The getters below read the
     * protected fields directly, so they return whatever value was last stored.
     */
    public abstract void setPkInfo(@Nullable PkInfo PkInfo);
    public abstract void setUserProfile(@Nullable UserProfileData UserProfileData);
    /**
     * Accepts null as well as true and false, matching the boxed field.
     */
    public abstract void setPkMode(@Nullable Boolean PkMode);
    public abstract void setPkEnd(@Nullable Boolean PkEnd);
    // getters
    @Nullable
    public PkInfo getPkInfo() {
        // Returns the stored reference itself, or null before any value is set.
        return pkInfo;
    }
    @Nullable
    public UserProfileData getUserProfile() {
        // Returns the stored profile reference, or null if none has been set.
        return userProfile;
    }
    @Nullable
    public Boolean getPkMode() {
        // Returns the boxed value, which may be null, so callers must check before unboxing.
        return pkMode;
    }
}
