/*
 * Holds typed references to the views of the rocket info dialog layout, plus one bindable
 * RocketInfo that the layout's expressions read. The views are located once by the implementation
 * subclass and handed to the constructor, so callers reach them as plain fields without any view
 * lookups. The subclass implements setData, which stores the RocketInfo, marks the binding dirty
 * and schedules a rebind, so the bound views refresh on the next binding pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.data.RocketInfo;
import cn.peldarel.baobao.live.rocket.RocketBroadcastView;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class RocketInfoDialogBinding extends ViewDataBinding {

    /**
     * The RocketInfo the layout expressions read; only setData in the subclass writes it, and null
     * is allowed, leaving the bound views with their empty defaults.
     */
    @Bindable
    protected RocketInfo mData;
    @NonNull
    public final CommonRecyclerView batchList;
    @NonNull
    public final View blankView;
    @NonNull
    public final RocketBroadcastView broadcast;
    @NonNull
    public final Button btnDonate;
    @NonNull
    public final TextView cardExpireText;
    @NonNull
    public final ImageButton cardIcon;
    @NonNull
    public final ImageButton more;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ImageButton tabRecreation;
    @NonNull
    public final ImageButton tabTry;
    @NonNull
    public final BBImageView titleBg;
    @NonNull
    public final ScrollControlViewPager viewpager;
    /**
     * The argument order must match the subclass call exactly, because each view argument is cast
     * there from a fixed slot of the located-views array.
     */
    protected RocketInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView batchList, View blankView, RocketBroadcastView broadcast, Button btnDonate,
        TextView cardExpireText, ImageButton cardIcon, ImageButton more, SlidingTabLayout tabLayout,
        ImageButton tabRecreation, ImageButton tabTry, BBImageView titleBg,
        ScrollControlViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchList = batchList;
        this.blankView = blankView;
        this.broadcast = broadcast;
        this.btnDonate = btnDonate;
        this.cardExpireText = cardExpireText;
        this.cardIcon = cardIcon;
        this.more = more;
        this.tabLayout = tabLayout;
        this.tabRecreation = tabRecreation;
        this.tabTry = tabTry;
        this.titleBg = titleBg;
        this.viewpager = viewpager;
    }
    /**
     * Implementations must store the value and request a rebind rather than touch views directly,
     * so the update is applied in executeBindings.
     */
    public abstract void setData(@Nullable RocketInfo data);

}
