/*
 * Declares the public view handles and bindable variables for the gift_yiyebaofu layout and
 * provides its static inflate entry points. A concrete subclass fills the final view fields
 * through the protected constructor and implements setSkill. Callers inflate the layout, then set
 * the skill so the views are populated.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DebrisGift;
import cn.peldarel.adk.data.SkillConfig;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftYiyebaofuBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageButton guideButton;
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * Holds the SkillConfig last passed to setSkill; getSkill returns it as is, and it is null
     * until it is set.
     */
    @Bindable
    protected SkillConfig mSkill;
    @Bindable
    protected DebrisGift mDebrisGift;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views must
     * arrive non-null and in this order, since each one is stored in a final NonNull field.
     */
    protected GiftYiyebaofuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , Button actionButton
        , TextView descView
        , ImageButton guideButton
        , SVGAImageView animationView
        , CommonRecyclerView recyclerView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.descView = descView;
        this.guideButton = guideButton;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public abstract void setSkill(@Nullable SkillConfig skill);
    @Nullable
    public SkillConfig getSkill() {
        return mSkill;
    }

    @NonNull
    public static GiftYiyebaofuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingComponent registered as the default with DataBindingUtil, which is
        // null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GiftYiyebaofuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the gift_yiyebaofu resource and creates the binding attached to
        // it, so this layout and this class must stay paired; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<GiftYiyebaofuBinding>inflateInternal(inflater, cn.peldarel.baobao.live.R.layout.gift_yiyebaofu, root, attachToRoot, component);
    }
}
