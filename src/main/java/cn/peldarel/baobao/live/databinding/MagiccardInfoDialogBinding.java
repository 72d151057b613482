/*
 * Abstract base for an info dialog layout. It exposes a "more" ImageButton, two tab TextViews, a
 * SlidingTabLayout and a ScrollControlViewPager as public fields, and holds a bindable
 * MagicCardInfo.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MagicCardInfo;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class MagiccardInfoDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton more;
    @NonNull
    public final TextView tabCard;
    @NonNull
    public final TextView tabCompose;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final cn.peldarel.adk.core.ScrollControlViewPager viewpager;

    /**
     * Stored by setCardInfo in the implementation. No view in this layout reads it, so it only
     * carries the value for callers.
     */
    @Bindable
    protected MagicCardInfo mCardInfo;

    protected MagiccardInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton more
        , TextView tabCard
        , TextView tabCompose
        , SlidingTabLayout tabLayout
        , cn.peldarel.adk.core.ScrollControlViewPager viewpager
        ) {
        // Each view argument is assigned to the field of the same name, so subclasses must pass
        // them in the declared order.
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.tabCard = tabCard;
        this.tabCompose = tabCompose;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

}
