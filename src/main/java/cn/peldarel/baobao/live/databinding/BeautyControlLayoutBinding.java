/*
 * Abstract binding for a beauty panel that exposes sixteen views as public final fields and holds
 * one bindable BeautyData. A subclass constructor passes every view in a fixed order, and the
 * constructor here copies each one into its field. The subclass implements setData, and getData
 * hands back the stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.peldarel.baobao.live.data.BeautyData;

/**
 * The beauty control panel: four preset levels, a blur SeekBar and four level SeekBars whose
 * progress is bound from a BeautyData (level x 100).
 */
public abstract class BeautyControlLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView reset;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView descBeauty;
    @NonNull
    public final View empty1;
    @NonNull
    public final View empty2;
    @NonNull
    public final View empty3;
    @NonNull
    public final RadioButton level1;
    @NonNull
    public final RadioButton level2;
    @NonNull
    public final RadioButton level3;
    @NonNull
    public final RadioButton level4;
    @NonNull
    public final RadioGroup levelGroup;
    @NonNull
    public final SeekBar blurSeekBar;
    @NonNull
    public final SeekBar cheekThinSeekBar;
    @NonNull
    public final SeekBar colorLevelSeekBar;
    @NonNull
    public final SeekBar enlargeEyeSeekBar;
    @NonNull
    public final SeekBar redLevelSeekBar;

    /**
     * Null until setData is called; getData returns it as it is.
     */
    @Bindable
    protected BeautyData mData;

    /**
     * Arguments follow the field order: reset, close and descBeauty first, then the three empty
     * views, the four level buttons and levelGroup, then the five SeekBars. Several arguments
     * share a type, so swapping two of them would still compile but bind the wrong view.
     */
    protected BeautyControlLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView reset, ImageView close, TextView descBeauty, View empty1, View empty2, View empty3,
        RadioButton level1, RadioButton level2, RadioButton level3, RadioButton level4,
        RadioGroup levelGroup, SeekBar blurSeekBar, SeekBar cheekThinSeekBar,
        SeekBar colorLevelSeekBar, SeekBar enlargeEyeSeekBar, SeekBar redLevelSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reset = reset;
        this.close = close;
        this.descBeauty = descBeauty;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.empty3 = empty3;
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.levelGroup = levelGroup;
        this.blurSeekBar = blurSeekBar;
        this.cheekThinSeekBar = cheekThinSeekBar;
        this.colorLevelSeekBar = colorLevelSeekBar;
        this.enlargeEyeSeekBar = enlargeEyeSeekBar;
        this.redLevelSeekBar = redLevelSeekBar;
    }

    /**
     * Abstract: the subclass decides whether storing the data marks anything dirty or triggers a
     * rebind.
     */
    public abstract void setData(@Nullable BeautyData data);

    @Nullable
    public BeautyData getData() {
        return mData;
    }
}
