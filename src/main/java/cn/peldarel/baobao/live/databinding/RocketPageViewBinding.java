/*
 * Holds typed references to the views of one rocket page and four bindable models: the rocket
 * item, the current reward, the height reward and the rocket info. The subclass locates the views
 * and passes them in; the abstract setters store a model and, in that subclass, schedule a rebind
 * that drives the visibility, images and texts of the reward and cost views. The getters return
 * whatever the setters last stored, with null meaning none has been set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.RewardItem;
import cn.peldarel.adk.data.RocketInfo;
import cn.peldarel.adk.data.RocketItem;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class RocketPageViewBinding extends ViewDataBinding {

    /**
     * Reward tied to a height; it drives the reward holder, its image and its number text.
     */
    @Bindable
    protected RewardItem mHeightRewardItem;
    /**
     * Rocket info for the page, set through the layout variable named data.
     */
    @Bindable
    protected RocketInfo mRocketInfo;
    /**
     * Rocket item whose cost in cards is shown as text.
     */
    @Bindable
    protected RocketItem mRocketItem;
    /**
     * Current reward; whether it is null switches between the card holder and the center holder.
     */
    @Bindable
    protected RewardItem mRewardItem;
    @NonNull
    public final SVGAImageView bgSvga;
    @NonNull
    public final LinearLayout cardHolder;
    @NonNull
    public final LinearLayout centerHolder;
    @NonNull
    public final SVGAImageView btnSvga;
    @NonNull
    public final TextView costCardNum;
    @NonNull
    public final TextView currentHeight;
    @NonNull
    public final BBImageView giftImg;
    @NonNull
    public final ProgressBar heightProgressbar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final SVGAImageView rewardEffectSvga;
    @NonNull
    public final ConstraintLayout rewardHolder;
    @NonNull
    public final BBImageView rewardImage;
    @NonNull
    public final TextView rewardNum;
    @NonNull
    public final TextView prefix;
    @NonNull
    public final CommonRecyclerView rewardRecyclerview;
    @NonNull
    public final TextView riseText;
    @NonNull
    public final SVGAImageView rocketSvga;
    /**
     * The argument order must match the subclass call, since each view is cast there from a fixed
     * slot of the located-views array.
     */
    protected RocketPageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView bgSvga, LinearLayout cardHolder, LinearLayout centerHolder,
        SVGAImageView btnSvga, TextView costCardNum, TextView currentHeight, BBImageView giftImg,
        ProgressBar heightProgressbar, ImageView icon, SVGAImageView rewardEffectSvga,
        ConstraintLayout rewardHolder, BBImageView rewardImage, TextView rewardNum,
        TextView prefix, CommonRecyclerView rewardRecyclerview, TextView riseText,
        SVGAImageView rocketSvga) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgSvga = bgSvga;
        this.cardHolder = cardHolder;
        this.centerHolder = centerHolder;
        this.btnSvga = btnSvga;
        this.costCardNum = costCardNum;
        this.currentHeight = currentHeight;
        this.giftImg = giftImg;
        this.heightProgressbar = heightProgressbar;
        this.icon = icon;
        this.rewardEffectSvga = rewardEffectSvga;
        this.rewardHolder = rewardHolder;
        this.rewardImage = rewardImage;
        this.rewardNum = rewardNum;
        this.prefix = prefix;
        this.rewardRecyclerview = rewardRecyclerview;
        this.riseText = riseText;
        this.rocketSvga = rocketSvga;
    }
    /**
     * Each setter accepts null, and in the subclass null hides or blanks the views tied to that
     * model.
     */
    public abstract void setHeightRewardItem(@Nullable RewardItem heightRewardItem);
    public abstract void setRocketInfo(@Nullable RocketInfo rocketInfo);
    public abstract void setRocketItem(@Nullable RocketItem rocketItem);
    public abstract void setRewardItem(@Nullable RewardItem rewardItem);

    /**
     * Each getter returns the stored model without reading the views, so it reflects the last
     * setter call, even before a pending rebind has run.
     */
    @Nullable
    public RewardItem getRewardItem() {
        return mRewardItem;
    }

    @Nullable
    public RewardItem getHeightRewardItem() {
        return mHeightRewardItem;
    }

    @Nullable
    public RocketInfo getRocketInfo() {
        return mRocketInfo;
    }

    @Nullable
    public RocketItem getRocketItem() {
        return mRocketItem;
    }

}
