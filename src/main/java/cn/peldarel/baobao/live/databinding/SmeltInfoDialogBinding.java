/*
 * Base class for the smelt info dialog binding. It holds public final references to sixteen child
 * views and the included moreView binding, all supplied by the subclass constructor, plus three
 * @Bindable variables. The subclass implements setSelected and setSmeltInfo. Only mSmeltInfo and
 * mSelected have getters, and mSmeltItem has no abstract setter in this class.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SmeltInfoDialogBinding extends ViewDataBinding {

    protected SmeltInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImage
        , android.widget.ImageView bottomBgImage
        , android.widget.ImageButton btnAdd
        , android.widget.TextView btnMax
        , android.widget.ImageView btnMore
        , android.widget.ImageButton btnReduce
        , android.widget.TextView coinsText
        , androidx.constraintlayout.widget.ConstraintLayout editArea
        , android.widget.TextView inputNum
        , cn.peldarel.baobao.live.databinding.SmeltMoreViewBinding moreView
        , android.widget.TextView numDesc
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerview
        , android.widget.TextView stuffNeeded
        , android.widget.TextView subTitle
        , android.widget.LinearLayout subWrap
        , com.opensource.svgaplayer.SVGAImageView svga
        , androidx.constraintlayout.widget.ConstraintLayout wrap
    ) {
        // Only the first three arguments go to ViewDataBinding; the rest are stored as fields. The
        // subclass passes views by position, so swapping two parameters of the same type here
        // would wire the wrong view without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.bottomBgImage = bottomBgImage;
        this.btnAdd = btnAdd;
        this.btnMax = btnMax;
        this.btnMore = btnMore;
        this.btnReduce = btnReduce;
        this.coinsText = coinsText;
        this.editArea = editArea;
        this.inputNum = inputNum;
        this.moreView = moreView;
        this.numDesc = numDesc;
        this.recyclerview = recyclerview;
        this.stuffNeeded = stuffNeeded;
        this.subTitle = subTitle;
        this.subWrap = subWrap;
        this.svga = svga;
        this.wrap = wrap;
    }
    public abstract void setSelected(@Nullable java.lang.Boolean selected);
    public abstract void setSmeltInfo(@Nullable cn.peldarel.adk.data.SmeltInfo smeltInfo);

    public final android.widget.ImageView backImage;
    public final android.widget.ImageView bottomBgImage;
    public final android.widget.ImageButton btnAdd;
    public final android.widget.TextView btnMax;
    public final android.widget.ImageView btnMore;
    public final android.widget.ImageButton btnReduce;
    public final android.widget.TextView coinsText;
    public final androidx.constraintlayout.widget.ConstraintLayout editArea;
    public final android.widget.TextView inputNum;
    /**
     * moreView is a nested binding for the included layout, not a View. Its text view is reached
     * as moreView.textView.
     */
    public final cn.peldarel.baobao.live.databinding.SmeltMoreViewBinding moreView;
    public final android.widget.TextView numDesc;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerview;
    public final android.widget.TextView stuffNeeded;
    public final android.widget.TextView subTitle;
    public final android.widget.LinearLayout subWrap;
    public final com.opensource.svgaplayer.SVGAImageView svga;
    public final androidx.constraintlayout.widget.ConstraintLayout wrap;
    /**
     * Read by the subclass for the two tip texts; it may be null, and then those texts are
     * cleared.
     */
    @Bindable
    protected cn.peldarel.adk.data.SmeltInfo mSmeltInfo;
    @Bindable
    protected cn.peldarel.adk.data.SmeltItem mSmeltItem;
    /**
     * Boxed, so it may be null. The subclass unboxes it with safeUnbox, which turns null into
     * false.
     */
    @Bindable
    protected java.lang.Boolean mSelected;

  public cn.peldarel.adk.data.SmeltInfo getSmeltInfo() {
    return mSmeltInfo;
  }

  public java.lang.Boolean getSelected() {
    return mSelected;
  }
}
