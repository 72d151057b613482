/*
 * Declares the view handles and three bindable variables for the gold egg screen: a visibility
 * flag, the egg button data and the egg. A concrete subclass passes the eight views through the
 * protected constructor and implements the three setters. Each getter returns the last value set,
 * or null until one is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.EggBtn;
import cn.peldarel.adk.data.GoldEgg;
import cn.peldarel.baobao.live.egg.EggLoopRecyclerView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class GoldEggBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final TextView smashTipView;
    @NonNull
    public final View clickableView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final EggLoopRecyclerView eggRecyclerView;
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout panelLayout;
    /**
     * A boxed Boolean, so it can be null; the subclass shown here passes it through safeUnbox,
     * which turns null into false.
     */
    @Bindable
    protected Boolean mVisible;
    @Bindable
    protected EggBtn mEggBtn;
    @Bindable
    protected GoldEgg mEgg;

    /**
     * The views must arrive non-null and in this order, since each is stored in a final NonNull
     * field.
     */
    protected GoldEggBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SVGAImageView animationView
        , TextView smashTipView
        , View clickableView
        , ImageButton closeButton
        , EggLoopRecyclerView eggRecyclerView
        , ImageButton moreButton
        , CommonRecyclerView recyclerView
        , ConstraintLayout panelLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.smashTipView = smashTipView;
        this.clickableView = clickableView;
        this.closeButton = closeButton;
        this.eggRecyclerView = eggRecyclerView;
        this.moreButton = moreButton;
        this.recyclerView = recyclerView;
        this.panelLayout = panelLayout;
    }
    /**
     * Abstract setters; each subclass chooses which of them mark dirty bits and schedule a rebind.
     */
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setEggBtn(@Nullable EggBtn eggBtn);
    public abstract void setEgg(@Nullable GoldEgg egg);

    @Nullable
    public Boolean getVisible() {
        return mVisible;
    }

    @Nullable
    public EggBtn getEggBtn() {
        return mEggBtn;
    }

    @Nullable
    public GoldEgg getEgg() {
        return mEgg;
    }
}
